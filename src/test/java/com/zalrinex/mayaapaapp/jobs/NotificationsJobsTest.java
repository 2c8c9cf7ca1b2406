/*
 * Drives the app's notification features end to end under Robolectric: list screens, the push
 * campaign screen, the notification action service, the FCM message service, broadcast receivers
 * and background workers. Before each test, freshProcess clears the app's singleton databases and
 * sets up the Facebook SDK provider, so each test starts signed out with empty storage. Tests that
 * need a user call signIn first, then build an activity, service or worker and check what it
 * shows, stores, posts or starts. Work that finishes on other threads is awaited with waitUntil,
 * which idles the main looper between polls.
 */
package com.zalrinex.mayaapaapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.facebook.FacebookSdk;
import com.facebook.internal.FacebookInitProvider;
import com.google.firebase.messaging.RemoteMessage;
import com.zalrinex.mayaapaapp.Activities.Generic.AnswerActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.PrePostTestActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.PushCampainActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.TurnOnNotificationHeadActivity;
import com.zalrinex.mayaapaapp.AppTest;
import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.NotificationMessagingService;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.local.AppDatabase;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.databinding.ActivityNotificationBinding;
import com.zalrinex.mayaapaapp.databinding.ActivityViewSavedCardAndPushBinding;
import com.zalrinex.mayaapaapp.databinding.PushCampaingActivityBinding;
import com.zalrinex.mayaapaapp.preference_manager.SessionManager;
import com.zalrinex.mayaapaapp.services.NotificationActionService;
import com.zalrinex.mayaapaapp.ui.login.LoginActivity;
import com.zalrinex.mayaapaapp.ui.notification.NotificationActivity;
import com.zalrinex.mayaapaapp.ui.saved_content.ViewSavedCardAndPushActivity;
import android.provider.Settings;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Jobs of the notification screens, push handling, receivers, services and workers. */
public class NotificationsJobsTest extends AppTest {

  /** One app process per test: an earlier test's databases (signed-in user, saved cards) must not carry over. */
  @Before
  public void freshProcess() throws Exception {
    // Clears the DatabaseHandler singleton so the next getInstance call builds a new handler
    // instead of reusing the previous test's.
    Field db = DatabaseHandler.class.getDeclaredField("sInstance");
    db.setAccessible(true);
    db.set(null, null);
    // The Room instance is closed before its static field is cleared, so its open connection is
    // not left behind when the database file below is deleted.
    Field room = AppDatabase.class.getDeclaredField("instance");
    room.setAccessible(true);
    if (room.get(null) != null) {
      ((AppDatabase) room.get(null)).close();
    }
    room.set(null, null);
    // Removes the database file so the new handler starts with no user, saved cards or popup
    // configs.
    app().deleteDatabase("db_maya");
    // Gives the device a fixed Android ID so code that reads it gets the same non-null value in
    // every test.
    Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
    // A device creates the manifest's providers with the process; Robolectric leaves that to the
    // test. The SDK needs the app's Facebook app id, which the repository does not hold; its
    // background work (settings fetched from Facebook's servers) is not run here.
    FacebookSdk.setExecutor(task -> { });
    // Runs after the no-op executor is installed, so any work the provider's start-up queues goes
    // to that executor.
    Robolectric.setupContentProvider(FacebookInitProvider.class, "com.zalrinex.mayaapaapp.FacebookInitProvider");
  }

  /**
   * Throws ClassCastException if Robolectric's application is not a MayaApp.
   */
  private static MayaApp app() {
    return (MayaApp) RuntimeEnvironment.getApplication();
  }

