/*
 * Exercises the app's shared dialogs through the screens that open them, checking their texts,
 * their callbacks and what they store locally or send to the test server. Helpers sign a user in
 * by writing the local user row and a session token, start activities, drain the main looper, find
 * a hosted fragment by type and read the custom toast's text. Work that finishes off the main
 * thread is polled with waitFor, which alternates draining the looper with real sleeps. The rating
 * sheet and payment-cancel tests drive the host through stop, restart and recreate to check dialog
 * behaviour across lifecycle changes.
 */
package com.zalrinex.mayaapaapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.facebook.FacebookSdk;
import com.zalrinex.mayaapaapp.Activities.Generic.NewPhoneLoginActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.SettingsActivity;
import com.zalrinex.mayaapaapp.AppTest;
import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.preference_manager.SessionManager;
import com.zalrinex.mayaapaapp.mayaDialog.ConfirmationDialog;
import com.zalrinex.mayaapaapp.mayaDialog.PrivacyPolicyDialog;
import com.zalrinex.mayaapaapp.mayaDialog.RatingBottomSheetFragment;
import com.zalrinex.mayaapaapp.mayaDialog.SleepInputDialog;
import com.zalrinex.mayaapaapp.mayaDialog.WeightInputDialog;
import com.zalrinex.mayaapaapp.ui.period_tracker.home.PeriodHomeActivity;
import com.zalrinex.mayaapaapp.ui.period_tracker.home.detail.PeriodDetailsFragment;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import server.Store;

/** Jobs of the shared dialogs, each shown by a screen that shows it in the app. */
public class SharedDialogsJobsTest extends AppTest {

  /**
   * JUnit creates a new instance for each test, so each test gets this field fresh; it is used for
   * the database, preferences, intents and string lookups.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  /** What the login flow stores (UserRepository.saveUserData). */
  private void signIn() {
    // The user id "42" given here is the id that the sleep test later looks up in the server's
    // period_users rows.
    DatabaseHandler.getInstance(app).addUser("1990-01-01", "female", "rina@example.com", "user",
        "42", "2020-01-01", "Rina", "1", "married", "", "", "01700000000", 1, 0);
    SessionManager.INSTANCE.saveToken("token-42");
  }

  /**
   * Runs every task already due on the main looper without moving the clock forward, so delayed
   * tasks stay queued.
   */
  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Up to 100 rounds of idling and a 50 ms sleep, about five seconds at most. The real sleep gives
   * background threads time to post their results back. The condition is checked after each idle,
   * so work that is already posted passes on the first round. It returns false on timeout or
   * interruption instead of throwing, and callers wrap it in assertTrue.
   */
  private static boolean waitFor(java.util.function.BooleanSupplier done) {
    for (int i = 0; i < 100; i++) {
      idle();
      if (done.getAsBoolean()) return true;
      try { Thread.sleep(50); } catch (InterruptedException e) { return false; }
    }
    return false;
  }

  private <T extends Activity> T start(Class<T> c) {
    // setup() runs the activity through create, start and resume; the idle that follows runs
    // whatever those callbacks posted.
    T a = Robolectric.buildActivity(c, new Intent(app, c)).setup().get();
    idle();
    return a;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
    // Only the activity's top-level fragments are searched, not child fragments. The cast cannot
    // fail because the filter keeps only instances of type, and a missing fragment fails the test
    // here with an AssertionError.
    return (T) a.getSupportFragmentManager().getFragments().stream()
        .filter(type::isInstance).findFirst().orElseThrow(AssertionError::new);
  }

