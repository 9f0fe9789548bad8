/*
 * Shows MyProvider rows through a SimpleCursorAdapter fed by one CursorLoader (id 0), which reads
 * the protected uri, selection and selectionArgs fields when it is created. Subclasses set those
 * fields in their constructors, before onCreateView and onActivityCreated use them, or call load
 * later to change them and restart the loader. Taps and long presses both go through open, which
 * acts only while uri is the video URI and passes a Track to the next activity.
 */
package com.elmelor.fragments;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.elmelor.CatefactActivity;
import com.elmelor.PlaylistActivity;
import com.elmelor.R;
import com.elmelor.Model.Track;
import com.elmelor.db.MyProvider;

/**
 * A list of rows from MyProvider, loaded with uri, selection and selectionArgs, showing the column
 * named by column. A tap on a video row plays it in CatefactActivity, a long press offers it to
 * PlaylistActivity.
 */
public class VideoListFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>,
    AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
  /**
   * Defaults list all videos by title; subclasses overwrite them in their constructors, before
   * onCreateView reads column.
   */
  protected Uri uri = MyProvider.VIDEO_URI;
  protected String column = "title";
  protected String selection;
  protected String[] selectionArgs;
  protected SimpleCursorAdapter adapter;
  protected EditText search;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
    View view = inflater.inflate(R.layout.fragment_videos, container, false);
    search = (EditText) view.findViewById(R.id.search);
    ListView list = (ListView) view.findViewById(R.id.list);
    // The adapter starts with no cursor and reads column only here; the rows arrive in
    // onLoadFinished, and a later change of columns needs changeCursorAndColumns, as
    // FolderFragment does.
    adapter = new SimpleCursorAdapter(getActivity(), android.R.layout.simple_list_item_1, null,
        new String[] {column}, new int[] {android.R.id.text1}, 0);
    list.setAdapter(adapter);
    list.setOnItemClickListener(this);
    list.setOnItemLongClickListener(this);
    return view;
  }

  @Override
  public void onActivityCreated(Bundle state) {
    super.onActivityCreated(state);
    // The loader is started here because onCreateLoader needs getActivity(); initLoader reuses an
    // existing loader with id 0 instead of creating another.
    getLoaderManager().initLoader(0, null, this);
  }

  /** Requeries with new rows; the list keeps its old rows until they arrive. */
  protected void load(Uri uri, String selection, String... selectionArgs) {
    this.uri = uri;
    this.selection = selection;
    this.selectionArgs = selectionArgs;
    // The fields must be set before this call, because restartLoader calls onCreateLoader, which
    // reads them.
    getLoaderManager().restartLoader(0, null, this);
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    open(position, CatefactActivity.class);
  }

  @Override
  public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
    // false leaves the long press unconsumed when no activity was started.
    return open(position, PlaylistActivity.class);
  }

  /** Starts screen with the row's Track in EXTRA_TRACK; false if the row is not a video. */
  private boolean open(int position, Class<?> screen) {
    Cursor c = (Cursor) adapter.getItem(position);
    // getItem gives the cursor moved to the row, or null when there is none; non-video rows, such
    // as folders, have no title or data column, so nothing opens.
    if (c == null || !MyProvider.VIDEO_URI.equals(uri)) {
      return false;
    }
    Track track = new Track(c.getString(c.getColumnIndexOrThrow("title")),
        c.getString(c.getColumnIndexOrThrow("data")));
    startActivity(new Intent(getActivity(), screen).putExtra("EXTRA_TRACK", track));
    return true;
  }

  @Override
  public Loader<Cursor> onCreateLoader(int id, Bundle args) {
    // A null projection returns every column, so open finds title and data; a null sort order lets
    // MyProvider use its default.
    return new CursorLoader(getActivity(), uri, null, selection, selectionArgs, null);
  }

  @Override
  public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
    // swapCursor rather than changeCursor, because the loader owns the cursor and closes it
    // itself.
    adapter.swapCursor(cursor);
  }

  @Override
  public void onLoaderReset(Loader<Cursor> loader) {
    // Drops the adapter's reference before the loader closes the cursor.
    adapter.swapCursor(null);
  }
}