  /** Stores the seed's user 1001 the way UserRepository.saveUserData does after login. */
  private static void signIn() {
    // Only user 1001 is stored; the screens and push checks below compare incoming user ids with
    // it.
    DatabaseHandler.getInstance(app()).addUser("Mar 12, 1994", "female", "ayesha@example.com", "user",
        "1001", "Jan 05, 2024", "Ayesha", "1", "married", "", "", "+8801711000000", 1, 0);
    SessionManager.INSTANCE.saveToken("token");
    // The base URLs SplashActivity stores on every start (its default branch).
    UsersSharedInfoHelper.saveUserData(app(), KeyWords.keyMayaAppBaseUrl, ConfigUrl.mayaAppBaseUrl);
    UsersSharedInfoHelper.saveUserData(app(), KeyWords.keyMayaWebsiteBaseUrl, ConfigUrl.mayaWebsiteBaseUrl);
    UsersSharedInfoHelper.saveUserData(app(), KeyWords.keyMayaMongoDbServerBaseUrl, ConfigUrl.mongoDbServerBaseUrl);
    UsersSharedInfoHelper.saveUserData(app(), KeyWords.keyMayaVasBaseUrl, ConfigUrl.robiBaseUrl);
  }

  /**
   * Runs the tasks queued on the main looper, such as posted callbacks and layout passes, on the
   * test thread.
   */
  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Idles the main looper until the condition holds (network failures arrive from other threads). */
  private static void waitUntil(BooleanSupplier done) throws InterruptedException {
    // Polls every 50 ms for at most 30000 ms and does not fail on timeout; a condition that never
    // holds shows up as a failing assertion afterwards. For example, a condition that turns true
    // on the third poll returns after about 150 ms.
    long start = System.currentTimeMillis();
    while (!done.getAsBoolean() && System.currentTimeMillis() - start < 30000) {
      idle();
      Thread.sleep(50);
    }
    // One more idle runs main-looper work posted just as the condition became true, such as a view
    // update after the data arrived.
    idle();
  }

  /**
   * The content view's first child is the layout root, and getBinding returns the binding attached
   * to it. T is inferred from the caller's variable, so asking for the wrong binding class fails
   * with ClassCastException at that assignment.
   */
  private static <T extends ViewDataBinding> T binding(Activity a) {
    return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
  }

  /**
   * Fails with NullPointerException if the id is not in the layout, or ClassCastException if the
   * view is not a TextView.
   */
  private static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  /**
   * Removes the intent from the recorded queue: each call returns the next started activity in
   * order, and null once none is left.
   */
  private static Intent nextStarted() {
    return shadowOf(app()).getNextStartedActivity();
  }

