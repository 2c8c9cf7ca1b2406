package com.zalrinex.mayaapaapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Switch;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import com.facebook.internal.FacebookInitProvider;
import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity;
import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
import com.zalrinex.mayaapaapp.data.local.AppDatabase;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import kotlinx.coroutines.Dispatchers;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import server.StandInServer;
import server.Store;

/**
 * Base of the tests that run the app under Robolectric, its host here. A device gives an installed
 * app its signing certificate, which the app reads for its request headers; Robolectric's package
 * has none, so each test installs the test certificate first. Each test is one run of the app's
 * process: the JVM keeps statics between tests, so the process-wide singletons of the last run
 * (WorkManager, the Room database, the SQLite helper, the view-model factory and the local
 * broadcast manager that hold the last run's application, the home screen's "live" mark) end with
 * it. A device also has an
 * ANDROID_ID, which the app's analytics read. An exception on a background thread would end the
 * process (Mixpanel's handler calls System.exit, which would end the test JVM here): it is
 * printed instead, as calls still running from an earlier test may throw it. The app's server is
 * the stand-in of stubs/server, started once for the JVM on the port of maya.server.url; each test
 * starts on its seed.
 */
@RunWith(AppTestRunner.class)
public abstract class AppTest {

  private final List<ComponentActivity> activities = new ArrayList<>();

  /** The server stand-in's store: the seed at each test's start, then what the app wrote. */
  protected Store server;

