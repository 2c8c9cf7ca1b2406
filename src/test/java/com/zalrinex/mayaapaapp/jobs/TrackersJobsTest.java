/*
 * Robolectric tests that drive the medicine reminder, period tracker, pregnancy week-by-week and
 * due date, and vaccine reminder screens through user-like taps, then check what the screens show
 * and what reached the server's recorded requests and stored rows. device() resets process-wide
 * state before each test, and signIn or signInInBangla seed a user, token, language and locale
 * when a test needs a signed-in user. Activities are built with start(), which flushes the main
 * looper so first-frame work has run. Asynchronous results are awaited with waitFor, which
 * alternates simulated looper time with real sleeps. Taps go through userClick, which first
 * advances the looper past the app's one-second repeat-tap guard. Small helpers walk view trees to
 * find text, form fields, day cells and fragments.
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
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.google.gson.Gson;
import com.zalrinex.mayaapaapp.AppTest;
import server.Store;
import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.databinding.ActivityCreateMedProfileBinding;
import com.zalrinex.mayaapaapp.databinding.ActivityMedHomeBinding;
import com.zalrinex.mayaapaapp.preference_manager.SessionManager;
import com.zalrinex.mayaapaapp.ui.medicinereminder.api.DataModel;
import com.zalrinex.mayaapaapp.ui.medicinereminder.createmedprofile.CreateMedProfileActivity;
import com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.CreateMedReminderActivity;
import com.zalrinex.mayaapaapp.ui.medicinereminder.medicinehistory.MedicineHistoryActivity;
import com.zalrinex.mayaapaapp.ui.medicinereminder.medicinehome.AlarmDialogActivity;
import com.zalrinex.mayaapaapp.ui.medicinereminder.medicinehome.MedHomeActivity;
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.MedProfile;
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medhome.MedHomeResponse;
import com.zalrinex.mayaapaapp.ui.medicinereminder.profilelist.MedProfileListActivity;
import com.zalrinex.mayaapaapp.ui.medicinereminder.reminderalarm.ReminderReceiver;
import com.zalrinex.mayaapaapp.ui.medicinereminder.reminderdetails.MedicineReminderDetailsActivity;
import java.util.Calendar;
import java.util.function.BooleanSupplier;
import android.widget.GridView;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.databinding.AveragePeriodTimeAndCycleInputActivityBinding;
import com.zalrinex.mayaapaapp.databinding.BirthYearInputActivityBinding;
import com.zalrinex.mayaapaapp.databinding.LastPeriodInputActivityBinding;
import com.zalrinex.mayaapaapp.databinding.PeriodHomeActivityBinding;
import com.zalrinex.mayaapaapp.ui.period_tracker.edit.AveragePeriodTimeAndCycleInputActivity;
import com.zalrinex.mayaapaapp.ui.period_tracker.edit.BirthYearInputActivity;
import com.zalrinex.mayaapaapp.ui.period_tracker.edit.LastPeriodInputActivity;
import com.zalrinex.mayaapaapp.ui.period_tracker.home.PeriodHomeActivity;
import java.text.SimpleDateFormat;
import java.util.Locale;
import com.zalrinex.mayaapaapp.databinding.ActivityBabyVaccineRemainderHomeBinding;
import com.zalrinex.mayaapaapp.databinding.ActivityFemaleVaccineHomeBinding;
import com.zalrinex.mayaapaapp.databinding.ActivityVaccineRemainderHomeBinding;
import com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.GovtVaccineActivity;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.home.BabyVaccineRemainderHomeActivity;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.FemaleVaccineHomeActivity;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.home.VaccineRemainderHomeActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs of the medicine reminder, period/pregnancy tracker and vaccine reminder areas. */
public class TrackersJobsTest extends AppTest {

  /**
   * The application under test, set fresh in device() before every test; instance helpers use it,
   * while static helpers call app() because they cannot reach this field.
   */
  private Application app;
  /**
   * The JVM default locale as it stood before the test, captured before any sign-in helper sets a
   * locale so that restoreLocale can put it back.
   */
  private Locale jvmLocale;

  /**
   * Runs before every test, so each one starts with empty user tables, a device id in secure
   * settings and the three medicine mode flags off. The flags are process-wide, so a test that
   * switched one on would otherwise change how the next test's editor opens.
   */
  @Before
  public void device() {
    app = RuntimeEnvironment.getApplication();
    // Captured here, before any test body runs, so the value is the locale in force when the test
    // began rather than one left by signIn.
    jvmLocale = Locale.getDefault();
    // The user table lives in a process-wide helper: start each job signed out.
    DatabaseHandler.getInstance(app).resetTables();
    // A device always has an ANDROID_ID; the analytics headers read it.
    Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
    // The medicine screens pass their modes in process-wide flags.
    com.zalrinex.mayaapaapp.utils.AppConstant.INSTANCE.setIS_MEDPROFILE_EDIT_MODE(false);
    // Reminder edit mode off, so a reminder editor started with only a profile id opens as a new
    // reminder.
    com.zalrinex.mayaapaapp.utils.AppConstant.INSTANCE.setIS_MEDREMINDER_EDIT_MODE(false);
    // Cleared so a reminder editor does not behave as if it had been reached straight after
    // creating a profile.
    com.zalrinex.mayaapaapp.utils.AppConstant.INSTANCE.setFROM_CREATE_MEDICINE_PROFILE(false);
  }

  /** What the login flow stores (UserRepository.saveUserData). */
  private void signIn() {
    // The user id passed here, 42, is the key the period and due date tests use to find this
    // user's rows in the server tables (period_users and pww_due_dates are looked up by user_id
    // 42).
    DatabaseHandler.getInstance(app).addUser("1990-01-01", "female", "rina@example.com", "user",
        "42", "2020-01-01", "Rina", "1", "married", "", "", "01700000000", 1, 0);
    // With a token stored, the screens send their requests as a signed-in user; the signed-out
    // tests skip signIn and so meet the login prompts instead.
    SessionManager.INSTANCE.saveToken("token-42");
    // A user who reads the app in English (the app set its locale as it started).
    UsersSharedInfoHelper.setUserLanguageData(app, KeyWords.keyLanguageEng);
    // English language data plus an English locale make app.getString in the assertions resolve
    // the same text the screens render.
    com.zalrinex.mayaapaapp.utils.LocaleUtils.INSTANCE.setLocale(Locale.ENGLISH);
  }

  /** A user who reads the app in Bangla: the app sets its locale from her language as it starts (MayaApp). */
  private void signInInBangla() {
    // signIn must run first: it sets English, and the two lines after it override that with
    // Bangla. Reversing the order would leave the user reading English.
    signIn();
    UsersSharedInfoHelper.setUserLanguageData(app, KeyWords.keylanguageBd);
    // The locale is built from the stored language value, as the app does at start-up, so the two
    // cannot disagree.
    com.zalrinex.mayaapaapp.utils.LocaleUtils.INSTANCE.setLocale(new Locale(UsersSharedInfoHelper.getUserLanguageData(app)));
  }

  @After
  public void restoreLocale() {
    // Restores the default captured in device(), so a locale change made during this test does not
    // alter date formats or digits in the next one.
    Locale.setDefault(jvmLocale);
  }

  /**
   * setup() takes the activity through create, start, resume and first layout; the idle()
   * afterwards runs what those steps posted, so views and first requests are in place when the
   * caller asserts.
   */
  private <T extends Activity> T start(Class<T> c, Intent i) {
    T a = Robolectric.buildActivity(c, i).setup().get();
    idle();
    return a;
  }

  /**
   * An explicit intent for the screen class; callers add extras to it before passing it to
   * start().
   */
  private Intent intent(Class<?> c) {
    return new Intent(app, c);
  }

