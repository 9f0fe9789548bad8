/*
 * Lets the user pick a playlist for the track passed in the "EXTRA_TRACK" extra. Loader 12345
 * queries MyProvider.PLAYLIST_URI, and its cursor feeds PlaylistAdapter. Tapping a row passes that
 * row's playlist_name to addTrackToPlaylist, which writes on a worker thread and then shows a
 * toast and finishes on the main thread. The new-playlist button opens MakeMyPlaylistActivity with
 * request 3340. When that returns OK, the playlist is created in the background and the loader is
 * restarted so the list shows it.
 */
package com.elmelor;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.Toast;

import com.elmelor.Model.Track;
import com.elmelor.db.MyProvider;
import com.elmelor.db.PlaylistDatabase;

public class PlaylistActivity extends Activity implements LoaderManager.LoaderCallbacks, View.OnClickListener {
  private Track track;
  private Handler handler = new Handler();
  protected PlaylistAdapter adapter;
  private ListView listView;
  private ImageView newPlaylistButton;

  /**
   * Maps the playlist_name column onto R.id.title in each row. It starts with no cursor and flags
   * 0, so rows appear only once onLoadFinished swaps in the loader's cursor.
   */
  protected final class PlaylistAdapter extends SimpleCursorAdapter {
    public PlaylistAdapter(Context context, String[] from, int[] to) {
      super(context, R.layout.row_add_to_playlist, null, from, to, 0);
      ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_add_to_playlist, null);
    }

    public final void bindView(View view, Context context, Cursor cursor) {
      super.bindView(view, context, cursor);
    }
  }

  /**
   * The database write runs on a new thread. The result is posted through handler, made on the
   * main thread, so the toast and finish run on the UI thread. RESULT_OK is set only
   * on success, and the activity finishes either way.
   */
  final void addTrackToPlaylist(final String playlistName) {
    new Thread(new Runnable() {
      public final void run() {
        final boolean added = PlaylistDatabase.addTrack(PlaylistActivity.this.getApplicationContext(), PlaylistActivity.this.track, playlistName);
        PlaylistActivity.this.handler.post(new Runnable() {
          public final void run() {
            if (added) {
              Toast.makeText(PlaylistActivity.this, PlaylistActivity.this.track.title + " " + PlaylistActivity.this.getResources().getString(R.string.added_in_favorite), Toast.LENGTH_SHORT).show();
              PlaylistActivity.this.setResult(RESULT_OK);
            } else {
              Toast.makeText(PlaylistActivity.this, PlaylistActivity.this.track.title + " " + PlaylistActivity.this.getResources().getString(R.string.cannot_add_into_favorite), Toast.LENGTH_SHORT).show();
            }
            PlaylistActivity.this.finish();
          }
        });
      }
    }).start();
  }

  protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    // Both checks are needed: 3340 is the code used when launching MakeMyPlaylistActivity, and
    // only an OK result is expected to carry a title to create.
    if (resultCode == RESULT_OK && requestCode == 3340) {
      final String stringExtra = intent.getStringExtra("EXTRA_ALBUM_TITLE");
      new Thread(new Runnable() {
        public final void run() {
          final boolean created = PlaylistDatabase.createPlaylist(PlaylistActivity.this.getApplicationContext(), stringExtra);
          PlaylistActivity.this.handler.post(new Runnable() {
            public final void run() {
              if (created) {
                // Uses the same id as initLoader, so the existing loader is discarded and
                // onCreateLoader runs again, requerying the list so it includes the new playlist.
                PlaylistActivity.this.getLoaderManager().restartLoader(12345, null, PlaylistActivity.this);
              } else {
                Toast.makeText(PlaylistActivity.this, R.string.playlist_created_fail, Toast.LENGTH_LONG).show();
              }
            }
          });
        }
      }).start();
    }
  }

  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.cancel:
        finish();
        break;
      case R.id.ok:
        addTrackToPlaylist("");
        break;
    }
  }

  protected void onCreate(Bundle bundle) {
    // Must come before setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    super.onCreate(bundle);
    this.track = getIntent().getParcelableExtra("EXTRA_TRACK");
    if (this.track == null) {
      finish();
    }
    setContentView(R.layout.activity_move_to_playlist);
    this.listView = (ListView) findViewById(R.id.grid);
    this.newPlaylistButton = (ImageView) findViewById(R.id.newButton);
    this.newPlaylistButton.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(PlaylistActivity.this, MakeMyPlaylistActivity.class);
        PlaylistActivity.this.startActivityForResult(intent, 3340);
      }
    });
    Button button = (Button) findViewById(R.id.cancel);
    Button button2 = (Button) findViewById(R.id.ok);
    button.setOnClickListener(this);
    button2.setOnClickListener(this);
    // The adapter is set before initLoader runs, so onLoadFinished finds it non-null even when a
    // cursor is delivered right away.
    this.adapter = new PlaylistAdapter(this, new String[]{"playlist_name"}, new int[]{R.id.title});
    this.listView.setAdapter(this.adapter);
    this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // For a cursor adapter the item is the shared cursor already moved to the tapped row, so
        // the name is read from that row.
        Cursor cursor = (Cursor) adapterView.getItemAtPosition(position);
        if (cursor != null) {
          String name = cursor.getString(cursor.getColumnIndex("playlist_name"));
          PlaylistActivity.this.addTrackToPlaylist(name);
        }
      }
    });
    // If a loader with this id already exists, it is reused rather than requeried and its last
    // cursor is delivered again.
    getLoaderManager().initLoader(12345, null, this);
  }

  public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
    return new CursorLoader(this, MyProvider.PLAYLIST_URI, null, null, null, null);
  }

  public void onLoadFinished(Loader loader, Object obj) {
    Cursor cursor = (Cursor) obj;
    if (this.adapter != null && cursor != null) {
      // swapCursor leaves the old cursor open, because the LoaderManager owns loader cursors and
      // closes them.
      this.adapter.swapCursor(cursor);
    }
  }

  public void onLoaderReset(Loader loader) {
    if (this.adapter != null) {
      // Drops the adapter's reference before the loader closes the cursor, so the list never reads
      // a closed cursor.
      this.adapter.swapCursor(null);
    }
  }
}
