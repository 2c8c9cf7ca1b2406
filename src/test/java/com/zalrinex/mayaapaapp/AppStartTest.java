/*
 * Drives the app's cold start under Robolectric, from the launcher intent through SplashActivity
 * to the screen the splash picks, once for a new user and once for a signed-in one. start resolves
 * the launcher activity, runs the splash and polls the main looper until the splash starts another
 * activity, then builds that activity from the captured intent and returns it. screenshot renders
 * each screen to a PNG and fails on a nearly blank frame. The signed-in test writes what an
 * earlier login leaves before calling start, so the splash routes to MainActivity instead of
 * onboarding.
 */
package com.zalrinex.mayaapaapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;
import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity;
import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.data.local.PrefHelper;
import com.zalrinex.mayaapaapp.preference_manager.SessionManager;
import com.zalrinex.mayaapaapp.ui.onboarding.OnBoardingActivity;
import com.zalrinex.mayaapaapp.ui.splash.SplashActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start with Robolectric as its host: the manifest's application, then the launcher
 * activity, then the screen the splash chooses for the user. Screenshots go to target/screenshots.
 */
@Category(NativeGraphics.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTest {

  @Test
  public void newUserGoesFromSplashToOnboarding() throws Exception {
    // With nothing written first, the splash must send the user to onboarding, whose layout holds
    // the navigation host.
    Activity next = start("new-user", OnBoardingActivity.class);
    assertNotNull(next.findViewById(R.id.navHostFragment));
  }

  @Test
  public void signedInUserGoesFromSplashToHome() throws Exception {
    MayaApp app = (MayaApp) RuntimeEnvironment.getApplication();
    // What an earlier run left: the splash marked the first run done, and the login flow
    // (UserRepository.saveUserData) stored the user row, the access token and the location.
    PrefHelper.getInstance(app).setFirstRun();
    DatabaseHandler.getInstance(app).addUser("1994-03-12", "female", "ayesha@example.com", "user",
        "1001", "2024-01-05", "Ayesha", "1", "married", "", "", "+8801711000000", 1, 0);
    SessionManager.INSTANCE.saveToken("test-access-token");
    UsersSharedInfoHelper.saveUserNonRemovalData(app, KeyWords.keyUserLati, "23.81");
    UsersSharedInfoHelper.saveUserNonRemovalData(app, KeyWords.keyUserLongi, "90.41");
    // Checks the precondition, so that if these writes stop counting as a login the test fails
    // here rather than on the wrong next screen.
    assertTrue(UsersSharedInfoHelper.isUserLoggedIn(app));

    Activity next = start("signed-in", MainActivity.class);
    assertNotNull(next.findViewById(R.id.bottomNav));
    // The home page's blocks arrive from the server stand-in's seed; the screenshot shows them.
    View home = next.findViewById(R.id.recyclerView);
    // Polls up to 100 times at 100 ms, about ten seconds, idling the main looper each time so
    // posted list updates run, and stops as soon as the text shows.
    for (int i = 0; i < 100 && !shows(home, "Talk to a doctor now"); i++) {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue("the home screen shows the seeded blocks", shows(home, "Talk to a doctor now"));
    screenshot(next, "signed-in-2-MainActivity");
  }

  /**
   * Depth-first search for a TextView whose text equals text exactly; the loop runs only while v
   * is a ViewGroup, so a leaf checks just itself.
   */
  private static boolean shows(View v, String text) {
    if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return true;
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
    }
    return false;
  }

  /** Launches the app as the launcher does and returns the next screen, started and shown. */
  private Activity start(String run, Class<? extends Activity> expectedNext) throws Exception {
    MayaApp app = (MayaApp) RuntimeEnvironment.getApplication();
    // The application must hold its injected worker factory and hand that same instance, compared
    // by reference, to WorkManager's configuration.
    assertNotNull("MayaApp.onCreate injected the WorkManager worker factory", app.workerFactory);
    assertTrue(app.getWorkManagerConfiguration().getWorkerFactory() == app.workerFactory);

    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(app.getPackageName());
    // Exactly one activity in the package may answer the launcher intent, and it must be the
    // splash.
    List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
    assertEquals(1, found.size());
    assertEquals(SplashActivity.class.getName(), found.get(0).activityInfo.name);
    // Naming the resolved class makes the intent explicit, as the launcher sends it.
    launch.setClassName(app, found.get(0).activityInfo.name);

    // setup takes the splash through create, start and resume, so its views exist for the checks
    // and the screenshot.
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    assertNotNull(splash.findViewById(R.id.splash_fragment));
    assertNotNull(splash.findViewById(R.id.progressBar));
    screenshot(splash, run + "-1-splash");

    // The splash view model ticks its progress every 300 ms on a background thread and opens the
    // next screen once the bar is full.
    Intent next = null;
    // Sleeps in real time because the splash ticks on a background thread, then idles the main
    // looper so posted work runs before asking the shadow application for the activity started
    // next; gives up after about ten seconds.
    for (int i = 0; i < 100 && next == null; i++) {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idle();
      next = shadowOf(app).getNextStartedActivity();
    }
    assertNotNull("the splash opened a next screen", next);
    assertEquals(expectedNext.getName(), next.getComponent().getClassName());
    assertTrue(splash.isFinishing());

    // Robolectric records a started intent without launching it, so the test builds the next
    // activity from that intent to keep its extras.
    Activity shown = Robolectric.buildActivity(expectedNext, next).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(shown.isFinishing());
    screenshot(shown, run + "-2-" + expectedNext.getSimpleName());
    return shown;
  }

  /**
   * Lays out the decor view at exactly 540 by 960 pixels, draws it into an ARGB bitmap and writes
   * it as target/screenshots/<name>.png, for example new-user-1-splash.png.
   */
  private static void screenshot(Activity a, String name) throws Exception {
    View root = a.getWindow().getDecorView();
    int w = 540, h = 960;
    root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, w, h);
    Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bmp));
    File out = new File("target/screenshots/" + name + ".png");
    out.getParentFile().mkdirs();
    try (FileOutputStream fos = new FileOutputStream(out)) {
      assertTrue(bmp.compress(Bitmap.CompressFormat.PNG, 100, fos));
    }
    // Reads back all 518,400 pixels; more than two distinct colours counts as drawn content, so a
    // blank or two-tone frame fails.
    int[] px = new int[w * h];
    bmp.getPixels(px, 0, w, 0, 0, w, h);
    assertTrue(name + " drew something", Arrays.stream(px).distinct().count() > 2);
  }
}
