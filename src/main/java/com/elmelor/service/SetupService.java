package com.elmelor.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Environment;

import com.elmelor.Model.Track;
import com.elmelor.db.PlaylistDatabase;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** Scans external storage for video files and stores them in place of the last scan. */
public class SetupService extends IntentService {
  private static final Set<String> EXTENSIONS = new HashSet<String>(Arrays.asList(
      "mp4", "mkv", "avi", "3gp", "webm", "mov", "flv", "wmv", "m4v"));

  public SetupService() {
    super("SetupService");
  }

  /** Runs on the worker thread; IntentService stops itself when the queue is empty. */
  protected void onHandleIntent(Intent intent) {
    File root = Environment.getExternalStorageDirectory();
    // Unreadable storage (e.g. no permission) keeps the previous scan instead of emptying it.
    if (root == null || root.listFiles() == null) {
      return;
    }
    List<Track> videos = new ArrayList<Track>();
    ArrayDeque<File> dirs = new ArrayDeque<File>();
    dirs.push(root);
    while (!dirs.isEmpty()) {
      File[] files = dirs.pop().listFiles();
      if (files == null) {
        continue;
      }
      for (File file : files) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        if (file.isDirectory()) {
          dirs.push(file);
        } else if (dot > 0 && EXTENSIONS.contains(name.substring(dot + 1).toLowerCase(Locale.US))) {
          videos.add(new Track(name.substring(0, dot), file.getAbsolutePath()));
        }
      }
    }
    PlaylistDatabase.saveVideos(this, videos);
  }
}
