/*
 * Reuses VideoListFragment's list, reveals its search field and reloads the video URI with a title
 * filter after each edit.
 */
package com.elmelor.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elmelor.db.MyProvider;

/** All videos, narrowed to those whose title contains the text typed above the list. */
public class SearchFragment extends VideoListFragment implements TextWatcher {
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
    // The super call must come first: it inflates the layout and assigns search.
    View view = super.onCreateView(inflater, container, state);
    search.setVisibility(View.VISIBLE);
    search.addTextChangedListener(this);
    return view;
  }

  @Override
  public void afterTextChanged(Editable text) {
    // The text is wrapped in % so it matches anywhere in the title; e.g. typing se queries title
    // LIKE '%se%', which matches sea, and an empty field gives '%%', matching every non-null
    // title.
    load(MyProvider.VIDEO_URI, "title LIKE ?", "%" + text + "%");
  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
  }
}
