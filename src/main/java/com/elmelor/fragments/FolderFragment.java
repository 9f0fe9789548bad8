package com.elmelor.fragments;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

import com.elmelor.db.MyProvider;

/** The folders holding videos; a tap on one lists that folder's videos. */
public class FolderFragment extends VideoListFragment {
  public FolderFragment() {
    uri = MyProvider.FOLDER_URI;
    column = "folder";
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    if (!MyProvider.FOLDER_URI.equals(uri)) {
      super.onItemClick(parent, view, position, id);
      return;
    }
    Cursor c = (Cursor) adapter.getItem(position);
    String folder = c.getString(c.getColumnIndexOrThrow("folder"));
    if (folder == null) {
      return;
    }
    // The loader owns the folder cursor, so it is swapped out before the columns change.
    adapter.swapCursor(null);
    adapter.changeCursorAndColumns(null, new String[] {"title"}, new int[] {android.R.id.text1});
    load(MyProvider.VIDEO_URI, "folder = ?", folder);
  }
}
