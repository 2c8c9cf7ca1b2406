/*
 * Robolectric tests that drive the home screen, question stream, search, blog, pre/post test and
 * scratch card activities through taps, then check which screen opens next, what the fake server
 * received and what the views show. Each test starts from a reset state: the @Before method
 * installs a default uncaught-exception handler that keeps only exceptions with an app frame,
 * clears the DatabaseHandler singleton and sets a device id. The @After method drains the main
 * looper, empties the feature list, clears the singleton again, restores the earlier handler and
 * fails if anything was kept. Work off the main thread is awaited with waitFor, which alternates
 * looper time with short real sleeps until a condition holds. `server`, `userTap`, `userTapRow`
 * and `flungUntil` are inherited from AppTest.
 */
package com.zalrinex.mayaapaapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;
import com.zalrinex.mayaapaapp.Activities.Generic.BlogSearchSuggestionActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.PrePostTestActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.ScratchCardActivity;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.ui.notification.NotificationActivity;
import com.zalrinex.mayaapaapp.ui.nps.ShareFeedbackActivity;
import com.zalrinex.mayaapaapp.data.model.FeatureManager;
import com.zalrinex.mayaapaapp.models.PrePostQuestionResponse;
import java.util.ArrayList;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.zalrinex.mayaapaapp.Activities.Generic.BlogActivity;
import com.zalrinex.mayaapaapp.ui.login.LoginActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.SearchSuggestionActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.SearchedActivity;
import com.zalrinex.mayaapaapp.AppTest;
import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.SearchCategory;
import com.zalrinex.mayaapaapp.preference_manager.SessionManager;
import java.time.Duration;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import androidx.lifecycle.LiveData;
import com.zalrinex.mayaapaapp.data.local.AppDatabase;
import com.zalrinex.mayaapaapp.data.model.StreamQuestion;
import org.robolectric.annotation.GraphicsMode;
import com.zalrinex.mayaapaapp.NativeGraphics;
import androidx.databinding.DataBindingUtil;
import com.zalrinex.mayaapaapp.databinding.ItemViewHomeTileBinding;
import org.robolectric.shadows.ShadowToast;

/** Jobs of home, question stream, search and blog. */
public class HomeJobsTest extends AppTest {

  private Application app;

  /**
   * On a device an exception no thread catches ends the app; here the last handler in the chain
   * (Mixpanel's would call System.exit) records it, and the test fails with it.
   */
  private static final List<Throwable> crashes = new CopyOnWriteArrayList<>();
  private Thread.UncaughtExceptionHandler before;

  @After
  public void noCrash() throws Exception {
    // Drains queued main-thread work first, so an exception it throws is collected before the
    // check at the end of this method.
    idle();
    // Empties the feature list so features a test sets, such as follow_topic or stream, do not
    // carry into the next test.
    FeatureManager.INSTANCE.addFeatures(new ArrayList<>(), true);
    // Drops the singleton again so the next test opens a new database rather than reusing this
    // test's instance.
    freshProcess();
    Thread.setDefaultUncaughtExceptionHandler(before);
    // Runs after the handler is restored, so a failure here still leaves the thread default as it
    // was; only the first collected exception becomes the cause.
    if (!crashes.isEmpty()) throw new AssertionError("the app crashed", crashes.get(0));
  }

  /** Raised in the app's own code (not by a thread an earlier test's libraries left running). */
  private static boolean inApp(Throwable e) {
    // Walks the whole cause chain, so a library exception that wraps one thrown from an app frame
    // still counts. For example, a RuntimeException thrown by a library whose cause has a
    // com.zalrinex.mayaapaapp frame returns true.
    for (Throwable c = e; c != null; c = c.getCause()) {
      for (StackTraceElement f : c.getStackTrace()) {
        if (f.getClassName().startsWith("com.zalrinex.mayaapaapp.")) return true;
      }
    }
    // An exception with no app frame at any level of its chain is dropped, which keeps stray
    // library threads from failing an unrelated test.
    return false;
  }

