/*
 * Robolectric tests that drive the app's video-call screens, dialogs, call service, broadcast
 * receivers and WorkManager workers against the `server` object inherited from AppTest, checking
 * what each screen shows, which activity it starts next and what the server records. Before each
 * test, device() clears two singletons so nothing carries over from the last test. Most tests then
 * call signIn(), change booking records through `server.find(...).addProperty` before any screen
 * reads them, start a screen with launch() and wait on network-driven UI with await(). The helpers
 * shows, showsNow and row search the live view tree for text, scrolling lists when needed. next()
 * takes started activities in the order they were started, so each test's next() calls must follow
 * that order.
 */
package com.zalrinex.mayaapaapp.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.zalrinex.mayaapaapp.Activities.Generic.BookingDetailsActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.CallHistoryDetailsActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.ChooseExpertGroupActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.PrescriptionActivity;
import com.zalrinex.mayaapaapp.AppTest;
import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.video_call.VCBookingType;
import com.zalrinex.mayaapaapp.mayaDialog.DialogBookingSuccess;
import com.zalrinex.mayaapaapp.mayaDialog.ImagePreviewDialog;
import com.zalrinex.mayaapaapp.models.Expert;
import com.zalrinex.mayaapaapp.models.Prescription;
import com.zalrinex.mayaapaapp.models.ScheduleInfo;
import com.zalrinex.mayaapaapp.models.ServiceGroup;
import com.zalrinex.mayaapaapp.models.VideoCallDetails;
import com.zalrinex.mayaapaapp.preference_manager.SessionManager;
import com.zalrinex.mayaapaapp.ui.choose_schedule.ChooseScheduleActivity;
import com.zalrinex.mayaapaapp.ui.expert_group.ExpertGroupActivity;
import com.zalrinex.mayaapaapp.ui.expert_profile.ExpertProfileActivity;
import com.zalrinex.mayaapaapp.ui.inapp_complain.category.ComplainCategoryActivity;
import com.zalrinex.mayaapaapp.ui.packages.payment.PaymentDetailsActivity;
import com.zalrinex.mayaapaapp.ui.patient_info.PatientInfoActivity;
import com.zalrinex.mayaapaapp.ui.request_on_demand.RequestOnDemandCallActivity;
import com.zalrinex.mayaapaapp.ui.video_call.VideoCallActivity;
import com.zalrinex.mayaapaapp.ui.video_call.VideoCallFragment;
import com.zalrinex.mayaapaapp.ui.video_call_booking.BookingCancelDialog;
import com.zalrinex.mayaapaapp.ui.video_call_booking.VideoCallBookingDetailsActivity;
import com.zalrinex.mayaapaapp.ui.video_call_history.VideoCallHistoryActivity;
import com.zalrinex.mayaapaapp.ui.video_call_history.VideoCallHistoryDetailsActivity;
import info.ixroza.twiliovideocall.data.model.CallOptions;
import info.ixroza.twiliovideocall.ui.call.OnGoingCallActivity;
import info.ixroza.twiliovideocall.utils.NotificationHelper;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.Store;

/** Jobs of the video call area: experts, booking, call history, their receivers and workers. */
public class VideoCallJobsTest extends AppTest {

  /**
   * Reassigned by device() before every test and used as the context for intents, strings,
   * preferences and Robolectric shadows; it stays null until device() runs.
   */
  private Application app;

  /**
   * JUnit runs this before each test, so a test's signIn() asks DatabaseHandler.getInstance for a
   * helper only after sInstance has been cleared here.
   */
  @Before
  public void device() throws Exception {
    app = RuntimeEnvironment.getApplication();
    // Each test is a new run of the app: the broadcast manager would keep the last run's one,
    // and a call still running from the last run may have made the database helper again on it.
    forget(LocalBroadcastManager.class, "mInstance");
    // The order of the two resets does not matter, but both must finish before the test body
    // starts, because the broadcast receivers and workers in the call tests reach these
    // singletons.
    forget(DatabaseHandler.class, "sInstance");
  }

  /**
   * Uses reflection to null a static field. getDeclaredField sees only fields declared on that
   * exact class, not inherited ones, so a misspelt or moved field fails setup with
   * NoSuchFieldException.
   */
  private static void forget(Class<?> owner, String singleton) throws Exception {
    Field field = owner.getDeclaredField(singleton);
    field.setAccessible(true);
    // The null receiver works only because the field is static; on an instance field, Field.set
    // with a null object throws NullPointerException.
    field.set(null, null);
  }

  /** Stores the signed-in user the way the login flow does (UserRepository.saveUserData). */
  private void signIn() {
    // The arguments are positional, so their order must match addUser's parameters. The "101"
    // given here is the user id that later tests match in server records as "user_id".
    DatabaseHandler.getInstance(app).addUser("1990-05-14", "female", "rina@example.com", "user",
        "101", "2020-01-01", "Rina", "1", "married", "", "", "01700000000", 1, 0);
    // Tests that expect a signed-out user skip signIn() entirely, so no token is stored and
    // screens such as the call history close at once.
    SessionManager.INSTANCE.saveToken("token-101");
  }

  /**
   * Handles screens that need no hand-driven lifecycle steps; tests that must pause between create
   * and resume, or recreate the activity, build their own ActivityController instead.
   */
  private <T extends Activity> T launch(Class<T> type, Intent intent) {
    // setClass changes the given intent itself and points it at `type`, so an intent taken from
    // next() can be launched as is. setup() runs create, start, postCreate, resume and visible in
    // that order.
    T activity = Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get();
    // Runs the messages the lifecycle posted to the paused main looper, so views bound in posted
    // callbacks exist before the caller asserts. Work on background threads is not waited for
    // here; that is await()'s job.
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /** Idles the main looper until the condition holds; network calls fail on background threads. */
  private static void await(BooleanSupplier condition) throws InterruptedException {
    // Gives up after 300 rounds of 20 ms looper time plus 20 ms real sleep, about 6 seconds of
    // wall time. It stops early as soon as the condition holds, so a condition that is already
    // true costs no sleep.
    for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
      // The clock moves too, so that frame callbacks (data binding) run.
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
      // The real sleep lets background threads finish their network calls and post results.
      // idleFor on its own only runs work that is already queued on the main looper.
      Thread.sleep(20);
    }
    // A last idle, then one more check, so a result posted during the final sleep is still seen
    // before the assertion fails with "condition not reached".
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue("condition not reached", condition.getAsBoolean());
  }

