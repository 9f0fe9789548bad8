/*
 * Builds a VideoView in code, attaches a MediaController and starts playing the path from the
 * fragment's arguments as soon as the view is created.
 */
package com.elmelor.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.VideoView;

/** Plays the video file at the "path" argument, with playback controls. */
public class PlayerFragment extends Fragment {
  /**
   * The path goes in the arguments Bundle, which the framework restores when it re-creates the
   * fragment, so onCreateView can still read it.
   */
  public static PlayerFragment newInstance(String path) {
    Bundle args = new Bundle();
    args.putString("path", path);
    PlayerFragment fragment = new PlayerFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
    VideoView video = new VideoView(getActivity());
    video.setMediaController(new MediaController(getActivity()));
    video.setVideoPath(getArguments().getString("path"));
    video.start();
    return video;
  }
}