  /** A device has an ANDROID_ID, which the app's analytics read; Robolectric's has none. */
  @Before
  public void deviceId() throws Exception {
    // The list is static and shared across tests, so it is cleared before each one.
    crashes.clear();
    // Saved before it is replaced; @After restores it.
    before = Thread.getDefaultUncaughtExceptionHandler();
    // The collector does not forward to the saved handler: an exception without an app frame is
    // ignored, and one with an app frame is recorded, and neither ends the process.
    Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
      if (inApp(e)) crashes.add(e);
    });
    app = RuntimeEnvironment.getApplication();
    // Also cleared before the test, in case an earlier test class left an instance behind.
    freshProcess();
    // A fixed, non-empty id, so code that reads ANDROID_ID gets a value instead of null.
    Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
  }

  // ---- helpers ----

  /** As in a new process: no DatabaseHandler left from an earlier test's (closed) database. */
  private static void freshProcess() throws Exception {
    // Reflection on the private static field sInstance: if that field is renamed, getDeclaredField
    // throws NoSuchFieldException and every test in the class fails in setup.
    Field db = DatabaseHandler.class.getDeclaredField("sInstance");
    db.setAccessible(true);
    // The target is null because the field is static; setting it to null makes the next
    // getInstance build a new handler.
    db.set(null, null);
  }

  /** The user row and token the login flow (UserRepository.saveUserData) stores. */
  private void signIn() {
    // The arguments follow addUser's parameter order. User id "1001" is the id the later request
    // checks expect, such as save-question/501/1001 and user_id 1001 in the stored records.
    DatabaseHandler.getInstance(app).addUser("1994-03-12", "female", "ayesha@example.com", "user",
        "1001", "2024-01-05", "Ayesha", "1", "married", "", "", "+8801711000000", 1, 0);
    // With a token stored, the app treats the user as signed in. Tests that skip signIn exercise
    // the signed-out paths, which open LoginActivity with a redirect.
    SessionManager.INSTANCE.saveToken("test-access-token");
  }

  private static void idle() {
    // Runs only the tasks due at the current looper time; delayed tasks stay queued until the
    // clock is advanced.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Idles the main looper while background work (network failures, Rx, coroutines) finishes. What
   * background threads post runs within a few milliseconds, as on a device's main thread: Room
   * 2.8.4's paging source drops a table change made between its first read and the main thread
   * taking that page (the question stream's remote mediator writes while the first page loads).
   */
  private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
    // This allows up to 150 rounds. Each round advances the looper clock by 100 ms, which gives at
    // most 15 s of looper time. It also sleeps 20 × 5 ms, about 100 ms of real time, which gives
    // at most about 15 s of real time.
    for (int i = 0; i < 150; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      // The condition is checked after each clock step, and the method returns as soon as it
      // holds.
      if (done.getAsBoolean()) return;
      // Each of the 20 short real sleeps is followed by idle. This lets background threads post
      // their results, and those results run within a few milliseconds of being posted.
      for (int j = 0; j < 20; j++) {
        Thread.sleep(5);
        idle();
      }
    }
    // The message names the awaited condition, for example the text being waited for.
    throw new AssertionError("timed out waiting for: " + what);
  }

  private <T extends Activity> T start(Class<T> cls, Intent intent) {
    // setup() takes the activity through create, start and resume and makes it visible; idle()
    // then runs what those steps posted.
    T a = Robolectric.buildActivity(cls, intent).setup().get();
    idle();
    return a;
  }

  private MainActivity startMain() {
    return start(MainActivity.class, new Intent(app, MainActivity.class));
  }

  private Intent nextStarted() {
    // Pops the next queued start intent, so each call consumes one; it returns null when none is
    // left.
    return shadowOf(app).getNextStartedActivity();
  }

  private static String toastText() {
    Toast t = ShadowToast.getLatestToast();
    if (t == null) return null;
    // The app's toasts can carry a custom layout with toast_text_view. When the toast has no view,
    // or the view lacks that id, the code falls back to the text Robolectric recorded for the
    // toast.
    TextView tv = t.getView() == null ? null : t.getView().findViewById(R.id.toast_text_view);
    return tv != null ? tv.getText().toString() : ShadowToast.getTextOfLatestToast();
  }

  /** The first view of the given type in the tree (for views the layout gives no id). */
  private static <T extends View> T find(View v, Class<T> type) {
    // Passes a predicate that accepts everything, so the first view of the given type wins.
    return find(v, type, t -> true);
  }

  /** The first view of the given type in the tree that passes the test, or null. */
  private static <T extends View> T find(View v, Class<T> type, java.util.function.Predicate<T> test) {
    // The search is depth-first and pre-order: a view is tested before its children, and children
    // are visited in index order. The first match in layout order is returned.
    if (type.isInstance(v) && test.test(type.cast(v))) return type.cast(v);
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        T t = find(((ViewGroup) v).getChildAt(i), type, test);
        if (t != null) return t;
      }
    }
    return null;
  }

  /** The next screen is the login screen; returns the redirect it carries. */
  private RedirectActionOptions loginRedirect() {
    Intent next = nextStarted();
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    // REDIRECT_OPTIONS carries where the login screen should lead after sign-in; the tests compare
    // its RedirectAction.
    return next.getParcelableExtra("REDIRECT_OPTIONS");
  }

  private static String tabTitle(TabLayout tabs, int i) {
    // The tabs use custom views, so the title is read from the first TextView inside the tab's
    // view rather than from the tab's text.
    return find(tabs.getTabAt(i).getCustomView(), TextView.class).getText().toString();
  }

  private static boolean shown(View v) {
    // Checks only the view's own visibility flag, not whether its ancestors are visible.
    return v != null && v.getVisibility() == View.VISIBLE;
  }

  /** The first TextView in the tree whose text holds the given text, or null. */
  private static TextView withText(View v, String text) {
    // A substring match, so a fragment such as "iron tablets during pregnancy" finds a longer
    // question title that contains it.
    return find(v, TextView.class, t -> t.getText().toString().contains(text));
  }

  /** Taps the text as a finger does: the nearest view that takes the tap handles it. */
  private static void tap(View root, String text) {
    // The text must be on screen. The loop climbs parents until it reaches one with a click
    // listener, for example a title TextView inside a row whose root handles the tap.
    View v = withText(root, text);
    while (!v.hasOnClickListeners()) v = (View) v.getParent();
    userTap(v);
  }

  private void waitForText(View root, String text) throws InterruptedException {
    // The view tree is searched again on every poll, so rows added after the call are found.
    waitFor(text, () -> withText(root, text) != null);
  }

  /**
   * Waits for the shown question stream under the root to show the text at the position, scrolling
   * it into view, and returns that list: the stream's tabs are built again when the topics come,
   * and the list first found may be one they replaced.
   */
  private RecyclerView waitForRow(View root, int position, String text) throws InterruptedException {
    // A one-element array lets the lambda hand back the list it found, because a captured local
    // variable must be effectively final.
    RecyclerView[] rows = new RecyclerView[1];
    waitFor(text, () -> {
      // The stream is looked up again on each poll, because rebuilt tabs replace the list.
      rows[0] = shownStream(root);
      if (rows[0] == null) return false;
      // Scrolling makes the RecyclerView lay out the row at that position; off-screen rows have no
      // child views, so their text could not be found.
      rows[0].scrollToPosition(position);
      return withText(rows[0], text) != null;
    });
    // Returns the list from the poll that succeeded, which is the one currently shown.
    return rows[0];
  }

  private static RecyclerView shownStream(View v) {
    // isShown requires the view and all its ancestors to be visible, so stream lists in tabs that
    // are not shown are skipped.
    return find(v, RecyclerView.class, r -> r.getId() == R.id.stream_recycler_view && r.isShown());
  }

  /** The row of the list that shows the text (not one an animation is taking away). */
  private static View rowOf(RecyclerView rows, String text) {
    for (int i = 0; i < rows.getChildCount(); i++) {
      View row = rows.getChildAt(i);
      // Children without an adapter position are rows an item animation is still removing;
      // skipping them avoids tapping a stale row.
      if (rows.getChildAdapterPosition(row) != RecyclerView.NO_POSITION && withText(row, text) != null) return row;
    }
    return null;
  }

  /** Picks an item of the popup menu shown last, by its title. */
  private void pick(int title) {
    // The popup menu's items sit in a ListView inside the last popup window Robolectric recorded.
    android.widget.ListView list = find(shadowOf(app).getLatestPopupWindow().getContentView(),
        android.widget.ListView.class);
    for (int i = 0; i < list.getCount(); i++) {
      // Compares the resolved string resource with each MenuItem's title as text.
      if (app.getString(title).equals(String.valueOf(((android.view.MenuItem) list.getItemAtPosition(i)).getTitle()))) {
        // The loop does not stop at a match, so every item with that title is tapped.
        userTapRow(list, i);
      }
    }
    // Runs the main-thread work the chosen menu action posted.
    idle();
  }

  /** Taps a toolbar item that the 320dp screen puts in the overflow menu: the overflow button, then the item. */
  private void tapOverflowItem(Activity a, int title) {
    // The overflow button is found as the first ImageView in the window that implements
    // ActionMenuChildView.
    userTap(find(a.getWindow().getDecorView(), android.widget.ImageView.class,
        v -> v instanceof androidx.appcompat.widget.ActionMenuView.ActionMenuChildView));
    pick(title);
  }

  // ---- MainActivity and its home page ----

  @Test
  public void homeScreenShowsGreetingAndBottomTabs() throws Exception {
    signIn();
    MainActivity a = startMain();
    BottomNavigationView nav = a.findViewById(R.id.bottomNav);
    // Five bottom items, with home selected and the pager on page 0 at launch.
    assertEquals(5, nav.getMenu().size());
    assertEquals(R.id.action_home, nav.getSelectedItemId());
    ViewPager2 pager = a.findViewById(R.id.viewPager);
    assertEquals(0, pager.getCurrentItem());
    RecyclerView list = a.findViewById(R.id.recyclerView);
    // Rows arrive only after the home-page data loads, so the test waits for both adapter items
    // and laid-out child views.
    waitFor("home rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
        && list.getChildCount() > 0);
    // The greeting is in the first row and must not be empty.
    TextView greeting = list.getChildAt(0).findViewById(R.id.greetingTV);
    assertTrue(greeting.getText().length() > 0);
    // Signed in, the notification item opens NotificationActivity; signed out, it leads to login
    // with a profile redirect (see homeQuizBellAndButterflySendSignedOutUserToLogin).
    tapOverflowItem(a, R.string.nav_notification);
    assertEquals(NotificationActivity.class.getName(), nextStarted().getComponent().getClassName());
  }

  /**
   * Native graphics mode measures text with real fonts, which tileLabelsWhole's height check
   * depends on.
   */
  @Test
  @Category(NativeGraphics.class)
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void homeBlocksShowTheSeedAndOpenTheirScreens() throws Exception {
    signIn();
    MainActivity a = startMain();
    RecyclerView list = a.findViewById(R.id.recyclerView);
    waitForText(list, "Talk to a doctor now");
    waitForText(list, "Specialists");
    // Each scroll binds the row at that adapter position before its text is awaited; positions 4,
    // 5 and 7 follow the same pattern below.
    list.scrollToPosition(3);
    waitForText(list, "Health blog");
    tap(list, "Health blog");
    assertEquals(BlogActivity.class.getName(), nextStarted().getComponent().getClassName());
    tap(list, "BMI");
    assertEquals("com.zalrinex.mayaapaapp.Activities.Generic.BmiCalculatorActivity",
        nextStarted().getComponent().getClassName());
    // The Health tools block's tile opens the pregnancy week-by-week home.
    list.scrollToPosition(4);
    waitForText(list, "Pregnancy week by week");
    tap(list, "Pregnancy week by week");
    assertEquals("com.zalrinex.mayaapaapp.ui.pww_home.PwwHomeActivity", nextStarted().getComponent().getClassName());
    list.scrollToPosition(5);
    waitForText(list, "Drink clean water");
    // The first home-page request carried the signed-in user's id.
    assertTrue(server.requestsTo("v7/app/home-page").get(0).get("user_id").equals("1001"));
    tileLabelsWhole(list);
    // The featured experts' View all opens the experts tab.
    list.scrollToPosition(7);
    // The featured experts row is at position 7; the test waits until its holder exists and its
    // count text is visible before tapping it.
    waitFor("featured experts", () -> list.findViewHolderForAdapterPosition(7) != null
        && list.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.total_experts_text_view).isShown());
    userTap(list.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.total_experts_text_view));
    // Page 3 is the experts page, as eachBottomTabShowsItsPageAndTitle shows for
    // action_video_call.
    assertEquals(3, ((ViewPager2) a.findViewById(R.id.viewPager)).getCurrentItem());
  }

  /**
   * Uses a screen 360dp wide and 800dp tall, signed out, to check that tile labels fit at a common
   * phone size.
   */
  @Test
  @Config(qualifiers = "w360dp-h800dp")
  @Category(NativeGraphics.class)
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void homeTileLabelsShowWholeOnAPhone() throws Exception {
    RecyclerView list = startMain().findViewById(R.id.recyclerView);
    waitForText(list, "Medicine reminder");
    tileLabelsWhole(list);
  }

  /** Flings the home page through its tiles: each label shows all its lines within its tile. */
  private static void tileLabelsWhole(RecyclerView home) {
    List<String> seen = new ArrayList<>();
    // The condition scans the labels as a side effect and always returns false, so flungUntil is
    // never told to stop early; the scan runs each time flungUntil calls the condition.
    flungUntil(home, () -> {
      find(home, TextView.class, t -> {
        // Only TextViews bound by ItemViewHomeTileBinding count, which limits the check to tile
        // labels.
        if (t.isShown() && DataBindingUtil.findBinding(t) instanceof ItemViewHomeTileBinding) {
          // The text layout's height plus top and bottom padding must fit in the view, and the
          // view's bottom must lie within its parent. For example, a 40px layout with 8px padding
          // on each side needs a view at least 56px tall.
          assertTrue("label cut: " + t.getText(), t.getLayout().getHeight() + t.getTotalPaddingTop()
              + t.getTotalPaddingBottom() <= t.getHeight() && t.getBottom() <= ((View) t.getParent()).getHeight());
          seen.add(t.getText().toString());
        }
        // Returning false makes find visit every TextView in the tree instead of stopping at the
        // first.
        return false;
      });
      return false;
    });
    // Both labels must have been seen at some point during the fling; the message lists everything
    // that was seen.
    assertTrue(seen.toString(), seen.contains("Health blog") && seen.contains("Medicine reminder"));
  }

  @Test
  public void homeQuizBellAndButterflySendSignedOutUserToLogin() throws Exception {
    MainActivity a = startMain();
    RecyclerView list = a.findViewById(R.id.recyclerView);
    // A signed-out home has exactly 11 rows, and the quiz row is at position 9.
    waitFor("home rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 11);
    list.scrollToPosition(9);
    waitFor("quiz row", () -> list.findViewHolderForAdapterPosition(9) != null);
    userTap(list.findViewHolderForAdapterPosition(9).itemView.findViewById(R.id.playTextView));
    // Each signed-out tap opens LoginActivity, whose RedirectAction names where the tap was meant
    // to go: quiz, then profile for notifications, then chat_bot for the butterfly.
    assertEquals(RedirectAction.quiz, loginRedirect().getRedirectAction());
    tapOverflowItem(a, R.string.nav_notification);
    assertEquals(RedirectAction.profile, loginRedirect().getRedirectAction());
    assertTrue(shown(a.findViewById(R.id.fab)));
    userTap(a.findViewById(R.id.fab));
    assertEquals(RedirectAction.chat_bot, loginRedirect().getRedirectAction());
  }

  @Test
  public void searchIconOpensSearchScreen() {
    MainActivity a = startMain();
    // The search item is tapped directly on the toolbar, unlike notifications, which sit in the
    // overflow menu.
    userTap(a.findViewById(R.id.action_search));
    Intent next = nextStarted();
    assertEquals(SearchSuggestionActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void streamShowsTwoQuestionsAndTheirRowActions() throws Exception {
    signIn();
    MainActivity a = startMain();
    userTap(a.findViewById(R.id.action_stream));
    assertEquals(a.getString(R.string.stream), a.getSupportActionBar().getTitle().toString());
    // FragmentStateAdapter tags its fragments "f" plus the item id, so "f1" is the stream page's
    // fragment.
    View stream = a.getSupportFragmentManager().findFragmentByTag("f1").getView();
    TabLayout tabs = stream.findViewById(R.id.tabLayout);
    // The tabs are built once the topics load, so the test waits for at least three before reading
    // the first title.
    waitFor("stream tabs", () -> tabs.getTabCount() >= 3);
    assertEquals(a.getString(R.string.question_stream_personalized_q_tab), tabTitle(tabs, 0));
    waitForRow(stream, 1, "iron tablets during pregnancy");
    // The list returned for position 0 is the one used for the row actions below.
    RecyclerView rows = waitForRow(stream, 0, "My child has had a fever");
    tap(rows, "My child has had a fever");
    Intent answer = nextStarted();
    assertEquals("com.zalrinex.mayaapaapp.Activities.Generic.AnswerActivity", answer.getComponent().getClassName());
    // The answer screen receives the question's id, 501.
    assertEquals("501", answer.getStringExtra(KeyWords.keyQuestionId));
    userTap(rowOf(rows, "My child has had a fever").findViewById(R.id.like_text_view));
    // After the like, the row's count text changes to 13.
    waitFor("like count", () -> withText(rows, "13") != null);
    // The like was sent once.
    assertEquals(1, server.requestsTo("v5/app/like").size());
    userTap(rowOf(rows, "My child has had a fever").findViewById(R.id.share_text_view));
    // Share opens a chooser; the actual share intent is wrapped inside it under EXTRA_INTENT.
    Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
    // The shared text ends with a link whose action_data is the question id.
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("action_data=501"));
    userTap(rowOf(rows, "My child has had a fever").findViewById(R.id.more_image_view));
    pick(R.string.save_question);
    // The request path holds the question id and then the user id.
    waitFor("save sent", () -> !server.requestsTo("v5/app/save-question/501/1001").isEmpty());
    userTap(rowOf(rows, "My child has had a fever").findViewById(R.id.more_image_view));
    pick(R.string.hide_question);
    waitFor("hide sent", () -> !server.requestsTo("v5/app/hide-question/501/1001").isEmpty());
  }

  @Test
  public void dynamicCardsInTheStreamAreSavedAndDismissed() throws Exception {
    signIn();
    MainActivity a = startMain();
    userTap(a.findViewById(R.id.action_stream));
    View stream = a.getSupportFragmentManager().findFragmentByTag("f1").getView();
    // The two cards the seed groups come as one row; the first one's save keeps it on the device.
    View group = rowOf(waitForRow(stream, 6, "Eat iron-rich food"), "Eat iron-rich food");
    userTap(group.findViewById(R.id.cards_recycler_view).findViewById(R.id.save_image_view));
    // Reads the saved cards directly from the Room database instead of through the UI.
    LiveData<List<StreamQuestion>> saved = AppDatabase.Companion.getInstance(app).streamDao().getSavedCard();
    // LiveData only updates its value while it is observed; the empty observer keeps getValue
    // current.
    saved.observeForever(cards -> {});
    // Waits for both the stored card and the confirmation toast, since they arrive separately.
    waitFor("card saved", () -> saved.getValue() != null && !saved.getValue().isEmpty() && toastText() != null);
    assertEquals("73", saved.getValue().get(0).getCardId());
    assertEquals(app.getString(R.string.saved_successfully), toastText());
    RecyclerView rows = waitForRow(stream, 4, "Drink clean water");
    // Not as a user (not mended here): the stream's single card hides its cancel on every bind
    // (PersonalizedAdapter.bindDynamicCard shows save only); showing it would change what the stream offers.
    rowOf(rows, "Drink clean water").findViewById(R.id.cancel_image_view).performClick();
    // server.find returns the stored dismissed_cards record with card_id 71, or null until the
    // dismissal arrives.
    waitFor("card dismissed", () -> server.find("dismissed_cards", "card_id", "71") != null);
    assertEquals("1001", server.find("dismissed_cards", "card_id", "71").get("user_id").getAsString());
  }

  @Test
  public void linkFromSplashOpensTheStreamTab() {
    // The splash passes its launching link on as the intent's data.
    Intent intent = new Intent(app, MainActivity.class)
        .setData(Uri.parse("https://app.example.org/open?action_type=stream&utm_source=sms"));
    // No sign-in is needed; the link alone chooses the page.
    MainActivity a = start(MainActivity.class, intent);
    // action_type=stream selects pager page 1 and the stream item in the bottom bar.
    assertEquals(1, ((ViewPager2) a.findViewById(R.id.viewPager)).getCurrentItem());
    assertEquals(R.id.action_stream, ((BottomNavigationView) a.findViewById(R.id.bottomNav)).getSelectedItemId());
  }

  @Test
  public void eachBottomTabShowsItsPageAndTitle() {
    MainActivity a = startMain();
    BottomNavigationView nav = a.findViewById(R.id.bottomNav);
    ViewPager2 pager = a.findViewById(R.id.viewPager);
    // Parallel arrays: tapping items[i] must show page pages[i] with title titles[i]. A 0 in
    // titles means home, which has an empty or null title.
    int[] items = {R.id.action_plus, R.id.action_video_call, R.id.action_profile, R.id.action_home};
    int[] titles = {R.string.maya_plus, R.string.nav_experts, R.string.nav_profile, 0};
    int[] pages = {2, 3, 4, 0};
    for (int i = 0; i < items.length; i++) {
      userTap(nav.findViewById(items[i]));
      assertEquals(pages[i], pager.getCurrentItem());
      CharSequence title = a.getSupportActionBar().getTitle();
      // A null toolbar title is compared as "".
      assertEquals(titles[i] == 0 ? "" : a.getString(titles[i]), title == null ? "" : title.toString());
    }
  }

  @Test
  public void backTwiceLeavesTheApp() {
    MainActivity a = startMain();
    // The first back press only shows the press-again toast, and the activity stays open.
    a.onBackPressed();
    assertFalse(a.isFinishing());
    assertEquals(a.getString(R.string.press_again_to_exit), ShadowToast.getTextOfLatestToast());
    a.onBackPressed();
    // The second press, with no looper time passed in between, finishes the activity.
    assertTrue(a.isFinishing());
  }

  @Test
  public void unpaidUserSeesPlanBannerThatLeadsToLoginAndCanBeClosed() {
    MainActivity a = startMain();
    View banner = a.findViewById(R.id.bottomMessageLayout);
    // Advances looper time by 4 s so the banner's delayed show runs.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    assertTrue(shown(banner));
    TextView message = a.findViewById(R.id.messageTextView);
    assertEquals(a.getString(R.string.get_maya_apa_plus1), message.getText().toString());
    // Signed out, the message opens login with redirect options attached.
    userTap(message);
    Intent next = nextStarted();
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    assertNotNull(next.getParcelableExtra("REDIRECT_OPTIONS"));
    userTap(a.findViewById(R.id.closeImageBtn));
    assertFalse(shown(banner));
    // Passes true as the default, so reading false proves that closing the banner wrote false.
    assertFalse(UsersSharedInfoHelper.getUserBooleanData(app, KeyWords.keyIsHaveToShowInviteOption, true));
  }

  @Test
  public void userWhoGaveNpsFeedbackIsNotAskedAgainOnANewStart() throws Exception {
    signIn();
    // What the NPS screen's Submit stores (v5/app/nps/store).
    com.google.gson.JsonObject feedback = new com.google.gson.JsonObject();
    feedback.addProperty("user_id", "1001");
    feedback.addProperty("rating", "9");
    feedback.addProperty("feedback", "Kind");
    server.add("nps_feedback", "id", feedback);
    startMain();
    waitFor("the NPS contents asked", () -> !server.requestsTo("v5/app/nps/get/contents/1001").isEmpty());
    // The answer reaches the main thread; the NPS screen would open 10 s after it.
    for (int i = 0; i < 50; i++) {
      Thread.sleep(10);
      idle();
    }
    // Advancing 11 s passes the 10 s delay after which the NPS screen would otherwise open.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
    // Drains every started intent; none of them may be ShareFeedbackActivity.
    for (Intent next = nextStarted(); next != null; next = nextStarted()) {
      assertFalse(String.valueOf(next.getComponent()).contains(ShareFeedbackActivity.class.getName()));
    }
  }

  @Test
  public void bannerActionTakesItsTapBesideTheButterfly() {
    signIn();
    MainActivity a = startMain();
    View banner = a.findViewById(R.id.bottomMessageLayout);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    assertTrue(shown(banner));
    assertTrue(shown(a.findViewById(R.id.fab)));
    TextView action = a.findViewById(R.id.actionTextView);
    // Signed in, the banner offers the invite action, and tapping it switches the pager to page 2.
    assertEquals(a.getString(R.string.invite_in_home_btn), action.getText().toString());
    userTap(action);
    assertEquals(2, ((ViewPager2) a.findViewById(R.id.viewPager)).getCurrentItem());
  }

  @Test
  public void callTimeIsShownOnlyWhenStillAhead() {
    // A time long in the past, 1,000,000,000 ms after the epoch, gives null.
    assertNull(MainActivity.getTimeLeft(1_000_000_000L, app));
    // One minute ahead ends with today, or with tomorrow when the test runs within a minute of
    // midnight.
    long inOneMinute = System.currentTimeMillis() + 60_000;
    String left = MainActivity.getTimeLeft(inOneMinute, app);
    assertNotNull(left);
    assertTrue(left, left.endsWith(app.getString(R.string.today))
        || left.endsWith(app.getString(R.string.tomorrow)));
  }

  @Test
  public void campaignUrlIsSplitIntoItsParts() {
    MainActivity a = startMain();
    // Key=value pairs joined by &; each utm_ value is stored under its own non-removable key.
    a.saveCampaignInfoLocally("utm_source=g&utm_medium=cpc&utm_term=t&utm_content=c&utm_name=n");
    assertEquals("g", UsersSharedInfoHelper.getUserNonRemovalStringData(app, KeyWords.keyCampaignSource));
    assertEquals("cpc", UsersSharedInfoHelper.getUserNonRemovalStringData(app, KeyWords.keyCampaignMedium));
    assertEquals("t", UsersSharedInfoHelper.getUserNonRemovalStringData(app, KeyWords.keyCampaignTerm));
    assertEquals("c", UsersSharedInfoHelper.getUserNonRemovalStringData(app, KeyWords.keyCampaignContent));
    assertEquals("n", UsersSharedInfoHelper.getUserNonRemovalStringData(app, KeyWords.keyCampaignName));
  }

  @Test
  public void personalizeSheetOpensTagInput() {
    MainActivity a = startMain();
    a.showPersonalizeDialog();
    idle();
    android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    assertTrue(d.isShowing());
    // "No" closes the sheet without opening any screen.
    userTap(d.findViewById(R.id.tvNo));
    assertFalse(d.isShowing());
    assertNull(nextStarted());
    a.showPersonalizeDialog();
    idle();
    d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    // "Get started" closes the sheet and opens the tag input screen.
    userTap(d.findViewById(R.id.tvGetStarted));
    assertFalse(d.isShowing());
    assertEquals("com.zalrinex.mayaapaapp.Activities.Generic.PersonalizeTagInputActivity",
        nextStarted().getComponent().getClassName());
  }

  @Test
  public void personalizeSheetShowsOnHomeForAUserWithoutTopics() throws Exception {
    signIn();
    // Turns on the follow_topic feature; @After clears it again.
    FeatureManager.INSTANCE.addFeatures(Arrays.asList(new AppFeature("1", "follow_topic", "Follow topic",
        "app", null, "active", "bd", "", "", null)), true);
    startMain();
    // The personalize sheet is recognised by its tvGetStarted button.
    waitFor("the personalize sheet", () -> {
      android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
      return d != null && d.isShowing() && d.findViewById(R.id.tvGetStarted) != null;
    });
  }

  @Test
  public void chosenTopicsAreSaved() throws Exception {
    signIn();
    android.app.Activity a = start(com.zalrinex.mayaapaapp.Activities.Generic.PersonalizeTagInputActivity.class,
        new Intent(app, com.zalrinex.mayaapaapp.Activities.Generic.PersonalizeTagInputActivity.class));
    RecyclerView topics = a.findViewById(R.id.topicRecyclerView);
    waitForText(topics, "Pregnancy");
    tap(topics, "Pregnancy");
    userTap(a.findViewById(R.id.doneBtn));
    waitFor("topics saved", () -> server.find("topic_interests", "user_id", "1001") != null);
    // The saved record's bucket_ids holds the id of the one chosen topic.
    assertEquals("12", server.find("topic_interests", "user_id", "1001").get("bucket_ids").getAsString());
  }

  // ---- search ----

  @Test
  public void searchScreenShowsStoredSearchesAndChipOpensResults() throws Exception {
    // The recent search and the top category are stored directly before the screen opens, which it
    // then reads on start.
    new DatabaseHandler(app).saveRecentSearch("fever in children");
    // The category is stored with the language the app currently holds for the user.
    String lang = UsersSharedInfoHelper.getUserLanguageData(app);
    new DatabaseHandler(app).saveTopSearchCategory(
        Arrays.asList(new SearchCategory(7, "Pregnancy care", "pregnancy-care", lang)));
    SearchSuggestionActivity a = start(SearchSuggestionActivity.class,
        new Intent(app, SearchSuggestionActivity.class));
    ViewGroup chips = a.findViewById(R.id.complement_chip_group);
    RecyclerView recent = a.findViewById(R.id.recent_list_view);
    // Waits for one category chip and a visible recent list holding one entry.
    waitFor("stored searches", () -> chips.getChildCount() == 1 && shown(recent));
    assertEquals(1, recent.getAdapter().getItemCount());
    userTap(chips.getChildAt(0));
    Intent next = nextStarted();
    assertEquals(SearchedActivity.class.getName(), next.getComponent().getClassName());
    // A chip opens the results screen as a tag search that carries the whole category.
    assertEquals("tag", next.getStringExtra("type"));
    SearchCategory sent = next.getParcelableExtra("searchItem");
    assertEquals("pregnancy-care", sent.getSlug());
  }

  @Test
  public void typedSearchListsQuestionsAndTapOpensTheAnswer() throws Exception {
    SearchSuggestionActivity a = start(SearchSuggestionActivity.class,
        new Intent(app, SearchSuggestionActivity.class));
    androidx.appcompat.widget.SearchView sv = find(a.getWindow().getDecorView(),
        androidx.appcompat.widget.SearchView.class);
    // submit is false: changing the query text alone starts the search.
    sv.setQuery("fever", false);
    RecyclerView results = a.findViewById(R.id.search_result_recycler_view);
    waitForText(results, "My child has had a fever");
    // The search request's body is the typed text.
    assertEquals("fever", server.requestsTo("v1/app/search").get(0).get("body"));
    tap(results, "My child has had a fever");
    Intent answer = nextStarted();
    assertEquals("com.zalrinex.mayaapaapp.Activities.Generic.AnswerActivity", answer.getComponent().getClassName());
    assertEquals("501", answer.getStringExtra(KeyWords.keyQuestionId));
    // Opening a result reports it under track_search with the question id 501.
    waitFor("search tracked", () -> !server.requestsTo("track_search/0/501").isEmpty());
  }

  @Test
  public void typedSearchWithNoMatchSaysSo() throws Exception {
    SearchSuggestionActivity a = start(SearchSuggestionActivity.class,
        new Intent(app, SearchSuggestionActivity.class));
    find(a.getWindow().getDecorView(), androidx.appcompat.widget.SearchView.class).setQuery("toothache", false);
    TextView none = a.findViewById(R.id.no_search_text_view);
    // Waits until the message is both visible and filled in.
    waitFor("no result", () -> shown(none) && none.getText().length() > 0);
    assertEquals(a.getString(R.string.no_search_result_found), none.getText().toString());
  }

  @Test
  public void seeMoreOfATypedSearchListsTheQuestionsForIt() throws Exception {
    SearchSuggestionActivity search = start(SearchSuggestionActivity.class,
        new Intent(app, SearchSuggestionActivity.class));
    find(search.getWindow().getDecorView(), androidx.appcompat.widget.SearchView.class).setQuery("iron", false);
    RecyclerView results = search.findViewById(R.id.search_result_recycler_view);
    // The see-more row's text is the string resource followed by the keyword and a closing quote.
    waitForText(results, search.getString(R.string.see_more_for_this_keyword) + "iron'");
    tap(results, search.getString(R.string.see_more_for_this_keyword) + "iron'");
    // Starts SearchedActivity with the intent the tap queued, as the system would.
    SearchedActivity a = start(SearchedActivity.class, nextStarted());
    assertEquals("iron", ((TextView) a.findViewById(R.id.toolbarTitle)).getText().toString());
    waitForText(a.findViewById(R.id.recyclerview), "iron tablets during pregnancy");
    // The question fetch carries the keyword in its text field.
    assertEquals("iron", server.requestsTo("v5/app/fetch/questions/0/10/1/desc/default").get(0).get("text"));
  }
  @Test
  public void searchCategoryListsItsQuestions() throws Exception {
    Intent intent = new Intent(app, SearchedActivity.class);
    // A tag search on a category opens without typing; the results must hold only that category's
    // questions.
    intent.putExtra("searchItem", new SearchCategory(7, "Pregnancy care", "pregnancy-care", "bn"));
    intent.putExtra("type", "tag");
    SearchedActivity a = start(SearchedActivity.class, intent);
    assertEquals("Pregnancy care", ((TextView) a.findViewById(R.id.toolbarTitle)).getText().toString());
    waitForText(a.findViewById(R.id.recyclerview), "iron tablets during pregnancy");
    assertNull(withText(a.findViewById(R.id.recyclerview), "fever"));
    // The warning layout is read through the activity's field and must stay hidden when results
    // exist.
    assertFalse(shown(a.warningLayout));
  }
  @Test
  public void blogTabsShowArticlesThatOpenTheirDetails() throws Exception {
    BlogActivity a = start(BlogActivity.class, new Intent(app, BlogActivity.class));
    TabLayout tabs = a.findViewById(R.id.tabLayout);
    // Four blog tabs, the first being View all and the last Legal.
    assertEquals(4, tabs.getTabCount());
    assertEquals(a.getString(R.string.view_all), tabs.getTabAt(0).getText().toString());
    assertEquals(a.getString(R.string.legal), tabs.getTabAt(3).getText().toString());
    RecyclerView articles = a.findViewById(R.id.recyclerview_article);
    waitForText(articles, "Iron tablets in pregnancy");
    waitForText(articles, "Fever in children");
    tap(articles, "Fever in children");
    Intent details = nextStarted();
    assertEquals("com.zalrinex.mayaapaapp.Activities.Generic.ArticleDetailsActivity",
        details.getComponent().getClassName());
    com.zalrinex.mayaapaapp.models.Article sent =
        details.getParcelableExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_ARTICLE");
    assertEquals("902", sent.getId());
  }

  @Test
  public void articleFromANotificationShowsIt() throws Exception {
    android.app.Activity a = start(com.zalrinex.mayaapaapp.Activities.Generic.ArticleDetailsActivityFromNotification.class,
        new Intent(app, com.zalrinex.mayaapaapp.Activities.Generic.ArticleDetailsActivityFromNotification.class)
            .putExtra(KeyWords.article_id, "903"));
    waitForText(a.findViewById(R.id.head), "Talking about stress");
    // The full article layout is visible once the article loads.
    assertTrue(shown(a.findViewById(R.id.relFullLayout)));
  }

  @Test
  public void articleFromANotificationTurnedOpensHomeOnlyWhenLeft() throws Exception {
    // The controller is kept so the test can recreate the activity and then walk it through
    // teardown.
    org.robolectric.android.controller.ActivityController<com.zalrinex.mayaapaapp.Activities.Generic.ArticleDetailsActivityFromNotification> c =
        Robolectric.buildActivity(com.zalrinex.mayaapaapp.Activities.Generic.ArticleDetailsActivityFromNotification.class,
            new Intent(app, com.zalrinex.mayaapaapp.Activities.Generic.ArticleDetailsActivityFromNotification.class)
                .putExtra(KeyWords.article_id, "903")).setup();
    // The device is turned: the article is built again and home is not opened over it.
    c.recreate();
    // Runs what recreation posted; no screen may have been started by this point.
    idle();
    assertNull(nextStarted());
    waitForText(c.get().findViewById(R.id.head), "Talking about stress");
    // Only finishing and tearing the activity down opens MainActivity.
    c.get().finish();
    c.pause().stop().destroy();
    assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
  }

  @Test
  public void unknownArticleFromANotificationOffersRetry() throws Exception {
    android.app.Activity a = start(com.zalrinex.mayaapaapp.Activities.Generic.ArticleDetailsActivityFromNotification.class,
        new Intent(app, com.zalrinex.mayaapaapp.Activities.Generic.ArticleDetailsActivityFromNotification.class)
            .putExtra(KeyWords.article_id, "999"));
    // Id 999 has no article, so the retry layout shows and the content stays hidden.
    waitFor("retry", () -> shown(a.findViewById(R.id.relTryAgain)));
    assertFalse(shown(a.findViewById(R.id.relFullLayout)));
  }
  @Test
  public void blogAskButtonSendsSignedOutUserToLogin() throws Exception {
    BlogActivity a = start(BlogActivity.class, new Intent(app, BlogActivity.class));
    userTap(a.findViewById(R.id.floatingActionButton));
    Intent next = nextStarted();
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    // The login intent is marked as a session-out.
    assertTrue(next.getBooleanExtra("SESSION_OUT", false));
  }

  @Test
  public void blogClosesWhenItsFeatureIsOff() {
    // The list names only a stream feature; with it, the blog screen finishes at once and shows a
    // not-available toast.
    FeatureManager.INSTANCE.addFeatures(Arrays.asList(new AppFeature("1", "stream", "Stream",
        "feature", null, "active", "bd", "", "", null)), true);
    BlogActivity a = start(BlogActivity.class, new Intent(app, BlogActivity.class));
    assertTrue(a.isFinishing());
    assertEquals(a.getString(R.string.this_feature_not_available), toastText());
  }

  @Test
  public void blogSearchShowsTheArticlesFound() throws Exception {
    BlogSearchSuggestionActivity a = start(BlogSearchSuggestionActivity.class,
        new Intent(app, BlogSearchSuggestionActivity.class));
    EditText field = a.findViewById(R.id.edtSearch);
    // Typing shows the clear button and hides the hint straight away, before results arrive.
    field.setText("stress");
    assertTrue(shown(a.findViewById(R.id.imgSearchCancel)));
    assertFalse(shown(a.findViewById(R.id.searchHint)));
    RecyclerView results = a.findViewById(R.id.recyclerView);
    waitForText(results, "Talking about stress");
    assertNull(withText(results, "Fever in children"));
    // Exactly one article search was sent, and its path ends with the typed word.
    assertEquals(1, server.requestsTo("api/v1/search/articles/0/50/stress").size());
    // The loading animation is hidden once results show.
    assertFalse(shown(a.findViewById(R.id.imgGif)));
    userTap(a.findViewById(R.id.imgSearchCancel));
    assertEquals("", field.getText().toString());
    assertTrue(shown(a.findViewById(R.id.searchHint)));
  }

  @Test
  public void blogSearchFindsTheSameWordAgainAfterClearing() throws Exception {
    BlogSearchSuggestionActivity a = start(BlogSearchSuggestionActivity.class,
        new Intent(app, BlogSearchSuggestionActivity.class));
    EditText field = a.findViewById(R.id.edtSearch);
    RecyclerView results = a.findViewById(R.id.recyclerView);
    field.setText("stress");
    waitForText(results, "Talking about stress");
    userTap(a.findViewById(R.id.imgSearchCancel));
    Thread.sleep(1500); // the cleared field stays cleared past the search's one-second pause
    field.setText("stress");
    // The same word typed again after clearing must send a second request instead of being
    // skipped.
    waitFor("second search", () -> server.requestsTo("api/v1/search/articles/0/50/stress").size() == 2);
    waitFor("results shown", () -> !shown(a.findViewById(R.id.imgGif)));
    assertTrue(shown(results));
    assertNotNull(withText(results, "Talking about stress"));
  }
  @Test
  public void prePostTestWalksQuestionsThenShowsArticle() {
    PrePostQuestionResponse r = new PrePostQuestionResponse();
    r.type = "pre";
    r.status = "success";
    r.data = new ArrayList<>();
    // Two questions, ids 40 and 41, titled "Question 1" and "Question 2", passed whole under
    // "prepost" together with questionId 77.
    for (int i = 0; i < 2; i++) {
      PrePostQuestionResponse.PrePostQuestion q = new PrePostQuestionResponse.PrePostQuestion();
      q.id = 40 + i;
      q.question = "Question " + (i + 1);
      r.data.add(q);
    }
    r.article = new PrePostQuestionResponse.Article();
    r.article.body = "<p>Iron helps the blood carry oxygen.</p>";
    Intent intent = new Intent(app, PrePostTestActivity.class)
        .putExtra("prepost", r).putExtra("questionId", "77");
    PrePostTestActivity a = start(PrePostTestActivity.class, intent);
    assertEquals("Question 1", ((TextView) a.findViewById(R.id.tvQuestion)).getText().toString());
    // Each answer moves the screen to the next question.
    userTap(a.findViewById(R.id.tvYes));
    assertEquals("Question 2", ((TextView) a.findViewById(R.id.tvQuestion)).getText().toString());
    userTap(a.findViewById(R.id.tvNotSure));
    // After the last answer, the literate_user fragment shows the article in a web view, and the
    // activity stays open.
    assertNotNull(a.getSupportFragmentManager().findFragmentByTag("literate_user"));
    assertNotNull(a.findViewById(R.id.webView));
    assertFalse(a.isFinishing());
  }

  @Test
  public void literacyTestFromANotificationSendsTheAnswers() throws Exception {
    signIn();
    // Only a question_id extra is passed, as a notification would pass it; the screen loads its
    // test for question 502.
    PrePostTestActivity a = start(PrePostTestActivity.class,
        new Intent(app, PrePostTestActivity.class).putExtra("question_id", "502"));
    waitForText(a.getWindow().getDecorView(), "Does iron help the blood carry oxygen?");
    userTap(a.findViewById(R.id.tvYes));
    // The answer to mcq 41 is stored with the user's id, and the screen moves on to the next
    // question.
    waitFor("answer stored", () -> server.find("literacy_answers", "mcq_id", "41") != null);
    assertEquals("1001", server.find("literacy_answers", "mcq_id", "41").get("user_id").getAsString());
    assertEquals("Should iron tablets be taken on an empty stomach?",
        ((TextView) a.findViewById(R.id.tvQuestion)).getText().toString());
  }

  @Test
  public void literacyTestForAQuestionWithoutOneShowsTheFailure() throws Exception {
    signIn();
    // Question 999 has no test, so the error text shows and no question appears.
    PrePostTestActivity a = start(PrePostTestActivity.class,
        new Intent(app, PrePostTestActivity.class).putExtra("question_id", "999"));
    waitForText(a.getWindow().getDecorView(), a.getString(R.string.some_error_occurred));
    assertNull(withText(a.getWindow().getDecorView(), "Does iron help"));
  }

  @Test
  public void scratchCardHintsShowTheirHeadings() {
    ScratchCardActivity a = start(ScratchCardActivity.class, new Intent(app, ScratchCardActivity.class));
    // Each hint header shows its own string resource.
    assertEquals(a.getString(R.string.sceatch_card_first_header1),
        ((TextView) a.findViewById(R.id.cardHintHeader1)).getText().toString());
    assertEquals(a.getString(R.string.sceatch_card_second_header1),
        ((TextView) a.findViewById(R.id.cardHintHeader2)).getText().toString());
  }
}
