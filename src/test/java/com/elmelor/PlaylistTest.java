/*
 * Runs PlaylistActivity against the app's database under Robolectric, building each screen with
 * the same Track extra and checking the outcome through toasts, result codes and the list's
 * cursor. makePlaylist plays the part of MakeMyPlaylistActivity by feeding its result straight
 * back. List rows and write results arrive asynchronously, so the tests poll with
 * TabsTest.waitFor. The last test puts files on external storage, runs SetupService and reads back
 * the provider's video and folder rows.
 */
package com.elmelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ListView;
import com.elmelor.Model.Track;
import com.elmelor.db.MyProvider;
import com.elmelor.service.SetupService;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Adding a track to a playlist, making playlists, and the video scan. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistTest {
  /**
   * Toasts expected when adding the track titled sea; both texts contain the title.
   */
  private static final String ADDED = "sea added to the playlist";
  private static final String NOT_ADDED = "sea cannot be added: it is in that playlist already";

  private static PlaylistActivity playlistScreen() {
    // Every call uses the same title and path, so a second screen adding to the same list hits the
    // UNIQUE (playlist_name, data) rule.
    Intent intent = new Intent().putExtra("EXTRA_TRACK", new Track("sea", "/v/trips/sea.mkv"));
    return Robolectric.buildActivity(PlaylistActivity.class, intent).setup().get();
  }

  /** Taps the new-playlist button and answers as MakeMyPlaylistActivity does with that name. */
  private static void makePlaylist(PlaylistActivity screen, String name) {
    screen.findViewById(R.id.newButton).performClick();
    // Checks that the button asked for MakeMyPlaylistActivity with a result, then answers that
    // request.
    Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
    assertEquals(MakeMyPlaylistActivity.class.getName(), request.getComponent().getClassName());
    // receiveResult delivers to the screen's onActivityResult as if the started activity had
    // finished with RESULT_OK and this name.
    shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("EXTRA_ALBUM_TITLE", name));
  }

  /** Waits for the one playlist row and taps it; the screen closes once the write answers. */
  private static void tapOnlyPlaylist(PlaylistActivity screen) throws InterruptedException {
    ListView list = (ListView) screen.findViewById(R.id.grid);
    // Rows come from a loader, so the count is polled rather than read straight after setup.
    TabsTest.waitFor(() -> list.getCount() == 1);
    list.performItemClick(null, 0, 0);
    TabsTest.waitFor(screen::isFinishing);
  }

  @Test
  public void newPlaylistIsListedAndAnExistingNameFails() throws Exception {
    PlaylistActivity screen = playlistScreen();
    makePlaylist(screen, "Trips");
    ListView list = (ListView) screen.findViewById(R.id.grid);
    TabsTest.waitFor(() -> list.getCount() == 1);
    // Index 1 assumes the column order _id, playlist_name that MyProvider documents for playlist
    // rows.
    assertEquals("Trips", ((Cursor) list.getItemAtPosition(0)).getString(1));
    makePlaylist(screen, "Trips");
    // The second create with the same name breaks the UNIQUE name column; the test waits for the
    // failure toast, then checks the list still has one row.
    TabsTest.waitFor(() -> screen.getString(R.string.playlist_created_fail).equals(ShadowToast.getTextOfLatestToast()));
    assertEquals(1, list.getCount());
  }

  @Test
  public void tapAddsTrackOnceThenRefuses() throws Exception {
    PlaylistActivity first = playlistScreen();
    makePlaylist(first, "Trips");
    tapOnlyPlaylist(first);
    assertEquals(ADDED, ShadowToast.getTextOfLatestToast());
    assertEquals(Activity.RESULT_OK, shadowOf(first).getResultCode());
    // A fresh screen with the same track sends a duplicate insert, which is expected to give the
    // refusal toast and RESULT_CANCELED.
    PlaylistActivity again = playlistScreen();
    tapOnlyPlaylist(again);
    assertEquals(NOT_ADDED, ShadowToast.getTextOfLatestToast());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
  }

  @Test
  public void okAddsToDefaultListAndCancelCloses() throws Exception {
    PlaylistActivity first = playlistScreen();
    // ok adds to the default list, which needs no playlists row, so no playlist is created first.
    first.findViewById(R.id.ok).performClick();
    TabsTest.waitFor(first::isFinishing);
    assertEquals(ADDED, ShadowToast.getTextOfLatestToast());
    PlaylistActivity again = playlistScreen();
    again.findViewById(R.id.ok).performClick();
    TabsTest.waitFor(again::isFinishing);
    assertEquals(NOT_ADDED, ShadowToast.getTextOfLatestToast());
    PlaylistActivity cancelled = playlistScreen();
    cancelled.findViewById(R.id.cancel).performClick();
    // Cancel is checked at once, without waitFor.
    assertTrue(cancelled.isFinishing());
  }

  @Test
  public void makePlaylistNeedsAName() {
    MakeMyPlaylistActivity maker = Robolectric.buildActivity(MakeMyPlaylistActivity.class).setup().get();
    // With the name field empty, create shows the empty_field toast and the screen stays open.
    maker.findViewById(R.id.create).performClick();
    assertEquals(maker.getString(R.string.empty_field), ShadowToast.getTextOfLatestToast());
    assertFalse(maker.isFinishing());
    ((EditText) maker.findViewById(R.id.playlist)).setText("Trips");
    maker.findViewById(R.id.create).performClick();
    assertTrue(maker.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(maker).getResultCode());
    // The name comes back under EXTRA_ALBUM_TITLE, the same extra makePlaylist feeds to
    // PlaylistActivity.
    assertEquals("Trips", shadowOf(maker).getResultIntent().getStringExtra("EXTRA_ALBUM_TITLE"));
  }

  @Test
  public void scanRecordsVideosAndTheirFolders() throws Exception {
    File storage = Environment.getExternalStorageDirectory();
    // Two videos in two folders plus a text file; txt is not a scanned extension, so two videos
    // are expected.
    for (String path : new String[] {"pets/cat.mp4", "trips/sea.mkv", "trips/notes.txt"}) {
      File file = new File(storage, path);
      file.getParentFile().mkdirs();
      file.createNewFile();
    }
    // The scan runs on the service's worker thread, so the rows are polled until both videos
    // exist.
    Robolectric.buildService(SetupService.class, new Intent()).create().startCommand(0, 1);
    android.content.ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    TabsTest.waitFor(() -> count(resolver.query(MyProvider.VIDEO_URI, null, null, null, null)) == 2);
    Cursor videos = resolver.query(MyProvider.VIDEO_URI, new String[] {"title", "data"}, null, null, null);
    // cat comes first because the video URI sorts by title by default and cat precedes sea.
    videos.moveToFirst();
    assertEquals("cat", videos.getString(0));
    assertEquals(new File(storage, "pets/cat.mp4").getAbsolutePath(), videos.getString(1));
    // pets and trips give two folder rows.
    assertEquals(2, count(resolver.query(MyProvider.FOLDER_URI, null, null, null, null)));
  }

  private static int count(Cursor cursor) {
    // Try-with-resources on an existing variable (Java 9 and later) closes the cursor once it is
    // counted.
    try (cursor) {
      return cursor.getCount();
    }
  }
}
