package com.elmelor.entity;

import com.flyco.tablayout.a.a;

/** A tab of MariMainfile's tab bar: its title with its selected and unselected icons. */
public class TabEntity implements a {
  private final String title;
  private final int unselectedIcon;
  private final int selectedIcon;

  public TabEntity(String title, int unselectedIcon, int selectedIcon) {
    this.title = title;
    this.unselectedIcon = unselectedIcon;
    this.selectedIcon = selectedIcon;
  }

  @Override
  public String a() {
    return title;
  }

  @Override
  public int b() {
    return selectedIcon;
  }

  @Override
  public int c() {
    return unselectedIcon;
  }
}