  @Before
  public void setUpDevice() throws Exception {
    server = StandInServer.start().store;
    server.reset();
    Context app = RuntimeEnvironment.getApplication();
    endEarlierRuns(app);
    PackageInfo info =
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
    try (InputStream in = AppTest.class.getResourceAsStream("/signing-cert.der")) {
      info.signatures = new Signature[] {new Signature(in.readAllBytes())};
    }
    Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5a1e0c0ffee0babe");
    Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
    // A device creates the manifest's providers with the process; the Facebook SDK starts from
    // its own, with the app id the manifest names. Robolectric leaves that to the test.
    Robolectric.setupContentProvider(FacebookInitProvider.class, app.getPackageName() + ".FacebookInitProvider");
    ((Application) app).registerActivityLifecycleCallbacks(
        new ActivityLifecycleCallbacksAdapter() {
          @Override
          public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (activity instanceof ComponentActivity) {
              activities.add((ComponentActivity) activity);
            }
          }
        });
  }

  @After
  public void endProcess() throws Exception {
    // The screens' view-model work (timers, coroutines) ends with the process.
    for (ComponentActivity activity : activities) {
      activity.getViewModelStore().clear();
    }
    // Its background work ends with it too, so it cannot reach the next run's singletons.
    WorkManagerImpl work = (WorkManagerImpl) readStatic(WorkManagerImpl.class, "sDefaultInstance");
    if (work != null) {
      work.cancelAllWork();
    }
    clearStatic(WorkManagerImpl.class, "sDelegatedInstance");
    clearStatic(WorkManagerImpl.class, "sDefaultInstance");
    clearStatic(AppDatabase.class, "instance");
    clearStatic(DatabaseHandler.class, "sInstance");
    clearStatic(ViewModelProvider.AndroidViewModelFactory.class, "_instance");
    clearStatic(LocalBroadcastManager.class, "mInstance");
    // The file provider's roots are this run's folders.
    ((java.util.Map<?, ?>) readStatic(FileProvider.class, "sCache")).clear();
    // A home screen left open by the last run is gone with its process.
    MainActivity.isActivityLive = false;
  }

  /**
   * Taps the view as a user can: only when it is shown, enabled, measured and carries a word (an empty
   * field's hint, a switch's label in its row) or an icon (a plain swatch's colour), and a text
   * control is at least one line of its text tall (else its word is cut): performClick alone runs
   * a listener even on a disabled or hidden view.
   * A user first scrolls a control into view (its scrolling parents bring it on screen); one that is
   * still not wholly on the screen can't be tapped. Then the main looper runs what the tap posted.
   * Nor can one whose centre another view (a floating button over it) would take the touch from.
   */
  protected static void userTap(View view) {
    assertTappable(view);
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Taps row `position` of a list that reports its taps as item clicks (a drop-down's or a dialog's
   * list, a ListView, a GridView) as a user can: the row is shown, with a word or an icon, and
   * wholly on the screen. Then the main looper runs what the tap posted.
   */
  protected static void userTapRow(AdapterView<?> list, int position) {
    View row = list.getChildAt(position - list.getFirstVisiblePosition());
    assertTrue("row " + position + " not shown in " + list, row != null);
    assertTappable(row);
    list.performItemClick(row, position, list.getItemIdAtPosition(position));
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Scrolls each list under view through its rows, as a user flings it, until found holds (lists
   * inside rows too); a pager's own list is left to its swipes.
   */
  protected static boolean flungUntil(View view, BooleanSupplier found) {
    if (!view.isShown()) return false;
    if (view instanceof RecyclerView && !(view.getParent() instanceof ViewPager2)) {
      RecyclerView list = (RecyclerView) view;
      for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
        if (found.getAsBoolean() || row != null && flungUntil(row.itemView, found)) return true;
      }
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (flungUntil(((ViewGroup) view).getChildAt(i), found)) return true;
      }
    }
    return false;
  }

  /** Rates as a user does: a touch on the bar's star (the bar shown, enabled, wholly on the screen). */
  protected static void userRate(RatingBar bar, int stars) {
    assertTappable(bar);
    float star = (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) / (float) bar.getNumStars();
    float x = bar.getPaddingLeft() + star * (stars - 0.25f);
    float y = bar.getHeight() / 2f;
    long now = SystemClock.uptimeMillis();
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
      MotionEvent touch = MotionEvent.obtain(now, now, action, x, y, 0);
      bar.dispatchTouchEvent(touch);
      touch.recycle();
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void assertTappable(View view) {
    // What the screen has pending (a layout after typing) is drawn before the user looks.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue("not shown: " + view, view.isShown());
    assertTrue("not enabled: " + view, view.isEnabled());
    assertTrue("not measured: " + view, view.getWidth() > 0 && view.getHeight() > 0);
    assertTrue("no word or icon: " + view, hasWordOrIcon(view));
    assertTrue("word cut: " + view, !(view instanceof TextView) || holdsALine((TextView) view));
    view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue("not wholly on the screen: " + view, whollyOnScreen(view));
    int[] at = new int[2];
    view.getLocationOnScreen(at);
    View taker = takesTouch(view.getRootView(), at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2, view);
    View inside = taker;
    while (inside != null && inside != view) {
      inside = inside.getParent() instanceof View ? (View) inside.getParent() : null;
    }
    assertTrue(taker + " takes the touch from: " + view, taker == null || inside == view);
  }

  /**
   * The view that handles a touch at the point on the screen, as Android dispatches it (shown
   * children under the point, the higher Z first, then the later one), or null. The control
   * handles its own touch (a rating bar, a list's row).
   */
  private static View takesTouch(View view, int x, int y, View control) {
    int[] at = new int[2];
    view.getLocationOnScreen(at);
    if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1]
        || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
      return null;
    }
    if (view instanceof ViewGroup) {
      List<View> children = new ArrayList<>();
      for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
        children.add(((ViewGroup) view).getChildAt(i));
      }
      children.sort((a, b) -> Float.compare(b.getZ(), a.getZ()));
      for (View child : children) {
        View taker = takesTouch(child, x, y, control);
        if (taker != null) return taker;
      }
    }
    return view == control || view.isClickable() || view.isLongClickable()
        || view.isContextClickable() || hasTouchListener(view) ? view : null;
  }

  private static boolean hasTouchListener(View view) {
    try {
      Object listeners = readField(View.class, view, "mListenerInfo");
      return listeners != null && readField(listeners.getClass(), listeners, "mOnTouchListener") != null;
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  /** A text control shorter than one line of its text, as the text is laid out, shows its word cut. */
  private static boolean holdsALine(TextView text) {
    if (text.getText().toString().trim().isEmpty()) return true;
    Layout layout = text.getLayout();
    int line = layout != null && layout.getLineCount() > 0
        ? layout.getLineBottom(0) - layout.getLineTop(0) : text.getLineHeight();
    return text.getHeight() >= line;
  }

  private static boolean whollyOnScreen(View view) {
    Rect seen = new Rect();
    if (!view.getGlobalVisibleRect(seen)
        || seen.width() != view.getWidth() || seen.height() != view.getHeight()) {
      return false;
    }
    int[] at = new int[2];
    view.getLocationOnScreen(at);
    DisplayMetrics screen = view.getResources().getDisplayMetrics();
    return at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= screen.widthPixels
        && at[1] + view.getHeight() <= screen.heightPixels;
  }

  private static boolean hasWordOrIcon(View view) {
    if (view instanceof TextView) {
      TextView text = (TextView) view;
      // An empty field shows its hint.
      CharSequence word = text.getText().length() > 0 ? text.getText() : text.getHint();
      if (word != null && word.toString().trim().length() > 0) return true;
      // A toolbar action draws its icon beside its (empty) text.
      for (Drawable icon : text.getCompoundDrawables()) {
        if (icon != null) return true;
      }
    }
    if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) return true;
    // A plain View (a colour swatch) shows its background colour as its art.
    if (view.getClass() == View.class && hasColour(view.getBackground())) return true;
    // A switch's word is the label beside it in its row.
    if ((view instanceof SwitchCompat || view instanceof Switch) && view.getParent() instanceof ViewGroup) {
      ViewGroup row = (ViewGroup) view.getParent();
      for (int i = 0; i < row.getChildCount(); i++) {
        View label = row.getChildAt(i);
        if (label != view && label instanceof TextView && !(label instanceof CompoundButton)
            && label.isShown() && ((TextView) label).getText().toString().trim().length() > 0) {
          return true;
        }
      }
    }
    if (view instanceof RatingBar && ((RatingBar) view).getProgressDrawable() != null) return true;
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        if (group.getChildAt(i).isShown() && hasWordOrIcon(group.getChildAt(i))) return true;
      }
    }
    return false;
  }

  private static boolean hasColour(Drawable background) {
    if (background instanceof ColorDrawable) return ((ColorDrawable) background).getAlpha() > 0;
    return background instanceof GradientDrawable && ((GradientDrawable) background).getColor() != null;
  }

  /** Runs a worker as WorkManager runs it: built by the app's HiltWorkerFactory, on its attempt. */
  protected static ListenableWorker.Result runWorker(Class<? extends ListenableWorker> type,
      int attempt) throws Exception {
    MayaApp app = (MayaApp) RuntimeEnvironment.getApplication();
    ExecutorService executor = Executors.newSingleThreadExecutor();
    WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY,
        Collections.emptyList(), new WorkerParameters.RuntimeExtras(), attempt, 0, executor,
        Dispatchers.getDefault(), new WorkManagerTaskExecutor(executor), app.workerFactory, null,
        null);
    ListenableWorker worker =
        app.workerFactory.createWorkerWithDefaultFallback(app, type.getName(), params);
    try {
      return worker.startWork().get(30, TimeUnit.SECONDS);
    } finally {
      executor.shutdown();
    }
  }

  private abstract static class ActivityLifecycleCallbacksAdapter
      implements Application.ActivityLifecycleCallbacks {
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
  }

  /** Calls still running from an earlier test may have made a singleton for that test's app. */
  private static void endEarlierRuns(Context app) throws Exception {
    WorkManagerImpl workManager = (WorkManagerImpl) readStatic(WorkManagerImpl.class, "sDefaultInstance");
    if (workManager != null && workManager.getApplicationContext() != app) {
      clearStatic(WorkManagerImpl.class, "sDefaultInstance");
    }
    Object helper = readStatic(DatabaseHandler.class, "sInstance");
    if (helper != null && readField(SQLiteOpenHelper.class, helper, "mContext") != app) {
      clearStatic(DatabaseHandler.class, "sInstance");
    }
    AppDatabase database = (AppDatabase) readStatic(AppDatabase.class, "instance");
    if (database != null && !database.isOpen()) {
      clearStatic(AppDatabase.class, "instance");
    }
  }

  private static Object readStatic(Class<?> owner, String name) throws Exception {
    return readField(owner, null, name);
  }

  private static Object readField(Class<?> owner, Object target, String name) throws Exception {
    Field field = owner.getDeclaredField(name);
    field.setAccessible(true);
    return field.get(target);
  }

  private static void clearStatic(Class<?> owner, String name) throws Exception {
    Field field = owner.getDeclaredField(name);
    field.setAccessible(true);
    field.set(null, null);
  }
}