  /**
   * Runs every task already due on the main looper without moving the simulated clock forward.
   */
  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Lets background requests (which fail: no server) come back to the main thread. */
  private static boolean waitFor(BooleanSupplier done) {
    // A three-second wall-clock budget. Each round advances the main looper by 50 ms and checks
    // the condition, then sleeps 40 ms of real time so background request threads can post their
    // results. That gives about 33 checks before it returns false. Callers wrap it in assertTrue.
    long end = System.currentTimeMillis() + 3000;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
      // The condition is checked right after the looper has run, so results that callbacks just
      // posted are already visible.
      if (done.getAsBoolean()) return true;
      // An interrupt ends the wait as a failure instead of spinning out the rest of the budget.
      try { Thread.sleep(40); } catch (InterruptedException e) { return false; }
    }
    return false;
  }

  private static void settle() {
    // The condition is never true, so this always spends the full three seconds pumping the looper
    // and letting background work finish.
    waitFor(() -> false);
  }

  private static String toastText() {
    // ShadowToast keeps the most recent toast; tests call ShadowToast.reset() before an action so
    // this cannot pick up an older one.
    Toast t = ShadowToast.getLatestToast();
    // The text is read from the view with id toast_text_view inside the toast's view, so only
    // toasts built on that layout can be read here. Returns null when no toast has been shown.
    return t == null ? null : ((TextView) t.getView().findViewById(R.id.toast_text_view)).getText().toString();
  }

  private static boolean toastShown() {
    // Waits only for some toast to appear; it does not check the toast's text.
    return waitFor(() -> ShadowToast.getLatestToast() != null);
  }

  private Intent next() {
    // Each call removes one entry from the application's queue of started activities. Tests
    // therefore read launches in the order they happened, and get null when nothing was started
    // since the last read.
    return shadowOf(app).getNextStartedActivity();
  }

  /** A user's tap at a user's pace (the app ignores a second tap within a second), on a view a user can tap: shown, enabled, with a word or an icon. */
  private static void userClick(View v) {
    // 1100 ms of simulated time is just over the one-second window within which the app ignores a
    // repeat tap, so back-to-back helper taps each register.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
    userTap(v);
  }

  // ---------------------------------------------------------------- medicine reminder

  /** True when a shown view under root displays text containing s (after waiting for it). */
  private static boolean shows(View root, String s) {
    // Polls with waitFor because the text often arrives from a request; returns false if it has
    // not appeared within the budget.
    return waitFor(() -> showsNow(root, s));
  }

  private static boolean showsNow(View root, String s) {
    // Breadth-first walk: views come off the front of the queue and their children join the back.
    java.util.ArrayDeque<View> todo = new java.util.ArrayDeque<>(java.util.List.of(root));
    while (!todo.isEmpty()) {
      View v = todo.poll();
      // Only views actually on screen count (isShown also checks the ancestors), and a substring
      // is enough. For example, looking for "Ongoing" matches a label of "Ongoing course".
      if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(s)) return true;
      if (v instanceof android.view.ViewGroup) {
        for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) todo.add(((android.view.ViewGroup) v).getChildAt(i));
      }
    }
    return false;
  }

  private static boolean shows(Activity a, String s) {
    // Searches the whole window from the decor view down, so toolbar titles and labels outside the
    // content layout match as well.
    return waitFor(() -> showsNow(a.getWindow().getDecorView(), s));
  }

  /** The last request the app sent to a path, as the stand-in read it. */
  private server.Request sent(String path) {
    // Takes the newest of the requests recorded for the path, so a test that sends several sees
    // the last one; returns null when none was sent.
    java.util.List<server.Request> r = server.requestsTo(path);
    return r.isEmpty() ? null : r.get(r.size() - 1);
  }

  /**
   * Opening the profile list as a signed-in user: row 0 must open the medicine home with profile
   * id "1", and the add button must open the profile form.
   */
  @Test
  public void medProfileList_listsTheProfilesAndOpensOne() {
    signIn();
    MedProfileListActivity a = start(MedProfileListActivity.class, intent(MedProfileListActivity.class));
    // Waiting for a seeded profile name first makes sure the list has loaded, so row 0 has a view
    // holder to tap.
    assertTrue(shows(a, "Karim"));
    androidx.recyclerview.widget.RecyclerView list = a.findViewById(R.id.rvMedicineProfile);
    userClick(list.findViewHolderForAdapterPosition(0).itemView);
    Intent home = next();
    assertEquals(MedHomeActivity.class.getName(), home.getComponent().getClassName());
    assertEquals("1", home.getStringExtra("MED_PROFILE_ID"));
    userClick(a.findViewById(R.id.fabAddProfile));
    assertEquals(CreateMedProfileActivity.class.getName(), next().getComponent().getClassName());
  }

  /**
   * No signIn, so there is no token: the screen must show the login message and must also dismiss
   * the loading dialog it opened, or the message would stay covered.
   */
  @Test
  public void medProfileList_signedOutClosesTheLoadingAndOffersTheLogin() {
    MedProfileListActivity a = start(MedProfileListActivity.class, intent(MedProfileListActivity.class));
    assertTrue(shows(a, a.getString(R.string.please_login_first_and_try_again)));
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
  }

  /**
   * A new profile is saved and then appears in a freshly opened list. The saved row is looked up
   * by id "3", and the next screen must receive that same id.
   */
  @Test
  public void createMedProfile_savesACompleteProfileThatIsThenListed() {
    signIn();
    CreateMedProfileActivity a = start(CreateMedProfileActivity.class, intent(CreateMedProfileActivity.class));
    ActivityCreateMedProfileBinding b = binding(a);
    // An empty form can't be saved.
    assertFalse(b.btnSaveDose.isEnabled());
    b.etName.setText("Nila");
    b.etAge.setText("30");
    userClick(b.btnSaveDose);
    // Saving is asynchronous, so the test waits for the form to close instead of asserting right
    // after the tap.
    assertTrue(waitFor(a::isFinishing));
    assertEquals("Nila", Store.text(server.find("med_profiles", "id", "3"), "name"));
    Intent n = next();
    // After a profile is created, the app goes straight on to creating a reminder for it.
    assertEquals(CreateMedReminderActivity.class.getName(), n.getComponent().getClassName());
    assertEquals("3", n.getStringExtra("MED_PROFILE_ID"));
    assertTrue(shows(start(MedProfileListActivity.class, intent(MedProfileListActivity.class)), "Nila"));
  }

  /**
   * Signs in and opens the home for profile "1", the profile the medicine home tests share.
   */
  private MedHomeActivity medHome() {
    signIn();
    return start(MedHomeActivity.class, intent(MedHomeActivity.class).putExtra("MED_PROFILE_ID", "1"));
  }

  /**
   * findBinding on the first child of android.R.id.content gives the binding of the layout the
   * activity set as its content. The generic type comes from the caller's variable, so a wrong
   * type fails with a ClassCastException at that assignment.
   */
  private static <B extends androidx.databinding.ViewDataBinding> B binding(Activity a) {
    return DataBindingUtil.findBinding(((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
  }

  /**
   * Before the screen opens, the server row for reminder 2 is changed so that it is ongoing and
   * its first dose shares the 08:00 AM slot of reminder 1. Today's list must then group doses by
   * time: two time groups, not one entry per dose.
   */
  @Test
  public void medHome_showsTodaysDosesOngoingCoursesAndOpensHistoryAndNewReminder() {
    // Seclo runs on as well, its dose at 08:00 AM as Napa's first: one 08:00 AM group, then 08:00 PM.
    com.google.gson.JsonObject seclo = server.find("med_reminders", "id", "2");
    seclo.addProperty("duration", "-1");
    seclo.getAsJsonArray("doses").get(0).getAsJsonObject().addProperty("taken_time", "08:00 AM");
    MedHomeActivity a = medHome();
    ActivityMedHomeBinding b = binding(a);
    assertTrue(shows(b.rvTodayMedicine, "Napa"));
    assertTrue(shows(b.rvTodayMedicine, "Seclo"));
    // doseTimes keeps only time labels that are shown, so a slot holding two medicines adds one
    // entry. Two entries prove the grouping.
    assertEquals(java.util.List.of("08:00 AM", "08:00 PM"), doseTimes(b.rvTodayMedicine));
    assertEquals(View.GONE, b.tvEmptyMessage.getVisibility());
    // Both reminders count as ongoing courses once the second one's duration is set to run on.
    assertTrue(waitFor(() -> b.rvOngoingPills.getAdapter().getItemCount() == 2));
    assertEquals("Rina", b.getViewmodel().getMedProfile().getName());
    // The toolbar's second child opens the medicine history; only the forwarded profile id is
    // checked.
    userClick(b.rlToolbar.getChildAt(1));
    assertEquals("1", next().getStringExtra("MED_PROFILE_ID"));
    // "Add medicine" follows the lists: the page scrolls to it.
    userClick(addMedicine(b));
    // The reminder form is opened for the same profile the home shows.
    Intent add = next();
    assertEquals(CreateMedReminderActivity.class.getName(), add.getComponent().getClassName());
    assertEquals("1", add.getStringExtra("MED_PROFILE_ID"));
  }

  /** The home's "Add medicine", after its lists. */
  private static View addMedicine(ActivityMedHomeBinding b) {
    // The add button is found as the last child of the ongoing list's parent, so this depends on
    // the layout keeping it after both lists.
    android.view.ViewGroup page = (android.view.ViewGroup) b.rvOngoingPills.getParent();
    return page.getChildAt(page.getChildCount() - 1);
  }

  /** The dose times the list of today's doses shows, top to bottom (scrolled through as a user does). */
  private static java.util.List<String> doseTimes(androidx.recyclerview.widget.RecyclerView list) {
    // Each position is scrolled into view and the looper is advanced 50 ms so the recycler binds a
    // holder for it. Without the scroll, rows off screen would have no holder to read.
    java.util.List<String> out = new java.util.ArrayList<>();
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      list.scrollToPosition(i);
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
      TextView time = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvTakeTime);
      // Rows that continue a time group hide their time label, so only shown labels are collected.
      if (time != null && time.isShown()) out.add(time.getText().toString());
    }
    return out;
  }

  /**
   * The profile dialog shows the loaded profile, and its edit and create entries open the profile
   * form with and without that profile.
   */
  @Test
  public void medProfileDialog_showsTheLoadedProfileAndEditOpensTheEditor() {
    MedHomeActivity a = medHome();
    ActivityMedHomeBinding b = binding(a);
    // The name's parent only opens the dialog meaningfully once the profile has loaded into the
    // view model.
    assertTrue(waitFor(() -> "Rina".equals(b.getViewmodel().getMedProfile().getName())));
    userClick((View) b.tvName.getParent());
    DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("med_profile");
    View v = d.requireView();
    assertEquals("Rina", ((TextView) v.findViewById(R.id.tvName)).getText().toString());
    assertEquals(app.getString(R.string.medicine_reminder_profile_gender, "Female"), ((TextView) v.findViewById(R.id.tvGender)).getText().toString());
    // GregorianCalendar counts months from zero, so month 4 here is May. The format is
    // day.month.year with two-digit day and month.
    assertEquals(app.getString(R.string.medicine_reminder_profile_date_of_birth,
        new SimpleDateFormat("dd.MM.yyyy").format(new java.util.GregorianCalendar(1990, 4, 4).getTime())), ((TextView) v.findViewById(R.id.tvDob)).getText().toString());
    userClick(v.findViewById(R.id.tvEdit));
    Intent edit = next();
    assertEquals(CreateMedProfileActivity.class.getName(), edit.getComponent().getClassName());
    assertEquals("Rina", ((MedProfile) edit.getSerializableExtra("MED_PROFILE")).getName());
    // "Create profile" opens an empty profile form.
    userClick((View) b.tvName.getParent());
    // The dialog is reopened and looked up again by its tag, because the first one closed when
    // Edit was tapped.
    userClick(((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("med_profile")).requireView().findViewById(R.id.llAddProfile));
    Intent create = next();
    assertEquals(CreateMedProfileActivity.class.getName(), create.getComponent().getClassName());
    // No MED_PROFILE extra means the form opens empty, as for a new profile.
    assertNull(create.getSerializableExtra("MED_PROFILE"));
  }

  /**
   * The stored birth date is moved to the last day of December before the screen loads. The age
   * the edit form computes must then not yet count the current year.
   */
  @Test
  public void editMedProfile_showsTheAgeOfADecemberBirthday() {
    server.find("med_profiles", "id", "1").addProperty("date_of_birth", "1990-12-31");
    MedHomeActivity a = medHome();
    ActivityMedHomeBinding b = binding(a);
    assertTrue(waitFor(() -> "Rina".equals(b.getViewmodel().getMedProfile().getName())));
    userClick((View) b.tvName.getParent());
    userClick(((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("med_profile")).requireView().findViewById(R.id.tvEdit));
    // The edit intent recorded from the dialog is started as a real activity, so the form's own
    // age calculation runs.
    ActivityCreateMedProfileBinding e = binding(start(CreateMedProfileActivity.class, next()));
    // Born on 31 December 1990: a year less than the years counted until that birthday comes.
    Calendar today = Calendar.getInstance();
    // Only on 31 December itself has this year's birthday arrived.
    boolean birthday = today.get(Calendar.MONTH) == Calendar.DECEMBER && today.get(Calendar.DAY_OF_MONTH) == 31;
    // For example, in year Y on any day before 31 December the expected age is Y − 1990 − 1. On 31
    // December it is Y − 1990.
    assertEquals(String.valueOf(today.get(Calendar.YEAR) - 1990 - (birthday ? 0 : 1)), e.etAge.getText().toString());
  }

  /**
   * The history lists past and running courses with a status label each; its back button closes
   * the screen.
   */
  @Test
  public void medicineHistory_listsTheCoursesWithTheirStatus() {
    signIn();
    MedicineHistoryActivity a = start(MedicineHistoryActivity.class,
        intent(MedicineHistoryActivity.class).putExtra("MED_PROFILE_ID", "1"));
    assertTrue(shows(a, "Seclo"));
    assertTrue(shows(a, "Completed"));
    assertTrue(shows(a, "Ongoing"));
    userClick(a.findViewById(R.id.ivBack));
    assertTrue(a.isFinishing());
  }

  /**
   * Signs in and opens a reminder's details by its server id.
   */
  private MedicineReminderDetailsActivity details(String id) {
    signIn();
    return start(MedicineReminderDetailsActivity.class, intent(MedicineReminderDetailsActivity.class).putExtra("MEDICINE_ID", id));
  }

  /**
   * Refill from the details screen: four "+" taps in the refill sheet send a quantity of 4, the
   * stored refill quantity becomes 24, and the screen's view model shows 24 without being
   * reopened.
   */
  @Test
  public void reminderDetails_showsTheReminderAndRefillChangesTheCounts() {
    MedicineReminderDetailsActivity a = details("1");
    assertTrue(shows(a, "Napa"));
    assertTrue(shows(a, "500 mg Tablet"));
    // The dose times are joined with a comma and a space inside the doses string resource.
    assertTrue(shows(a, app.getString(R.string.medicine_reminder_doses, "08:00 AM, 08:00 PM")));
    com.zalrinex.mayaapaapp.databinding.ActivityMedicineReminderDetailsBinding b = binding(a);
    assertEquals(View.VISIBLE, b.llRefill.getVisibility());
    assertTrue(b.switchRefillReminder.isChecked());
    // The fourth child of the refill row opens the refill sheet, which becomes the latest dialog.
    userClick(b.llRefill.getChildAt(3));
    View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    for (int i = 0; i < 4; i++) userClick(sheet.findViewById(R.id.tvIncreaseMedicine));
    userClick(sheet.findViewById(R.id.tvSaveRefill));
    assertTrue(waitFor(() -> sent("v1/app/rifillMedicine") != null));
    assertEquals("4", sent("v1/app/rifillMedicine").get("quantity"));
    assertEquals("24", Store.text(server.find("med_reminders", "id", "1").getAsJsonObject("refill_reminder"), "quantity"));
    // The view model refreshes after the save returns, so this is awaited rather than asserted at
    // once.
    assertTrue(waitFor(() -> "24".equals(b.getViewModel().getData().getRefillReminder().getQuantity())));
  }

  /**
   * Saving the refill reminder sheet without changes must keep the stored remind-at threshold of
   * 5. This proves the sheet loads the stored value instead of a default.
   */
  @Test
  public void reminderDetails_changingTheRefillReminderKeepsTheThreshold() {
    // Napa's refill reminder is set to remind when 5 are left.
    server.find("med_reminders", "id", "1").getAsJsonObject("refill_reminder").addProperty("remind_on_quantity", "5");
    MedicineReminderDetailsActivity a = details("1");
    com.zalrinex.mayaapaapp.databinding.ActivityMedicineReminderDetailsBinding b = binding(a);
    assertTrue(shows(a, "Napa"));
    // The reminder's icon beside its (empty) label opens the reminder sheet.
    userClick(((android.view.ViewGroup) b.tvSetReminder.getParent()).getChildAt(1));
    // The sheet opens half way: the user drags it up to its full height.
    Dialog dialog = ShadowDialog.getLatestDialog();
    ((com.google.android.material.bottomsheet.BottomSheetDialog) dialog).getBehavior()
        .setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
    // Running the state change lets the sheet lay out at full height, so its lower views are shown
    // and can be tapped.
    idle();
    View sheet = dialog.getWindow().getDecorView();
    // The sheet opens on the stored threshold; saving it unchanged keeps it.
    assertEquals("5", ((TextView) sheet.findViewById(R.id.etRemainingMedicine)).getText().toString());
    userClick(sheet.findViewById(R.id.tvSave));
    assertTrue(waitFor(() -> sent("v1/app/setRefillReminder") != null));
    // Both the request and the stored row keep the threshold, so neither side reset it.
    assertEquals("5", sent("v1/app/setRefillReminder").get("remind_on_quantity"));
    assertEquals("5", Store.text(server.find("med_reminders", "id", "1").getAsJsonObject("refill_reminder"), "remind_on_quantity"));
  }

  /**
   * Reminder 2's details save a note, then add doses through the add-dose sheet.
   */
  @Test
  public void reminderDetails_addsNotesAndADose() {
    // Seclo is a course of days: its details offer a dose more under the medicine needed.
    MedicineReminderDetailsActivity a = details("2");
    com.zalrinex.mayaapaapp.databinding.ActivityMedicineReminderDetailsBinding b = binding(a);
    assertTrue(shows(a, "Seclo"));
    userClick(b.etMedicineNotes);
    View notes = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    // The notes dialog's first text field is the note field; its hint must be the note string.
    assertEquals(app.getString(R.string.note), editText(notes, 0).getHint().toString());
    editText(notes, 0).setText("After lunch");
    userClick(notes.findViewById(R.id.tvSaveDose));
    // Awaited, because the note reaches the stored row only after the request returns.
    assertTrue(waitFor(() -> "After lunch".equals(Store.text(server.find("med_reminders", "id", "2"), "notes"))));
    // The parent of the medicine-needed label is the tappable row that opens the add-dose sheet.
    userClick((View) b.tvMedicineNeeded.getParent());
    // The add-dose sheet opens half way: the user drags it up to its full height.
    Dialog sheet = ShadowDialog.getLatestDialog();
    ((com.google.android.material.bottomsheet.BottomSheetDialog) sheet).getBehavior()
        .setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
    idle();
    View dose = sheet.getWindow().getDecorView();
    userClick(dose.findViewById(R.id.tvIncreaseMedicine));
    userClick(dose.findViewById(R.id.tvIncreaseMedicine));
    userClick(dose.findViewById(R.id.tvSaveDose));
    // Two "+" taps then save: with the 14-dose course the refill test describes, the total becomes
    // 16.
    assertTrue(waitFor(() -> "16".equals(Store.text(server.find("med_reminders", "id", "2"), "total_dose"))));
  }

  /**
   * Id 99 has no stored reminder: the screen shows an error toast and stays open instead of
   * closing.
   */
  @Test
  public void reminderDetails_unknownMedicineShowsTheError() {
    MedicineReminderDetailsActivity a = details("99");
    assertTrue(toastShown());
    assertFalse(a.isFinishing());
  }

  /**
   * Editing a reminder saves the change; deleting it closes the details and removes the stored
   * row.
   */
  @Test
  public void reminderDetails_editSavesTheChangeAndDeleteRemovesTheReminder() {
    MedicineReminderDetailsActivity a = details("1");
    com.zalrinex.mayaapaapp.databinding.ActivityMedicineReminderDetailsBinding b = binding(a);
    assertTrue(shows(a, "Napa"));
    userClick(b.ivEdit);
    // The edit screen is started for a result; Robolectric only records it, so the test starts the
    // editor itself from the recorded intent.
    Intent edit = shadowOf(a).getNextStartedActivityForResult().intent;
    // The editor starts with the stored frequency and its two dose times.
    CreateMedReminderActivity e = start(CreateMedReminderActivity.class, edit);
    com.zalrinex.mayaapaapp.databinding.ActivityCreateMedReminderBinding eb = binding(e);
    // Frequency position 2 matches the reminder's two dose times, as the count check that follows
    // confirms.
    assertEquals(2, eb.spFrequency.getSelectedItemPosition());
    assertTrue(waitFor(() -> eb.rvReminderTime.getAdapter().getItemCount() == 2));
    // The third text field of the form, index 2 in layout order, is the one saved as the reason.
    editText(eb.getRoot(), 2).setText("Headache");
    userClick(eb.btnSaveDose);
    assertTrue(waitFor(e::isFinishing));
    assertEquals("Headache", Store.text(server.find("med_reminders", "id", "1"), "reason"));
    userClick(b.ivDelete);
    // Delete finishes asynchronously, after the server call.
    assertTrue(waitFor(a::isFinishing));
    assertNull(server.find("med_reminders", "id", "1"));
  }

  /**
   * In Bangla, two reminders are created for profile 2. The first is continuous with one dose a
   * day. The second takes two doses a day for five days and has a refill count of 2. Both then
   * appear on the home and in their details.
   */
  @Test
  public void createMedReminder_inBanglaTwoRemindersShowAmongTodaysDosesAndInTheirDetails() {
    signInInBangla();
    ActivityMedHomeBinding homePage = binding(start(MedHomeActivity.class, intent(MedHomeActivity.class).putExtra("MED_PROFILE_ID", "2")));
    for (String name : new String[] {"Ace", "Fexo"}) {
      userClick(addMedicine(homePage));
      CreateMedReminderActivity a = start(CreateMedReminderActivity.class, next());
      com.zalrinex.mayaapaapp.databinding.ActivityCreateMedReminderBinding b = binding(a);
      // The medicine types load from the server; more than one entry means real types follow the
      // first entry, so position 1 is a real type.
      assertTrue(waitFor(() -> b.spMedicineType.getAdapter() != null && b.spMedicineType.getAdapter().getCount() > 1));
      editText(b.getRoot(), 0).setText(name);
      choose(b.spMedicineType, 1);
      choose(b.spInstructions, 1);
      // Fexo twice a day: two doses.
      int doses = name.equals("Fexo") ? 2 : 1;
      // Frequency positions here equal doses per day: position 1 is once, position 2 is twice,
      // which the time list's count confirms.
      choose(b.spFrequency, doses);
      assertTrue(waitFor(() -> b.rvReminderTime.getAdapter().getItemCount() == doses));
      if (name.equals("Fexo")) {
        // A five-day course: "Number of days", then "+" from 1 to 5.
        userClick(b.rbDurationNod);
        android.widget.EditText days = editText(b.getRoot(), 3);
        // The third child of the field's parent is the "+" button. Four taps from the starting 1
        // give 5.
        for (int i = 0; i < 4; i++) userClick(((android.view.ViewGroup) days.getParent()).getChildAt(2));
        assertTrue(waitFor(() -> "5".equals(days.getText().toString())));
        // A refill reminder for the 2 pills at hand: "+" twice.
        userClick(b.switchRefill);
        android.widget.EditText pills = editText(b.getRoot(), 4);
        // Same stepper layout for the pill count: two taps from 0 give 2.
        for (int i = 0; i < 2; i++) userClick(((android.view.ViewGroup) pills.getParent()).getChildAt(2));
        assertTrue(waitFor(() -> "2".equals(pills.getText().toString())));
      }
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
      userClick(b.btnSaveDose);
      assertTrue(waitFor(a::isFinishing));
    }
    // The first reminder, saved as id 3 with no duration chosen, keeps the continuous default
    // stored as "-1".
    assertEquals("-1", Store.text(server.find("med_reminders", "id", "3"), "duration"));
    assertEquals("Fexo", Store.text(server.find("med_reminders", "id", "4"), "medicine_name"));
    assertEquals("5", Store.text(server.find("med_reminders", "id", "4"), "duration"));
    // Two doses a day store two dose rows.
    assertEquals(2, server.find("med_reminders", "id", "4").getAsJsonArray("doses").size());
    assertEquals("2", Store.text(server.find("med_reminders", "id", "4").getAsJsonObject("refill_reminder"), "quantity"));
    MedHomeActivity home = start(MedHomeActivity.class, intent(MedHomeActivity.class).putExtra("MED_PROFILE_ID", "2"));
    assertTrue(shows(home, "Ace"));
    assertTrue(shows(home, "Fexo"));
    assertTrue(shows(start(MedicineReminderDetailsActivity.class,
        intent(MedicineReminderDetailsActivity.class).putExtra("MEDICINE_ID", "4")), "Fexo"));
  }

  /**
   * A strength without a strength unit must be refused with a toast before any request goes out.
   */
  @Test
  public void createMedReminder_needsAStrengthUnitWithAStrength() {
    signIn();
    CreateMedReminderActivity a = start(CreateMedReminderActivity.class,
        intent(CreateMedReminderActivity.class).putExtra("MED_PROFILE_ID", "1"));
    com.zalrinex.mayaapaapp.databinding.ActivityCreateMedReminderBinding b = binding(a);
    assertTrue(b.rbDurationContinue.isChecked());
    editText(b.getRoot(), 0).setText("Napa");
    editText(b.getRoot(), 1).setText("500");
    choose(b.spInstructions, 1);
    choose(b.spFrequency, 1);
    // Cleared so toastText returns this attempt's toast and not an earlier one.
    ShadowToast.reset();
    userClick(b.btnSaveDose);
    // The expected text, trailing space included, is what the app shows.
    assertEquals("Please select strength unit ", toastText());
    // No request was recorded, so validation stopped the save on the device.
    assertTrue(server.requestsTo("v1/app/setMedicineReminder").isEmpty());
  }

  /**
   * Four doses a day must be stored with their times in the order of the day.
   */
  @Test
  public void createMedReminder_fourTimesADaySavesTheDoseTimesInDayOrder() {
    signIn();
    CreateMedReminderActivity a = start(CreateMedReminderActivity.class,
        intent(CreateMedReminderActivity.class).putExtra("MED_PROFILE_ID", "1"));
    com.zalrinex.mayaapaapp.databinding.ActivityCreateMedReminderBinding b = binding(a);
    // Waits for the medicine types to arrive before choosing one, as in the Bangla test.
    assertTrue(waitFor(() -> b.spMedicineType.getAdapter() != null && b.spMedicineType.getAdapter().getCount() > 1));
    editText(b.getRoot(), 0).setText("Napa");
    choose(b.spMedicineType, 1);
    choose(b.spInstructions, 1);
    choose(b.spFrequency, 4);
    assertTrue(waitFor(() -> b.rvReminderTime.getAdapter().getItemCount() == 4));
    userClick(b.btnSaveDose);
    assertTrue(waitFor(a::isFinishing));
    java.util.List<String> times = new java.util.ArrayList<>();
    for (com.google.gson.JsonElement d : server.find("med_reminders", "id", "3").getAsJsonArray("doses")) {
      times.add(Store.text(d.getAsJsonObject(), "taken_time"));
    }
    // The four default times are six hours apart, starting at 02:00 AM.
    assertEquals(java.util.List.of("02:00 AM", "08:00 AM", "02:00 PM", "08:00 PM"), times);
  }

  /**
   * With the remaining-count field cleared, saving the refill reminder dialog must still close it.
   */
  @Test
  public void createMedReminder_refillTimeSavesWithTheRemainingCountCleared() {
    signIn();
    CreateMedReminderActivity a = start(CreateMedReminderActivity.class,
        intent(CreateMedReminderActivity.class).putExtra("MED_PROFILE_ID", "1"));
    com.zalrinex.mayaapaapp.databinding.ActivityCreateMedReminderBinding b = binding(a);
    userClick(b.switchRefill);
    android.widget.EditText pills = editText(b.getRoot(), 4);
    // The icon after the pill count opens the refill reminder's time and count.
    userClick(((android.view.ViewGroup) pills.getParent()).getChildAt(3));
    Dialog d = ShadowDialog.getLatestDialog();
    ((android.widget.EditText) d.findViewById(R.id.etRemainingMedicine)).setText("");
    userClick(d.findViewById(R.id.tvSave));
    assertFalse(d.isShowing());
  }

  /** The user opens a drop-down and taps its entry at {@code position}. */
  private static void choose(android.widget.Spinner s, int position) {
    // Tapping the spinner opens its drop-down as a popup window, which dropDownList then reads.
    userClick(s);
    userTapRow(dropDownList(position), position);
  }

  /** The list of the drop-down shown last, scrolled as a user scrolls it to the entry at {@code position}. */
  private static android.widget.ListView dropDownList(int position) {
    // The latest popup window of the application is the drop-down just opened; its content is the
    // list of entries.
    android.widget.ListView list = (android.widget.ListView) shadowOf(app()).getLatestPopupWindow().getContentView();
    // Scrolling to the entry first makes sure a row view exists for it before it is tapped.
    list.setSelection(position);
    idle();
    return list;
  }

  /** The n-th text field of a form, in layout order. */
  private static android.widget.EditText editText(View root, int n) {
    // Depth-first in layout order: a group's children are pushed onto the front in reverse, so its
    // first child comes off next. Index n counts from zero, and a form with fewer fields fails
    // with IndexOutOfBoundsException.
    java.util.ArrayList<View> fields = new java.util.ArrayList<>();
    java.util.ArrayDeque<View> todo = new java.util.ArrayDeque<>(java.util.List.of(root));
    while (!todo.isEmpty()) {
      View v = todo.pollFirst();
      if (v instanceof android.widget.EditText) fields.add(v);
      if (v instanceof android.view.ViewGroup) {
        android.view.ViewGroup g = (android.view.ViewGroup) v;
        for (int i = g.getChildCount() - 1; i >= 0; i--) todo.addFirst(g.getChildAt(i));
      }
    }
    return (android.widget.EditText) fields.get(n);
  }

  /**
   * Turning on refill for reminder 2 opens the refill dialog. Its count stops at the course's 14
   * doses. One "-" then gives 13, which is sent and saved, and the switch ends up on.
   */
  @Test
  public void refillReminderDialog_countsUpToTheTotalDoseAndSaveTurnsRefillOn() {
    MedicineReminderDetailsActivity a = details("2");
    com.zalrinex.mayaapaapp.databinding.ActivityMedicineReminderDetailsBinding b = binding(a);
    assertTrue(shows(a, "Seclo"));
    assertFalse(b.switchRefillReminder.isChecked());
    // A finger on the switch presses it as it taps (the app opens the dialog only for a press).
    b.switchRefillReminder.setPressed(true);
    userClick(b.switchRefillReminder);
    b.switchRefillReminder.setPressed(false);
    DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("RefillReminder");
    View v = d.requireView();
    TextView quantity = editText(v, 0);
    // Sixteen taps try to pass the course size; the count stops at 14.
    for (int i = 0; i < 16; i++) userClick(v.findViewById(R.id.tvIncreaseMedicine));
    // Seclo's course is 14 doses.
    assertEquals("14", quantity.getText().toString());
    userClick(v.findViewById(R.id.tvDecreaseMedicine));
    userClick(v.findViewById(R.id.tvSaveRefill));
    // The stored refill flag turns "1" only after the save request returns.
    assertTrue(waitFor(() -> "1".equals(Store.text(server.find("med_reminders", "id", "2"), "refill"))));
    assertEquals("13", sent("v1/app/setRefillReminder").get("quantity"));
    assertTrue(waitFor(b.switchRefillReminder::isChecked));
  }

  /** The medicine of a dose as the medicine alarm push carries it (action_data). */
  private static final String ALARM_MEDICINE = "{\"id\":\"1\",\"dose_id\":\"11\",\"user_name\":\"Rina\",\"medicine_user_id\":\"1\","
      + "\"medicine_name\":\"Napa\",\"strength\":\"500 mg\",\"unit\":\"1\",\"instructions\":\"1\",\"taken_time\":\"%s 08:00 AM\"}";

  /**
   * The same alarm push is delivered three times, and the dialog's skip, snooze and take actions
   * are used in turn. Each must close the screen and post its status. Only the taken dose shows as
   * taken and counts in the history.
   */
  @Test
  public void medicineAlarmPush_opensTheDialogThatSkipsSnoozesAndTakesTheDose() {
    signIn();
    // A device has an alarm sound to play.
    org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(
        org.robolectric.shadows.util.DataSource.toDataSource(app, android.media.RingtoneManager.getDefaultUri(android.media.RingtoneManager.TYPE_ALARM)),
        new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
    // Formatted with Locale.ENGLISH so month abbreviations stay English whatever the default
    // locale is.
    String today = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(new java.util.Date());
    int[] choices = {R.id.llSkipDose, R.id.llSnoozeAlarm, R.id.llTakeDose};
    String[] statuses = {"skip", "snooze", "taken"};
    for (int i = 0; i < 3; i++) {
      // A new service instance is created for each push; onMessageReceived with this notification
      // type starts the alarm dialog activity.
      Robolectric.buildService(com.zalrinex.mayaapaapp.NotificationMessagingService.class).create().get().onMessageReceived(
          new com.google.firebase.messaging.RemoteMessage.Builder("maya@fcm").addData("noti_type", "medicine_reminder_alarm")
              .addData("subject", "Medicine time").addData("action_data", String.format(ALARM_MEDICINE, today)).build());
      idle();
      Intent alarm = next();
      assertEquals(AlarmDialogActivity.class.getName(), alarm.getComponent().getClassName());
      AlarmDialogActivity a = start(AlarmDialogActivity.class, alarm);
      Dialog d = ShadowDialog.getLatestDialog();
      assertEquals("Napa", ((TextView) d.findViewById(R.id.tvName)).getText().toString());
      // Instructions value "1" in the payload renders as the after-meal instruction with that
      // value.
      assertEquals(app.getString(R.string.medicine_reminder_instructions_after_meal, "1"),
          ((TextView) d.findViewById(R.id.tvInstruction)).getText().toString());
      userClick(d.findViewById(choices[i]));
      assertTrue(a.isFinishing());
      String status = statuses[i];
      // Every pass posts to the same path, so the wait also checks that the newest request carries
      // this pass's status.
      assertTrue(waitFor(() -> sent("v1/app/postAlarm") != null && status.equals(sent("v1/app/postAlarm").get("status"))));
    }
    // The dose taken shows "Taken" among today's doses and counts in the history.
    assertTrue(shows(medHome(), app.getString(R.string.medicine_reminder_todays_medicine_status_taken)));
    // The three passes logged a single dose for medicine 1, from the taken pass.
    assertEquals(1, server.filter("med_dose_log", l -> "1".equals(Store.text(l, "medicine_id"))).size());
    // Without a readable medicine the screen closes at once.
    assertTrue(start(AlarmDialogActivity.class, AlarmDialogActivity.Companion.buildIntent(app, "not json")).isFinishing());
  }

  /**
   * A broadcast carrying only an id posts notification 1; tapping it must open the alarm dialog
   * with the same id.
   */
  @Test
  public void reminderReceiver_postsTheAlarmNotificationThatOpensTheDialog() {
    app.sendBroadcast(new Intent(app, ReminderReceiver.class).putExtra("id", 5));
    idle();
    NotificationManager nm = (NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
    android.app.Notification n = shadowOf(nm).getNotification(1);
    assertNotNull(n);
    // The pending intent's saved intent is the one the notification would launch.
    Intent open = shadowOf(n.contentIntent).getSavedIntent();
    assertEquals(AlarmDialogActivity.class.getName(), open.getComponent().getClassName());
    assertEquals(5, open.getIntExtra("id", -1));
  }

  /**
   * A broadcast carrying a medicine payload must pass the parsed medicine to the dialog, and the
   * notification's Dismiss button must cancel it.
   */
  @Test
  public void reminderReceiver_carriesTheAlarmsMedicineAndDismissClearsTheNotification() {
    app.sendBroadcast(new Intent(app, ReminderReceiver.class).putExtra("medicine", String.format(ALARM_MEDICINE, "18-Dec-2026")));
    idle();
    NotificationManager nm = (NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
    android.app.Notification n = shadowOf(nm).getNotification(1);
    Intent open = shadowOf(n.contentIntent).getSavedIntent();
    assertEquals("Napa", ((com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medhome.MedicineItem)
        open.getSerializableExtra("ALARM_MEDICINE")).getMedicineName());
    // The notification as the shade shows it, scrolled to its Dismiss, which takes it away.
    Activity shade = Robolectric.buildActivity(Activity.class).setup().get();
    android.widget.ScrollView scroll = new android.widget.ScrollView(shade);
    scroll.addView(n.contentView.apply(app, scroll));
    shade.setContentView(scroll);
    userClick(shade.findViewById(R.id.dismiss));
    assertNull(shadowOf(nm).getNotification(1));
  }

  // ---------------------------------------------------------------- period tracker

  /** What the period repository caches after a successful fetch or save. */
  private void storePeriod(String lastDate, int length, int cycle) {
    // Writes the three cached values the calendar screen reads: the last period date, the period
    // length and the cycle length.
    UsersSharedInfoHelper.saveUserData(app, KeyWords.keyLastPeriodDate, lastDate);
    UsersSharedInfoHelper.saveUserData(app, KeyWords.keyPeriodTime, length);
    UsersSharedInfoHelper.saveUserData(app, KeyWords.keyPeriodCycle, cycle);
  }

  /** The signed-in user's period record on the server: her last period began days ago. */
  private void periodOnServer(int daysAgo) {
    // Edits the stored row for user 42 before the screen loads, so the fetch returns this date.
    server.find("period_users", "user_id", "42").addProperty("last_period_date", daysFromNow(-daysAgo));
  }

  /**
   * Waits for the home's data view, switches to the details page and waits for its tip text, which
   * shows that the details request has returned.
   */
  private View periodDetails(PeriodHomeActivity a) {
    PeriodHomeActivityBinding b = binding(a);
    assertTrue(waitFor(() -> b.relDataView.getVisibility() == View.VISIBLE));
    userClick(b.navigation.findViewById(R.id.actionSelectedPeriodView));
    View details = fragment(a, com.zalrinex.mayaapaapp.ui.period_tracker.home.detail.PeriodDetailsFragment.class).requireView();
    assertTrue(waitFor(() -> ((TextView) details.findViewById(R.id.tvTip)).getText().length() > 0));
    return details;
  }

  /**
   * Sleep and mood entered on the details page reach the server.
   */
  @Test
  public void periodDetails_moodAndSleepInputsReachTheServer() {
    signIn();
    periodOnServer(10);
    View details = periodDetails(start(PeriodHomeActivity.class, intent(PeriodHomeActivity.class)));
    userClick(details.findViewById(R.id.linSleep));
    Dialog sleep = ShadowDialog.getLatestDialog();
    ((TextView) sleep.findViewById(R.id.edtSleepHour)).setText("6");
    ((TextView) sleep.findViewById(R.id.edtSleepMin)).setText("30");
    userClick(sleep.findViewById(R.id.tvDone));
    assertTrue(waitFor(() -> sent("sleep_input") != null));
    // Six hours thirty minutes is stored as a value that begins with the hour.
    assertTrue(Store.text(server.find("period_users", "user_id", "42"), "sleep").startsWith("6"));
    userClick(details.findViewById(R.id.relMentalConditionSection));
    // The mood dialog opens once its data is ready, so the test waits for its type.
    assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.zalrinex.mayaapaapp.mayaDialog.ModeInputDialog));
    Dialog mood = ShadowDialog.getLatestDialog();
    androidx.recyclerview.widget.RecyclerView moods = mood.findViewById(R.id.recyclerView);
    assertTrue(waitFor(() -> moods.findViewHolderForAdapterPosition(1) != null));
    userClick(moods.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.relParenSection));
    userClick(mood.findViewById(R.id.relDone));
    assertTrue(waitFor(() -> sent("submit_mode") != null));
    // Row 1's selection is sent as a one-element list.
    assertEquals("[1]", sent("submit_mode").get("mode_list"));
  }

  /**
   * Weight input: empty fields are refused, kilograms and grams are sent as one decimal value, and
   * the details show the new weight after reopening.
   */
  @Test
  public void weightInput_keepsTheGramsPlacesAndTheNewWeightComesBackInTheDetails() {
    signIn();
    periodOnServer(10);
    View details = periodDetails(start(PeriodHomeActivity.class, intent(PeriodHomeActivity.class)));
    // The first reading comes from the stored row.
    assertEquals("58.5 " + app.getString(R.string.kg), ((TextView) details.findViewById(R.id.tvWeight)).getText().toString());
    userClick(details.findViewById(R.id.linWeight));
    Dialog weight = ShadowDialog.getLatestDialog();
    userClick(weight.findViewById(R.id.tvDone));
    assertEquals(app.getString(R.string.error_weight_required), toastText());
    ((TextView) weight.findViewById(R.id.edtWeightKg)).setText("60");
    ((TextView) weight.findViewById(R.id.edtWeightGram)).setText("50");
    userClick(weight.findViewById(R.id.tvDone));
    assertTrue(waitFor(() -> sent("weigth_input") != null));
    // 60 kg and 50 g are sent as 60.050, the grams taking three decimal places.
    assertEquals("60.050", sent("weigth_input").get("weight"));
    View again = periodDetails(start(PeriodHomeActivity.class, intent(PeriodHomeActivity.class)));
    // Shown again without the trailing zero.
    assertEquals("60.05 " + app.getString(R.string.kg), ((TextView) again.findViewById(R.id.tvWeight)).getText().toString());
  }

  /** A last period long past leaves today in no predicted cycle: the failure shows no retry that could not work. */
  @Test
  public void periodDetails_todayInNoCycleShowsTheFailureWithoutARetry() {
    signIn();
    // Eight hundred days back is many 28-day cycles ago, so today lies in none of the predicted
    // cycles.
    periodOnServer(800);
    PeriodHomeActivity a = start(PeriodHomeActivity.class, intent(PeriodHomeActivity.class));
    PeriodHomeActivityBinding b = binding(a);
    assertTrue(waitFor(() -> b.relDataView.getVisibility() == View.VISIBLE));
    userClick(b.navigation.findViewById(R.id.actionSelectedPeriodView));
    View details = fragment(a, com.zalrinex.mayaapaapp.ui.period_tracker.home.detail.PeriodDetailsFragment.class).requireView();
    assertTrue(shows(details, app.getString(R.string.some_error_occurred)));
    // The login/retry action stays hidden, since signing in again would not change the result.
    assertTrue(!details.findViewById(R.id.tvLogin).isShown());
  }

  /** Past the cycle's 19th day (here day 21 of 28) the details are asked for that day. */
  @Test
  public void periodDetails_lateCycleDayIsSentAsItsNumber() {
    signIn();
    // Twenty days after the start is day 21, because the first day of the period counts as day 1.
    periodOnServer(20);
    periodDetails(start(PeriodHomeActivity.class, intent(PeriodHomeActivity.class)));
    assertEquals("21", sent("period_tracker/get_period_details").get("day"));
  }

  /**
   * Signed out, the period home shows the warning section instead of data, and its login action
   * opens the login screen.
   */
  @Test
  public void periodHome_signedOutOffersLogin() {
    PeriodHomeActivity a = start(PeriodHomeActivity.class, intent(PeriodHomeActivity.class));
    PeriodHomeActivityBinding b = binding(a);
    assertEquals(View.VISIBLE, b.relWarningSection.getVisibility());
    assertEquals(View.GONE, b.relDataView.getVisibility());
    userClick(b.layoutLoginWarning.tvLogin);
    assertTrue(next().getComponent().getClassName().endsWith("LoginActivity"));
  }

  /**
   * Signed in, the home loads the period, caches the server's last period date, offers at least
   * two pages, switches pages from the navigation, and edit opens the date input marked as already
   * given.
   */
  @Test
  public void periodHome_loadsThePeriodShowsThePagesAndEditOpensTheDateInput() {
    signIn();
    PeriodHomeActivity a = start(PeriodHomeActivity.class, intent(PeriodHomeActivity.class));
    PeriodHomeActivityBinding b = binding(a);
    assertTrue(waitFor(() -> b.relDataView.getVisibility() == View.VISIBLE));
    // The cached key holds the date string the fetch returned.
    assertEquals("2026-12-05", UsersSharedInfoHelper.getUserData(app, KeyWords.keyLastPeriodDate));
    assertTrue(b.pager.getAdapter().getItemCount() >= 2);
    userClick(b.navigation.findViewById(R.id.actionSelectedPeriodView));
    assertEquals(1, b.pager.getCurrentItem());
    userClick(b.toolbar.imgEditPeriod);
    Intent edit = next();
    assertEquals(LastPeriodInputActivity.class.getName(), edit.getComponent().getClassName());
    assertTrue(edit.getBooleanExtra(KeyWords.keyIsPeriodGiven, false));
  }

  /** Taps day 1 of the month the date-picking calendar shows. */
  private static void pickFirstDay(View calendarPage) {
    // Cells are scanned from the first, so the first cell labelled 1 is the one tapped; if no cell
    // shows 1, the AssertionError names the miss.
    GridView grid = calendarPage.findViewById(R.id.calendar_grid);
    for (int i = 0; i < grid.getChildCount(); i++) {
      TextView day = grid.getChildAt(i).findViewById(R.id.tvDay);
      if ("1".contentEquals(day.getText())) { userClick(day); return; }
    }
    throw new AssertionError("no day 1");
  }

  /**
   * Next without a chosen day shows a toast and starts nothing. After day 1 of the current month
   * is picked, the date moves on to the average input together with the given flag.
   */
  @Test
  public void lastPeriodInput_needsADayThenPassesItOn() {
    LastPeriodInputActivity a = start(LastPeriodInputActivity.class,
        intent(LastPeriodInputActivity.class).putExtra(KeyWords.keyIsPeriodGiven, true));
    LastPeriodInputActivityBinding b = binding(a);
    assertEquals(app.getString(R.string.calendar_title), b.toolbarSection.toolbarTitle.getText().toString());
    userClick(b.tvNext);
    assertEquals(app.getString(R.string.select_last_period_date), toastText());
    assertNull(next());
    // Page 4 of the pager is the current month, as the expected date built below shows.
    androidx.fragment.app.Fragment page = ((androidx.fragment.app.FragmentPagerAdapter) b.viewPager.getAdapter()).getItem(4);
    pickFirstDay(page.requireView());
    userClick(b.tvNext);
    Intent n = next();
    assertEquals(AveragePeriodTimeAndCycleInputActivity.class.getName(), n.getComponent().getClassName());
    Calendar first = Calendar.getInstance();
    first.set(Calendar.DAY_OF_MONTH, 1);
    // The date passed on is formatted as year-month-day.
    assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(first.getTime()),
        n.getStringExtra(KeyWords.keyLastPeriodDate));
    assertTrue(n.getBooleanExtra(KeyWords.keyIsPeriodGiven, false));
  }

  /**
   * Stepping the averages: the cycle starts at 28 and stops at 35 after ten increments; the period
   * starts at 6 and stops at 1 after ten decrements. One increment then makes 2. All values, with
   * the date, pass to the birth-year screen.
   */
  @Test
  public void averagePeriodInput_stepsWithinLimitsAndPassesAllOn() {
    AveragePeriodTimeAndCycleInputActivity a = start(AveragePeriodTimeAndCycleInputActivity.class,
        intent(AveragePeriodTimeAndCycleInputActivity.class).putExtra(KeyWords.keyLastPeriodDate, "2026-12-01"));
    AveragePeriodTimeAndCycleInputActivityBinding b = binding(a);
    assertEquals("6 Days", b.tvAveragePeriodDays.getText().toString());
    assertEquals("28 Days", b.tvAverageCycleDays.getText().toString());
    for (int i = 0; i < 10; i++) userClick(b.imgAverageCycleDaysIncrement);
    assertEquals("35 Days", b.tvAverageCycleDays.getText().toString());
    for (int i = 0; i < 10; i++) userClick(b.imgAveragePeriodDaysDecrement);
    assertEquals("1 Days", b.tvAveragePeriodDays.getText().toString());
    userClick(b.imgAveragePeriodDaysIncrement);
    userClick(b.tvNext);
    Intent n = next();
    assertEquals(BirthYearInputActivity.class.getName(), n.getComponent().getClassName());
    assertEquals("2026-12-01", n.getStringExtra(KeyWords.keyLastPeriodDate));
    assertEquals(35, n.getIntExtra(KeyWords.keyPeriodCycle, 0));
    assertEquals(2, n.getIntExtra(KeyWords.keyPeriodTime, 0));
  }

  /**
   * Without the earlier steps' extras, Next refuses with an error toast. With them, one increment
   * from the default year gives 1993, and Next saves the whole setup to the server and the cache
   * and closes with RESULT_OK.
   */
  @Test
  public void birthYearInput_refusesMissingValuesAndSavesTheSetup() {
    signIn();
    BirthYearInputActivity bare = start(BirthYearInputActivity.class, intent(BirthYearInputActivity.class));
    userClick(((BirthYearInputActivityBinding) binding(bare)).tvNext);
    assertEquals(app.getString(R.string.something_went_wrong_please_try_again), toastText());
    BirthYearInputActivity a = start(BirthYearInputActivity.class, intent(BirthYearInputActivity.class)
        .putExtra(KeyWords.keyLastPeriodDate, "2026-12-01").putExtra(KeyWords.keyPeriodCycle, 30).putExtra(KeyWords.keyPeriodTime, 4));
    BirthYearInputActivityBinding b = binding(a);
    userClick(b.imgYearIncrement);
    assertEquals("1993", b.tvDefaultBirthdayYear.getText().toString());
    userClick(b.tvNext);
    assertTrue(waitFor(a::isFinishing));
    assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    com.google.gson.JsonObject saved = server.find("period_users", "user_id", "42");
    assertEquals("2026-12-01", Store.text(saved, "last_period_date"));
    assertEquals("30", Store.text(saved, "period_cycle"));
    assertEquals("4", Store.text(saved, "period_length"));
    assertEquals("1993", Store.text(saved, "birth_year"));
    assertEquals("2026-12-01", UsersSharedInfoHelper.getUserData(app, KeyWords.keyLastPeriodDate));
  }

  @Test
  public void birthYearInput_stopsAtTheCurrentYear() {
    BirthYearInputActivity a = start(BirthYearInputActivity.class, intent(BirthYearInputActivity.class));
    BirthYearInputActivityBinding b = binding(a);
    int thisYear = Calendar.getInstance().get(Calendar.YEAR);
    // The loop taps once for each year from 1992 up to the current year: one tap more than needed
    // from the default. The extra tap shows the year stays at the current one.
    for (int year = 1992; year <= thisYear; year++) userClick(b.imgYearIncrement);
    assertEquals(String.valueOf(thisYear), b.tvDefaultBirthdayYear.getText().toString());
  }

  // ---------------------------------------------------------------- pregnancy week by week, due date

  private static com.zalrinex.mayaapaapp.data.model.DueDate dueDate(String due, String lmp) {
    // Gson reads the same field names as a due date response, so the model is built as the app
    // would receive it.
    return new Gson().fromJson("{\"name\":\"Rina\",\"due_date\":\"" + due + "\",\"last_lmp_date\":\"" + lmp + "\"}",
        com.zalrinex.mayaapaapp.data.model.DueDate.class);
  }

  /**
   * Calendar.add carries overflow into month and year. Locale.ENGLISH keeps the digits ASCII even
   * after a Bangla sign-in.
   */
  private static String daysFromNow(int days) {
    Calendar c = Calendar.getInstance();
    c.add(Calendar.DAY_OF_MONTH, days);
    return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(c.getTime());
  }

  /**
   * With a stored due date for user 42, the home shows the weeks, the due date line and the
   * recalculate label. Its shortcuts open the question form and the counsellors' group.
   */
  @Test
  public void pwwHome_showsTheWeeksAndTheSavedDueDate() {
    signIn();
    com.google.gson.JsonObject due = new com.google.gson.JsonObject();
    due.addProperty("user_id", "42");
    due.addProperty("name", "Rina");
    due.addProperty("due_date", daysFromNow(100));
    due.addProperty("last_lmp_date", daysFromNow(-180));
    // The row is added before the screen starts, so the first fetch finds it.
    server.list("pww_due_dates").add(due);
    com.zalrinex.mayaapaapp.ui.pww_home.PwwHomeActivity a =
        start(com.zalrinex.mayaapaapp.ui.pww_home.PwwHomeActivity.class, intent(com.zalrinex.mayaapaapp.ui.pww_home.PwwHomeActivity.class));
    com.zalrinex.mayaapaapp.databinding.ActivityPwwHomeBinding b = binding(a);
    assertTrue(waitFor(() -> b.weeksRecyclerView.findViewHolderForAdapterPosition(0) != null));
    assertTrue(waitFor(() -> b.dueDateTextView.getVisibility() == View.VISIBLE));
    assertTrue(b.dueDateTextView.getText().toString().startsWith(a.getString(R.string.your_due_date_is)));
    assertEquals(a.getString(R.string.recalculate_due_date), b.calculateBtn.getText().toString());
    assertEquals(a.getString(R.string.pregnancy_week_by_week), b.lblPwwTextView.getText().toString());
    assertEquals(a.getString(R.string.complete_guide), b.lblCompleteGuideTextView.getText().toString());
    // The shortcuts carry their words: Ask a question opens the question form.
    userClick(b.lblAskQuestionTextView);
    assertEquals(com.zalrinex.mayaapaapp.Activities.Generic.AskQuestionActivity.class.getName(), next().getComponent().getClassName());
    // Counsellors opens the counsellors' group, which lists its counsellor.
    userClick(b.lblMhChatTextView);
    Intent group = next();
    assertEquals(com.zalrinex.mayaapaapp.ui.expert_group.ExpertGroupActivity.class.getName(), group.getComponent().getClassName());
    // The group screen is started from the intent the shortcut produced, so the real extras are
    // used.
    assertTrue(shows(start(com.zalrinex.mayaapaapp.ui.expert_group.ExpertGroupActivity.class, group), "Shirin Sultana"));
  }

  @Test
  public void pwwHome_signedOutCalculateAsksForLogin() {
    com.zalrinex.mayaapaapp.ui.pww_home.PwwHomeActivity a =
        start(com.zalrinex.mayaapaapp.ui.pww_home.PwwHomeActivity.class, intent(com.zalrinex.mayaapaapp.ui.pww_home.PwwHomeActivity.class));
    View calculate = ((com.zalrinex.mayaapaapp.databinding.ActivityPwwHomeBinding) binding(a)).calculateBtn;
    assertTrue(waitFor(calculate::isShown));
    userClick(calculate);
    assertTrue(next().getComponent().getClassName().endsWith("LoginActivity"));
  }

  /**
   * Signed in with no due date, the button reads as the calculator. Its result, received as an OK
   * result, then shows the due date line and changes the button to recalculate.
   */
  @Test
  public void pwwHome_signedInCalculatesAndShowsTheReturnedDueDate() {
    signIn();
    com.zalrinex.mayaapaapp.ui.pww_home.PwwHomeActivity a =
        start(com.zalrinex.mayaapaapp.ui.pww_home.PwwHomeActivity.class, intent(com.zalrinex.mayaapaapp.ui.pww_home.PwwHomeActivity.class));
    com.zalrinex.mayaapaapp.databinding.ActivityPwwHomeBinding b = binding(a);
    assertEquals(a.getString(R.string.due_date_calculator), b.calculateBtn.getText().toString());
    // The pregnancy pages run in Bangla: the trimesters read 1st, 2nd, 3rd with Bangla suffixes.
    assertTrue(b.lblTrimesterOneTextView.getText().toString().startsWith("১ম\n"));
    assertTrue(b.lblTrimesterTwoTextView.getText().toString().startsWith("২য়\n"));
    // The page hides its content while the weeks load: a user taps once it is shown.
    assertTrue(waitFor(b.calculateBtn::isShown));
    userClick(b.calculateBtn);
    Intent calc = next();
    assertEquals(com.zalrinex.mayaapaapp.ui.due_date_calculate.DueDateCalculateActivity.class.getName(), calc.getComponent().getClassName());
    // receiveResult delivers the calculator's result as if the calculator had finished, carrying a
    // due date 100 days away.
    shadowOf(a).receiveResult(calc, Activity.RESULT_OK, new Intent().putExtra(
        com.zalrinex.mayaapaapp.ui.due_date_result.DueDateResultActivity.EXTRA_DUE_DATE, dueDate(daysFromNow(100), daysFromNow(-180))));
    idle();
    assertEquals(View.VISIBLE, b.dueDateTextView.getVisibility());
    assertTrue(b.dueDateTextView.getText().toString().startsWith(a.getString(R.string.your_due_date_is) + " " + a.getString(R.string.is) + " "));
    assertEquals(a.getString(R.string.recalculate_due_date), b.calculateBtn.getText().toString());
  }

  /**
   * The calculator: the cycle steps from 28 to 29, and the year, month and day are each required
   * in that order. February offers its real day count. The 10 February date and the cycle are
   * stored, and the result screen opens.
   */
  @Test
  public void dueDateCalculate_needsYearMonthDayAndStoresTheDueDate() {
    signIn();
    com.zalrinex.mayaapaapp.ui.due_date_calculate.DueDateCalculateActivity a =
        start(com.zalrinex.mayaapaapp.ui.due_date_calculate.DueDateCalculateActivity.class, intent(com.zalrinex.mayaapaapp.ui.due_date_calculate.DueDateCalculateActivity.class));
    com.zalrinex.mayaapaapp.databinding.ActivityDueDateCalculateBinding b = binding(a);
    assertEquals(cycle(a, 28), b.circleDayTextView.getText().toString());
    userClick(b.incrementTextView);
    assertEquals(cycle(a, 29), b.circleDayTextView.getText().toString());
    userClick(b.calculateBtn);
    assertEquals(a.getString(R.string.required), b.yearTextLayout.getError().toString());
    // Year list position 5 is the current year, since the list starts five years earlier.
    pick(b.yearTextLayout, 5);
    assertNull(b.yearTextLayout.getError());
    userClick(b.calculateBtn);
    assertEquals(a.getString(R.string.required), b.monthTextLayout.getError().toString());
    pick(b.monthTextLayout, 1);
    userClick(b.calculateBtn);
    assertEquals(a.getString(R.string.required), b.dateTextLayout.getError().toString());
    // February of the year picked offers its own number of days.
    assertEquals(new java.util.GregorianCalendar(Integer.parseInt(b.yearAutoCompleteTextView.getText().toString()), 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH),
        b.dayAutoCompleteTextView.getAdapter().getCount());
    pick(b.dateTextLayout, 9);
    userClick(b.calculateBtn);
    assertTrue(waitFor(() -> server.find("pww_due_dates", "user_id", "42") != null));
    // Position 9 is day 10; month and day are stored without leading zeros.
    assertTrue(Store.text(server.find("pww_due_dates", "user_id", "42"), "last_lmp_date").endsWith("-2-10"));
    assertEquals("29", Store.text(server.find("pww_due_dates", "user_id", "42"), "cycle"));
    Intent result = next();
    assertEquals(com.zalrinex.mayaapaapp.ui.due_date_result.DueDateResultActivity.class.getName(), result.getComponent().getClassName());
  }

  /**
   * The day list follows the month and year chosen. A day chosen earlier that no longer exists is
   * narrowed instead of being saved as an impossible date.
   */
  @Test
  public void dueDateCalculate_dayListFollowsTheMonthAndYearAndAStaleDayIsNotSaved() {
    signIn();
    com.zalrinex.mayaapaapp.ui.due_date_calculate.DueDateCalculateActivity a =
        start(com.zalrinex.mayaapaapp.ui.due_date_calculate.DueDateCalculateActivity.class, intent(com.zalrinex.mayaapaapp.ui.due_date_calculate.DueDateCalculateActivity.class));
    com.zalrinex.mayaapaapp.databinding.ActivityDueDateCalculateBinding b = binding(a);
    int thisYear = Calendar.getInstance().get(Calendar.YEAR);
    // The search starts five years back, the start of the year list, and walks forward to the
    // first leap year.
    int leap = thisYear - 5;
    while (!new java.util.GregorianCalendar().isLeapYear(leap)) leap++;
    // February, then a leap year: the 29th is offered.
    pick(b.monthTextLayout, 1);
    // Year position = year − (current year − 5); for a leap year four years back, that is position
    // 1.
    pick(b.yearTextLayout, leap - thisYear + 5);
    assertEquals(29, b.dayAutoCompleteTextView.getAdapter().getCount());
    // January 31st, then April: the 30th is kept, not an April 31st.
    pick(b.monthTextLayout, 0);
    // Position 30 is the 31st.
    pick(b.dateTextLayout, 30);
    pick(b.monthTextLayout, 3);
    userClick(b.calculateBtn);
    assertTrue(waitFor(() -> server.find("pww_due_dates", "user_id", "42") != null));
    // 31 January became 30 April when the month changed.
    assertEquals(leap + "-4-30", Store.text(server.find("pww_due_dates", "user_id", "42"), "last_lmp_date"));
  }

  /** The cycle length as the screen writes it, in the app's language. */
  private static String cycle(Activity a, int days) {
    // Formatted with the default locale, so the digits follow whatever locale the test left in
    // force.
    return String.format(Locale.getDefault(), "%d %s", days, a.getString(R.string.days));
  }

  /** The user opens the drop-down by its arrow and taps its entry at {@code position}. */
  private static void pick(com.google.android.material.textfield.TextInputLayout field, int position) {
    // The end icon is the field's drop-down arrow.
    userClick(field.findViewById(com.google.android.material.R.id.text_input_end_icon));
    userTapRow(dropDownList(position), position);
  }

  /**
   * Seven decrements take 28 to 21 without a warning; an eighth stays at 21 and shows one. From
   * 21, fifteen increments reach 35 on the fourteenth, and the fifteenth shows a new warning.
   */
  @Test
  public void dueDateCalculate_cycleStaysWithin21And35WithAWarning() {
    com.zalrinex.mayaapaapp.ui.due_date_calculate.DueDateCalculateActivity a =
        start(com.zalrinex.mayaapaapp.ui.due_date_calculate.DueDateCalculateActivity.class, intent(com.zalrinex.mayaapaapp.ui.due_date_calculate.DueDateCalculateActivity.class));
    com.zalrinex.mayaapaapp.databinding.ActivityDueDateCalculateBinding b = binding(a);
    for (int i = 0; i < 7; i++) userClick(b.decrementTextView);
    assertEquals(cycle(a, 21), b.circleDayTextView.getText().toString());
    assertNull(ShadowDialog.getLatestDialog());
    userClick(b.decrementTextView);
    assertEquals(cycle(a, 21), b.circleDayTextView.getText().toString());
    Dialog warning = ShadowDialog.getLatestDialog();
    assertTrue(warning.isShowing());
    warning.dismiss();
    for (int i = 0; i < 15; i++) userClick(b.incrementTextView);
    assertEquals(cycle(a, 35), b.circleDayTextView.getText().toString());
    // A different dialog object than the dismissed one, and it is showing.
    assertTrue(ShadowDialog.getLatestDialog() != warning && ShadowDialog.getLatestDialog().isShowing());
  }

  private com.zalrinex.mayaapaapp.ui.due_date_result.DueDateResultActivity dueDateResult(String due, String lmp) {
    // English language data before start, so the result labels render in English.
    UsersSharedInfoHelper.setUserLanguageData(app, KeyWords.keyLanguageEng);
    return start(com.zalrinex.mayaapaapp.ui.due_date_result.DueDateResultActivity.class,
        intent(com.zalrinex.mayaapaapp.ui.due_date_result.DueDateResultActivity.class)
            .putExtra(com.zalrinex.mayaapaapp.ui.due_date_result.DueDateResultActivity.EXTRA_DUE_DATE, dueDate(due, lmp)));
  }

  @Test
  public void dueDateResult_showsTheWeekOfPregnancyAndOkReturnsTheDate() {
    // Due 150 days ahead, with the last period 130 days ago.
    com.zalrinex.mayaapaapp.ui.due_date_result.DueDateResultActivity a = dueDateResult(daysFromNow(150), daysFromNow(-130));
    com.zalrinex.mayaapaapp.databinding.ActivityDueDateResultBinding b = binding(a);
    assertEquals(View.VISIBLE, b.scrollView.getVisibility());
    assertEquals(a.getString(R.string.your_due_date_is) + a.getString(R.string.is), b.lblDueDateTextView.getText().toString());
    // 130 days since the last period: the 18th full week.
    assertEquals(a.getString(R.string.congratulations_you_are_d_weeks_pregnant, 18), b.pregnantWeekTextView.getText().toString());
    userClick(b.okBtn);
    assertTrue(a.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    // OK returns the due date as a parcelable extra under the same key the screen was given.
    assertNotNull(shadowOf(a).getResultIntent().getParcelableExtra(com.zalrinex.mayaapaapp.ui.due_date_result.DueDateResultActivity.EXTRA_DUE_DATE));
  }

  @Test
  public void dueDateResult_pastAndFutureDatesSayWasAndWillBe() {
    // Due 40 days ago: the "was" label and an age of one month.
    com.zalrinex.mayaapaapp.databinding.ActivityDueDateResultBinding past = binding(dueDateResult(daysFromNow(-40), daysFromNow(-320)));
    assertEquals(app.getString(R.string.your_due_date_was), past.lblDueDateTextView.getText().toString());
    assertTrue(past.pregnantWeekTextView.getText().toString().contains(" 1 " + app.getString(R.string.month_hint)));
    // Last period 20 days in the future: the "will be" label and the planning message instead of a
    // week count.
    com.zalrinex.mayaapaapp.databinding.ActivityDueDateResultBinding future = binding(dueDateResult(daysFromNow(300), daysFromNow(20)));
    assertEquals(app.getString(R.string.your_due_date_will_be), future.lblDueDateTextView.getText().toString());
    assertEquals(app.getString(R.string.start_planning_with_healthy_family), future.pregnantWeekTextView.getText().toString());
  }

  @Test
  public void dueDateResult_babyBornADayShortOfAMonthAgoIsOnlyDaysOld() {
    java.time.LocalDate today = java.time.LocalDate.now();
    // For example, if today is the 15th, birth is the 16th of last month: one day short of a
    // month, so the age is given in days.
    java.time.LocalDate born = today.minusMonths(1).plusDays(1);
    long days = java.time.temporal.ChronoUnit.DAYS.between(born, today);
    com.zalrinex.mayaapaapp.databinding.ActivityDueDateResultBinding b =
        binding(dueDateResult(born.toString(), born.minusDays(280).toString()));
    assertEquals(app.getString(R.string.congratulations_your_baby_propebly_month, " " + days + " " + app.getString(R.string.days)),
        b.pregnantWeekTextView.getText().toString());
  }

  /**
   * Signed in without a saved due date and with no extra, the result screen closes and opens the
   * calculator.
   */
  @Test
  public void dueDateResult_withoutASavedDateOpensTheCalculator() {
    signIn();
    com.zalrinex.mayaapaapp.ui.due_date_result.DueDateResultActivity a = start(com.zalrinex.mayaapaapp.ui.due_date_result.DueDateResultActivity.class,
        intent(com.zalrinex.mayaapaapp.ui.due_date_result.DueDateResultActivity.class));
    assertTrue(waitFor(a::isFinishing));
    assertEquals(com.zalrinex.mayaapaapp.ui.due_date_calculate.DueDateCalculateActivity.class.getName(), next().getComponent().getClassName());
  }

  /**
   * Week 12 with an empty icon, parsed into the week model the details screen is given.
   */
  private static final String WEEK_12 = "{\"id\":12,\"week_no\":\"12\",\"icon\":\"\"}";

  /**
   * Week details show the week in Bangla digits with both neighbours, the week's text, and a row
   * of related articles whose card opens the article. With no week extra the screen closes.
   */
  @Test
  public void weekDetails_showsTheWeekPageAndItsNeighbours() {
    signIn();
    com.zalrinex.mayaapaapp.data.model.PregnancyWeek week = new Gson().fromJson(WEEK_12, com.zalrinex.mayaapaapp.data.model.PregnancyWeek.class);
    com.zalrinex.mayaapaapp.ui.week_details.WeekDetailsActivity a = start(com.zalrinex.mayaapaapp.ui.week_details.WeekDetailsActivity.class,
        intent(com.zalrinex.mayaapaapp.ui.week_details.WeekDetailsActivity.class)
            .putExtra(com.zalrinex.mayaapaapp.ui.week_details.WeekDetailsActivity.EXTRA_CURRENT_WEEK, week)
            .putParcelableArrayListExtra(com.zalrinex.mayaapaapp.ui.week_details.WeekDetailsActivity.EXTRA_ALL_WEEKS, new java.util.ArrayList<>()));
    com.zalrinex.mayaapaapp.databinding.ActivityWeekDetailsBinding b = binding(a);
    // The pregnancy pages run in Bangla: week 12 reads ১২তম.
    assertTrue(b.lblCurrentWeekTextView.getText().toString().contains(com.zalrinex.mayaapaapp.utils.BanglaUtils.toString("12") + "তম"));
    assertEquals(View.VISIBLE, b.previousWeekTextView.getVisibility());
    assertEquals(View.VISIBLE, b.nextWeekTextView.getVisibility());
    assertTrue(shows(a, "size of a lime"));
    // The week's related articles are a row of cards; a card opens its article.
    assertTrue(waitFor(() -> b.weekContentRecyclerView.findViewHolderForAdapterPosition(3) != null));
    androidx.recyclerview.widget.RecyclerView articles =
        b.weekContentRecyclerView.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.related_blog_recycler_view);
    assertTrue(waitFor(() -> articles.findViewHolderForAdapterPosition(0) != null));
    assertTrue(shows(articles, "Healthy eating in pregnancy"));
    userClick(articles.findViewHolderForAdapterPosition(0).itemView);
    Intent article = next();
    assertEquals(com.zalrinex.mayaapaapp.ui.pww_article.PwwArticleActivity.class.getName(), article.getComponent().getClassName());
    assertTrue(shows(start(com.zalrinex.mayaapaapp.ui.pww_article.PwwArticleActivity.class, article), "Healthy eating in pregnancy"));
    // Without a week there is nothing to show.
    assertTrue(start(com.zalrinex.mayaapaapp.ui.week_details.WeekDetailsActivity.class,
        intent(com.zalrinex.mayaapaapp.ui.week_details.WeekDetailsActivity.class)).isFinishing());
  }

  /**
   * An article id shows the article; with no id the screen closes with a not-found toast.
   */
  @Test
  public void pwwArticle_showsTheArticleAndWithoutAnIdCloses() {
    com.zalrinex.mayaapaapp.ui.pww_article.PwwArticleActivity a = start(com.zalrinex.mayaapaapp.ui.pww_article.PwwArticleActivity.class,
        intent(com.zalrinex.mayaapaapp.ui.pww_article.PwwArticleActivity.class).putExtra(com.zalrinex.mayaapaapp.ui.pww_article.PwwArticleActivity.EXTRA_ARTICLE_ID, 8));
    assertTrue(shows(a, "Healthy eating in pregnancy"));
    // Cleared so the toast read afterwards is the not-found one.
    ShadowToast.reset();
    com.zalrinex.mayaapaapp.ui.pww_article.PwwArticleActivity none = start(com.zalrinex.mayaapaapp.ui.pww_article.PwwArticleActivity.class,
        intent(com.zalrinex.mayaapaapp.ui.pww_article.PwwArticleActivity.class));
    assertTrue(none.isFinishing());
    assertEquals(app.getString(R.string.no_article_details_found), toastText());
  }

  // ---------------------------------------------------------------- vaccine reminders

  @Test
  public void vaccineHome_opensBabyWomenAndGovernmentSchedules() {
    // Each of the three entries on the vaccine home opens its own screen; no sign-in is needed for
    // this.
    VaccineRemainderHomeActivity a = start(VaccineRemainderHomeActivity.class, intent(VaccineRemainderHomeActivity.class));
    ActivityVaccineRemainderHomeBinding b = binding(a);
    userClick(b.babyTextView);
    assertEquals(BabyVaccineRemainderHomeActivity.class.getName(), next().getComponent().getClassName());
    userClick(b.femaleTextView);
    assertEquals(FemaleVaccineHomeActivity.class.getName(), next().getComponent().getClassName());
    userClick(b.vaccineListTextView);
    assertEquals(GovtVaccineActivity.class.getName(), next().getComponent().getClassName());
  }

  private static void assertErrorState(EmptyOrErrorStateLayoutBinding e) {
    // Waits until the error layout is shown and its button has text, since both are set when the
    // failure arrives.
    assertTrue(waitFor(() -> e.getRoot().getVisibility() == View.VISIBLE && e.actionBtn.getText().length() > 0));
    assertEquals(app().getString(R.string.try_again), e.actionBtn.getText().toString());
  }

  private static Application app() {
    // Static access to the application, for static helpers such as assertErrorState.
    return RuntimeEnvironment.getApplication();
  }

  /** The vaccines page of a home's tab, once shown. */
  private static View tab(FragmentActivity a, com.google.android.material.tabs.TabLayout tabs, int i, Class<?> page) {
    // Taps the tab's view, then returns the first attached fragment of the page's class.
    userClick(tabs.getTabAt(i).view);
    return ((androidx.fragment.app.Fragment) fragment(a, page)).requireView();
  }

  /**
   * A baby born 77 days ago, 11 weeks, lists ten due rows. The given and list tabs show a given
   * vaccine.
   */
  @Test
  public void babyVaccineHome_showsTheBabyWithDueGivenAndListTabs() {
    signIn();
    server.find("babies", "id", "1").addProperty("date_of_birth", daysFromNow(-77));
    BabyVaccineRemainderHomeActivity a = start(BabyVaccineRemainderHomeActivity.class, intent(BabyVaccineRemainderHomeActivity.class));
    ActivityBabyVaccineRemainderHomeBinding b = binding(a);
    assertTrue(waitFor(() -> b.getBaby() != null && "Tuli".equals(b.getBaby().getName())));
    // Eleven weeks old, with the birth doses given: the 6 and 10 week doses are due (each group a
    // header, its three vaccines and a footer).
    View due = tab(a, b.tabLayout, 0, com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.home.due.DueVaccineFragment.class);
    // Two groups of a header, three vaccines and a footer: 2 × 5 = 10 rows.
    assertTrue(waitFor(() -> ((androidx.recyclerview.widget.RecyclerView) due.findViewById(R.id.dueVaccineRecyclerView)).getAdapter().getItemCount() == 10));
    assertTrue(shows(tab(a, b.tabLayout, 1, com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.home.given.GivenVaccineFragment.class), "BCG"));
    assertTrue(shows(tab(a, b.tabLayout, 2, com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.home.list.VaccineListFragment.class), "BCG"));
  }

  @Test
  public void babyVaccineHome_givenTabSaysSoWhenNothingIsGiven() {
    signIn();
    // Removing the baby's given rows leaves the given tab with its empty message.
    server.remove("baby_vaccines_given", "baby_id", "1");
    BabyVaccineRemainderHomeActivity a = start(BabyVaccineRemainderHomeActivity.class, intent(BabyVaccineRemainderHomeActivity.class));
    ActivityBabyVaccineRemainderHomeBinding b = binding(a);
    assertTrue(shows(tab(a, b.tabLayout, 1, com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.home.given.GivenVaccineFragment.class),
        app.getString(R.string.no_vaccine_given)));
  }

  /**
   * Backing out of a new baby's profile returns RESULT_CANCELED, and the home must stay open.
   */
  @Test
  public void babyVaccineHome_addingABabyCancelledKeepsTheHomeOpen() {
    signIn();
    BabyVaccineRemainderHomeActivity a = start(BabyVaccineRemainderHomeActivity.class, intent(BabyVaccineRemainderHomeActivity.class));
    ActivityBabyVaccineRemainderHomeBinding b = binding(a);
    assertTrue(waitFor(() -> b.getBaby() != null && "Tuli".equals(b.getBaby().getName())));
    userClick(b.nameTextView);
    // Tapping the baby's name opens the babies dialog, whose add button starts the profile form
    // for a result.
    userClick(((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("babies")).requireView().findViewById(R.id.add_btn));
    org.robolectric.shadows.ShadowActivity.IntentForResult add = shadowOf(a).getNextStartedActivityForResult();
    assertEquals(com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.create_profile.CreateBabyProfileActivity.class.getName(),
        add.intent.getComponent().getClassName());
    // The user backs out of the new baby's profile: Tuli is still there to show.
    shadowOf(a).receiveResult(add.intent, Activity.RESULT_CANCELED, null);
    assertFalse(a.isFinishing());
  }

  /** Signs in and opens the due vaccines of a baby born 77 days ago, once its ten rows are listed. */
  private com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.home.due.DueVaccineFragment dueVaccinesOfABaby77DaysOld() {
    signIn();
    server.find("babies", "id", "1").addProperty("date_of_birth", daysFromNow(-77));
    BabyVaccineRemainderHomeActivity a = start(BabyVaccineRemainderHomeActivity.class, intent(BabyVaccineRemainderHomeActivity.class));
    com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.home.due.DueVaccineFragment page =
        fragment(a, com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.home.due.DueVaccineFragment.class);
    androidx.recyclerview.widget.RecyclerView dueList = page.requireView().findViewById(R.id.dueVaccineRecyclerView);
    // Waits for the adapter as well as the count, since the list's adapter may be set later than
    // the fragment's view.
    assertTrue(waitFor(() -> dueList.getAdapter() != null && dueList.getAdapter().getItemCount() == 10));
    return page;
  }

  /** Taps the 6-week group's footer, row 4 of the due list, and returns its given-date dialog. */
  private static View openGivenDateOfTheSixWeekGroup(
      com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.home.due.DueVaccineFragment page) {
    androidx.recyclerview.widget.RecyclerView dueList = page.requireView().findViewById(R.id.dueVaccineRecyclerView);
    // Scrolling first makes the recycler bind row 4 so it can be tapped.
    dueList.scrollToPosition(4);
    assertTrue(waitFor(() -> dueList.findViewHolderForAdapterPosition(4) != null));
    userClick(dueList.findViewHolderForAdapterPosition(4).itemView);
    return ((DialogFragment) page.getChildFragmentManager().findFragmentByTag("vaccine_given_date")).requireView();
  }

  /**
   * Dating the 6-week group through select-all moves it from due to given. The stored given rows
   * reach five, and the due list drops from ten rows to five, one group left.
   */
  @Test
  public void babyVaccine_givenDateMovesTheVaccineFromDueToGivenAndItsDetailsShowTheDoses() {
    com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.home.due.DueVaccineFragment page = dueVaccinesOfABaby77DaysOld();
    androidx.recyclerview.widget.RecyclerView dueList = page.requireView().findViewById(R.id.dueVaccineRecyclerView);
    // Row 1 is the 6-week group's first vaccine, row 4 the group's footer with its action.
    assertTrue(waitFor(() -> dueList.findViewHolderForAdapterPosition(1) != null));
    userClick(dueList.findViewHolderForAdapterPosition(1).itemView);
    DialogFragment details = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("vaccine_details");
    // Row 1's details dialog names the first vaccine of the group.
    assertTrue(shows(details.requireView(), "Pentavalent"));
    userClick(details.requireView().findViewById(R.id.close_image_view));
    View dialog = openGivenDateOfTheSixWeekGroup(page);
    userClick(dialog.findViewById(R.id.select_all_check_box));
    // Select-all opens one date picker; its OK dates every dose.
    userTap(((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    userClick(dialog.findViewById(R.id.save_btn));
    assertTrue(waitFor(() -> server.where("baby_vaccines_given", "vaccine_dose_id", "301").size() == 1));
    assertEquals(5, server.list("baby_vaccines_given").size());
    assertTrue(waitFor(() -> dueList.getAdapter().getItemCount() == 5));
  }

  /**
   * Ticking each dose opens a picker for that dose alone. Once all three are dated, no further
   * picker is left showing, and saving stores them.
   */
  @Test
  public void babyVaccine_datingEachDoseInTurnOpensNoFurtherPickerAndSavesThem() {
    com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.home.due.DueVaccineFragment page = dueVaccinesOfABaby77DaysOld();
    View dialog = openGivenDateOfTheSixWeekGroup(page);
    androidx.recyclerview.widget.RecyclerView doses = dialog.findViewById(R.id.vaccine_recycler_view);
    // The 6-week group's three doses, each ticked and given today's date on its own.
    for (int i = 0; i < 3; i++) {
      int row = i;
      assertTrue(waitFor(() -> doses.findViewHolderForAdapterPosition(row) != null));
      com.zalrinex.mayaapaapp.databinding.RowItemVaccineUpdateVaccineBinding dose =
          DataBindingUtil.getBinding(doses.findViewHolderForAdapterPosition(row).itemView);
      userClick(dose.vaccineNameCheckBox);
      userTap(((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    }
    // Select-all now shows that every dose is dated; it asks for no date of its own.
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    userClick(dialog.findViewById(R.id.save_btn));
    assertTrue(waitFor(() -> server.list("baby_vaccines_given").size() == 5));
  }

  /**
   * In Bangla, a girl named on the form is saved as the user's only default baby. The home shows
   * her with due birth vaccines, and the babies list then switches back to the other baby.
   */
  @Test
  public void createBabyProfile_inBanglaSendsTheGenderTappedAndTheNewBabyIsShownWithItsDueVaccinesThenAnotherIsPicked() {
    signInInBangla();
    com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.create_profile.CreateBabyProfileActivity a = start(
        com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.create_profile.CreateBabyProfileActivity.class,
        intent(com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.create_profile.CreateBabyProfileActivity.class));
    com.zalrinex.mayaapaapp.databinding.ActivityCreateBabyProfileBinding b = binding(a);
    // The form reads top to bottom as the user fills it: the title, each label over its field,
    // the gender before Save.
    assertTrue(topToBottom(b.lblCreateBabyProfile, b.nameHintTextView, b.nameEditText, b.dobHintTextView,
        b.dobEditText, b.genderHintTextView, b.boyCard, b.girlCard, b.saveBtn, b.cancelBtn));
    userClick(b.nameEditText);
    b.nameEditText.setText("Mimi");
    // The birthday: the picker opens on today, which the user confirms.
    userClick(b.dobEditText);
    userClick(((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("date_picker")).requireView()
        .findViewById(com.google.android.material.R.id.confirm_button));
    // tap climbs to the nearest clickable ancestor, as a finger's touch would reach it.
    tap(b.boyBtn);
    assertEquals("boy", b.getCreateBabyViewModel().baby.getGender());
    tap(b.girlBtn);
    assertEquals("girl", b.getCreateBabyViewModel().baby.getGender());
    userClick(b.saveBtn);
    assertTrue(waitFor(a::isFinishing));
    assertEquals("girl", Store.text(server.find("babies", "name", "Mimi"), "gender"));
    // The new baby is the user's one default baby, the one the home shows.
    assertEquals(1, server.filter("babies", x -> x.get("is_default").getAsBoolean()).size());
    BabyVaccineRemainderHomeActivity home = start(BabyVaccineRemainderHomeActivity.class, intent(BabyVaccineRemainderHomeActivity.class));
    ActivityBabyVaccineRemainderHomeBinding hb = binding(home);
    assertTrue(waitFor(() -> hb.getBaby() != null && "Mimi".equals(hb.getBaby().getName())));
    assertTrue(shows(home, "Mimi"));
    // Born today: her birth vaccines are listed as due.
    View due = tab(home, hb.tabLayout, 0, com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.home.due.DueVaccineFragment.class);
    assertTrue(waitFor(() -> ((androidx.recyclerview.widget.RecyclerView) due.findViewById(R.id.dueVaccineRecyclerView)).getAdapter().getItemCount() > 0));
    // The babies are listed from the baby's name, where another is picked.
    userClick(hb.nameTextView);
    View babies = ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("babies")).requireView();
    androidx.recyclerview.widget.RecyclerView list = babies.findViewById(R.id.babies_recycler_view);
    assertTrue(waitFor(() -> list.findViewHolderForAdapterPosition(1) != null));
    // The order of the two babies in the list is not assumed, so the row showing the other baby's
    // name is found first.
    int tuli = showsNow(list.findViewHolderForAdapterPosition(0).itemView, "Tuli") ? 0 : 1;
    userClick(list.findViewHolderForAdapterPosition(tuli).itemView);
    assertTrue(waitFor(() -> "Tuli".equals(hb.getBaby().getName())));
  }

  /** True when each view stands below the one before it on the screen. */
  private static boolean topToBottom(View... views) {
    // Compares the top edges on screen, each of which must be strictly lower than the one before.
    // Two views on the same line make it return false.
    int[] at = new int[2];
    int above = Integer.MIN_VALUE;
    for (View v : views) {
      v.getLocationOnScreen(at);
      if (at[1] <= above) return false;
      above = at[1];
    }
    return true;
  }

  /** A finger's tap on the view: the view that takes it is the nearest one that takes clicks. */
  private static void tap(View v) {
    while (!v.isClickable()) v = (View) v.getParent();
    // If no ancestor is clickable the loop reaches the root, whose parent is not a View, and the
    // cast fails.
    userClick(v);
  }

  @Test
  public void femaleVaccineHome_showsTheDueDoseAndTabsAndAnUpdateMovesItToGiven() {
    // A woman's home shows her due TT-1 on the due and list tabs. Updating it with a date moves it
    // to the given tab, and the list's dose details show its quantity.
    signIn();
    FemaleVaccineHomeActivity a = start(FemaleVaccineHomeActivity.class, intent(FemaleVaccineHomeActivity.class));
    ActivityFemaleVaccineHomeBinding b = binding(a);
    assertTrue(waitFor(() -> b.getFemale() != null && "Rina".equals(b.getFemale().getName())));
    assertEquals(app.getString(R.string.age), b.lblBabyAgeTextView.getText().toString());
    com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.due.DueFemaleVaccineFragment page =
        fragment(a, com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.due.DueFemaleVaccineFragment.class);
    assertTrue(shows(page.requireView(), "TT-1"));
    assertTrue(shows(tab(a, b.tabLayout, 2, com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.list.FemaleVaccineListFragment.class), "TT-1"));
    // Back on the due tab, so row 0 of its list is laid out for the update tap.
    tab(a, b.tabLayout, 0, com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.due.DueFemaleVaccineFragment.class);
    androidx.recyclerview.widget.RecyclerView due = page.requireView().findViewById(R.id.dueVaccineRecyclerView);
    assertTrue(waitFor(() -> due.findViewHolderForAdapterPosition(0) != null));
    // The update action opens the "update" dialog in the page's child fragment manager.
    userClick(due.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.update_text_view));
    com.zalrinex.mayaapaapp.databinding.DialogUpdateFemaleVaccineBinding update = DataBindingUtil.findBinding(
        ((DialogFragment) page.getChildFragmentManager().findFragmentByTag("update")).requireView());
    userClick(update.vaccineNameCheckBox);
    userTap(((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    userClick(update.saveBtn);
    assertTrue(waitFor(() -> server.where("female_vaccines_given", "female_profile_id", "1").size() == 1));
    assertTrue(shows(tab(a, b.tabLayout, 1, com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.given.GivenFemaleVaccineFragment.class), "TT-1"));
    // A dose's details (the list's row under its header) show its quantity.
    View list = tab(a, b.tabLayout, 2, com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.list.FemaleVaccineListFragment.class);
    // Row 0 is the list's header, so row 1 is the first dose.
    userClick(((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.vaccine_recycler_view)).findViewHolderForAdapterPosition(1).itemView);
    assertTrue(shows(((DialogFragment) fragment(a, com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.list.FemaleVaccineListFragment.class)
        .getChildFragmentManager().findFragmentByTag("vaccine")).requireView(), app.getString(R.string.quantity, "0.5 ml")));
  }

  @Test
  public void govtVaccine_showsTheScheduleImage() {
    // With no network, the image view keeps its placeholder, so a drawable is still set and the
    // screen stays open.
    GovtVaccineActivity a = start(GovtVaccineActivity.class, intent(GovtVaccineActivity.class));
    com.zalrinex.mayaapaapp.databinding.ActivityGovtVaccineBinding b = binding(a);
    // The placeholder stands until the picture arrives (no network here).
    assertNotNull(b.imageView.getDrawable());
    assertFalse(a.isFinishing());
  }

  private static com.zalrinex.mayaapaapp.data.model.Female female(boolean pregnant, boolean lmp) {
    // The two flags are inserted unquoted, so Gson reads real booleans.
    return new Gson().fromJson("{\"female_profile_id\":\"1\",\"name\":\"Rina\",\"date_of_birth\":\"1995-02-03\",\"user_id\":\"42\","
        + "\"is_pregnant\":" + pregnant + ",\"is_lmp\":" + lmp + ",\"week\":6,\"day\":0,\"is_default\":true}",
        com.zalrinex.mayaapaapp.data.model.Female.class);
  }

  /**
   * In Bangla, a pregnancy recorded by week is saved with today's birth date in ASCII digits. With
   * no dose taken, the confirmation then leads to her home with the first TT dose due in Bangla.
   */
  @Test
  public void createFemaleProfile_inBanglaRecordsAPregnancyThenHerConfirmationLeadsToHerHome() {
    signInInBangla();
    com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.create_profile.CreateFemaleProfileActivity a = start(
        com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.create_profile.CreateFemaleProfileActivity.class,
        intent(com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.create_profile.CreateFemaleProfileActivity.class));
    com.zalrinex.mayaapaapp.databinding.ActivityCreateFemaleProfileBinding b = binding(a);
    userClick(b.nameEditText);
    b.nameEditText.setText("Nila");
    // The birthday: the picker opens on today, which the user confirms.
    userClick(b.dobEditText);
    userClick(((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("date_picker")).requireView()
        .findViewById(com.google.android.material.R.id.confirm_button));
    // Ten characters: a four-digit year plus two-digit month and day with two separators.
    assertEquals(10, b.dobEditText.length());
    userClick(b.yesRadioBtn);
    assertEquals(app.getString(R.string.first_day_of_last_period), b.lblLmpTextView.getText().toString());
    userClick(b.pregnancyWeekRadioBtn);
    // The week stepper: -, the week, +.
    for (int i = 0; i < 12; i++) userClick(b.weekIncrementLayout.getChildAt(2));
    assertEquals("13", ((TextView) b.weekIncrementLayout.getChildAt(1)).getText().toString());
    userClick(b.saveBtn);
    assertTrue(waitFor(a::isFinishing));
    com.google.gson.JsonObject saved = server.find("females", "name", "Nila");
    assertEquals("true", Store.text(saved, "is_pregnant"));
    assertEquals("false", Store.text(saved, "is_lmp"));
    assertEquals(13, saved.get("week").getAsInt());
    // The app sends the day in Bengali digits (as the field shows it); the stand-in reads it.
    assertEquals(daysFromNow(0), Store.text(saved, "date_of_birth"));
    Intent confirmation = next();
    assertEquals(com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.vaccine_confirmation.VaccineConfirmationActivity.class.getName(),
        confirmation.getComponent().getClassName());
    // No TT dose taken yet: her home follows, with her first dose due.
    com.zalrinex.mayaapaapp.databinding.ActivityVaccineConfirmationBinding c = binding(start(
        com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.vaccine_confirmation.VaccineConfirmationActivity.class, confirmation));
    assertTrue(waitFor(() -> c.dosesRecyclerView.getAdapter().getItemCount() > 0));
    userClick(c.noRadioBtn);
    userClick(c.saveBtn);
    FemaleVaccineHomeActivity home = start(FemaleVaccineHomeActivity.class, next());
    ActivityFemaleVaccineHomeBinding hb = binding(home);
    assertTrue(waitFor(() -> hb.getFemale() != null && "Nila".equals(hb.getFemale().getName())));
    assertTrue(shows(fragment(home, com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.due.DueFemaleVaccineFragment.class).requireView(), "টিটি-1"));
  }

  /**
   * An edit opened with a pregnant, LMP-based profile checks yes and the LMP option.
   */
  @Test
  public void createFemaleProfile_editShowsTheStoredPregnancy() {
    signIn();
    com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.create_profile.CreateFemaleProfileActivity a = start(
        com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.create_profile.CreateFemaleProfileActivity.class,
        intent(com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.create_profile.CreateFemaleProfileActivity.class)
            .putExtra(com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.create_profile.CreateFemaleProfileActivity.EXTRA_FEMALE, female(true, true)));
    com.zalrinex.mayaapaapp.databinding.ActivityCreateFemaleProfileBinding b = binding(a);
    assertEquals("Rina", b.nameEditText.getText().toString());
    assertTrue(b.yesRadioBtn.isChecked());
    assertFalse(b.noRadioBtn.isChecked());
    assertTrue(b.lastLmpDateRadioBtn.isChecked());
    assertFalse(b.pregnancyWeekRadioBtn.isChecked());
  }

  /** The pregnancy status screen, opened with the profile it updates (pregnant or not, no LMP yet). */
  private com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.update_pregnancy_status.UpdatePregnancyStatusActivity updatePregnancyStatus(boolean pregnant) {
    // female(pregnant, false) gives a profile whose pregnancy is counted by week, not by a last
    // period date.
    return start(com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.update_pregnancy_status.UpdatePregnancyStatusActivity.class,
        intent(com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.update_pregnancy_status.UpdatePregnancyStatusActivity.class)
            .putExtra(com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.update_pregnancy_status.UpdatePregnancyStatusActivity.EXTRA_FEMALE,
                female(pregnant, false)));
  }

  /**
   * Choosing the LMP option and picking a date saves is_lmp true and a pregnancy date.
   */
  @Test
  public void updatePregnancyStatus_recordsTheLastPeriodDate() {
    signIn();
    com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.update_pregnancy_status.UpdatePregnancyStatusActivity a = updatePregnancyStatus(false);
    com.zalrinex.mayaapaapp.databinding.ActivityUpdatePregnancyStatusBinding b = binding(a);
    userClick(b.lastLmpDateRadioBtn);
    assertEquals(app.getString(R.string.first_day_of_last_period), b.lblLmpTextView.getText().toString());
    assertEquals(app.getString(R.string.delivery_date), b.lblDeliveryTextView.getText().toString());
    assertTrue(b.getUpdateViewModel().female.isLmp());
    userClick(b.lmpEditText);
    userTap(((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    userClick(b.saveBtn);
    assertTrue(waitFor(a::isFinishing));
    com.google.gson.JsonObject saved = server.find("females", "female_profile_id", "1");
    assertEquals("true", Store.text(saved, "is_lmp"));
    assertNotNull(Store.text(saved, "pregnancy_date"));
    userClick(b.backTextView);
  }

  /**
   * Three "+" from week 1 give 4, and one "-" gives 3, which is saved with is_lmp false.
   */
  @Test
  public void updatePregnancyStatus_recordsTheWeekSteppedTo() {
    signIn();
    com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.update_pregnancy_status.UpdatePregnancyStatusActivity a = updatePregnancyStatus(true);
    com.zalrinex.mayaapaapp.databinding.ActivityUpdatePregnancyStatusBinding b = binding(a);
    assertTrue(b.pregnancyWeekRadioBtn.isChecked());
    // The week stepper: -, the week, +; a pregnancy by week starts at week 1.
    for (int i = 0; i < 3; i++) userClick(b.weekIncrementLayout.getChildAt(2));
    userClick(b.weekIncrementLayout.getChildAt(0));
    assertEquals("3", ((TextView) b.weekIncrementLayout.getChildAt(1)).getText().toString());
    userClick(b.saveBtn);
    assertTrue(waitFor(a::isFinishing));
    com.google.gson.JsonObject saved = server.find("females", "female_profile_id", "1");
    assertEquals("false", Store.text(saved, "is_lmp"));
    assertEquals(3, saved.get("week").getAsInt());
  }

  /**
   * Signs in, then opens the confirmation screen for the given profile.
   */
  private com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.vaccine_confirmation.VaccineConfirmationActivity confirmation(
      com.zalrinex.mayaapaapp.data.model.Female female) {
    signIn();
    return start(com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.vaccine_confirmation.VaccineConfirmationActivity.class,
        intent(com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.vaccine_confirmation.VaccineConfirmationActivity.class)
            .putExtra(com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.vaccine_confirmation.VaccineConfirmationActivity.EXTRA_PROFILE, female));
  }

  /**
   * Answering no enables save, hides the vaccines, opens the home and sends no vaccine update.
   */
  @Test
  public void vaccineConfirmation_answeredNoGoesToTheVaccineHome() {
    com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.vaccine_confirmation.VaccineConfirmationActivity a = confirmation(female(true, true));
    com.zalrinex.mayaapaapp.databinding.ActivityVaccineConfirmationBinding b = binding(a);
    assertTrue(waitFor(() -> b.dosesRecyclerView.getAdapter().getItemCount() > 0));
    userClick(b.noRadioBtn);
    assertTrue(b.saveBtn.isEnabled());
    assertEquals(View.GONE, b.vaccinesLayout.getVisibility());
    userClick(b.saveBtn);
    assertEquals(FemaleVaccineHomeActivity.class.getName(), next().getComponent().getClassName());
    assertTrue(server.requestsTo("v1/app/updateFemaleVaccine").isEmpty());
  }

  /**
   * Not pregnant: ticking TT-1 and picking its date saves dose id 1. The home then shows TT-2 due
   * and TT-1 given on that date.
   */
  @Test
  public void vaccineConfirmation_tickedDoseIsSavedWithTheDateTakenPicked() {
    // Not pregnant, 15 years past her birth: the 1st dose's date can be picked.
    com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.vaccine_confirmation.VaccineConfirmationActivity a = confirmation(female(false, false));
    com.zalrinex.mayaapaapp.databinding.ActivityVaccineConfirmationBinding b = binding(a);
    assertTrue(waitFor(() -> b.dosesRecyclerView.getAdapter().getItemCount() > 0));
    // Before an answer: no doses to tick, nothing to save.
    assertFalse(b.saveBtn.isEnabled());
    assertFalse(b.dosesRecyclerView.isShown());
    userClick(b.yesRadioBtn);
    assertTrue(waitFor(() -> b.dosesRecyclerView.findViewHolderForAdapterPosition(0) != null));
    com.zalrinex.mayaapaapp.databinding.RowItemTtVaccineBinding tt1 =
        DataBindingUtil.findBinding(b.dosesRecyclerView.findViewHolderForAdapterPosition(0).itemView);
    assertEquals(View.GONE, tt1.dateTextView.getVisibility());
    userClick(tt1.doseNameCheckBox);
    userClick(tt1.dateTextView);
    // A day with a one-digit month and day.
    android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
    // DatePicker months count from zero, so 5 is the sixth month; the given tab shows it
    // zero-padded.
    picker.getDatePicker().updateDate(2025, 5, 1);
    userTap(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    userClick(b.saveBtn);
    assertTrue(waitFor(() -> server.where("female_vaccines_given", "female_profile_id", "1").size() == 1));
    assertEquals("1", Store.text(server.where("female_vaccines_given", "female_profile_id", "1").get(0), "dose_id"));
    // The home the app opens next shows the dose on each tab: TT-2 due, TT-1 given on its date.
    FemaleVaccineHomeActivity home = start(FemaleVaccineHomeActivity.class, next());
    ActivityFemaleVaccineHomeBinding hb = binding(home);
    assertTrue(shows(fragment(home, com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.due.DueFemaleVaccineFragment.class).requireView(), "TT-2"));
    assertTrue(shows(tab(home, hb.tabLayout, 1, com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.given.GivenFemaleVaccineFragment.class), "2025-06-01"));
    assertTrue(shows(tab(home, hb.tabLayout, 2, com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.list.FemaleVaccineListFragment.class), "TT-1"));
  }

  @Test
  public void vaccineConfirmation_unknownProfileShowsTheErrorAndWithoutAProfileCloses() {
    // Id 99 matches no stored profile, so the screen must show its error state with a try-again
    // button.
    com.zalrinex.mayaapaapp.data.model.Female unknown = female(true, true);
    unknown.setId(99);
    assertErrorState(((com.zalrinex.mayaapaapp.databinding.ActivityVaccineConfirmationBinding) binding(confirmation(unknown))).emptyStateLayout);
    ShadowToast.reset();
    assertTrue(start(com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.vaccine_confirmation.VaccineConfirmationActivity.class,
        intent(com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.vaccine_confirmation.VaccineConfirmationActivity.class)).isFinishing());
    assertEquals(app.getString(R.string.no_female_profile_found), toastText());
  }

  private static <F> F fragment(FragmentActivity a, Class<F> c) {
    // Only fragments attached directly to the activity are searched, not children of other
    // fragments; the first match wins.
    for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
      if (c.isInstance(f)) return c.cast(f);
    }
    throw new AssertionError("no " + c.getSimpleName());
  }

  /**
   * Ten days into a 28-day cycle, the details show the next period 18 days on. The calendar page
   * titles the current month and moves forward one month.
   */
  @Test
  public void periodPages_showTheNextPeriodAndTheMonthCalendar() {
    signIn();
    periodOnServer(10);
    PeriodHomeActivity a = start(PeriodHomeActivity.class, intent(PeriodHomeActivity.class));
    PeriodHomeActivityBinding b = binding(a);
    View details = periodDetails(a);
    // Ten days into a 28-day cycle: the next period starts in 18 days.
    Calendar nextStart = Calendar.getInstance();
    nextStart.add(Calendar.DAY_OF_MONTH, 18);
    // Day, month name and year in the default locale, which signIn made English.
    assertEquals(new SimpleDateFormat("dd MMM yyyy").format(nextStart.getTime()),
        ((TextView) details.findViewById(R.id.tvNextPeriod)).getText().toString());
    View calendar = fragment(a, com.zalrinex.mayaapaapp.fragments.PeriodViewFragment.class).requireView();
    TextView month = calendar.findViewById(R.id.tvMonthTitle);
    assertEquals(new SimpleDateFormat("MMM yyyy").format(new java.util.Date()), month.getText().toString());
    userClick(b.navigation.findViewById(R.id.actionCalenderView));
    userClick(calendar.findViewById(R.id.imgMonthForward));
    Calendar nextMonth = Calendar.getInstance();
    nextMonth.add(Calendar.MONTH, 1);
    assertEquals(new SimpleDateFormat("MMM yyyy").format(nextMonth.getTime()), month.getText().toString());
  }

  @Test
  public void periodCalender_showsTheStoredCycleMonthByMonth() {
    // No sign-in: the calendar reads only the cached last period, length and cycle.
    storePeriod(daysFromNow(-10), 5, 28);
    com.zalrinex.mayaapaapp.Activities.Generic.PeriodCalenderActivity a = start(com.zalrinex.mayaapaapp.Activities.Generic.PeriodCalenderActivity.class,
        intent(com.zalrinex.mayaapaapp.Activities.Generic.PeriodCalenderActivity.class));
    TextView month = a.findViewById(R.id.tvMonthTitle);
    assertEquals(new SimpleDateFormat("MMM yyyy").format(new java.util.Date()), month.getText().toString());
    // The page of this month is a calendar of its days.
    com.zalrinex.mayaapaapp.fragments.CalenderItemFragmentForPeriodRepresent page =
        fragment(a, com.zalrinex.mayaapaapp.fragments.CalenderItemFragmentForPeriodRepresent.class);
    assertNotNull(page.requireView());
    // Back moves the title to the previous month.
    userClick(a.findViewById(R.id.imgMonthBack));
    Calendar last = Calendar.getInstance();
    last.add(Calendar.MONTH, -1);
    assertEquals(new SimpleDateFormat("MMM yyyy").format(last.getTime()), month.getText().toString());
  }

  /**
   * The issue date field opens the calendar dialog; tapping today closes it and writes
   * day-month-year without padding.
   */
  @Test
  public void calenderDialog_picksTheIssueDate() {
    com.zalrinex.mayaapaapp.Activities.Generic.ReportScratchCardIssueActivity a = start(
        com.zalrinex.mayaapaapp.Activities.Generic.ReportScratchCardIssueActivity.class,
        intent(com.zalrinex.mayaapaapp.Activities.Generic.ReportScratchCardIssueActivity.class));
    userClick(a.findViewById(R.id.tvSelectDate));
    Dialog d = ShadowDialog.getLatestDialog();
    assertTrue(d instanceof com.zalrinex.mayaapaapp.mayaDialog.CalenderDialog);
    Calendar today = Calendar.getInstance();
    userClick(dayView(d.getWindow().getDecorView(), today));
    assertFalse(d.isShowing());
    assertEquals(today.get(Calendar.DAY_OF_MONTH) + "-" + (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.YEAR),
        ((TextView) a.findViewById(R.id.tvSelectDate)).getText().toString());
  }

  /** The calendar's shown, enabled cell for the given day of the month. */
  private static View dayView(View root, Calendar day) {
    // Breadth-first over the tree, matching views whose class is named DayView, that are shown and
    // enabled, and whose label is the day number without padding.
    java.util.ArrayDeque<View> todo = new java.util.ArrayDeque<>(java.util.List.of(root));
    while (!todo.isEmpty()) {
      View v = todo.poll();
      if (v.getClass().getSimpleName().equals("DayView") && v.isShown() && v.isEnabled()
          && new SimpleDateFormat("d").format(day.getTime()).contentEquals(((TextView) v).getText())) return v;
      if (v instanceof android.view.ViewGroup) {
        for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) todo.add(((android.view.ViewGroup) v).getChildAt(i));
      }
    }
    throw new AssertionError("no day " + day);
  }

  /** The home's tabs: due, given and the whole list, each opening its page. */
  private static void assertVaccineTabs(FragmentActivity a, com.google.android.material.tabs.TabLayout tabs,
      androidx.viewpager2.widget.ViewPager2 pager, Class<?> listPage) {
    // Three tabs labelled due, given and list; tapping the third moves the pager to page 2 and
    // attaches the list page.
    assertEquals(3, tabs.getTabCount());
    assertEquals(a.getString(R.string.due), tabs.getTabAt(0).getText().toString());
    assertEquals(a.getString(R.string.given), tabs.getTabAt(1).getText().toString());
    assertEquals(a.getString(R.string.vaccine_list), tabs.getTabAt(2).getText().toString());
    userClick(tabs.getTabAt(2).view);
    assertEquals(2, pager.getCurrentItem());
    assertNotNull(((androidx.fragment.app.Fragment) fragment(a, listPage)).getView());
  }

}