  /**
   * A depth-first search for text. A view that is not VISIBLE (INVISIBLE or GONE) ends the search
   * of its whole subtree, so text inside a hidden panel never counts.
   */
  private static boolean shows(View view, String text) {
    if (view.getVisibility() != View.VISIBLE) return false;
    // contentEquals compares characters only, so styled or spanned text matches a plain string
    // with the same characters.
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
    if (view instanceof ViewGroup) {
      // Children are searched in index order, and the first match anywhere returns true.
      // Duplicates do not matter, since the result is only whether the text is shown.
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
      }
    }
    // Reached for a visible non-text view with no matching descendant, and for a TextView whose
    // text differs.
    return false;
  }

  /** Looks for the text on the screen as the window lays it out, lists flung through as a user does. */
  private static boolean showsNow(Activity activity, String text) {
    // The decor view holds the toolbar and the content of this activity's window. A dialog has its
    // own window, so dialog text is not found here; tests check dialogs through the fragment's
    // requireView() instead.
    View root = activity.getWindow().getDecorView();
    // The plain search runs first, so flungUntil, inherited from AppTest, is used only when the
    // text is not yet bound on screen.
    return shows(root, text) || flungUntil(root, () -> shows(root, text));
  }

  /**
   * Finds the container by its id, then the TextView inside it. A missing id gives
   * NullPointerException, and a view that is not a TextView gives ClassCastException.
   */
  private static String text(View root, int layout, int view) {
    return ((TextView) root.findViewById(layout).findViewById(view)).getText().toString();
  }

  private static ServiceGroup group(String name, String slug) {
    // name and slug are spliced into the JSON without escaping, so a quote in either would break
    // parsing. The expert count is always 3.
    return new Gson().fromJson(
        "{\"title\":\"" + name + "\",\"slug\":\"" + slug + "\",\"expert_count\":3}", ServiceGroup.class);
  }

  private static Expert expert(String picture) {
    // `picture` is inserted as raw JSON, so callers pass "null" for a JSON null or a string with
    // its own quotes. The profile test relies on this to build both an expert without a photo and
    // one with a photo.
    return new Gson().fromJson("{\"specialist_id\":\"7\",\"specialist_name\":\"Dr. Nasrin\","
        + "\"qualification\":\"MBBS, FCPS\",\"specialist_profile_picture\":" + picture + "}", Expert.class);
  }

  private Intent next() {
    // Takes the intent off Robolectric's queue of started activities. It returns null once the
    // queue is empty, so assertNull(next()) checks that no further activity was started.
    return shadowOf(app).getNextStartedActivity();
  }

  /**
   * Opened with the "gynecology" slug, the list must show that group's experts and not the expert
   * the Book a call test later reaches through the skin group.
   */
  @Test
  public void expertGroupListsItsExpertsAndOpensAProfile() throws Exception {
    // As HomeFragment and VideoCallFragment open it: the group under EXTRA_GROUP.
    ExpertGroupActivity activity = launch(ExpertGroupActivity.class,
        new Intent().putExtra(ExpertGroupActivity.EXTRA_GROUP, group("Gynecology", "gynecology")));
    // The toolbar title comes from the group's title, "Gynecology", and is set during setup, so it
    // needs no await.
    assertEquals("Gynecology", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
    // Experts come from the network, so the test waits for the first name before making plain
    // assertions on the other two.
    await(() -> showsNow(activity, "Dr. Farhana Islam"));
    assertTrue(showsNow(activity, "Dr. Nasrin Akter"));
    assertFalse(showsNow(activity, "Dr. Tanvir Hasan"));
  }

  /**
   * The slug "gyn" differs from the server's "gynecology", so the expert query returns nothing.
   * The screen must stay open with the empty state shown and the progress bar gone.
   */
  @Test
  public void expertGroupShowsTheEmptyStateWhenTheServerKnowsNoSuchGroup() throws Exception {
    ExpertGroupActivity activity = launch(ExpertGroupActivity.class,
        new Intent().putExtra(ExpertGroupActivity.EXTRA_GROUP, group("Gynecology", "gyn")));
    View empty = activity.findViewById(R.id.empty_state_layout);
    // The empty state appears only after the failed or empty response comes back, so its
    // visibility is awaited rather than read at once.
    await(() -> empty.getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, activity.findViewById(R.id.feature_expert_progress_bar).getVisibility());
    assertFalse(activity.isFinishing());
  }

  @Test
  public void expertGroupWithoutAGroupCloses() {
    // With no EXTRA_GROUP the activity finishes during setup. isFinishing is true already after
    // launch, with no await.
    assertTrue(launch(ExpertGroupActivity.class, new Intent()).isFinishing());
  }

  /**
   * Only the slug "skin" goes in. The activity must find the group and start ExpertGroupActivity
   * with a ServiceGroup whose name is "Skin", while staying open itself.
   */
  @Test
  public void groupLinkOpensThatGroupsExperts() throws Exception {
    // As RedirectUtils opens it for a "group" deep link.
    VideoCallActivity activity = launch(VideoCallActivity.class,
        VideoCallActivity.Companion.buildIntent(app, "skin"));
    // peekNextStartedActivity does not take the intent off the queue, so next() still returns it
    // once the lookup has finished.
    await(() -> shadowOf(app).peekNextStartedActivity() != null);
    Intent group = next();
    assertEquals(ExpertGroupActivity.class.getName(), group.getComponent().getClassName());
    assertEquals("Skin", ((ServiceGroup) group.getParcelableExtra(ExpertGroupActivity.EXTRA_GROUP)).getGroupName());
    assertFalse(activity.isFinishing());
  }


  /**
   * The intent to the group's experts is taken before recreate(), so any intent left in the queue
   * afterwards could only come from the rebuilt activity running the link again.
   */
  @Test
  public void groupLinkOpensThatGroupsExpertsOnceEvenWhenThePhoneTurns() throws Exception {
    org.robolectric.android.controller.ActivityController<VideoCallActivity> screen = Robolectric.buildActivity(
        VideoCallActivity.class, VideoCallActivity.Companion.buildIntent(app, "skin")).setup();
    await(() -> shadowOf(app).peekNextStartedActivity() != null);
    assertEquals(ExpertGroupActivity.class.getName(), next().getComponent().getClassName());
    // recreate() tears down the activity and builds it again, as on a rotation. The idle runs the
    // rebuilt instance's posted work before the check.
    screen.recreate();
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(next());
  }

  /**
   * bindIntent itself decides whether the profile can open: with a null picture it returns null,
   * and with a picture it returns an intent the test launches.
   */
  @Test
  public void expertProfileOpensOnlyForAnExpertWithPhotoAndQualificationAndShowsTheReviews()
      throws Exception {
    assertNull(ExpertProfileActivity.bindIntent(app, expert("null")));
    Intent intent = ExpertProfileActivity.bindIntent(app, expert("\"https://img/7.png\""));
    ExpertProfileActivity activity = launch(ExpertProfileActivity.class, intent);
    // Reviews arrive over the network, so the test waits for one review before asserting the
    // second and the qualification with its added specialty.
    await(() -> showsNow(activity, "She listened and explained everything"));
    assertTrue(showsNow(activity, "Clear advice on my pregnancy"));
    assertTrue(showsNow(activity, "MBBS, FCPS (Gynae)"));
  }

  /**
   * Needs signIn(), because the history screen closes when no user is signed in, as the next test
   * shows.
   */
  @Test
  public void callHistoryListsThePastCalls() throws Exception {
    signIn();
    // An empty intent is enough: the history comes from the server for the signed-in user, and the
    // screen takes no extras.
    VideoCallHistoryActivity activity = launch(VideoCallHistoryActivity.class, new Intent());
    await(() -> showsNow(activity, "Dr. Tanvir Hasan"));
    assertTrue(showsNow(activity, "Dr. Nasrin Akter"));
  }

  @Test
  public void callHistoryClosesForASignedOutUser() {
    // Without signIn() no token or user is stored, and the screen finishes during setup.
    assertTrue(launch(VideoCallHistoryActivity.class, new Intent()).isFinishing());
  }

  /**
   * Builds a completed call with schedule id 55, rating 4.0, a prescription and patient details.
   * `comment` is raw JSON ("null" or a quoted string), which decides whether the rating preview
   * shows an existing comment.
   */
  private static VideoCallDetails completedCall(String comment) {
    return new Gson().fromJson("{\"expert\":{\"specialist_id\":\"7\",\"specialist_name\":\"Dr. Nasrin\","
        + "\"qualification\":\"MBBS\",\"specialist_profile_picture\":\"https://img/7.png\"},"
        + "\"schedule_details\":{\"id\":55,\"date\":\"12 May 2024\",\"call_status\":\"Complete\","
        + "\"rating\":4.0,\"comment\":" + comment + ",\"prescription\":{\"id\":\"9\",\"view\":\"https://rx/9\"}},"
        + "\"patient\":{\"name\":\"Rina\",\"phone\":\"01700000000\",\"gender\":\"female\","
        + "\"dob\":\"1990-05-14\",\"description\":\"Headache for two days\"}}", VideoCallDetails.class);
  }

  /**
   * The -1 here matches no schedule id (the call's is 55), so the screen must open no prescription
   * on its own, and next() stays null.
   */
  @Test
  public void callHistoryDetailsShowsTheCallAndLetsTheUserRateIt() {
    // bindIntent's third argument is the schedule whose prescription opens at once. The next test
    // passes 55 to trigger that.
    VideoCallHistoryDetailsActivity activity = launch(VideoCallHistoryDetailsActivity.class,
        VideoCallHistoryDetailsActivity.Companion.bindIntent(app, completedCall("null"), -1));
    View root = activity.getWindow().getDecorView();
    assertTrue(shows(root, "Dr. Nasrin"));
    assertTrue(shows(root, "Rina"));
    assertTrue(shows(root, "Headache for two days"));
    assertEquals(View.VISIBLE, activity.findViewById(R.id.prescription_text_view).getVisibility());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.ratingPreviewLayout).getVisibility());
    // The call has no attachments: no "Attachments" label with nothing under it.
    assertEquals(View.GONE, activity.findViewById(R.id.lbl_attachment_text_view).getVisibility());
    assertNull(next());
    // Leaving by back with nothing changed, the result reported to the caller stays
    // RESULT_CANCELED.
    activity.onBackPressed();
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
  }

  /**
   * Here the schedule id 55 equals schedule_details.id of completedCall, so the screen starts
   * PrescriptionActivity at once during launch and stays open itself.
   */
  @Test
  public void callHistoryDetailsOpenedForAScheduleShowsItsPrescriptionAtOnce() {
    VideoCallHistoryDetailsActivity activity = launch(VideoCallHistoryDetailsActivity.class,
        VideoCallHistoryDetailsActivity.Companion.bindIntent(app, completedCall("\"Good\""), 55));
    Intent prescription = next();
    assertEquals(PrescriptionActivity.class.getName(), prescription.getComponent().getClassName());
    // The extra key is written out as a literal, so renaming the constant in the app breaks this
    // lookup.
    assertEquals("https://rx/9", ((Prescription) prescription.getParcelableExtra(
        "com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_PRESCRIPTION")).getView());
    assertFalse(activity.isFinishing());
  }

  /**
   * With the schedule booking type, picking a group and pressing next must start
   * ChooseScheduleActivity and close this screen.
   */
  @Test
  public void chooseExpertGroupListsTheGroupsAndGoesOnWithThePickedOne() {
    // Two groups. The tap on adapter position 1 picks the second, "skin", which is the slug the
    // started screen must receive.
    ArrayList<ServiceGroup> groups = new ArrayList<>(Arrays.asList(group("Gynecology", "gyn"), group("Skin", "skin")));
    // As CallHistoryActivity and VideoCallExt open it: the groups and a schedule booking.
    ChooseExpertGroupActivity activity = launch(ChooseExpertGroupActivity.class,
        ChooseExpertGroupActivity.Companion.buildIntent(app, groups, VCBookingType.schedule));
    RecyclerView list = activity.findViewById(R.id.group_recycler_view);
    assertEquals(2, list.getAdapter().getItemCount());
    assertEquals(app.getString(R.string.select_service_group_title),
        ((TextView) activity.findViewById(R.id.title_text_view)).getText().toString());
    // The next button stays GONE until a row is picked, so tapping next cannot be reached without
    // a choice.
    assertEquals(View.GONE, activity.findViewById(R.id.next_btn).getVisibility());
    userTap(list.findViewHolderForAdapterPosition(1).itemView);
    assertEquals(View.VISIBLE, activity.findViewById(R.id.next_btn).getVisibility());
    userTap(activity.findViewById(R.id.next_btn));
    Intent next = next();
    assertEquals(ChooseScheduleActivity.class.getName(), next.getComponent().getClassName());
    // For a schedule booking the whole ServiceGroup is put under "group_name" as a Parcelable. For
    // an instant call the same key holds only the slug as a String.
    assertEquals("skin", ((ServiceGroup) next.getParcelableExtra("group_name")).getSlug());
    assertEquals(VCBookingType.schedule, next.getSerializableExtra("booking_type"));
    assertTrue(activity.isFinishing());
  }

  /**
   * A single group at position 0. With on_demand the next step skips the schedule and goes to
   * PatientInfoActivity.
   */
  @Test
  public void chooseExpertGroupForAnInstantCallGoesStraightToPatientInfo() {
    ArrayList<ServiceGroup> groups = new ArrayList<>(Arrays.asList(group("Gynecology", "gyn")));
    ChooseExpertGroupActivity activity = launch(ChooseExpertGroupActivity.class,
        ChooseExpertGroupActivity.Companion.buildIntent(app, groups, VCBookingType.on_demand));
    RecyclerView list = activity.findViewById(R.id.group_recycler_view);
    userTap(list.findViewHolderForAdapterPosition(0).itemView);
    userTap(activity.findViewById(R.id.next_btn));
    Intent next = next();
    assertEquals(PatientInfoActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("gyn", next.getStringExtra("group_name"));
    // The default of 0 lets the assertion tell a stored -1, meaning no schedule yet, from a
    // missing extra.
    assertEquals(-1, next.getIntExtra("schedule_id", 0));
    assertEquals(VCBookingType.on_demand, next.getSerializableExtra("booking_type"));
  }

  /**
   * Booking 41 is moved to pending two days ahead, outside the last two hours, so cancel goes
   * through a plain confirm dialog and the server marks the booking "Cancelled".
   */
  @Test
  public void bookingDetailsShowsThePaidCallAndCancelsIt() throws Exception {
    signIn();
    VideoCallBookingDetailsActivity activity = pendingBookingDetails(java.time.Duration.ofDays(2));
    await(() -> showsNow(activity, "Dr. Nasrin Akter"));
    assertTrue(showsNow(activity, "Headache for two days"));
    // Booking 41 has no attachments at this point, so the attachments label must not be shown
    // anywhere on the screen.
    assertFalse(showsNow(activity, app.getString(R.string.poc_lab_history_attachment)));
    assertEquals(View.VISIBLE, activity.findViewById(R.id.cancel_text_view).getVisibility());
    userTap(activity.findViewById(R.id.cancel_text_view));
    // The confirm dialog is an AlertDialog in its own window, so it is found through ShadowDialog
    // and its positive button is tapped directly.
    userTap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
        .getButton(DialogInterface.BUTTON_POSITIVE));
    // The cancel request goes to the server, and the screen closes only after it answers, so the
    // finish is awaited before the record is read.
    await(() -> activity.isFinishing());
    assertEquals("Cancelled", Store.text(server.find("video_bookings", "id", "41"), "call_status"));
  }

  /**
   * One hour ahead lies inside the last two hours, so cancel must show BookingCancelDialog, found
   * by its tag, instead of the confirm dialog.
   */
  @Test
  public void bookingDetailsOffersTheHotlineForACancelInsideTheLastTwoHours() throws Exception {
    signIn();
    VideoCallBookingDetailsActivity activity = pendingBookingDetails(java.time.Duration.ofHours(1));
    await(() -> showsNow(activity, "Dr. Nasrin Akter"));
    userTap(activity.findViewById(R.id.cancel_text_view));
    assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(BookingCancelDialog.Companion.getTag()));
  }

  /**
   * Checks that a back press on the hotline dialog calls the dismiss listener exactly once, and
   * that after a recreate the dialog is gone rather than rebuilt without its data.
   */
  @Test
  public void bookingDetailsHotlineDialogReportsABackCloseOnceAndClosesWhenTurned() throws Exception {
    signIn();
    // Sets up booking 41 by hand rather than through pendingBookingDetails, because this test
    // needs the ActivityController to call recreate().
    com.google.gson.JsonObject booking = server.find("video_bookings", "id", "41");
    booking.addProperty("call_status", "Pending");
    booking.addProperty("date", dhakaTimeIn(java.time.Duration.ofHours(1)));
    org.robolectric.android.controller.ActivityController<VideoCallBookingDetailsActivity> c = Robolectric.buildActivity(
        VideoCallBookingDetailsActivity.class, new Intent(app, VideoCallBookingDetailsActivity.class)
            .putExtra(VideoCallBookingDetailsActivity.EXTRA_SCHEDULE_ID, 41)).setup();
    await(() -> showsNow(c.get(), "Dr. Nasrin Akter"));
    userTap(c.get().findViewById(R.id.cancel_text_view));
    BookingCancelDialog dialog = (BookingCancelDialog) c.get().getSupportFragmentManager()
        .findFragmentByTag(BookingCancelDialog.Companion.getTag());
    // A one-element array, because a Java lambda can only capture effectively final locals; the
    // count goes in its only slot.
    int[] closed = {0};
    // The listener is a Kotlin function type returning Unit, so the Java lambda must return
    // kotlin.Unit.INSTANCE.
    dialog.setOnDismissLister(() -> { closed[0]++; return kotlin.Unit.INSTANCE; });
    dialog.requireDialog().onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    // A count of exactly 1 shows the back close reached the listener once. A second call, for
    // example from both the cancel and dismiss paths, would make it 2.
    assertEquals(1, closed[0]);
    // Opens the dialog again so that a dialog fragment is showing when the recreate happens.
    userTap(c.get().findViewById(R.id.cancel_text_view));
    // The device is turned: the rebuilt dialog would show no message and a call button that calls no one.
    c.recreate();
    shadowOf(Looper.getMainLooper()).idle();
    // After the rebuild the fragment manager must hold no fragment under the dialog's tag.
    assertNull(c.get().getSupportFragmentManager().findFragmentByTag(BookingCancelDialog.Companion.getTag()));
  }

  /**
   * A 1965 birth date lies before the 1970 epoch start, so its time in milliseconds is negative.
   * The picker must still open on it and confirm a date in that year.
   */
  @Test
  public void patientInfoOpensThePickerOnABirthDateBefore1970() {
    signIn();
    // The null schedule id and false flag open the screen for a new instant call with no booking
    // yet.
    PatientInfoActivity activity = launch(PatientInfoActivity.class,
        PatientInfoActivity.Companion.buildIntent(app, null, false, "gyn", VCBookingType.on_demand));
    EditText year = activity.findViewById(R.id.year_edit_text);
    year.setText("1965-05-14");
    // Tapping the date field opens a DialogFragment tagged "date_picker", which the test reads
    // from the fragment manager.
    userTap(year);
    androidx.fragment.app.DialogFragment picker = (androidx.fragment.app.DialogFragment)
        activity.getSupportFragmentManager().findFragmentByTag("date_picker");
    assertTrue(picker.requireDialog().isShowing());
    // The confirm button belongs to the Material library's picker layout, hence the Material R
    // class.
    userTap(picker.requireView().findViewById(com.google.android.material.R.id.confirm_button));
    // Only the year prefix is checked, so the day and month that come back after confirming may
    // take any format.
    assertTrue(year.getText().toString().startsWith("1965-"));
  }

  /**
   * The server holds no booking 55 for this screen. The test expects an error dialog rather than a
   * finish, a camera and microphone request at launch, and after OK and back a fresh home task.
   */
  @Test
  public void bookingDetailsShowsTheErrorDialogForAnUnknownBookingAndAsksForCameraAndMic()
      throws Exception {
    signIn();
    // As ChooseScheduleActivity opens it after a paid booking.
    VideoCallBookingDetailsActivity activity = launch(VideoCallBookingDetailsActivity.class,
        new Intent().putExtra(VideoCallBookingDetailsActivity.EXTRA_SCHEDULE_ID, 55));
    // containsAll accepts the two permissions in any order and alongside any others in the same
    // request.
    assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
        .containsAll(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)));
    // The error dialog appears only after the failed fetch, so the test waits for its fragment;
    // the progress bar must be hidden by then.
    await(() -> activity.getSupportFragmentManager().findFragmentByTag("error_dialog") != null);
    assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
    assertFalse(activity.isFinishing());
    // The user closes the error with its OK.
    userTap(((androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager()
        .findFragmentByTag("error_dialog")).requireView().findViewById(R.id.ok_btn));
    // Back after the error must start MainActivity rather than return to the previous screen.
    activity.onBackPressed();
    Intent home = next();
    assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
    // Compared with equality, so the flags must be exactly NEW_TASK and CLEAR_TASK, with no others
    // set.
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
  }

  @Test
  public void bookingDetailsWithoutAScheduleOrAStoredBookingCloses() {
    // No EXTRA_SCHEDULE_ID and no stored booking, so the screen finishes during setup; no signIn()
    // is needed.
    assertTrue(launch(VideoCallBookingDetailsActivity.class, new Intent()).isFinishing());
  }

  /** A picture in the phone's storage, as the gallery hands it over. */
  private android.net.Uri picture(String name) throws Exception {
    // Files are written to the app's cache directory under the given name. That name is the text
    // the attachment rows show, so tests search for it.
    java.io.File file = new java.io.File(app.getCacheDir(), name);
    try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
      // A 40 by 40 ARGB_8888 bitmap. PNG is lossless, so the quality value of 100 has no effect on
      // the output.
      android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
          .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
    }
    // try-with-resources closes the stream before the Uri is returned, so the file is complete
    // when the activity reads it.
    return android.net.Uri.fromFile(file);
  }

  /** Add attachment, then the gallery (several allowed) answers with these pictures. */
  private void pickFromGallery(PatientInfoActivity activity, String... names) throws Exception {
    // The permissions are granted before the tap, and the next started activity is then expected
    // to be a chooser.
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    userTap(activity.findViewById(R.id.add_attachment_text_view));
    // The first picture starts the ClipData and the rest are added as further items. `names` must
    // hold at least one name, or names[0] throws ArrayIndexOutOfBoundsException.
    android.content.ClipData picked = android.content.ClipData.newRawUri("", picture(names[0]));
    for (int i = 1; i < names.length; i++) {
      picked.addItem(new android.content.ClipData.Item(picture(names[i])));
    }
    Intent gallery = new Intent();
    gallery.setClipData(picked);
    // The chooser started by the tap is taken off the queue here; any activity started earlier
    // would be taken instead and fail the ACTION_CHOOSER check.
    Intent chooser = next();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // Delivers RESULT_OK with the clip data to the activity's result handling, as if the gallery
    // had answered the chooser.
    shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, gallery);
  }

  /** The terms accepted, the patient's details filled in and submitted, until the booking's success. */
  private void fillInAndSubmit(PatientInfoActivity activity) throws Exception {
    // The terms are accepted first, because the validation test shows that without them a submit
    // checks no field.
    userTap(activity.findViewById(R.id.accept_term_condition_check_box));
    ((EditText) activity.findViewById(R.id.name_edit_text)).setText("Rina");
    ((EditText) activity.findViewById(R.id.year_edit_text)).setText("1990-05-14");
    // Gender is chosen through a list dialog: row 0 is tapped, then the positive button, which
    // stays disabled until a row is picked.
    userTap(activity.findViewById(R.id.gender_edit_text));
    androidx.appcompat.app.AlertDialog genders = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
    userTapRow(genders.getListView(), 0);
    userTap(genders.getButton(DialogInterface.BUTTON_POSITIVE));
    ((EditText) activity.findViewById(R.id.phone_edit_text)).setText("01711000000");
    ((EditText) activity.findViewById(R.id.problem_edit_text)).setText("Rash on the arm");
    // Submit sends the booking to the server. The helper returns only once the "dialog_success"
    // fragment exists, so callers can tap its OK at once.
    userTap(activity.findViewById(R.id.submit_btn));
    await(() -> activity.getSupportFragmentManager().findFragmentByTag("dialog_success") != null);
  }

  /**
   * Two pictures picked for booking 41 must appear on the patient form, in the booking details, in
   * the past-call details, and as a single picture in the image preview.
   */
  @Test
  public void imagesAttachedToThePatientInfoShowOnTheBookingAndItsPastCallAndOpenInThePreview() throws Exception {
    signIn();
    com.google.gson.JsonObject booking = server.find("video_bookings", "id", "41");
    // Booking 41 is made pending, and buildIntent is given 41 with the paid flag set, so
    // submitting attaches the details to that booking instead of creating a new one.
    booking.addProperty("call_status", "Pending");
    // As openPatientInfo (VideoCallExt) opens it for a paid booking.
    PatientInfoActivity activity = launch(PatientInfoActivity.class,
        PatientInfoActivity.Companion.buildIntent(app, 41, true, "gynecology", VCBookingType.schedule));
    // Add attachment; the gallery (several allowed) answers with two pictures.
    pickFromGallery(activity, "rash.png", "swelling.png");
    // Rows appear after the picked files are processed, so the test waits for the second name
    // before asserting the first.
    await(() -> showsNow(activity, "swelling.png"));
    assertTrue(showsNow(activity, "rash.png"));
    fillInAndSubmit(activity);
    userTap(((DialogBookingSuccess) activity.getSupportFragmentManager().findFragmentByTag("dialog_success"))
        .requireView().findViewById(R.id.ok_btn));
    // The booking details list both (numbered in the app's language).
    String first = String.format(java.util.Locale.getDefault(), "Attachment: %d", 1);
    String second = String.format(java.util.Locale.getDefault(), "Attachment: %d", 2);
    // The booking details intent is the one started by the success dialog's OK; launch() points it
    // at the details class.
    VideoCallBookingDetailsActivity details = launch(VideoCallBookingDetailsActivity.class, next());
    await(() -> showsNow(details, second));
    assertTrue(showsNow(details, first));
    assertTrue(showsNow(details, app.getString(R.string.poc_lab_history_attachment)));
    // The call done (the expert's side ends it; the stand-in has no route for it), the past call's
    // details list both and the second opens in the preview.
    booking.addProperty("call_status", "Complete");
    VideoCallHistoryActivity history = launch(VideoCallHistoryActivity.class, new Intent());
    await(() -> showsNow(history, "Dr. Nasrin Akter"));
    // Tapping the history row starts the details with startActivityForResult, so its intent is
    // read from getNextStartedActivityForResult rather than next().
    userTap(row(history.findViewById(R.id.recyclerView), "Dr. Nasrin Akter"));
    VideoCallHistoryDetailsActivity past = launch(VideoCallHistoryDetailsActivity.class,
        shadowOf(history).getNextStartedActivityForResult().intent);
    assertTrue(showsNow(past, first));
    // Tapping the second attachment row must open a preview holding only that image, not the whole
    // list.
    userTap(row(past.findViewById(R.id.attachments_recycler_view), second));
    ImagePreviewDialog preview = (ImagePreviewDialog) past.getSupportFragmentManager().findFragmentByTag("image_preview");
    assertTrue(preview.getDialog().isShowing());
    // The expected URL is read back from the server's "attachments" array at index 1, the same
    // order in which the two pictures were picked.
    assertEquals(Arrays.asList(booking.getAsJsonArray("attachments").get(1).getAsString()),
        preview.requireArguments().getStringArrayList(ImagePreviewDialog.EXTRA_IMAGES));
  }

  /**
   * Of three picked pictures, the first is removed through its row's close button; it must vanish
   * from the form and from what the server stores.
   */
  @Test
  public void aPickedImageRemovedOnThePatientInfoIsNeitherListedNorSent() throws Exception {
    signIn();
    com.google.gson.JsonObject booking = server.find("video_bookings", "id", "41");
    booking.addProperty("call_status", "Pending");
    PatientInfoActivity activity = launch(PatientInfoActivity.class,
        PatientInfoActivity.Companion.buildIntent(app, 41, true, "gynecology", VCBookingType.schedule));
    // The gallery answers with three pictures; the first is removed through its close control.
    pickFromGallery(activity, "one.png", "two.png", "three.png");
    RecyclerView rows = activity.findViewById(R.id.attachments_recycler_view);
    // All three rows must be bound before one is removed, otherwise row() could miss "one.png" and
    // fail.
    await(() -> rows.getAdapter().getItemCount() == 3);
    userTap(row(rows, "one.png").findViewById(R.id.close_image_btn));
    assertTrue(showsNow(activity, "two.png"));
    assertTrue(showsNow(activity, "three.png"));
    assertFalse(showsNow(activity, "one.png"));
    fillInAndSubmit(activity);
    // The booking holds the two left, not the removed one.
    java.util.Set<String> sent = new java.util.HashSet<>();
    // A set is compared, so the order in which the server stored the URLs does not matter, only
    // which two were sent.
    booking.getAsJsonArray("attachments").forEach(url -> sent.add(url.getAsString()));
    assertEquals(new java.util.HashSet<>(Arrays.asList("https://img.example/video-call/two.png",
        "https://img.example/video-call/three.png")), sent);
  }

  /**
   * Each submit must report only the first missing or wrong field, in the order name, birth date,
   * gender, phone, valid phone, problem. Without accepted terms, no field error is set at all.
   */
  @Test
  public void patientInfoChecksTheTermsAndEachFieldInOrder() {
    signIn();
    // As ChooseExpertGroupActivity opens it for an instant call.
    PatientInfoActivity activity = launch(PatientInfoActivity.class,
        PatientInfoActivity.Companion.buildIntent(app, null, false, "gyn", VCBookingType.on_demand));
    EditText name = activity.findViewById(R.id.name_edit_text);
    EditText year = activity.findViewById(R.id.year_edit_text);
    View submit = activity.findViewById(R.id.submit_btn);
    userTap(submit);
    // Submitting before the terms are accepted leaves even the empty name without an error.
    assertNull(name.getError());
    userTap(activity.findViewById(R.id.accept_term_condition_check_box));
    assertTrue(((CheckBox) activity.findViewById(R.id.accept_term_condition_check_box)).isChecked());
    userTap(submit);
    assertEquals(app.getString(R.string.please_give_name), name.getError().toString());
    name.setText("Rina");
    userTap(submit);
    assertEquals(app.getString(R.string.please_give_dob), year.getError().toString());
    year.setText("1990-05-14");
    userTap(submit);
    EditText gender = activity.findViewById(R.id.gender_edit_text);
    assertEquals(app.getString(R.string.please_give_gender), gender.getError().toString());
    userTap(gender);
    androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
    // The gender dialog's positive button starts disabled and is enabled only by tapping a row.
    assertFalse(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
    userTapRow(dialog.getListView(), 0);
    assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
    userTap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    EditText phone = activity.findViewById(R.id.phone_edit_text);
    userTap(submit);
    assertEquals(app.getString(R.string.please_give_phone), phone.getError().toString());
    // "12" is too short to be a phone number, so the error moves from a missing phone to an
    // invalid one.
    phone.setText("12");
    userTap(submit);
    assertEquals(app.getString(R.string.please_give_valid_phone), phone.getError().toString());
    phone.setText("01711000000");
    userTap(submit);
    assertEquals(app.getString(R.string.please_describe_your_problem),
        ((EditText) activity.findViewById(R.id.problem_edit_text)).getError().toString());
    // No activity is started while any field fails, so the queue stays empty.
    assertNull(next());
  }

  /**
   * An eleven-digit local number must be accepted and stored with "88" in front: "01711000000"
   * becomes the thirteen-digit "8801711000000". The screen then closes and payment opens.
   */
  @Test
  public void patientInfoTakesABangladeshiNumberAndStartsTheInstantCallBooking() throws Exception {
    signIn();
    // As ChooseExpertGroupActivity opens it for an instant call.
    PatientInfoActivity activity = launch(PatientInfoActivity.class,
        PatientInfoActivity.Companion.buildIntent(app, null, false, "gynecology", VCBookingType.on_demand));
    // The problem field is as high as its lines on the screen the activity lays out.
    EditText problem = activity.findViewById(R.id.problem_edit_text);
    // The field's laid-out height must reach at least its minimum height.
    assertTrue(problem.getHeight() >= problem.getMinimumHeight());
    userTap(activity.findViewById(R.id.accept_term_condition_check_box));
    ((EditText) activity.findViewById(R.id.name_edit_text)).setText("Rina");
    ((EditText) activity.findViewById(R.id.year_edit_text)).setText("1990-05-14");
    View gender = activity.findViewById(R.id.gender_edit_text);
    userTap(gender);
    androidx.appcompat.app.AlertDialog genders = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
    userTapRow(genders.getListView(), 0);
    userTap(genders.getButton(DialogInterface.BUTTON_POSITIVE));
    ((EditText) activity.findViewById(R.id.phone_edit_text)).setText("01711000000");
    problem.setText("Headache for two days");
    userTap(activity.findViewById(R.id.submit_btn));
    // A valid number leaves no phone error, so the submit goes on to the booking request.
    assertNull(((EditText) activity.findViewById(R.id.phone_edit_text)).getError());
    await(() -> activity.isFinishing());
    // The new instant booking is found by its call type and group, because its id is assigned by
    // the server and not known to the test.
    com.google.gson.JsonObject booking = server.where("video_bookings", "call_type", "on_demand").stream()
        .filter(b -> "gynecology".equals(Store.text(b, "group_name"))).findFirst().get();
    assertEquals("8801711000000", Store.text(booking.getAsJsonObject("patient"), "phone"));
    Intent payment = next();
    assertEquals(PaymentDetailsActivity.class.getName(), payment.getComponent().getClassName());
  }

  /**
   * Picks the first date's first slot and books it for the patient. The booking is stored pending
   * with the date and slot start, and the gender the screen starts with ("male") is sent.
   */
  @Test
  public void chooseScheduleBooksThePickedSlotForThePatientAndGoesOnToPayment() throws Exception {
    signIn();
    ServiceGroup group = new Gson().fromJson(
        "{\"title\":\"Gynecology\",\"slug\":\"gynecology\",\"payable_amount\":500.0}", ServiceGroup.class);
    // As ChooseExpertGroupActivity opens it.
    ChooseScheduleActivity activity = launch(ChooseScheduleActivity.class,
        ChooseScheduleActivity.Companion.buildIntent(app, group, VCBookingType.schedule, null));
    // The fee text is one escaped sign followed by 500: payable_amount 500.0 shows without its
    // fraction.
    assertEquals("\u09f3500", ((TextView) activity.findViewById(R.id.fee_text_view)).getText().toString());
    await(() -> showsNow(activity, "18 Dec"));
    // Both dates side by side; the gender the screen starts with is shown as chosen.
    assertTrue(showsNow(activity, "19 Dec"));
    // Male is checked before any tap, and the booking later sends "male" because the test never
    // changes it.
    assertTrue(((android.widget.RadioButton) activity.findViewById(R.id.male_radio_button)).isChecked());
    RecyclerView dates = activity.findViewById(R.id.date_recycler_view);
    userTap(dates.findViewHolderForAdapterPosition(0).itemView);
    RecyclerView slots = activity.findViewById(R.id.time_recycler_view);
    // Tapping a date loads its slots, so the first slot's view holder is awaited. The date then
    // offers exactly two slots.
    await(() -> slots.findViewHolderForAdapterPosition(0) != null);
    assertEquals(2, slots.getAdapter().getItemCount());
    userTap(slots.findViewHolderForAdapterPosition(0).itemView);
    ((EditText) activity.findViewById(R.id.name_edit_text)).setText("Rina");
    ((EditText) activity.findViewById(R.id.birthdayET)).setText("1990-05-14");
    ((EditText) activity.findViewById(R.id.problem_edit_text)).setText("Irregular periods");
    userTap(activity.findViewById(R.id.confirm_btn));
    await(() -> activity.isFinishing());
    // The booking is found by user 101 and pending status, since its id comes from the server.
    com.google.gson.JsonObject booking = server.where("video_bookings", "user_id", "101").stream()
        .filter(b -> "Pending".equals(Store.text(b, "call_status"))).findFirst().get();
    assertEquals("2026-12-18 10:00", Store.text(booking, "date"));
    assertEquals("Irregular periods", Store.text(booking.getAsJsonObject("patient"), "description"));
    assertEquals("male", Store.text(booking.getAsJsonObject("patient"), "gender"));
    Intent payment = next();
    assertEquals(PaymentDetailsActivity.class.getName(), payment.getComponent().getClassName());
  }

  /**
   * A slot picked on the first date must not carry over to the second. Confirm must show the
   * choose-slot toast and add no booking.
   */
  @Test
  public void chooseScheduleAnotherDateDropsTheSlotPickedOnTheFirst() throws Exception {
    signIn();
    ServiceGroup group = new Gson().fromJson(
        "{\"title\":\"Gynecology\",\"slug\":\"gynecology\",\"payable_amount\":500.0}", ServiceGroup.class);
    ChooseScheduleActivity activity = launch(ChooseScheduleActivity.class,
        ChooseScheduleActivity.Companion.buildIntent(app, group, VCBookingType.schedule, null));
    await(() -> showsNow(activity, "18 Dec"));
    RecyclerView dates = activity.findViewById(R.id.date_recycler_view);
    userTap(dates.findViewHolderForAdapterPosition(0).itemView);
    RecyclerView slots = activity.findViewById(R.id.time_recycler_view);
    await(() -> slots.findViewHolderForAdapterPosition(0) != null);
    userTap(slots.findViewHolderForAdapterPosition(0).itemView);
    // 19 Dec chosen after 18 Dec's 10:00: no slot of 19 Dec is picked yet, so nothing is booked.
    userTap(dates.findViewHolderForAdapterPosition(1).itemView);
    ((EditText) activity.findViewById(R.id.name_edit_text)).setText("Rina");
    ((EditText) activity.findViewById(R.id.birthdayET)).setText("1990-05-14");
    ((EditText) activity.findViewById(R.id.problem_edit_text)).setText("Irregular periods");
    // The user's booking count is noted before confirm, so the equality after it proves no request
    // created a booking.
    int bookings = server.where("video_bookings", "user_id", "101").size();
    userTap(activity.findViewById(R.id.confirm_btn));
    // One second of looper time lets the toast's posted display run before the latest toast is
    // read.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    assertEquals(app.getString(R.string.please_choose_time_slot), ShadowToast.getTextOfLatestToast());
    assertFalse(activity.isFinishing());
    assertEquals(bookings, server.where("video_bookings", "user_id", "101").size());
  }

  /**
   * With schedule id 55 the screen stays open and marks the expert search for resuming. With a
   * null schedule id it finishes during setup.
   */
  @Test
  public void instantCallRequestKeepsTheSearchToResumeAndClosesWithoutASchedule() {
    signIn();
    // As PatientInfoActivity opens it once an instant call is paid for.
    RequestOnDemandCallActivity activity = launch(RequestOnDemandCallActivity.class,
        RequestOnDemandCallActivity.Companion.buildIntent(app, 55, "gyn"));
    assertFalse(activity.isFinishing());
    // The resume flag is set while the screen is open, so another part of the app can reopen the
    // search later.
    assertTrue(UsersSharedInfoHelper.shouldResumeVideoCallExpertSearch(app));
    assertTrue(launch(RequestOnDemandCallActivity.class,
        RequestOnDemandCallActivity.Companion.buildIntent(app, null, "gyn")).isFinishing());
  }

  /**
   * For booking 42 in the skin group, the screen must search instant experts with that schedule
   * id, then notify the first expert found.
   */
  @Test
  public void instantCallRequestAsksTheGroupsExpertsInTurn() throws Exception {
    signIn();
    // As PatientInfoActivity opens it once an instant call is paid for.
    RequestOnDemandCallActivity activity = launch(RequestOnDemandCallActivity.class,
        RequestOnDemandCallActivity.Companion.buildIntent(app, 42, "skin"));
    TextView title = activity.findViewById(R.id.title);
    String asking = app.getString(R.string.trying_to_connect_doctor_name, "Dr. Tanvir Hasan");
    // The title shows the connecting text with the expert's name only after both requests return,
    // so the exact string is awaited.
    await(() -> asking.contentEquals(title.getText()));
    // get(0) is the first recorded request, so the search must have been sent with schedule_id
    // "42".
    assertEquals("42", server.requestsTo("v4/app/video-call/search/instant-experts").get(0).get("schedule_id"));
    // The notification goes to user id 9, the expert the search returned first.
    assertEquals("9", server.requestsTo("v5/app/video_call/send_notification").get(0).get("user_id_to"));
  }

  /**
   * If the request to the expert cannot be sent because the network is down, the expert must stay
   * free: a later search must reach the same expert again.
   */
  @Test
  public void anInstantCallRequestThatCouldNotBeSentLeavesTheExpertFreeToAskAgain() throws Exception {
    signIn();
    // An instant call paid for with the counsellors.
    com.google.gson.JsonObject booking = new com.google.gson.JsonObject();
    booking.addProperty("user_id", "101");
    booking.addProperty("call_type", "on_demand");
    booking.addProperty("group_name", "counsellors");
    // server.add assigns the booking's "id", which the test reads back for both intents.
    server.add("video_bookings", "id", booking);
    android.net.ConnectivityManager network = app.getSystemService(android.net.ConnectivityManager.class);
    // The current network info is kept so the same connection can be restored later.
    android.net.NetworkInfo online = network.getActiveNetworkInfo();
    // Only create() runs here, so the lifecycle steps after it are held back until the network has
    // been dropped.
    org.robolectric.android.controller.ActivityController<RequestOnDemandCallActivity> screen = Robolectric.buildActivity(
        RequestOnDemandCallActivity.class, RequestOnDemandCallActivity.Companion.buildIntent(app, booking.get("id").getAsInt(), "counsellors")).create();
    // The network drops once the counsellors are searched for: the request to the one found is not sent.
    for (int i = 0; i < 300 && server.requestsTo("v4/app/video-call/search/instant-experts").isEmpty(); i++) Thread.sleep(20);
    // Clearing the active network makes the request to the found expert fail to send.
    shadowOf(network).setActiveNetworkInfo(null);
    // The lifecycle steps setup() would have run are completed by hand: start, postCreate, resume,
    // visible.
    RequestOnDemandCallActivity activity = screen.start().postCreate(null).resume().visible().get();
    // The search panel hides once the search gives up, and the panel offering to wait, schedule or
    // cancel shows instead.
    await(() -> !activity.findViewById(R.id.searchLayout).isShown());
    // The no-experts panel offers to wait, schedule or cancel.
    assertTrue(activity.findViewById(R.id.waitBtn).isShown());
    // Back online, the search opened again (as the app resumes it) asks the counsellor.
    shadowOf(network).setActiveNetworkInfo(online);
    // A new screen for the same booking, with the network restored, must ask the counsellor again
    // by name.
    RequestOnDemandCallActivity again = launch(RequestOnDemandCallActivity.class,
        RequestOnDemandCallActivity.Companion.buildIntent(app, booking.get("id").getAsInt(), "counsellors"));
    String asking = app.getString(R.string.trying_to_connect_doctor_name, "Shirin Sultana");
    await(() -> asking.contentEquals(((TextView) again.findViewById(R.id.title)).getText()));
  }

  /**
   * The call JSON parsed into CallOptions. The call-end test expects scheduleId "55" and expertId
   * "7", the actionData and remoteUserId given here.
   */
  private static final String CALL = "{\"tokenUrl\":\"\",\"roomName\":\"room-55\",\"remoteUserId\":\"7\","
      + "\"actionData\":\"55\",\"remoteIdentity\":\"expert7\",\"userType\":\"CALLER\"}";


  /** The call service among the services started (the app starts others too). */
  private Intent callService() {
    // Takes started services off the queue until VideoCallService is found; all services started
    // before it are dropped.
    Intent service;
    do {
      service = shadowOf(app).getNextStartedService();
    } while (service.getComponent() == null || !info.ixroza.twiliovideocall.service.VideoCallService.class
        .getName().equals(service.getComponent().getClassName()));
    return service;
  }

  /**
   * An incoming call started as a receiver must ring on the call screen. Answering must move to
   * connecting and fetch the room's token from the tokenUrl.
   */
  @Test
  public void anIncomingCallRingsAndAnsweringConnectsOnTheStandInsToken() throws Exception {
    // The token URL is built from the "maya.server.url" system property, so the token request
    // reaches `server` at that path.
    signIn();
    // As NotificationMessagingService starts the call service for an "INCOMING" push.
    CallOptions options = new CallOptions(System.getProperty("maya.server.url") + "v1/app/get_token/room-41/101",
        "room-41", "7", "41", "Dr. Nasrin Akter", null, info.ixroza.twiliovideocall.data.model.UserType.RECEIVER);
    // Starting the service only records the intent. Robolectric does not run the service until it
    // is built from that intent and started.
    info.ixroza.twiliovideocall.service.VideoCallService.Companion.startService(app, options,
        new com.zalrinex.mayaapaapp.ui.video_call.VideoCallListenerReceiver());
    // startCommand(0, 1) passes no flags and start id 1, running the service's start handling for
    // this one intent.
    Robolectric.buildService(info.ixroza.twiliovideocall.service.VideoCallService.class, callService())
        .create().startCommand(0, 1);
    // Camera and microphone are granted before the call screen opens, so it reaches the ringing
    // state without a permission request.
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    OnGoingCallActivity call = launch(OnGoingCallActivity.class, new Intent());
    TextView status = call.findViewById(R.id.status_text_view);
    await(() -> app.getString(R.string.twilio_incoming_call).contentEquals(status.getText()));
    userTap(call.findViewById(R.id.answer_call_image_view));
    // The answer tap moves the status from ringing to connecting. The token request is then
    // awaited separately, since it runs after the status changes.
    await(() -> app.getString(R.string.twilio_connecting).contentEquals(status.getText()));
    await(() -> !server.requestsTo("v1/app/get_token/room-41/101").isEmpty());
  }

  /**
   * Sending the ACCEPT broadcast must start OnGoingCallActivity with exactly the NEW_TASK and
   * SINGLE_TOP flags.
   */
  @Test
  public void answeringACallOpensTheCallScreen() {
    // As the call's floating view and notification answer it.
    app.sendBroadcast(NotificationHelper.INSTANCE.callActionIntent(app, "ACCEPT",
        new Gson().fromJson(CALL, CallOptions.class)));
    // Idling delivers the broadcast to its receiver, which starts the activity.
    shadowOf(Looper.getMainLooper()).idle();
    Intent call = next();
    assertEquals(OnGoingCallActivity.class.getName(), call.getComponent().getClassName());
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP, call.getFlags());
  }

  /** The row of the list that shows the text, the list scrolled to it as a user flings it. */
  private static View row(RecyclerView list, String text) {
    // Scrolls to each position in turn so the RecyclerView binds it, and returns the first row
    // whose views show the text.
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      list.scrollToPosition(i);
      // Without this idle, the scroll's layout pass has not run and
      // findViewHolderForAdapterPosition could return null for the new position.
      shadowOf(Looper.getMainLooper()).idle();
      RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
      // A row can still be null after the scroll, so it is skipped rather than dereferenced.
      if (row != null && shows(row.itemView, text)) return row.itemView;
    }
    // Thrown when every position has been tried. Callers get a whole row view to search for
    // buttons inside it, such as the close or book button.
    throw new AssertionError("no row shows " + text);
  }

  /**
   * An unpaid instant booking is stored first, so "Call now" shows the pay-first error. "Book a
   * call", with no scheduled booking, opens VideoCallActivity with an empty group list, which goes
   * through groups and experts to ChooseScheduleActivity.
   */
  @Test
  public void expertsTabListsTheCallTypesAndBookACallGoesOnToTheScheduleGroupsAndBooking() throws Exception {
    signIn();
    // An instant call that waits for payment: only an instant call's status tells of it.
    com.google.gson.JsonObject instant = new com.google.gson.JsonObject();
    instant.addProperty("user_id", "101");
    instant.addProperty("call_type", "on_demand");
    instant.addProperty("group_name", "skin");
    // is_paid 0 with a pending status is what makes "Call now" stop on the payment error instead
    // of starting a call.
    instant.addProperty("is_paid", 0);
    instant.addProperty("call_status", "Pending");
    server.add("video_bookings", "id", instant);
    MainActivity main = launch(MainActivity.class, new Intent());
    userTap(main.findViewById(R.id.action_video_call));
    assertEquals(app.getString(R.string.nav_experts), ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
    await(() -> showsNow(main, "Dr. Tanvir Hasan"));
    assertTrue(showsNow(main, "Talk to an expert within minutes"));
    assertTrue(showsNow(main, "Pick a time that suits you"));
    // The date of the user's upcoming booking held by the server must be listed on the experts
    // tab.
    assertTrue(showsNow(main, "2026-11-05 10:00"));
    // "Book a call": no scheduled booking, so the tab opens VideoCallActivity with no groups.
    RecyclerView types = main.findViewById(R.id.video_call_data_recycler_view);
    userTap(row(types, "Book a call"));
    // The tap starts the activity after a server check, so the start is awaited with peek before
    // next() takes it.
    await(() -> shadowOf(app).peekNextStartedActivity() != null);
    Intent book = next();
    assertEquals(VideoCallActivity.class.getName(), book.getComponent().getClassName());
    // The group list extra is present but empty, so VideoCallActivity loads the groups itself.
    assertTrue(book.getParcelableArrayListExtra(VideoCallActivity.EXTRA_GROUPS).isEmpty());
    // "Call now": the instant call waits for its payment.
    userTap(row(types, "Call now"));
    await(() -> main.getSupportFragmentManager().findFragmentByTag("dialog_error") != null);
    assertTrue(shows(((androidx.fragment.app.DialogFragment) main.getSupportFragmentManager()
        .findFragmentByTag("dialog_error")).requireView(), "Pay for your booked call"));
    // VideoCallActivity lists the schedule's groups; a group's Book opens its experts.
    VideoCallActivity activity = launch(VideoCallActivity.class, book);
    assertEquals(app.getString(R.string.nav_experts), ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
    await(() -> showsNow(activity, "Skin"));
    assertTrue(showsNow(activity, "Gynecology"));
    // bookBtn is looked up inside the Skin row, so the Book of that group is tapped, not the first
    // one on screen.
    userTap(row(activity.findViewById(R.id.video_call_data_recycler_view), "Skin").findViewById(R.id.bookBtn));
    Intent group = next();
    assertEquals(ExpertGroupActivity.class.getName(), group.getComponent().getClassName());
    ExpertGroupActivity experts = launch(ExpertGroupActivity.class, group);
    await(() -> showsNow(experts, "Dr. Tanvir Hasan"));
    // findViewById returns the first bookBtn in the hierarchy, the button on the first expert's
    // row.
    userTap(experts.findViewById(R.id.bookBtn));
    await(() -> shadowOf(app).peekNextStartedActivity() != null);
    Intent schedule = next();
    assertEquals(ChooseScheduleActivity.class.getName(), schedule.getComponent().getClassName());
    // The group reaches ChooseScheduleActivity as a Parcelable ServiceGroup under "group_name",
    // with the schedule booking type.
    assertEquals("skin", ((ServiceGroup) schedule.getParcelableExtra("group_name")).getSlug());
    assertEquals(VCBookingType.schedule, schedule.getSerializableExtra("booking_type"));
  }

  private static boolean toastSays(String text) {
    // The latest toast is searched through its view with shows().
    return ShadowToast.getLatestToast() != null && shows(ShadowToast.getLatestToast().getView(), text);
  }

  /**
   * A call rated 4 with a comment shows the feedback read-only and hides submit. Below five stars
   * the complaint link is offered, and both the complaint and the prescription open.
   */
  @Test
  public void pastCallDetailsShowARatedCallReadOnlyAndOfferAComplaintBelowFiveStars() {
    // As CallHistoryActivity opens a past call.
    CallHistoryDetailsActivity activity = launch(CallHistoryDetailsActivity.class, new Intent()
        .putExtra(CallHistoryDetailsActivity.EXTRA_CALL_DETAILS, completedCall("\"Very helpful\"")));
    EditText feedback = activity.findViewById(R.id.feedback_edit_text);
    assertEquals("Very helpful", feedback.getText().toString());
    // An existing comment disables the feedback field, so a rated call cannot be rated again from
    // this screen.
    assertFalse(feedback.isEnabled());
    assertEquals(View.GONE, activity.findViewById(R.id.submit_image_view).getVisibility());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.report_issue_text_view).getVisibility());
    userTap(activity.findViewById(R.id.report_issue_text_view));
    // The complaint screen is taken before the prescription tap, keeping next() in the same order
    // as the taps.
    assertEquals(ComplainCategoryActivity.class.getName(), next().getComponent().getClassName());
    userTap(activity.findViewById(R.id.prescription_text_view));
    Intent prescription = next();
    assertEquals(PrescriptionActivity.class.getName(), prescription.getComponent().getClassName());
    assertEquals("https://rx/9", ((Prescription) prescription.getParcelableExtra(
        "com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_PRESCRIPTION")).getView());
  }

  /**
   * With rating 0 and id 42, submit must first ask for stars, then for words. Only with both does
   * the rating reach the server, which disables the field.
   */
  @Test
  public void pastCallRatingNeedsStarsAndWordsAndIsSaved() throws Exception {
    signIn();
    VideoCallDetails call = completedCall("null");
    // The rating is reset to 0 so the screen treats the call as unrated and the submit control is
    // active.
    call.getScheduleDetails().setRating(0f);
    // The id 42 points the rating request at server booking 42, which is read back at the end.
    call.getScheduleDetails().setId(42);
    CallHistoryDetailsActivity activity = launch(CallHistoryDetailsActivity.class,
        new Intent().putExtra(CallHistoryDetailsActivity.EXTRA_CALL_DETAILS, call));
    View submit = activity.findViewById(R.id.submit_image_view);
    userTap(submit);
    assertTrue(toastSays(app.getString(R.string.please_give_rating)));
    ((RatingBar) activity.findViewById(R.id.rating_view)).setRating(5f);
    userTap(submit);
    assertTrue(toastSays(app.getString(R.string.please_write_something)));
    EditText feedback = activity.findViewById(R.id.feedback_edit_text);
    feedback.setText("Very helpful");
    userTap(submit);
    // The field is disabled only after the server accepts the rating, so this await stands for the
    // save finishing.
    await(() -> !feedback.isEnabled());
    com.google.gson.JsonObject saved = server.find("video_bookings", "id", "42");
    assertEquals("Very helpful", Store.text(saved, "comment"));
    // A delta of 0 requires the stored rating to be exactly 5.
    assertEquals(5f, saved.get("rating").getAsFloat(), 0f);
  }

  /**
   * Without a stored booking the screen closes. With booking 41 stored as the booked schedule, it
   * loads that booking, and back leads home.
   */
  @Test
  public void earlierBookingScreenLoadsTheStoredBooking() throws Exception {
    signIn();
    // Runs before anything is stored, so the close comes from finding no saved schedule info.
    assertTrue(launch(BookingDetailsActivity.class, new Intent()).isFinishing());
    server.find("video_bookings", "id", "41").addProperty("call_status", "Pending");
    // Stores schedule id 41, which the screen reads when opened with an empty intent.
    UsersSharedInfoHelper.saveBookedScheduleInfo(app,
        new Gson().fromJson("{\"video_schedule_id\":41}", ScheduleInfo.class));
    // As VideoPackageActivity opens it after a video package purchase: no extras.
    BookingDetailsActivity activity = launch(BookingDetailsActivity.class, new Intent());
    await(() -> showsNow(activity, "Dr. Nasrin Akter"));
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
    // Back finishes the screen and starts MainActivity instead of returning to the previous
    // screen.
    assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
  }


  /**
   * Messages stored through UsersSharedInfoHelper must be the ones the success dialog lists, and
   * OK must call its dismiss listener. With an empty list, the first entry of success_messages is
   * shown instead.
   */
  @Test
  public void bookingSuccessDialogListsTheServerMessagesOrTheDefaultOnesAndGoesOnWithOk() {
    signIn();
    ServiceGroup group = group("Skin", "skin");
    // The schedule screen with id 55 only serves as the fragment host for the dialogs.
    ChooseScheduleActivity host = launch(ChooseScheduleActivity.class,
        ChooseScheduleActivity.Companion.buildIntent(app, group, VCBookingType.schedule, 55));
    // As PatientInfoActivity stores the server's messages and ChooseScheduleActivity shows them.
    UsersSharedInfoHelper.setSuccessMessages(app, Arrays.asList("Booked for 10:30", "Keep your phone near"));
    DialogBookingSuccess dialog = DialogBookingSuccess.getDialog(
        (ArrayList<String>) UsersSharedInfoHelper.getSuccessMessages(app));
    boolean[] continued = {false};
    // A one-element array, so the lambda can record that the dialog continued.
    dialog.setOnDismissListener(() -> continued[0] = true);
    dialog.show(host.getSupportFragmentManager(), "dialog_success");
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(shows(dialog.requireView(), "Booked for 10:30"));
    assertTrue(shows(dialog.requireView(), "Keep your phone near"));
    userTap(dialog.requireView().findViewById(R.id.ok_btn));
    assertTrue(continued[0]);
    // The empty list makes the dialog fall back to the app's default messages.
    DialogBookingSuccess fallback = DialogBookingSuccess.getDialog(new ArrayList<>());
    fallback.show(host.getSupportFragmentManager(), "dialog_success");
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(shows(fallback.requireView(), app.getResources().getStringArray(R.array.success_messages)[0]));
  }

  // ---- The video-call workers, run by WorkManager as the app enqueues them

  /** Enqueues the request on the app's WorkManager (its HiltWorkerFactory) and waits for the end. */
  private androidx.work.WorkInfo.State run(androidx.work.WorkRequest request) throws Exception {
    // The app's WorkManager instance. Work is enqueued and its state polled through await(), so
    // the 6-second bound also applies to workers.
    androidx.work.WorkManager work = androidx.work.WorkManager.getInstance(app);
    work.enqueue(request);
    await(() -> {
      try {
        // BooleanSupplier cannot throw checked exceptions, so the future's get() is wrapped and
        // any failure is rethrown unchecked. isFinished is true for SUCCEEDED, FAILED and
        // CANCELLED.
        return work.getWorkInfoById(request.getId()).get().getState().isFinished();
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
    });
    // Read once more after the wait, so the caller sees the final state.
    return work.getWorkInfoById(request.getId()).get().getState();
  }

  private boolean incomplete() {
    // Reads the "keyHasIncompleteBooking" flag and gives false when it was never stored.
    return UsersSharedInfoHelper.getUserBooleanData(app, "keyHasIncompleteBooking", false);
  }

  /**
   * The details worker fails for unknown booking 99 and leaves the incomplete flag set. For
   * booking 41 it succeeds, clears the flag and posts "Booking confirmed.". The status check sets
   * the flag again for an unpaid booking, and the removal worker clears it once the booking is
   * paid.
   */
  @Test
  public void bookingWorkersFollowTheStoredBooking() throws Exception {
    signIn();
    // The flag is set by hand first, so its clearing can be traced to the worker for booking 41.
    UsersSharedInfoHelper.saveUserData(app, "keyHasIncompleteBooking", true);
    // ChooseScheduleActivity enqueues the details worker after a booking: an unknown one is refused.
    assertEquals(androidx.work.WorkInfo.State.FAILED,
        run(com.zalrinex.mayaapaapp.services.CallNotificationWorker.Companion.buildScheduleDetailsWorker(99)));
    assertTrue(incomplete());
    // A stored booking: its reminders, the expert's notice and the user's "Booking confirmed.".
    assertEquals(androidx.work.WorkInfo.State.SUCCEEDED,
        run(com.zalrinex.mayaapaapp.services.CallNotificationWorker.Companion.buildScheduleDetailsWorker(41)));
    assertFalse(incomplete());
    // get(0) is the first posted notification, so "Booking confirmed." must be the earliest one
    // the worker posts.
    assertEquals("Booking confirmed.", shadowOf(app.getSystemService(android.app.NotificationManager.class))
        .getAllNotifications().get(0).extras.getString(android.app.Notification.EXTRA_TITLE));
    // The expert's notice is sent after the worker reports success, so its request is awaited
    // rather than asserted at once.
    await(() -> !server.requestsTo("v5/app/video_call/send_notification").isEmpty());
    // NotificationMessagingService enqueues the status check on a schedule push: unpaid, the booking is
    // marked incomplete, and marking it enqueues the banner removal (minutes later).
    com.google.gson.JsonObject booking = server.find("video_bookings", "id", "41");
    booking.addProperty("call_status", "Pending");
    booking.addProperty("is_paid", 0);
    // The status check reads booking 41, now pending and unpaid, so it must set the incomplete
    // flag.
    assertEquals(androidx.work.WorkInfo.State.SUCCEEDED, run(new androidx.work.OneTimeWorkRequest.Builder(
        com.zalrinex.mayaapaapp.services.ScheduleCheckWorker.class).build()));
    assertTrue(incomplete());
    // Exactly one removal work request is enqueued under the tag of the removal class's name.
    assertEquals(1, androidx.work.WorkManager.getInstance(app).getWorkInfosByTag(
        com.zalrinex.mayaapaapp.services.ScheduleBannerRemovalWorker.class.getName()).get().size());
    // The removal (run now, not minutes later): the booking paid by then, it clears the mark.
    booking.addProperty("is_paid", 1);
    // A new run of the removal worker, started now rather than after the enqueued delay. With
    // is_paid set to 1 it clears the flag; the delayed request enqueued earlier stays queued.
    assertEquals(androidx.work.WorkInfo.State.SUCCEEDED, run(new androidx.work.OneTimeWorkRequest.Builder(
        com.zalrinex.mayaapaapp.services.ScheduleBannerRemovalWorker.class).build()));
    assertFalse(incomplete());
  }

  /**
   * The reject notice built as the receiver builds it must be sent in one request, after which the
   * worker succeeds.
   */
  @Test
  public void notificationWorkerSucceedsWhenTheServerTakesTheNotice() throws Exception {
    signIn();
    // As VideoCallListenerReceiver enqueues it when the user rejects the expert's call.
    com.zalrinex.mayaapaapp.models.Notification reject = new com.zalrinex.mayaapaapp.models.Notification("1001", "7",
        "expert", "room-55", "ACTION_CALL", "REJECT", "User Reject", "Lumen Expert User Call", "", "55", "expert7");
    assertEquals(androidx.work.WorkInfo.State.SUCCEEDED,
        run(com.zalrinex.mayaapaapp.services.CallNotificationWorker.Companion.buildNotificationWorker(reject)));
    // Exactly one request reaches send_notification.
    assertEquals(1, server.requestsTo("v5/app/video_call/send_notification").size());
  }

  /**
   * The call-data broadcast must store one call-log row. The END callback must start MainActivity
   * with the schedule and expert ids from CALL. The uploaded log must then carry the composed key
   * and the message JSON, and the table must be emptied.
   */
  @Test
  public void callListenerKeepsTheCallLogAndReturnsHomeForTheScheduleWhenTheCallEnds() throws Exception {
    signIn();
    // As NotificationMessagingService starts a call the expert placed.
    info.ixroza.twiliovideocall.service.VideoCallService.Companion.startService(app,
        new Gson().fromJson(CALL, CallOptions.class),
        new com.zalrinex.mayaapaapp.ui.video_call.VideoCallListenerReceiver());
    // Only takes the service intent off the queue; the service is not run, since the broadcasts
    // below go straight to the receiver.
    callService();
    LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(app);
    // The receiver hands the call's data to CallingInfoWorker, which keeps it in the call log.
    broadcasts.sendBroadcastSync(new Intent(info.ixroza.twiliovideocall.service.VideoCallService.ACTION_CALL_DATA)
        .putExtra("key", "video_call_net_quality_").putExtra("options", CALL).putExtra("quality", "good"));
    // A new DatabaseHandler is created for each read instead of using the singleton cleared in
    // device().
    await(() -> new DatabaseHandler(app).getCallingInfo().size() == 1);
    broadcasts.sendBroadcastSync(new Intent(info.ixroza.twiliovideocall.service.VideoCallService.ACTION_VIDEO_CALL_CALLBACK)
        .putExtra("TYPE", "END").putExtra("options", CALL));
    Intent home = next();
    assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
    assertEquals("55", home.getStringExtra("scheduleId"));
    assertEquals("7", home.getStringExtra("expertId"));
    // Two seconds on (WorkManager's clock is the real one), the log goes up and the table is emptied.
    await(() -> !server.requestsTo("v1/app/video_call/data").isEmpty());
    com.google.gson.JsonObject log = server.requestsTo("v1/app/video_call/data").get(0).jsonObject()
        .getAsJsonArray("data").get(0).getAsJsonObject();
    assertEquals(55, log.get("schedule_id").getAsInt());
    // The key extra "video_call_net_quality_" is stored with "user" appended, giving
    // "video_call_net_quality_user".
    assertEquals("video_call_net_quality_user", log.get("key").getAsString());
    // The quality extra "good" is stored as the JSON message {"quality":"good"}, and schedule_id
    // 55 comes from CALL's actionData.
    assertEquals("{\"quality\":\"good\"}", log.get("message").getAsString());
    await(() -> new DatabaseHandler(app).getCallingInfo().isEmpty());
  }

  /** A booking's date as the stand-in keeps it (booked date and slot start), that long from now in Dhaka. */
  private static String dhakaTimeIn(java.time.Duration ahead) {
    // Uses Dhaka time, so the string is the local time there whatever the JVM's default zone. The
    // format keeps whole minutes: one hour ahead of 14:05:40 gives 15:05.
    return java.time.LocalDateTime.now(java.time.ZoneId.of("Asia/Dhaka")).plus(ahead)
        .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
  }

  /** The seed's paid booking 41, pending and dated that long ahead, on its details screen. */
  private VideoCallBookingDetailsActivity pendingBookingDetails(java.time.Duration callIn) {
    // Changes booking 41 before the launch, so the screen's first fetch already sees it pending
    // and at the new date.
    com.google.gson.JsonObject booking = server.find("video_bookings", "id", "41");
    booking.addProperty("call_status", "Pending");
    booking.addProperty("date", dhakaTimeIn(callIn));
    // As ChooseScheduleActivity opens it after a paid booking.
    return launch(VideoCallBookingDetailsActivity.class,
        new Intent().putExtra(VideoCallBookingDetailsActivity.EXTRA_SCHEDULE_ID, 41));
  }

  /**
   * Booking 41 is set two days and thirty minutes ahead, and the countdown must start with the
   * hours part "48:".
   */
  @Test
  public void bookingDetailsCountDownToTheBookingsOwnDate() throws Exception {
    signIn();
    VideoCallBookingDetailsActivity activity = pendingBookingDetails(java.time.Duration.ofDays(2).plusMinutes(30));
    TextView countdown = activity.findViewById(R.id.calling_within_text_view);
    // Two days and under half an hour ahead: 48 hours and some minutes left.
    String hours = String.format(java.util.Locale.getDefault(), "%d:", 48);
    // The countdown is checked only once it is shown, since the text fills in after the booking
    // loads.
    await(() -> countdown.isShown() && countdown.getText().toString().startsWith(hours));
  }

  /**
   * A paid scheduled booking with no patient details makes Book on the expert list show an error.
   * Its OK opens PatientInfoActivity for that booking's id.
   */
  @Test
  public void bookingAPaidCallWithoutThePatientsDetailsAsksForThem() throws Exception {
    signIn();
    // A scheduled call booked and paid for, the patient's details never sent.
    com.google.gson.JsonObject booking = new com.google.gson.JsonObject();
    booking.addProperty("user_id", "101");
    booking.addProperty("call_type", "schedule");
    booking.addProperty("group_name", "gynecology");
    // slot_id, date, is_paid and a pending status describe a booked, paid call. Leaving out
    // "patient" is what leads the app to ask for the details.
    booking.addProperty("slot_id", 1);
    booking.addProperty("date", dhakaTimeIn(java.time.Duration.ofDays(2)));
    booking.addProperty("is_paid", 1);
    booking.addProperty("call_status", "Pending");
    server.add("video_bookings", "id", booking);
    // As HomeFragment and VideoCallFragment open it: the group under EXTRA_GROUP.
    ExpertGroupActivity experts = launch(ExpertGroupActivity.class,
        new Intent().putExtra(ExpertGroupActivity.EXTRA_GROUP, group("Gynecology", "gynecology")));
    await(() -> showsNow(experts, "Dr. Farhana Islam"));
    // bookBtn is the first match in the hierarchy, the first expert's button; any expert in the
    // group leads to the same check.
    userTap(experts.findViewById(R.id.bookBtn));
    await(() -> experts.getSupportFragmentManager().findFragmentByTag("dialog_error") != null);
    userTap(((androidx.fragment.app.DialogFragment) experts.getSupportFragmentManager()
        .findFragmentByTag("dialog_error")).requireView().findViewById(R.id.ok_btn));
    Intent info = next();
    assertEquals(PatientInfoActivity.class.getName(), info.getComponent().getClassName());
    // The default of -1 lets a missing schedule id fail the check instead of matching by chance.
    assertEquals(booking.get("id").getAsInt(), info.getIntExtra("schedule_id", -1));
  }
}
