/*
 * Tests the app's main tab screen, its video lists, the player and the settings screen under
 * Robolectric. Most list tests first store three tracks in two folders, then call waitFor until a
 * list reaches the expected row count, because the rows only appear after the test's own calls
 * return. Tab changes go through tapTab, which clicks child views of the tab row and then idles
 * the main looper. Settings live in static fields on the activities, so each test resets them
 * afterwards to keep later tests independent.
 */
package com.elmelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.WindowManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;
import com.elmelor.Model.PreferenceKeys;
import com.elmelor.Model.Track;
import com.elmelor.app.SettingsActivity;
import com.elmelor.db.PlaylistDatabase;
import com.elmelor.fragments.AllVideoFragment;
import com.elmelor.fragments.FolderFragment;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** MariMainfile's tabs and interstitial, the video lists they show, and the player and settings screens they open. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
  /** Idles the main looper until the condition holds; loaders and writers answer from other threads. */
  static void waitFor(BooleanSupplier condition) throws InterruptedException {
    // Polls at most 200 times with a 50 ms sleep each, so a condition gets about ten seconds; each
    // pass idles the main looper so that posted callbacks run before the next check.
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
    // Checks once more after the loop, so a condition that never held fails the test here instead
    // of the method returning quietly.
    assertTrue(condition.getAsBoolean());
  }

  private MariMainfile tabScreenWithVideos() {
    MariMainfile main = Robolectric.buildActivity(MariMainfile.class).setup().get();
    // cat and dog are stored under /v/pets and sea under /v/trips; the row counts the tests expect
    // (3 videos, 2 folders, 1 search hit) all follow from this set.
    PlaylistDatabase.saveVideos(main, List.of(new Track("cat", "/v/pets/cat.mp4"),
        new Track("dog", "/v/pets/dog.mp4"), new Track("sea", "/v/trips/sea.mkv")));
    return main;
  }

  /** The shown list, once its loader has delivered that many rows. */
  private static ListView list(MariMainfile main, int rows) throws InterruptedException {
    ListView list = (ListView) main.findViewById(R.id.list);
    waitFor(() -> list.getCount() == rows);
    return list;
  }

  private static String row(ListView list, int position) {
    // Each adapter row is a database cursor already moved to that position, so the title is read
    // by column name rather than from a row view.
    android.database.Cursor cursor = (android.database.Cursor) list.getItemAtPosition(position);
    return cursor.getString(cursor.getColumnIndexOrThrow("title"));
  }

  private static void tapTab(MariMainfile main, int tab) {
    // Child i of the tab row is tab i, so the index chooses the tab; idling afterwards lets the
    // click's fragment switch or activity start finish before any assertion runs.
    main.tabLayout.getChildAt(tab).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void tabsSwitchFragmentTitleAndSavedTab() {
    MariMainfile main = Robolectric.buildActivity(MariMainfile.class).setup().get();
    assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AllVideoFragment);
    // The latest dialog is the HUD shown while the interstitial loads; 400 ms of idle main-looper
    // time is enough for it to be dismissed.
    Dialog hud = ShadowDialog.getLatestDialog();
    assertTrue(hud.isShowing());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    assertFalse(hud.isShowing());
    // getNextStartedActivity removes what it returns, so this confirms the queue is empty before
    // the settings tab is checked below.
    assertNull(shadowOf(main).getNextStartedActivity());
    tapTab(main, 1);
    assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FolderFragment);
    assertEquals("Folder", main.toolbar.getTitle());
    // The default of -1 makes a missing saved value fail the check instead of matching some real
    // tab index.
    assertEquals(1, PreferenceManager.getDefaultSharedPreferences(main).getInt(PreferenceKeys.TAB_KEY, -1));
    tapTab(main, 3);
    // Tab 3 starts a separate activity instead of swapping the fragment in the container.
    assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    // Back on the tab screen opens exitDialog instead of finishing the activity.
    main.onBackPressed();
    assertTrue(main.exitDialog.isShowing());
  }

  @Test
  public void allVideosTapPlaysAndLongPressOffersPlaylist() throws Exception {
    MariMainfile main = tabScreenWithVideos();
    ListView list = list(main, 3);
    // Position 2 holds sea, so the intent must carry that track's title and its full path.
    list.performItemClick(null, 2, 0);
    Intent play = shadowOf(main).getNextStartedActivity();
    assertEquals(CatefactActivity.class.getName(), play.getComponent().getClassName());
    Track track = play.getParcelableExtra("EXTRA_TRACK");
    assertEquals("sea", track.title);
    assertEquals("/v/trips/sea.mkv", track.data);
    // Calls the long-click listener directly with a null view; row 0 is cat.
    list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
    Intent offer = shadowOf(main).getNextStartedActivity();
    assertEquals(PlaylistActivity.class.getName(), offer.getComponent().getClassName());
    assertEquals("cat", ((Track) offer.getParcelableExtra("EXTRA_TRACK")).title);
  }

  @Test
  public void folderTapShowsOnlyThatFoldersVideos() throws Exception {
    MariMainfile main = tabScreenWithVideos();
    tapTab(main, 1);
    // There are two rows, one for each folder; tapping position 1 replaces them with the one video
    // in /v/trips, which is sea.
    ListView list = list(main, 2);
    list.performItemClick(null, 1, 0);
    waitFor(() -> list.getCount() == 1);
    assertEquals("sea", row(list, 0));
  }

  @Test
  public void searchNarrowsByTitle() throws Exception {
    MariMainfile main = tabScreenWithVideos();
    tapTab(main, 2);
    ListView list = list(main, 3);
    ((EditText) main.findViewById(R.id.search)).setText("o");
    // Typing "o" keeps only titles that contain it: cat and sea drop out and dog stays.
    waitFor(() -> list.getCount() == 1);
    assertEquals("dog", row(list, 0));
  }

  @Test
  public void simpleCardShowsItsTitle() {
    MariMainfile main = Robolectric.buildActivity(MariMainfile.class).setup().get();
    // The second half of this test rebuilds the card from its arguments alone, so the title must
    // be stored there and not only in a field.
    SimpleCardFragment card = SimpleCardFragment.newInstance("Card");
    main.switchFragment(card);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Card", ((TextView) main.findViewById(R.id.card_title_tv)).getText());
    // Recreation builds the card again from its class name and saved arguments.
    main.switchFragment((SimpleCardFragment) android.support.v4.app.Fragment.instantiate(main, SimpleCardFragment.class.getName(), card.getArguments()));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Card", ((TextView) main.findViewById(R.id.card_title_tv)).getText());
  }

  @Test
  public void twoTabSwitchesBeforeTheirAdsLoadLeaveNoHudOrSecondScreen() {
    MariMainfile main = Robolectric.buildActivity(MariMainfile.class).setup().get();
    // Both clicks happen before the looper idles, so the two tab switches are pending at the same
    // time; afterwards no dialog may still be showing and no activity may have been started.
    main.tabLayout.getChildAt(1).performClick();
    main.tabLayout.getChildAt(2).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      assertFalse(dialog.isShowing());
    }
    assertNull(shadowOf(main).getNextStartedActivity());
  }

  @After
  public void resetSettings() {
    // These static flags outlive a single activity, so clearing them after every test stops the
    // settings test from changing what later tests see.
    BaseActivity.keepScreenOn = BaseActivity.forcePortrait = MariMainfile.keepScreenOn = false;
  }

  private static CatefactActivity player() {
    // The player reads its track from the EXTRA_TRACK parcelable extra, the same key the list
    // tests check.
    Intent intent = new Intent().putExtra("EXTRA_TRACK", new Track("sea", "/v/trips/sea.mkv"));
    return Robolectric.buildActivity(CatefactActivity.class, intent).setup().get();
  }

  @Test
  public void playerShowsTitlePlaysFileAndTitleImageCloses() {
    CatefactActivity player = player();
    assertEquals("sea", ((TextView) player.findViewById(R.id.title)).getText());
    // The VideoView is the first child of the view with id main; its shadow records the path that
    // was passed to it.
    VideoView video = (VideoView) ((android.view.ViewGroup) player.findViewById(R.id.main)).getChildAt(0);
    assertEquals("/v/trips/sea.mkv", shadowOf(video).getVideoPath());
    player.findViewById(R.id.titleImage).performClick();
    // isFinishing becomes true once finish has been called, so tapping the title image closes the
    // player.
    assertTrue(player.isFinishing());
  }

  @Test
  public void settingsApplyToScreensOpenedAfterwards() {
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    ((CompoundButton) settings.findViewById(R.id.keep_screen_on)).setChecked(true);
    ((CompoundButton) settings.findViewById(R.id.portrait_only)).setChecked(true);
    // Checking the switches writes the static fields straight away, with no separate save step
    // before the player is opened.
    assertTrue(MariMainfile.keepScreenOn);
    CatefactActivity player = player();
    // Keep-screen-on is tested as one bit of the window flags, because other flags may be set as
    // well.
    assertTrue((player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, which comes from the portrait-only switch.
    assertEquals(1, player.getRequestedOrientation());
  }
}
