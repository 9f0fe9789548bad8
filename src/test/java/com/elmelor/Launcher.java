/*
 * A single Robolectric test, also runnable through main, builds each activity the app starts and
 * advances the main looper one second per round. A round that answers a new permission request,
 * runs a started service or opens a new activity resets the quiet counter, so the loop ends only
 * after 24 rounds in a row with nothing new. After the loop each collected screen's decor view is
 * walked for visible texts and drawn into a PNG.
 */
package com.elmelor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * Starts the app on Robolectric as a device would: the manifest's launcher activity first, then
 * every activity and service the app starts, answering a permission request as a user tapping
 * Allow, until nothing happens for a while. Prints each screen's visible texts and writes
 * target/screen-N-Name.png. Run: mvn -q test-compile exec:java
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
  public static void main(String[] args) {
    // Runs the test outside a test runner; the exit code is 0 only when it passed, so a script can
    // check it.
    Result result = JUnitCore.runClasses(Launcher.class);
    result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Activity current = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    List<Activity> screens = new ArrayList<>(List.of(current));
    ShadowActivity.PermissionsRequest answered = null;
    // Setting quiet to -1 lets the loop's increment bring it back to 0; e.g. an activity opening
    // in round 10 is followed by 24 more rounds.
    for (int quiet = 0; quiet < 24; quiet++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      // A real pause, so work on other threads can move on between looper steps.
      Thread.sleep(250);
      ShadowActivity.PermissionsRequest request = shadowOf(current).getLastRequestedPermission();
      // Compared by identity, because getLastRequestedPermission keeps returning the same request
      // and it must be answered only once.
      if (request != null && request != answered) {
        answered = request;
        shadowOf(app).grantPermissions(request.requestedPermissions);
        // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // permission is reported granted.
        int[] granted = new int[request.requestedPermissions.length];
        current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        quiet = -1;
      }
      // Drains every queued service start, creating each service and sending it one start command
      // with startId 1.
      for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; quiet = -1) {
        Class<? extends Service> type = Class.forName(service.getComponent().getClassName()).asSubclass(Service.class);
        Robolectric.buildService(type, service).create().startCommand(0, 1);
      }
      Intent next = shadowOf(current).getNextStartedActivity();
      // Intents without a component, such as an implicit view action, cannot be built as an
      // activity, so they are skipped.
      if (next != null && next.getComponent() != null) {
        // Only the newest activity is watched afterwards for requests and starts.
        current = open(next);
        screens.add(current);
        quiet = -1;
      }
    }
    for (int i = 0; i < screens.size(); i++) {
      Activity screen = screens.get(i);
      View root = screen.getWindow().getDecorView();
      List<String> texts = new ArrayList<>();
      collectTexts(root, texts);
      System.out.println(screen.getClass().getName() + (screen.isFinishing() ? " (finished)" : "") + ": " + texts);
      // The size comes from the decor view's last layout; createBitmap throws if the width or
      // height is 0.
      Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      // FileOutputStream does not create directories, so target must already exist.
      try (FileOutputStream out = new FileOutputStream("target/screen-" + i + "-" + screen.getClass().getSimpleName() + ".png")) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
    }
  }

  private static Activity open(Intent intent) throws ClassNotFoundException {
    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    // setup runs create, start, postCreate, resume and visible, so the screen is laid out as a
    // shown one would be.
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  private static void collectTexts(View view, List<String> texts) {
    // isShown also checks the ancestors, so texts inside hidden containers are left out, and empty
    // texts are dropped.
    if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collectTexts(((ViewGroup) view).getChildAt(i), texts);
      }
    }
  }
}
