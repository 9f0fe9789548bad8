/*
 * Fragment that shows one title in a card layout. The title goes in through the arguments set by
 * newInstance, is read back in onCreate, and onCreateView then sets it on the text view.
 */
package com.elmelor;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Suppresses the lint check on how this fragment is instantiated.
 */
@SuppressLint({"ValidFragment"})
public final class SimpleCardFragment extends Fragment {
  private String title;

  // The title travels in the arguments, which the framework keeps when it recreates the fragment.
  public static SimpleCardFragment newInstance(String title) {
    SimpleCardFragment simpleCardFragment = new SimpleCardFragment();
    Bundle arguments = new Bundle();
    arguments.putString("title", title);
    simpleCardFragment.setArguments(arguments);
    return simpleCardFragment;
  }

  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Assumes the fragment was made through newInstance: without arguments, getArguments returns
    // null and this line throws.
    this.title = getArguments().getString("title");
  }

  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    View view = layoutInflater.inflate(R.layout.gift_fr_simple_card, null);
    ((TextView) view.findViewById(R.id.card_title_tv)).setText(this.title);
    return view;
  }
}
