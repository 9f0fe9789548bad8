// Stand-in for the app's missing tab entity: a title with its selected and unselected icons.
package com.elmelor.entity;

import com.flyco.tablayout.a.a;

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
