/*
 * Tests the splash activity's permission paths, Home's buttons, exit dialog, ads and image slider
 * under Robolectric. The splash tests build the activity and advance the main looper one second,
 * then check what it started. The permission request shows up as a started activity with the
 * request-permissions action, and the answer is fed in through onRequestPermissionsResult. The ad
 * tests depend on the static AppFlags.enabled, which one test clears, so an @After method sets it
 * back after every test.
 */
package com.elmelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.daimajia.slider.library.SliderLayout;
import com.elmelor.service.SetupService;
import com.facebook.ads.internal.d.a_2;
import com.onesignal.aj;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The splash's permission paths, Home's buttons, exit dialog, ads and slider. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
  /**
   * The two storage permissions, in the order the tests pass back to onRequestPermissionsResult.
   */
  private static final String[] STORAGE = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
  /**
   * Action of the intent that shows the permission prompt; Robolectric records it as a started
   * activity.
   */
  private static final String REQUEST = "android.content.pm.action.REQUEST_PERMISSIONS";

  /**
   * Runs after each test, so the flag cleared by noInterstitialWhenAdsDisabled does not carry over
   * to later tests in the same JVM.
   */
  @After
  public void enableAds() {
    AppFlags.enabled = true;
  }

  private static xvideos_Splash splashAfterOneSecond() {
    xvideos_Splash splash = Robolectric.buildActivity(xvideos_Splash.class).setup().get();
    // One second of looper time lets the splash's delayed work run before the test checks it.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    return splash;
  }

  @Test
  public void splashWithPermissionOpensHome() {
    // Granting only the read permission beforehand is expected to send the splash straight to
    // Home.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE[1]);
    xvideos_Splash splash = splashAfterOneSecond();
    assertEquals(Home.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    assertTrue(splash.isFinishing());
  }

  @Test
  public void splashRefusedShowsPermissionDialogWhoseOkCloses() {
    xvideos_Splash splash = splashAfterOneSecond();
    // Request code 1 must match the code passed to onRequestPermissionsResult below.
    assertEquals(1, shadowOf(splash).getLastRequestedPermission().requestCode);
    assertEquals(REQUEST, shadowOf(splash).getNextStartedActivity().getAction());
    // -1 is PERMISSION_DENIED, so both permissions are refused.
    splash.onRequestPermissionsResult(1, STORAGE, new int[] {-1, -1});
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Permission", shadowOf(dialog).getTitle().toString());
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // Runs whatever the click posted to the main looper before isFinishing is checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(splash.isFinishing());
  }

  @Test
  public void splashGrantedStartsScanAndHomeAfterTimer() throws Exception {
    xvideos_Splash splash = splashAfterOneSecond();
    assertEquals(REQUEST, shadowOf(splash).getNextStartedActivity().getAction());
    // 0 is PERMISSION_GRANTED; the grant is expected to start SetupService at once but Home only
    // after the splash timer.
    splash.onRequestPermissionsResult(1, STORAGE, new int[] {0, 0});
    Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    assertEquals(SetupService.class.getName(), service.getComponent().getClassName());
    // Home has not started yet; waitFor then polls until the timer finishes the splash.
    assertNull(shadowOf(splash).getNextStartedActivity());
    TabsTest.waitFor(splash::isFinishing);
    assertEquals(Home.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void homeButtons() {
    Home home = Robolectric.buildActivity(Home.class).setup().get();
    assertEquals("HD XX Video Player", ((android.support.v7.widget.Toolbar) home.findViewById(R.id.toolbar)).getTitle());
    home.findViewById(R.id.startnubutton).performClick();
    assertEquals(MariMainfile.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    home.findViewById(R.id.morenubutton).performClick();
    // morenubutton is expected to open AppConfig.developerUrl as the intent's data.
    assertEquals(AppConfig.developerUrl, shadowOf(home).getNextStartedActivity().getDataString());
    home.findViewById(R.id.ratenubutton).performClick();
    assertEquals("market://details?id=com.elmelor", shadowOf(home).getNextStartedActivity().getDataString());
    // With checkActivities(true), startActivity throws when no activity resolves the intent, which
    // leads the rate button to its fallback toast.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    home.findViewById(R.id.ratenubutton).performClick();
    assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void backShowsExitDialog() {
    Home home = Robolectric.buildActivity(Home.class).setup().get();
    home.onBackPressed();
    assertTrue(home.exitDialog.isShowing());
    // No only closes the dialog; Home stays open.
    home.exitDialog.noButton.performClick();
    assertFalse(home.exitDialog.isShowing());
    assertFalse(home.isFinishing());
    // The dialog is reopened before each further button, so every button is tested on a showing
    // dialog.
    home.exitDialog.show();
    home.exitDialog.rateUsButton.performClick();
    assertEquals("market://details?id=com.elmelor", shadowOf(home).getNextStartedActivity().getDataString());
    home.exitDialog.show();
    home.exitDialog.yesButton.performClick();
    assertTrue(home.isFinishing());
  }

  @Test
  public void homeShowsAdsAndInterstitialHud() {
    Home home = Robolectric.buildActivity(Home.class).setup().get();
    assertTrue(aj.started != null);
    assertEquals("Stand-in advertiser", ((TextView) home.findViewById(R.id.native_ad_title)).getText());
    assertEquals("Learn more", ((TextView) home.findViewById(R.id.native_ad_call_to_action)).getText());
    assertEquals(1, ((android.view.ViewGroup) home.findViewById(R.id.banner_container)).getChildCount());
    // The latest dialog is expected to show at once and to close within 400 ms of looper time.
    Dialog hud = ShadowDialog.getLatestDialog();
    assertTrue(hud.isShowing());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    assertFalse(hud.isShowing());
    assertEquals(a_2.a.SHOWN, home.interstitialAd.a_4.d.a_4);
  }

  @Test
  public void noInterstitialWhenAdsDisabled() {
    AppFlags.enabled = false;
    Home home = Robolectric.buildActivity(Home.class).setup().get();
    // With ads off, Home leaves interstitialAd null and shows no dialog.
    assertNull(home.interstitialAd);
    assertNull(ShadowDialog.getLatestDialog());
  }

  @Test
  public void sliderMovesOnEveryThreeSeconds() {
    Home home = Robolectric.buildActivity(Home.class).setup().get();
    // Child 1 of the slider is read as the view holding the current slide's text.
    TextView slideText = (TextView) ((SliderLayout) home.findViewById(R.id.slider)).getChildAt(1);
    CharSequence first = slideText.getText().toString();
    // Three seconds of looper time are expected to move the slider on, changing that text.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
    assertFalse(first.equals(slideText.getText().toString()));
  }
}