  /**
   * Lists only notifications still showing, so a cancelled notification no longer appears here.
   */
  private static java.util.List<Notification> posted() {
    return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE))
        .getAllNotifications();
  }

  // --- Activities.Generic.NotificationActivity (old list screen, started with a plain intent) ---

  @Test
  public void oldNotificationList_signedOut_showsLoginPromptThatOpensLogin() {
    // No signIn here, and freshProcess emptied the database, so the screen sees no user.
    Activity a = Robolectric.buildActivity(
        com.zalrinex.mayaapaapp.Activities.Generic.NotificationActivity.class).setup().get();
    assertEquals(a.getString(R.string.nav_notification), text(a, R.id.toolbarTitle));
    assertEquals(View.VISIBLE, a.findViewById(R.id.layoutLoginWarning).getVisibility());
    assertEquals(a.getString(R.string.login_warning_title_for_noti), text(a, R.id.tvLoginWarningTitle));
    userTap(a.findViewById(R.id.tvLogin));
    Intent login = nextStarted();
    assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    // The login intent carries RedirectActionOptions so that, after login, the app can take the
    // user back to notifications.
    RedirectActionOptions options = (RedirectActionOptions) login.getParcelableExtra("REDIRECT_OPTIONS");
    assertEquals(RedirectAction.noti, options.getRedirectAction());
  }

  // --- ui.notification.NotificationActivity (ProfileActivity / MainActivity start it plainly) ---

  @Test
  public void notifications_listShowsTheUsersNotifications() throws Exception {
    signIn();
    NotificationActivity a = Robolectric.buildActivity(NotificationActivity.class).setup().get();
    ActivityNotificationBinding b = binding(a);
    // The list is fetched away from the main thread, so the test waits until the list becomes
    // visible.
    waitUntil(() -> b.notificationRecyclerView.getVisibility() == View.VISIBLE);
    // The server data holds two notifications for user 1001, and both rows are laid out.
    assertEquals(2, b.notificationRecyclerView.getChildCount());
    View first = b.notificationRecyclerView.getChildAt(0);
    assertEquals("Your question was answered", ((TextView) first.findViewById(R.id.noti_title)).getText().toString());
    assertEquals(View.GONE, b.shimmerLayout.getVisibility());
    assertEquals(View.VISIBLE, b.askFab.getVisibility());
  }

  @Test
  public void notifications_noneShowsTheEmptyNote() throws Exception {
    signIn();
    // Removes every notification of user 1001, so the screen receives an empty list.
    server.remove("notifications", "user_id", "1001");
    NotificationActivity a = Robolectric.buildActivity(NotificationActivity.class).setup().get();
    ActivityNotificationBinding b = binding(a);
    waitUntil(() -> b.emptyStateLayout.getRoot().getVisibility() == View.VISIBLE);
    assertEquals(a.getString(R.string.no_notification_found), b.emptyStateLayout.descTextView.getText().toString());
    assertEquals(View.GONE, b.emptyStateLayout.actionBtn.getVisibility());
    assertEquals(View.GONE, b.notificationRecyclerView.getVisibility());
  }

  @Test
  public void notifications_tapRoutesByType() throws Exception {
    signIn();
    // The list is emptied first so the rows are only the four added below, at positions 0 to 3 in
    // the order added.
    server.remove("notifications", "user_id", "1001");
    addNotification("post-literacy", "q7");
    addNotification("system", "q8");
    addNotification("order_medicine", null);
    addNotification("Answered", "q9");
    NotificationActivity a = Robolectric.buildActivity(NotificationActivity.class).setup().get();
    ActivityNotificationBinding b = binding(a);
    waitUntil(() -> b.notificationRecyclerView.getVisibility() == View.VISIBLE);
    // Drops any activity started while the screen was set up, so the next nextStarted returns what
    // a tap started.
    nextStarted();
    tapRow(b.notificationRecyclerView, 0);
    Intent test = nextStarted();
    assertEquals(PrePostTestActivity.class.getName(), test.getComponent().getClassName());
    // The pre/post test screen reads the literal key question_id, while the answer screen below
    // uses KeyWords.keyQuestionId.
    assertEquals("q7", test.getStringExtra("question_id"));
    tapRow(b.notificationRecyclerView, 1);
    tapRow(b.notificationRecyclerView, 2);
    // A single null after two taps shows that neither the system row nor the order_medicine row
    // started any activity.
    assertNull(nextStarted());
    tapRow(b.notificationRecyclerView, 3);
    Intent answer = nextStarted();
    assertEquals(AnswerActivity.class.getName(), answer.getComponent().getClassName());
    assertEquals("q9", answer.getStringExtra(KeyWords.keyQuestionId));
  }

  /** A notification of the signed-in user, as the server lists it. */
  private void addNotification(String type, String questionId) {
    // With questionId null, Gson's addProperty stores a JSON null, as for the order_medicine row.
    com.google.gson.JsonObject n = new com.google.gson.JsonObject();
    n.addProperty("user_id", "1001");
    n.addProperty("type", type);
    n.addProperty("question_id", questionId);
    n.addProperty("title", "A " + type + " notification");
    // Appends the row to the server's notifications list, so added rows follow the seed rows in
    // the order of these calls.
    server.add("notifications", "id", n);
  }

  /** The user scrolls the list to row {@code i} and taps it. */
  private static void tapRow(androidx.recyclerview.widget.RecyclerView list, int i) {
    // Only laid-out rows have view holders; without the scroll and the idle that runs the layout
    // pass, findViewHolderForAdapterPosition could return null.
    list.scrollToPosition(i);
    idle();
    userTap(list.findViewHolderForAdapterPosition(i).itemView);
  }

  // --- PushCampainActivity (NotificationUtils.showCustomNotification copies the push data) ---

  private static Intent pushIntent() {
    // The header carries HTML bold tags, and the screen shows it as plain text without them. The
    // action_type profile decides where the action button leads.
    return new Intent(app(), PushCampainActivity.class)
        .putExtra(KeyWords.noti_type, "custom")
        .putExtra(KeyWords.header_Text, "<b>Winter care</b>")
        .putExtra(KeyWords.details_text, "Keep warm")
        .putExtra(KeyWords.btn_text, "Read more")
        .putExtra(KeyWords.pnm_id, "77")
        .putExtra(KeyWords.action_type, "profile");
  }

  @Test
  public void pushCampaign_showsNoticeReportsItAndActionOpensItsTarget() throws Exception {
    signIn();
    PushCampainActivity a = Robolectric.buildActivity(PushCampainActivity.class, pushIntent()).setup().get();
    // The received report is sent off the main thread, so the test waits until the server has at
    // least one request to that path.
    waitUntil(() -> !server.requestsTo("api/v2/notification_received").isEmpty());
    assertEquals("77", server.requestsTo("api/v2/notification_received").get(0).get("pnm_id"));
    // Opening the screen reports the push with pnm_id 77 and status explored.
    assertEquals("explored", server.requestsTo("api/v2/notification_received").get(0).get("status"));
    PushCampaingActivityBinding b = binding(a);
    assertEquals("Winter care", b.tvNoticeHeader.getText().toString());
    assertEquals("Keep warm", b.tvNoticeDetails.getText().toString());
    assertEquals("Read more", b.tvAction.getText().toString());
    // The intent has no image extra, so the image view stays hidden.
    assertEquals(View.GONE, b.imgNotice.getVisibility());
    userTap(b.tvAction);
    Intent main = nextStarted();
    assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    RedirectActionOptions options = (RedirectActionOptions) main.getParcelableExtra("REDIRECT_OPTIONS");
    // Action type profile becomes RedirectAction.profile on the MainActivity intent.
    assertEquals(RedirectAction.profile, options.getRedirectAction());
    assertTrue(a.isFinishing());
  }

  @Test
  public void pushCampaign_closeOpensAppAndSaveCountsTheCard() throws Exception {
    // Runs signed out; saving still works without a user.
    PushCampainActivity a = Robolectric.buildActivity(PushCampainActivity.class, pushIntent()).setup().get();
    PushCampaingActivityBinding b = binding(a);
    userTap(b.tvSave);
    // freshProcess cleared stored data, so the first save sets the counter to 1.
    assertEquals("1", UsersSharedInfoHelper.getUserData(app(), KeyWords.keyContentSavedCounter));
    // Peeking leaves the intent in the queue for the check two lines down, and the wait covers a
    // start that comes after the tap returns.
    waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
    assertTrue(a.isFinishing());
    assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    // A second screen with no push extras shows that the close button works without push data.
    PushCampainActivity c = Robolectric.buildActivity(PushCampainActivity.class, new Intent(app(), PushCampainActivity.class)).setup().get();
    // Drops anything the second screen started during setup, so the next check sees only the close
    // tap's start.
    nextStarted();
    userTap(((PushCampaingActivityBinding) binding(c)).imgCancel);
    assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    assertTrue(c.isFinishing());
  }

  // --- TurnOnNotificationHeadActivity (nothing starts it; plain intent) ---

  @Test
  public void turnOnHead_settingsButtonAsksOverlayPermissionAndNotNowCloses() {
    Activity a = Robolectric.buildActivity(TurnOnNotificationHeadActivity.class).setup().get();
    userTap(a.findViewById(R.id.goto_settings_btn));
    Intent settings = nextStarted();
    // The settings intent uses the overlay-permission action, which opens the system screen for
    // drawing over other apps.
    assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
    userTap(a.findViewById(R.id.not_now_btn));
    assertTrue(a.isFinishing());
  }

  // --- ui.saved_content.ViewSavedCardAndPushActivity (MenuFragment / ProfileActivity) ---

  @Test
  public void savedCards_aSavedPushIsListed() throws Exception {
    // Saving from the push screen is how a card gets into the saved list here, so the list screen
    // below has one entry to show.
    PushCampainActivity push = Robolectric.buildActivity(PushCampainActivity.class, pushIntent()).setup().get();
    userTap(((PushCampaingActivityBinding) binding(push)).tvSave);
    waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
    ViewSavedCardAndPushActivity a = Robolectric.buildActivity(ViewSavedCardAndPushActivity.class).setup().get();
    ActivityViewSavedCardAndPushBinding b = binding(a);
    // The saved list loads away from the main thread, so the adapter count is polled until it
    // reaches 1.
    waitUntil(() -> b.contentRecyclerView.getAdapter().getItemCount() == 1);
    assertEquals(a.getString(R.string.profile_saved_tips), b.toolbar.getTitle().toString());
    assertEquals(View.GONE, b.progressBar.getVisibility());
    assertEquals(View.VISIBLE, b.contentRecyclerView.getVisibility());
    assertEquals(1, b.contentRecyclerView.getAdapter().getItemCount());
  }

  /** The screen's observer (StateObserver) delivers an empty list: the list hides, the note shows. */
  @Test
  public void savedCards_emptyListShowsNote() {
    ViewSavedCardAndPushActivity a = Robolectric.buildActivity(ViewSavedCardAndPushActivity.class).setup().get();
    ActivityViewSavedCardAndPushBinding b = binding(a);
    // Calls the screen's static display method directly with an empty list, standing in for what
    // its observer would deliver.
    ViewSavedCardAndPushActivity.showSavedContent(a, java.util.Collections.emptyList());
    assertEquals(View.GONE, b.progressBar.getVisibility());
    assertEquals(View.GONE, b.contentRecyclerView.getVisibility());
    assertEquals(View.VISIBLE, b.saveCountTV.getVisibility());
  }

  // --- NotificationActionService ("No Notification For Today" action of a push) ---

  @Test
  public void notificationAction_noNotificationTodaySavesDateAndDismisses() {
    NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    // Posts notification 5 first, so the service's dismiss step has something to cancel.
    nm.notify(5, new Notification.Builder(app(), MayaApp.CHANNEL_ID).setContentTitle("t").build());
    Intent intent = new Intent(app(), NotificationActionService.class)
        .setAction("No Notification For Today").putExtra("id", 5).putExtra("pnm_id", "77");
    // Calling onHandleIntent directly runs the handling on the test thread, so its results are
    // visible with no looper idling.
    Robolectric.buildService(NotificationActionService.class, intent).create().get().onHandleIntent(intent);
    // Builds today's date in the dd-MMM-yyyy pattern with the default locale, the string the
    // service is expected to store.
    String today = new java.text.SimpleDateFormat("dd-MMM-yyyy").format(new java.util.Date());
    assertEquals(today, UsersSharedInfoHelper.getUserNonRemovalStringData(app(), KeyWords.keyNoNotificationDate));
    assertTrue(posted().isEmpty());
    Intent other = new Intent(app(), NotificationActionService.class).setAction("no notification for today");
    // The date is reset to empty first, so an unchanged value below proves the lowercase action
    // saved nothing; the action match is case-sensitive.
    UsersSharedInfoHelper.saveUserNonRemovalData(app(), KeyWords.keyNoNotificationDate, "");
    Robolectric.buildService(NotificationActionService.class, other).create().get().onHandleIntent(other);
    assertEquals("", UsersSharedInfoHelper.getUserNonRemovalStringData(app(), KeyWords.keyNoNotificationDate));
  }

  // --- NotificationMessagingService (FCM delivers the message) ---

  private static void deliver(RemoteMessage message) {
    // Each delivery uses a new service instance and calls onMessageReceived directly, as the FCM
    // library would on arrival.
    Robolectric.buildService(NotificationMessagingService.class).create().get().onMessageReceived(message);
  }

  @Test
  public void push_featureMessagePostsNotification() {
    // The data keys subject and message become the notification's title and text.
    deliver(new RemoteMessage.Builder("maya@fcm").addData("subject", "New answer")
        .addData("message", "Your question was answered").addData("type", "Answered").build());
    assertEquals(1, posted().size());
    Notification n = posted().get(0);
    assertEquals("New answer", n.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("Your question was answered", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
  }

  @Test
  public void push_untitledMessageShowsNothingAndUpdateStateOnlyFlagsRemoteConfig() {
    // A message with a type but no title posts nothing, and a message with state update only sets
    // the remote-config flag.
    deliver(new RemoteMessage.Builder("maya@fcm").addData("type", "Answered").build());
    deliver(new RemoteMessage.Builder("maya@fcm").addData("state", "update").build());
    assertTrue(posted().isEmpty());
    assertTrue(UsersSharedInfoHelper.isNeedToUpdateRemoteConfig(app()));
  }

  @Test
  public void push_callReminderShownForOwnUserOnly() {
    signIn();
    // The builder is reused: addData stores into a map, so the second user_id_to value 1001
    // replaces 99 in the second message.
    RemoteMessage.Builder reminder = new RemoteMessage.Builder("maya@fcm").addData("action", "ACTION_CALL")
        .addData("type", "REMINDER").addData("tag", "five").addData("title", "Call soon")
        .addData("body", "Your call starts in 5 minutes").addData("schedule_id", "12");
    deliver(reminder.addData("user_id_to", "99").build());
    // A reminder addressed to user 99 is dropped because the signed-in user is 1001.
    assertTrue(posted().isEmpty());
    deliver(reminder.addData("user_id_to", "1001").build());
    assertEquals(1, posted().size());
    assertEquals("Call soon", posted().get(0).extras.getString(Notification.EXTRA_TITLE));
    // Tag five also records that the five-minute reminder was shown.
    assertTrue(UsersSharedInfoHelper.isShowFiveMinuteReminder(app()));
  }

  @Test
  public void push_callRemindersForTwoBookingsEachOpenTheirOwn() {
    signIn();
    for (String id : new String[] {"12", "14"}) {
      deliver(new RemoteMessage.Builder("maya@fcm").addData("action", "ACTION_CALL").addData("type", "REMINDER")
          .addData("title", "Call " + id).addData("body", "Your call starts soon").addData("schedule_id", id)
          .addData("user_id_to", "1001").build());
    }
    // Two schedules give two notifications showing at once, so the second does not replace the
    // first.
    assertEquals(2, posted().size());
    for (Notification n : posted()) {
      // Titles are Call 12 and Call 14; substring(5) drops the first five characters and leaves
      // the schedule id, for example 12.
      String id = n.extras.getString(Notification.EXTRA_TITLE).substring(5);
      // getSavedIntent gives the intent the notification's tap would launch; each must carry its
      // own schedule id, not the other booking's.
      Intent open = shadowOf(n.contentIntent).getSavedIntent();
      assertEquals(Integer.parseInt(id), open.getIntExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_SCHEDULE_ID", 0));
    }
  }

  // --- Receivers (broadcasts as the system / the app's alarms send them) ---

  @Test
  public void installReferrer_storesDecodedReferrer() {
    // The package is set so the broadcast reaches this app's receivers; the referrer extra is
    // URL-encoded.
    app().sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
        .setPackage(app().getPackageName()).putExtra("referrer", "utm_source%3Dads%26utm_medium%3Dcpc"));
    idle();
    // The receiver stores the URL-decoded referrer, with each %3D turned into = and each %26 into
    // &.
    assertEquals("utm_source=ads&utm_medium=cpc",
        app().getSharedPreferences("referrer", 0).getString("referrer", null));
  }

  @Test
  public void inactiveUserAlarm_postsReminderAndRearmsAlarm() {
    // An explicit broadcast to the receiver class, as an alarm for an inactive user would deliver
    // it.
    app().sendBroadcast(new Intent(app(),
        com.zalrinex.mayaapaapp.broadcastreceivers.InActiveUserAlarmReceiver.class));
    idle();
    Notification n = posted().get(0);
    assertEquals(app().getString(R.string.ask_maya_apa_noti_title), n.extras.getString(Notification.EXTRA_TITLE));
    Intent open = shadowOf(n.contentIntent).getSavedIntent();
    assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
    // The tap intent opens MainActivity with isInActiveUserNoti set, so the app can tell it was
    // opened from this reminder.
    assertTrue(open.getBooleanExtra("isInActiveUserNoti", false));
    android.app.AlarmManager am = (android.app.AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
    // The receiver schedules the next alarm, so the reminder repeats.
    assertNotNull(shadowOf(am).getNextScheduledAlarm());
  }

  @Test
  public void videoCallReminder_postedOncePerTagAndOnlyWithoutId() {
    // action_data 12 is the schedule id that the notification's tap intent carries.
    Intent five = new Intent(app(), com.zalrinex.mayaapaapp.broadcastreceivers.NotificationReceiver.class)
        .putExtra("title", "Video call").putExtra("body", "Starts in 5 minutes").putExtra("tag", "five")
        .putExtra("action_data", 12);
    app().sendBroadcast(five);
    idle();
    assertEquals(1, posted().size());
    Intent open = shadowOf(posted().get(0).contentIntent).getSavedIntent();
    assertEquals(12, open.getIntExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_SCHEDULE_ID", 0));
    // The same tag five broadcast a second time, then a thirty broadcast that carries an id, then
    // an hour broadcast; after all three, one notification is still showing.
    app().sendBroadcast(five);
    app().sendBroadcast(new Intent(five).putExtra("tag", "thirty").putExtra("id", 3));
    app().sendBroadcast(new Intent(five).putExtra("tag", "hour"));
    idle();
    assertEquals(1, posted().size());
  }

  @Test
  public void videoCallReminders_forTwoBookingsEachOpenTheirOwn() {
    // Two bookings with different tags and schedule ids, 12 and 14, as their alarms would send
    // them.
    Intent thirty = new Intent(app(), com.zalrinex.mayaapaapp.broadcastreceivers.NotificationReceiver.class)
        .putExtra("title", "Call 12").putExtra("body", "Starts in 30 minutes").putExtra("tag", "thirty")
        .putExtra("action_data", 12);
    app().sendBroadcast(thirty);
    app().sendBroadcast(new Intent(thirty).putExtra("title", "Call 14").putExtra("tag", "five").putExtra("action_data", 14));
    idle();
    // Both reminders stay posted, one for each booking.
    assertEquals(2, posted().size());
    for (Notification n : posted()) {
      String id = n.extras.getString(Notification.EXTRA_TITLE).substring(5);
      Intent open = shadowOf(n.contentIntent).getSavedIntent();
      assertEquals(Integer.parseInt(id), open.getIntExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_SCHEDULE_ID", 0));
    }
  }

  // ---- workers, run as WorkManager runs them: through the app's HiltWorkerFactory

  @Test
  public void popupConfigWorker_emptyTableIsFilledFromTheServer() throws Exception {
    signIn();
    // Runs the worker through the test helper with 0 as its second argument; the worker reports
    // success.
    assertEquals(androidx.work.ListenableWorker.Result.success(),
        runWorker(com.zalrinex.mayaapaapp.services.PopupConfigWorker.class, 0));
    // Polls until the popup-config table holds the two configs from the server.
    waitUntil(() -> DatabaseHandler.getInstance(app()).getPopupConfigs().blockingGet().size() == 2);
    assertEquals("Ask a doctor", DatabaseHandler.getInstance(app()).getPopupConfigs().blockingGet().get(0).getPopupName());
  }

  @Test
  public void popupConfigWorker_reportsSuccessOnlyOnceTheTableIsFilled() throws Exception {
    signIn();
    assertEquals(androidx.work.ListenableWorker.Result.success(),
        runWorker(com.zalrinex.mayaapaapp.services.PopupConfigWorker.class, 0));
    // Checked with no waiting: once the worker has reported success, both rows are already in the
    // table.
    assertEquals(2, DatabaseHandler.getInstance(app()).getPopupConfigs().blockingGet().size());
  }

  /** No FCM token here (no Play services): the worker sends and binds no empty token, it retries. */
  @Test
  public void fcmTokenWorker_withoutATokenRetries_givesUpAfterThreeAttempts() throws Exception {
    signIn();
    // With no token to send, the worker asks to run again instead of reporting success.
    assertEquals(androidx.work.ListenableWorker.Result.retry(),
        runWorker(com.zalrinex.mayaapaapp.worker.FCMTokenUpdateWorker.class, 0));
    // No token was sent to the server, no push binding was made and no FCM value was stored.
    assertTrue(server.requestsTo("api/v1/store/gcm").isEmpty());
    assertTrue(server.list("push_bindings").isEmpty());
    assertTrue(UsersSharedInfoHelper.getFcm(app()) == null || UsersSharedInfoHelper.getFcm(app()).get("fcm") == null);
    // With the helper's second argument at 3, the worker stops retrying and reports failure.
    assertEquals(androidx.work.ListenableWorker.Result.failure(),
        runWorker(com.zalrinex.mayaapaapp.worker.FCMTokenUpdateWorker.class, 3));
  }
}
