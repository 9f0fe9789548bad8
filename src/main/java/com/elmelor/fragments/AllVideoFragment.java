package com.elmelor.fragments;

/** Every video, by title. */
public class AllVideoFragment extends VideoListFragment {
}