  /** The text of the app's custom toast (ContentToastHelper). */
  private static String toastText() {
    return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text_view))
        .getText().toString();
  }

  // ---- ConfirmationDialog (SettingsActivity's logout)

  @Test
  public void logoutAsksForConfirmation_noKeepsTheUserSignedIn() {
    // Signing in first makes isUserLoggedIn true, so the final checks show that No changed
    // nothing.
    signIn();
    SettingsActivity a = start(SettingsActivity.class);
    userTap(a.findViewById(R.id.linBtnLogout));
    // ConfirmationDialog is a fragment, so it is found through the fragment manager rather than
    // ShadowDialog.
    ConfirmationDialog d = fragment(a, ConfirmationDialog.class);
    View v = d.requireView();
    assertEquals(a.getString(R.string.do_you_want_to_logout),
        ((TextView) v.findViewById(R.id.message_text_view)).getText().toString());
    assertEquals(a.getString(R.string.yes), ((TextView) v.findViewById(R.id.yes_btn)).getText().toString());
    assertEquals(a.getString(R.string.no), ((TextView) v.findViewById(R.id.no_btn)).getText().toString());
    userTap(v.findViewById(R.id.no_btn));
    // Not added means No removed the dialog from the fragment manager.
    assertFalse(d.isAdded());
    assertTrue(UsersSharedInfoHelper.isUserLoggedIn(app));
    assertFalse(a.isFinishing());
  }

  // ---- PrivacyPolicyDialog (the login screen's popup)

  @Test
  public void privacyPolicyPopupIsRememberedAsShownAndOkClosesIt() throws Exception {
    NewPhoneLoginActivity a = start(NewPhoneLoginActivity.class);
    // getDeclaredMethod finds the method whatever its access, and setAccessible lets invoke call
    // it; renaming the method makes this throw NoSuchMethodException.
    Method show = NewPhoneLoginActivity.class.getDeclaredMethod("showPrivacyPolicyPopup");
    show.setAccessible(true);
    show.invoke(a);
    // Lets the dialog's fragment transaction commit before the lookup.
    idle();
    PrivacyPolicyDialog d = fragment(a, PrivacyPolicyDialog.class);
    View v = d.requireView();
    assertTrue(d.getDialog().isShowing());
    // The flag is already set while the dialog is still open, so it is stored when the popup is
    // shown, not when OK is pressed.
    assertTrue(UsersSharedInfoHelper.getUserBooleanData(app, KeyWords.showPrivacyPopup));
    userTap(v.findViewById(R.id.ok_btn));
    assertFalse(d.isAdded());
  }

  // ---- RatingBottomSheetFragment (no screen shows it yet; a plain host stands in)

  @Test
  public void ratingSheet_leftOrTurnedRightAfterRatingReportsAndDoesNotCrash() {
    ActivityController<AppCompatActivity> c =
        Robolectric.buildActivity(AppCompatActivity.class).setup();
    // A one-element array because the lambda can only capture effectively final locals; it holds
    // the last rating reported, starting at 0.
    float[] rated = {0};
    RatingBottomSheetFragment sheet = new RatingBottomSheetFragment();
    sheet.setOnRatingChangedListener(rating -> rated[0] = rating);
    sheet.show(c.get().getSupportFragmentManager(), "rating");
    idle();
    userRate(sheet.requireView().findViewById(R.id.ratingBar), 4);
    // The user leaves the app before the sheet closes itself, then comes back.
    c.pause().saveInstanceState(new Bundle()).stop();
    // Advances the main looper clock by one second and runs the delayed tasks that fall due,
    // including any close the sheet scheduled after rating.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    c.restart().start().resume();
    idle();
    assertEquals(4f, rated[0], 0f);
    // The sheet closed itself even though its close was due while the host was stopped.
    assertFalse(sheet.isAdded());
    RatingBottomSheetFragment again = new RatingBottomSheetFragment();
    again.setOnRatingChangedListener(rating -> rated[0] = rating);
    again.show(c.get().getSupportFragmentManager(), "rating");
    idle();
    userRate(again.requireView().findViewById(R.id.ratingBar), 2);
    // The device is turned before the sheet closes itself.
    c.recreate();
    // After recreate, c.get() returns the new activity; this checks only that the second rating,
    // 2, was reported before or across the rebuild.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertEquals(2f, rated[0], 0f);
  }

  // ---- PaymentCancelDialog (no screen shows it yet; a plain host stands in)

  @Test
  public void paymentCancelDialog_backReportsItsCloseOnce_turnedItCloses() {
    ActivityController<AppCompatActivity> c =
        Robolectric.buildActivity(AppCompatActivity.class).setup();
    int[] closed = {0};
    com.zalrinex.mayaapaapp.ui.video_call.PaymentCancelDialog d =
        com.zalrinex.mayaapaapp.ui.video_call.PaymentCancelDialog.Companion.buildDialog();
    // The listener is a Kotlin function type returning Unit, so the Java lambda must return
    // Unit.INSTANCE.
    d.setOnDismissLister(() -> { closed[0]++; return kotlin.Unit.INSTANCE; });
    d.show(c.get().getSupportFragmentManager(), "payment_cancel");
    idle();
    // Calls the dialog's back handling directly, as a back key press would.
    d.requireDialog().onBackPressed();
    idle();
    // Exactly one: a back press that reported through both a cancel path and a dismiss path would
    // count 2.
    assertEquals(1, closed[0]);
    // This second dialog has no listener and reuses the tag, so the lookup after recreate refers
    // to it.
    com.zalrinex.mayaapaapp.ui.video_call.PaymentCancelDialog.Companion.buildDialog()
        .show(c.get().getSupportFragmentManager(), "payment_cancel");
    idle();
    // The device is turned: the rebuilt dialog would have no callbacks.
    c.recreate();
    idle();
    // The rebuilt activity's fragment manager holds nothing under the tag, so the dialog was not
    // restored.
    assertEquals(null, c.get().getSupportFragmentManager().findFragmentByTag("payment_cancel"));
  }

  // ---- Sleep and weight input (the period tracker's details page)

  private PeriodDetailsFragment periodDetails() {
    // Signing in and storing a last period date, a period length of 5 days and a 28-day cycle give
    // the period home screen a period to show.
    signIn();
    UsersSharedInfoHelper.saveUserData(app, KeyWords.keyLastPeriodDate, "2026-12-01");
    UsersSharedInfoHelper.saveUserData(app, KeyWords.keyPeriodTime, 5);
    UsersSharedInfoHelper.saveUserData(app, KeyWords.keyPeriodCycle, 28);
    PeriodHomeActivity a = start(PeriodHomeActivity.class);
    // Once the period is loaded, the user opens its details from the bottom navigation.
    assertTrue(waitFor(() -> a.findViewById(R.id.relDataView).isShown()));
    userTap(a.findViewById(R.id.actionSelectedPeriodView));
    return fragment(a, PeriodDetailsFragment.class);
  }

  @Test
  public void sleepInput_emptyHourIsRefused_hourAloneIsSavedWithZeroMinutes() {
    PeriodDetailsFragment f = periodDetails();
    // SleepInputDialog is a plain Dialog, not a fragment, so it is found with
    // ShadowDialog.getLatestDialog.
    userTap(f.requireView().findViewById(R.id.linSleep));
    Dialog d = ShadowDialog.getLatestDialog();
    assertTrue(d instanceof SleepInputDialog);
    // Done with the hour left empty shows the error toast and sends nothing to sleep_input.
    userTap(d.findViewById(R.id.tvDone));
    assertEquals(app.getString(R.string.give_sleep_time_peroperly), toastText());
    assertTrue(server.requestsTo("sleep_input").isEmpty());
    ((EditText) d.findViewById(R.id.edtSleepHour)).setText("7");
    userTap(d.findViewById(R.id.tvDone));
    // Saving closes the dialog only after work that is not finished at once, so the test polls
    // instead of asserting straight away.
    assertTrue(waitFor(() -> !d.isShowing()));
    // Reads the sleep column of the period_users row whose user_id is the "42" set in signIn.
    assertEquals("7:00:00", Store.text(server.find("period_users", "user_id", "42"), "sleep"));
    assertEquals("7:00:00 " + app.getString(R.string.hour),
        ((TextView) f.requireView().findViewById(R.id.tvSleepTime)).getText().toString());
    // The same value is also kept in the local user preferences.
    assertEquals("7:00:00", UsersSharedInfoHelper.getUserData(app, KeyWords.keyUserSleepTime));
  }

  @Test
  public void weightInput_crossReportsCancelAndLeavesTheWeight() {
    PeriodDetailsFragment f = periodDetails();
    TextView shown = f.requireView().findViewById(R.id.tvWeight);
    // Taken before the dialog opens, so the final assertion shows that closing it left the weight
    // text as it was.
    String before = shown.getText().toString();
    userTap(f.requireView().findViewById(R.id.linWeight));
    Dialog d = ShadowDialog.getLatestDialog();
    assertTrue(d instanceof WeightInputDialog);
    assertTrue(d.isShowing());
    userTap(d.findViewById(R.id.linBtnCross));
    // The cross closes the dialog at once, with no waiting.
    assertFalse(d.isShowing());
    assertEquals(before, shown.getText().toString());
  }
}
