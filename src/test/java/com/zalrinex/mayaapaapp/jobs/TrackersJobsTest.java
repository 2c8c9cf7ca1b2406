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
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs of the medicine reminder, period/pregnancy tracker and vaccine reminder areas. */
public class TrackersJobsTest extends AppTest {

  private Application app;

  @Before
  public void device() {
    app = RuntimeEnvironment.getApplication();
    // The user table lives in a process-wide helper: start each job signed out.
    DatabaseHandler.getInstance(app).resetTables();
    // A device always has an ANDROID_ID; the analytics headers read it.
    Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
  }

  /** What the login flow stores (UserRepository.saveUserData). */
  private void signIn() {
    DatabaseHandler.getInstance(app).addUser("1990-01-01", "female", "rina@example.com", "user",
        "42", "2020-01-01", "Rina", "1", "married", "", "", "01700000000", 1, 0);
    SessionManager.INSTANCE.saveToken("token-42");
  }

  private <T extends Activity> T start(Class<T> c, Intent i) {
    T a = Robolectric.buildActivity(c, i).setup().get();
    idle();
    return a;
  }

  private Intent intent(Class<?> c) {
    return new Intent(app, c);
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Lets background requests (which fail: no server) come back to the main thread. */
  private static boolean waitFor(BooleanSupplier done) {
    long end = System.currentTimeMillis() + 3000;
    while (System.currentTimeMillis() < end) {
      idle();
      if (done.getAsBoolean()) return true;
      try { Thread.sleep(40); } catch (InterruptedException e) { return false; }
    }
    return false;
  }

  private static void settle() {
    waitFor(() -> false);
  }

  private static String toastText() {
    Toast t = ShadowToast.getLatestToast();
    return t == null ? null : ((TextView) t.getView().findViewById(R.id.toast_text_view)).getText().toString();
  }

  private static boolean toastShown() {
    return waitFor(() -> ShadowToast.getLatestToast() != null);
  }

  private Intent next() {
    return shadowOf(app).getNextStartedActivity();
  }

  /** A user's tap, at a user's pace (the app ignores a second tap within a second). */
  private static void click(View v) {
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
    v.performClick();
    idle();
  }

  // ---------------------------------------------------------------- A08 medicine reminder

  @Test
  public void medProfileList_showsLoadingAndAddOpensProfileCreation() {
    signIn();
    MedProfileListActivity a = start(MedProfileListActivity.class, intent(MedProfileListActivity.class));
    // The failed request carries no data and the view model passes on only results with data.
    settle();
    Dialog loading = ShadowDialog.getLatestDialog();
    assertTrue(loading.isShowing());
    assertFalse(a.isFinishing());
    click(a.findViewById(R.id.fabAddProfile));
    assertEquals(CreateMedProfileActivity.class.getName(), next().getComponent().getClassName());
    assertTrue(a.isFinishing());
  }

  @Test
  public void createMedProfile_sendsOnlyACompleteProfileAndShowsTheFailure() {
    signIn();
    CreateMedProfileActivity a = start(CreateMedProfileActivity.class, intent(CreateMedProfileActivity.class));
    ActivityCreateMedProfileBinding b = binding(a);
    click(b.btnSaveDose);
    assertNull(ShadowDialog.getLatestDialog());
    b.etName.setText("Rina");
    b.etAge.setText("30");
    Calendar now = Calendar.getInstance();
    assertEquals((now.get(Calendar.YEAR) - 30) + "-" + (now.get(Calendar.MONTH) + 1) + "-" + now.get(Calendar.DAY_OF_MONTH),
        b.etDob.getText().toString());
    idle();
    click(b.btnSaveDose);
    assertTrue(toastShown());
    assertFalse(a.isFinishing());
  }

  private MedHomeActivity medHome() {
    signIn();
    return start(MedHomeActivity.class, intent(MedHomeActivity.class).putExtra("MED_PROFILE_ID", "7"));
  }

  private static <B extends androidx.databinding.ViewDataBinding> B binding(Activity a) {
    return DataBindingUtil.findBinding(((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
  }

  @Test
  public void medHome_showsTheFailureAndOpensHistoryAndNewReminderForTheProfile() {
    MedHomeActivity a = medHome();
    assertTrue(toastShown());
    assertFalse(a.isFinishing());
    ActivityMedHomeBinding b = binding(a);
    b.getViewmodel().onHistoryClicked(b.getRoot());
    Intent history = next();
    assertEquals(MedicineHistoryActivity.class.getName(), history.getComponent().getClassName());
    assertEquals("7", history.getStringExtra("MED_PROFILE_ID"));
    b.getViewmodel().onAddMedicine(b.getRoot());
    Intent add = next();
    assertEquals(CreateMedReminderActivity.class.getName(), add.getComponent().getClassName());
    assertEquals("7", add.getStringExtra("MED_PROFILE_ID"));
  }

  @Test
  public void medProfileDialog_showsTheLoadedProfileAndEditOpensTheEditor() {
    MedHomeActivity a = medHome();
    MedHomeResponse res = new Gson().fromJson("{\"status\":\"success\",\"data\":{\"home_data\":[],"
        + "\"profile\":{\"id\":\"7\",\"name\":\"Rina\",\"gender\":\"female\",\"date_of_birth\":\"1990-05-04\"}}}",
        MedHomeResponse.class);
    MedHomeActivity.handleMedHomeData(a, DataModel.Companion.success(res, ""));
    ActivityMedHomeBinding b = binding(a);
    assertEquals(View.VISIBLE, b.tvEmptyMessage.getVisibility());
    b.getViewmodel().onProfileClick(b.getRoot());
    idle();
    DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("med_profile");
    View v = d.requireView();
    assertEquals("Rina", ((TextView) v.findViewById(R.id.tvName)).getText().toString());
    assertEquals(app.getString(R.string.medicine_reminder_profile_gender, "Female"), ((TextView) v.findViewById(R.id.tvGender)).getText().toString());
    assertEquals(app.getString(R.string.medicine_reminder_profile_date_of_birth,
        new SimpleDateFormat("dd.MM.yyyy").format(new java.util.GregorianCalendar(1990, 4, 4).getTime())), ((TextView) v.findViewById(R.id.tvDob)).getText().toString());
    click(v.findViewById(R.id.tvEdit));
    Intent edit = next();
    assertEquals(CreateMedProfileActivity.class.getName(), edit.getComponent().getClassName());
    assertEquals("Rina", ((MedProfile) edit.getSerializableExtra("MED_PROFILE")).getName());
  }

  @Test
  public void medicineHistory_showsTheFailureAndBackCloses() {
    signIn();
    MedicineHistoryActivity a = start(MedicineHistoryActivity.class,
        intent(MedicineHistoryActivity.class).putExtra("MED_PROFILE_ID", "7"));
    assertTrue(toastShown());
    click(a.findViewById(R.id.ivBack));
    assertTrue(a.isFinishing());
  }

  @Test
  public void reminderDetails_showsTheFailureAndStaysOpen() {
    signIn();
    MedicineReminderDetailsActivity a = start(MedicineReminderDetailsActivity.class,
        intent(MedicineReminderDetailsActivity.class).putExtra("MEDICINE_ID", "9"));
    assertTrue(toastShown());
    assertFalse(a.isFinishing());
  }

  @Test
  public void createMedReminder_forTheProfileNeedsAStrengthUnitAndACompleteReminder() {
    signIn();
    CreateMedReminderActivity a = start(CreateMedReminderActivity.class,
        intent(CreateMedReminderActivity.class).putExtra("MED_PROFILE_ID", "7"));
    // The medicine types cannot load: the failure is shown and the form stays.
    assertTrue(toastShown());
    assertFalse(a.isFinishing());
    com.zalrinex.mayaapaapp.databinding.ActivityCreateMedReminderBinding b = binding(a);
    assertEquals("7", b.getViewmodel().getReminder().getMedicineReminderUserId());
    editText(b.getRoot(), 0).setText("Napa");
    editText(b.getRoot(), 1).setText("500");
    ShadowToast.reset();
    click(b.btnSaveDose);
    assertEquals("Please select strength unit ", toastText());
    choose(b.spStrengthUnit, 1);
    // With a unit but no reminder times the reminder is incomplete: nothing is sent.
    assertFalse(b.btnSaveDose.isEnabled());
    ShadowToast.reset();
    click(b.btnSaveDose);
    settle();
    assertNull(ShadowToast.getLatestToast());
    assertFalse(a.isFinishing());
  }

  /** The user picks an entry of a drop-down. */
  private static void choose(android.widget.Spinner s, int position) {
    s.getOnItemSelectedListener().onItemSelected(s, s.getAdapter().getView(position, null, s), position, position);
    idle();
  }

  /** The n-th text field of a form, in layout order. */
  private static android.widget.EditText editText(View root, int n) {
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

  @Test
  public void refillReminderDialog_countsUpToTheTotalDoseAndCancelTurnsRefillOff() {
    signIn();
    MedicineReminderDetailsActivity a = start(MedicineReminderDetailsActivity.class,
        intent(MedicineReminderDetailsActivity.class).putExtra("MEDICINE_ID", "9"));
    // The reminder as its details load would set it.
    a.setData(new Gson().fromJson("{\"id\":\"9\",\"duration\":\"10\",\"total_dose\":\"3\"}",
        com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.ReminderDetailsData.class));
    com.zalrinex.mayaapaapp.databinding.ActivityMedicineReminderDetailsBinding b = binding(a);
    b.switchRefillReminder.setPressed(true);
    b.switchRefillReminder.performClick();
    b.switchRefillReminder.setPressed(false);
    idle();
    DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("RefillReminder");
    View v = d.requireView();
    TextView quantity = editText(v, 0);
    for (int i = 0; i < 4; i++) click(v.findViewById(R.id.tvIncreaseMedicine));
    assertEquals("3", quantity.getText().toString());
    click(v.findViewById(R.id.tvDecreaseMedicine));
    assertEquals("2", quantity.getText().toString());
    click(v.findViewById(R.id.tvCancelRefill));
    assertFalse(d.isAdded());
    assertFalse(b.switchRefillReminder.isChecked());
  }

  private static final String ALARM_MEDICINE = "{\"id\":\"9\",\"dose_id\":\"3\",\"user_name\":\"Rina\","
      + "\"medicine_name\":\"Napa\",\"strength\":\"500 mg\",\"unit\":\"1 tablet\",\"instructions\":\"1\","
      + "\"taken_time\":\"17-Dec-2026 08:30 AM\"}";

  @Test
  public void alarmDialog_showsTheDoseAndTakeCloses() {
    signIn();
    // A device has an alarm sound to play.
    org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(
        org.robolectric.shadows.util.DataSource.toDataSource(app, android.media.RingtoneManager.getDefaultUri(android.media.RingtoneManager.TYPE_ALARM)),
        new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
    AlarmDialogActivity a = start(AlarmDialogActivity.class, AlarmDialogActivity.Companion.buildIntent(app, ALARM_MEDICINE));
    Dialog d = ShadowDialog.getLatestDialog();
    assertTrue(d.isShowing());
    assertEquals("Napa", ((TextView) d.findViewById(R.id.tvName)).getText().toString());
    assertEquals(app.getString(R.string.medicine_reminder_alarm_welcome_message, "Rina",
        ((TextView) d.findViewById(R.id.tvTakeTime)).getText()),
        ((TextView) d.findViewById(R.id.tvWelcomeMessage)).getText().toString());
    assertEquals(app.getString(R.string.medicine_reminder_instructions_after_meal, "1 tablet"),
        ((TextView) d.findViewById(R.id.tvInstruction)).getText().toString());
    assertEquals(app.getString(R.string.medicine_reminder_last_taken, app.getString(R.string.medicine_reminder_not_taken_yet)),
        ((TextView) d.findViewById(R.id.tvLastTaken)).getText().toString());
    click(d.findViewById(R.id.llTakeDose));
    assertFalse(d.isShowing());
    assertTrue(a.isFinishing());
    // Without a readable medicine the screen closes at once.
    assertTrue(start(AlarmDialogActivity.class, AlarmDialogActivity.Companion.buildIntent(app, "not json")).isFinishing());
  }

  @Test
  public void reminderReceiver_postsTheAlarmNotificationThatOpensTheDialog() {
    app.sendBroadcast(new Intent(app, ReminderReceiver.class).putExtra("id", 5));
    idle();
    NotificationManager nm = (NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
    android.app.Notification n = shadowOf(nm).getNotification(1);
    assertNotNull(n);
    Intent open = shadowOf(n.contentIntent).getSavedIntent();
    assertEquals(AlarmDialogActivity.class.getName(), open.getComponent().getClassName());
    assertEquals(5, open.getIntExtra("id", -1));
  }

  // ---------------------------------------------------------------- A09 period tracker

  /** What the period repository caches after a successful fetch or save. */
  private void storePeriod(String lastDate, int length, int cycle) {
    UsersSharedInfoHelper.saveUserData(app, KeyWords.keyLastPeriodDate, lastDate);
    UsersSharedInfoHelper.saveUserData(app, KeyWords.keyPeriodTime, length);
    UsersSharedInfoHelper.saveUserData(app, KeyWords.keyPeriodCycle, cycle);
  }

  @Test
  public void periodHome_fetchFailureShowsTheWarningWithRetry() {
    signIn();
    PeriodHomeActivity a = start(PeriodHomeActivity.class, intent(PeriodHomeActivity.class));
    PeriodHomeActivityBinding b = binding(a);
    assertEquals(app.getString(R.string.period_tracker_title), b.toolbar.toolbarTitle.getText().toString());
    assertTrue(waitFor(() -> b.relWarningSection.getVisibility() == View.VISIBLE));
    assertEquals(app.getString(R.string.some_error_occurred), b.layoutLoginWarning.tvLoginWarningSubtitle.getText().toString());
    assertEquals(app.getString(R.string.try_again), b.layoutLoginWarning.tvLogin.getText().toString());
    assertEquals(View.GONE, b.relDataView.getVisibility());
  }

  @Test
  public void periodHome_signedOutOffersLogin() {
    PeriodHomeActivity a = start(PeriodHomeActivity.class, intent(PeriodHomeActivity.class));
    PeriodHomeActivityBinding b = binding(a);
    assertEquals(View.VISIBLE, b.relWarningSection.getVisibility());
    assertEquals(View.GONE, b.relDataView.getVisibility());
    click(b.layoutLoginWarning.tvLogin);
    assertTrue(next().getComponent().getClassName().endsWith("LoginActivity"));
  }

  @Test
  public void periodHome_storedPeriodShowsThePagesAndEditOpensTheDateInput() {
    signIn();
    storePeriod("2026-12-01", 5, 28);
    PeriodHomeActivity a = start(PeriodHomeActivity.class, intent(PeriodHomeActivity.class));
    PeriodHomeActivityBinding b = binding(a);
    idle();
    assertTrue(b.pager.getAdapter().getItemCount() >= 2);
    assertEquals(View.VISIBLE, b.relDataView.getVisibility());
    b.navigation.setSelectedItemId(R.id.actionSelectedPeriodView);
    idle();
    assertEquals(1, b.pager.getCurrentItem());
    click(b.toolbar.imgEditPeriod);
    Intent edit = next();
    assertEquals(LastPeriodInputActivity.class.getName(), edit.getComponent().getClassName());
    assertTrue(edit.getBooleanExtra(KeyWords.keyIsPeriodGiven, false));
  }

  /** Taps day 1 of the month the date-picking calendar shows. */
  private static void pickFirstDay(View calendarPage) {
    GridView grid = calendarPage.findViewById(R.id.calendar_grid);
    for (int i = 0; i < grid.getAdapter().getCount(); i++) {
      View cell = grid.getAdapter().getView(i, null, grid);
      TextView day = cell.findViewById(R.id.tvDay);
      if ("1".contentEquals(day.getText())) { day.performClick(); return; }
    }
    throw new AssertionError("no day 1");
  }

  @Test
  public void lastPeriodInput_needsADayThenPassesItOn() {
    LastPeriodInputActivity a = start(LastPeriodInputActivity.class,
        intent(LastPeriodInputActivity.class).putExtra(KeyWords.keyIsPeriodGiven, true));
    LastPeriodInputActivityBinding b = binding(a);
    assertEquals(app.getString(R.string.calendar_title), b.toolbarSection.toolbarTitle.getText().toString());
    click(b.tvNext);
    assertEquals(app.getString(R.string.select_last_period_date), toastText());
    assertNull(next());
    androidx.fragment.app.Fragment page = ((androidx.fragment.app.FragmentPagerAdapter) b.viewPager.getAdapter()).getItem(4);
    pickFirstDay(page.requireView());
    click(b.tvNext);
    Intent n = next();
    assertEquals(AveragePeriodTimeAndCycleInputActivity.class.getName(), n.getComponent().getClassName());
    Calendar first = Calendar.getInstance();
    first.set(Calendar.DAY_OF_MONTH, 1);
    assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(first.getTime()),
        n.getStringExtra(KeyWords.keyLastPeriodDate));
    assertTrue(n.getBooleanExtra(KeyWords.keyIsPeriodGiven, false));
  }

  @Test
  public void averagePeriodInput_stepsWithinLimitsAndPassesAllOn() {
    AveragePeriodTimeAndCycleInputActivity a = start(AveragePeriodTimeAndCycleInputActivity.class,
        intent(AveragePeriodTimeAndCycleInputActivity.class).putExtra(KeyWords.keyLastPeriodDate, "2026-12-01"));
    AveragePeriodTimeAndCycleInputActivityBinding b = binding(a);
    for (int i = 0; i < 10; i++) click(b.imgAverageCycleDaysIncrement);
    assertEquals("35 Days", b.tvAverageCycleDays.getText().toString());
    for (int i = 0; i < 10; i++) click(b.imgAveragePeriodDaysDecrement);
    assertEquals("1 Days", b.tvAveragePeriodDays.getText().toString());
    click(b.imgAveragePeriodDaysIncrement);
    click(b.tvNext);
    Intent n = next();
    assertEquals(BirthYearInputActivity.class.getName(), n.getComponent().getClassName());
    assertEquals("2026-12-01", n.getStringExtra(KeyWords.keyLastPeriodDate));
    assertEquals(35, n.getIntExtra(KeyWords.keyPeriodCycle, 0));
    assertEquals(2, n.getIntExtra(KeyWords.keyPeriodTime, 0));
  }

  @Test
  public void birthYearInput_refusesMissingValuesAndShowsTheSaveFailure() {
    signIn();
    BirthYearInputActivity bare = start(BirthYearInputActivity.class, intent(BirthYearInputActivity.class));
    click(((BirthYearInputActivityBinding) binding(bare)).tvNext);
    assertEquals(app.getString(R.string.something_went_wrong_please_try_again), toastText());
    ShadowToast.reset();
    BirthYearInputActivity a = start(BirthYearInputActivity.class, intent(BirthYearInputActivity.class)
        .putExtra(KeyWords.keyLastPeriodDate, "2026-12-01").putExtra(KeyWords.keyPeriodCycle, 28).putExtra(KeyWords.keyPeriodTime, 5));
    BirthYearInputActivityBinding b = binding(a);
    click(b.imgYearIncrement);
    assertEquals("1993", b.tvDefaultBirthdayYear.getText().toString());
    click(b.tvNext);
    assertTrue(toastShown());
    assertFalse(a.isFinishing());
    // A failed save caches nothing.
    assertFalse("2026-12-01".equals(UsersSharedInfoHelper.getUserData(app, KeyWords.keyLastPeriodDate)));
  }

  // ---------------------------------------------------------------- A09 pregnancy week by week, due date

  private static com.zalrinex.mayaapaapp.data.model.DueDate dueDate(String due, String lmp) {
    return new Gson().fromJson("{\"name\":\"Rina\",\"due_date\":\"" + due + "\",\"last_lmp_date\":\"" + lmp + "\"}",
        com.zalrinex.mayaapaapp.data.model.DueDate.class);
  }

  private static String daysFromNow(int days) {
    Calendar c = Calendar.getInstance();
    c.add(Calendar.DAY_OF_MONTH, days);
    return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(c.getTime());
  }

  @Test
  public void pwwHome_showsTheLoadFailureAndDueDateAsksForLogin() {
    com.zalrinex.mayaapaapp.ui.pww_home.PwwHomeActivity a =
        start(com.zalrinex.mayaapaapp.ui.pww_home.PwwHomeActivity.class, intent(com.zalrinex.mayaapaapp.ui.pww_home.PwwHomeActivity.class));
    com.zalrinex.mayaapaapp.databinding.ActivityPwwHomeBinding b = binding(a);
    assertTrue(waitFor(() -> b.emptyStateLayout.rootLayout.getVisibility() == View.VISIBLE));
    assertEquals(a.getString(R.string.oops), b.emptyStateLayout.titleTextView.getText().toString());
    assertEquals(a.getString(R.string.try_again), b.emptyStateLayout.actionBtn.getText().toString());
    assertEquals(View.GONE, b.progressBar.getVisibility());
    click(b.calculateBtn);
    assertTrue(next().getComponent().getClassName().endsWith("LoginActivity"));
  }

  @Test
  public void pwwHome_signedInCalculatesAndShowsTheReturnedDueDate() {
    signIn();
    com.zalrinex.mayaapaapp.ui.pww_home.PwwHomeActivity a =
        start(com.zalrinex.mayaapaapp.ui.pww_home.PwwHomeActivity.class, intent(com.zalrinex.mayaapaapp.ui.pww_home.PwwHomeActivity.class));
    com.zalrinex.mayaapaapp.databinding.ActivityPwwHomeBinding b = binding(a);
    click(b.calculateBtn);
    Intent calc = next();
    assertEquals(com.zalrinex.mayaapaapp.ui.due_date_calculate.DueDateCalculateActivity.class.getName(), calc.getComponent().getClassName());
    shadowOf(a).receiveResult(calc, Activity.RESULT_OK, new Intent().putExtra(
        com.zalrinex.mayaapaapp.ui.due_date_result.DueDateResultActivity.EXTRA_DUE_DATE, dueDate(daysFromNow(100), daysFromNow(-180))));
    idle();
    assertEquals(View.VISIBLE, b.dueDateTextView.getVisibility());
    assertTrue(b.dueDateTextView.getText().toString().startsWith(a.getString(R.string.your_due_date_is) + " " + a.getString(R.string.is) + " "));
    assertEquals(a.getString(R.string.recalculate_due_date), b.calculateBtn.getText().toString());
  }

  @Test
  public void dueDateCalculate_needsYearMonthDayAndShowsTheSaveFailure() {
    signIn();
    com.zalrinex.mayaapaapp.ui.due_date_calculate.DueDateCalculateActivity a =
        start(com.zalrinex.mayaapaapp.ui.due_date_calculate.DueDateCalculateActivity.class, intent(com.zalrinex.mayaapaapp.ui.due_date_calculate.DueDateCalculateActivity.class));
    com.zalrinex.mayaapaapp.databinding.ActivityDueDateCalculateBinding b = binding(a);
    assertEquals(cycle(a, 28), b.circleDayTextView.getText().toString());
    click(b.calculateBtn);
    assertEquals(a.getString(R.string.required), b.yearTextLayout.getError().toString());
    pick(b.yearAutoCompleteTextView, 5);
    assertNull(b.yearTextLayout.getError());
    click(b.calculateBtn);
    assertEquals(a.getString(R.string.required), b.monthTextLayout.getError().toString());
    pick(b.monthAutoCompleteTextView, 1);
    click(b.calculateBtn);
    assertEquals(a.getString(R.string.required), b.dateTextLayout.getError().toString());
    // February of the current year offers its own number of days.
    assertEquals(new java.util.GregorianCalendar(Calendar.getInstance().get(Calendar.YEAR), 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH),
        b.dayAutoCompleteTextView.getAdapter().getCount());
    pick(b.dayAutoCompleteTextView, 9);
    click(b.calculateBtn);
    assertTrue(toastShown());
    assertFalse(a.isFinishing());
    assertNull(next());
  }

  /** The cycle length as the screen writes it, in the app's language. */
  private static String cycle(Activity a, int days) {
    return String.format(Locale.getDefault(), "%d %s", days, a.getString(R.string.days));
  }

  /** The user picks the entry at {@code position} from the drop-down. */
  private static void pick(android.widget.AutoCompleteTextView v, int position) {
    v.setText(String.valueOf(v.getAdapter().getItem(position)), false);
    v.getOnItemClickListener().onItemClick(null, v, position, position);
    idle();
  }

  @Test
  public void dueDateCalculate_cycleStaysWithin21And35WithAWarning() {
    com.zalrinex.mayaapaapp.ui.due_date_calculate.DueDateCalculateActivity a =
        start(com.zalrinex.mayaapaapp.ui.due_date_calculate.DueDateCalculateActivity.class, intent(com.zalrinex.mayaapaapp.ui.due_date_calculate.DueDateCalculateActivity.class));
    com.zalrinex.mayaapaapp.databinding.ActivityDueDateCalculateBinding b = binding(a);
    for (int i = 0; i < 7; i++) click(b.decrementTextView);
    assertEquals(cycle(a, 21), b.circleDayTextView.getText().toString());
    assertNull(ShadowDialog.getLatestDialog());
    click(b.decrementTextView);
    assertEquals(cycle(a, 21), b.circleDayTextView.getText().toString());
    Dialog warning = ShadowDialog.getLatestDialog();
    assertTrue(warning.isShowing());
    warning.dismiss();
    for (int i = 0; i < 15; i++) click(b.incrementTextView);
    assertEquals(cycle(a, 35), b.circleDayTextView.getText().toString());
    assertTrue(ShadowDialog.getLatestDialog() != warning && ShadowDialog.getLatestDialog().isShowing());
  }

  private com.zalrinex.mayaapaapp.ui.due_date_result.DueDateResultActivity dueDateResult(String due, String lmp) {
    UsersSharedInfoHelper.setUserLanguageData(app, KeyWords.keyLanguageEng);
    return start(com.zalrinex.mayaapaapp.ui.due_date_result.DueDateResultActivity.class,
        intent(com.zalrinex.mayaapaapp.ui.due_date_result.DueDateResultActivity.class)
            .putExtra(com.zalrinex.mayaapaapp.ui.due_date_result.DueDateResultActivity.EXTRA_DUE_DATE, dueDate(due, lmp)));
  }

  @Test
  public void dueDateResult_showsTheWeekOfPregnancyAndOkReturnsTheDate() {
    com.zalrinex.mayaapaapp.ui.due_date_result.DueDateResultActivity a = dueDateResult(daysFromNow(150), daysFromNow(-130));
    com.zalrinex.mayaapaapp.databinding.ActivityDueDateResultBinding b = binding(a);
    assertEquals(View.VISIBLE, b.scrollView.getVisibility());
    assertEquals(a.getString(R.string.your_due_date_is) + a.getString(R.string.is), b.lblDueDateTextView.getText().toString());
    // 130 days since the last period: the 18th full week.
    assertEquals(a.getString(R.string.congratulations_you_are_d_weeks_pregnant, 18), b.pregnantWeekTextView.getText().toString());
    click(b.okBtn);
    assertTrue(a.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    assertNotNull(shadowOf(a).getResultIntent().getParcelableExtra(com.zalrinex.mayaapaapp.ui.due_date_result.DueDateResultActivity.EXTRA_DUE_DATE));
  }

  @Test
  public void dueDateResult_pastAndFutureDatesSayWasAndWillBe() {
    com.zalrinex.mayaapaapp.databinding.ActivityDueDateResultBinding past = binding(dueDateResult(daysFromNow(-40), daysFromNow(-320)));
    assertEquals(app.getString(R.string.your_due_date_was), past.lblDueDateTextView.getText().toString());
    assertTrue(past.pregnantWeekTextView.getText().toString().contains(" 1 " + app.getString(R.string.month_hint)));
    com.zalrinex.mayaapaapp.databinding.ActivityDueDateResultBinding future = binding(dueDateResult(daysFromNow(300), daysFromNow(20)));
    assertEquals(app.getString(R.string.your_due_date_will_be), future.lblDueDateTextView.getText().toString());
    assertEquals(app.getString(R.string.start_planning_with_healthy_family), future.pregnantWeekTextView.getText().toString());
  }

  @Test
  public void dueDateResult_withoutASavedDateOpensTheCalculator() {
    signIn();
    com.zalrinex.mayaapaapp.ui.due_date_result.DueDateResultActivity a = start(com.zalrinex.mayaapaapp.ui.due_date_result.DueDateResultActivity.class,
        intent(com.zalrinex.mayaapaapp.ui.due_date_result.DueDateResultActivity.class));
    assertTrue(waitFor(a::isFinishing));
    assertEquals(com.zalrinex.mayaapaapp.ui.due_date_calculate.DueDateCalculateActivity.class.getName(), next().getComponent().getClassName());
  }

  private static final String WEEK_12 = "{\"id\":5,\"week_no\":\"12\",\"icon\":\"\"}";

  @Test
  public void weekDetails_showsTheWeekAndItsNeighboursAndTheLoadFailure() {
    signIn();
    com.zalrinex.mayaapaapp.data.model.PregnancyWeek week = new Gson().fromJson(WEEK_12, com.zalrinex.mayaapaapp.data.model.PregnancyWeek.class);
    com.zalrinex.mayaapaapp.ui.week_details.WeekDetailsActivity a = start(com.zalrinex.mayaapaapp.ui.week_details.WeekDetailsActivity.class,
        intent(com.zalrinex.mayaapaapp.ui.week_details.WeekDetailsActivity.class)
            .putExtra(com.zalrinex.mayaapaapp.ui.week_details.WeekDetailsActivity.EXTRA_CURRENT_WEEK, week)
            .putParcelableArrayListExtra(com.zalrinex.mayaapaapp.ui.week_details.WeekDetailsActivity.EXTRA_ALL_WEEKS, new java.util.ArrayList<>()));
    com.zalrinex.mayaapaapp.databinding.ActivityWeekDetailsBinding b = binding(a);
    assertFalse(a.isFinishing());
    assertTrue(b.lblCurrentWeekTextView.getText().toString().contains(com.zalrinex.mayaapaapp.utils.BanglaUtils.toString("12")));
    assertEquals(View.VISIBLE, b.previousWeekTextView.getVisibility());
    assertEquals(View.VISIBLE, b.nextWeekTextView.getVisibility());
    assertTrue(waitFor(() -> b.emptyStateLayout.rootLayout.getVisibility() == View.VISIBLE));
    assertEquals(a.getString(R.string.try_again), b.emptyStateLayout.actionBtn.getText().toString());
    // Without a week there is nothing to show.
    assertTrue(start(com.zalrinex.mayaapaapp.ui.week_details.WeekDetailsActivity.class,
        intent(com.zalrinex.mayaapaapp.ui.week_details.WeekDetailsActivity.class)).isFinishing());
  }

  @Test
  public void pwwArticle_showsTheLoadFailureAndWithoutAnIdCloses() {
    com.zalrinex.mayaapaapp.ui.pww_article.PwwArticleActivity a = start(com.zalrinex.mayaapaapp.ui.pww_article.PwwArticleActivity.class,
        intent(com.zalrinex.mayaapaapp.ui.pww_article.PwwArticleActivity.class).putExtra(com.zalrinex.mayaapaapp.ui.pww_article.PwwArticleActivity.EXTRA_ARTICLE_ID, 8));
    com.zalrinex.mayaapaapp.databinding.ActivityPwwArticleBinding b = binding(a);
    assertTrue(waitFor(() -> b.emptyStateLayout.rootLayout.getVisibility() == View.VISIBLE));
    assertEquals(a.getString(R.string.try_again), b.emptyStateLayout.actionBtn.getText().toString());
    assertFalse(a.isFinishing());
    ShadowToast.reset();
    com.zalrinex.mayaapaapp.ui.pww_article.PwwArticleActivity none = start(com.zalrinex.mayaapaapp.ui.pww_article.PwwArticleActivity.class,
        intent(com.zalrinex.mayaapaapp.ui.pww_article.PwwArticleActivity.class));
    assertTrue(none.isFinishing());
    assertEquals(app.getString(R.string.no_article_details_found), toastText());
  }

  // ---------------------------------------------------------------- A10 vaccine reminders

  @Test
  public void vaccineHome_opensBabyWomenAndGovernmentSchedules() {
    VaccineRemainderHomeActivity a = start(VaccineRemainderHomeActivity.class, intent(VaccineRemainderHomeActivity.class));
    ActivityVaccineRemainderHomeBinding b = binding(a);
    b.getVaccineViewModel().onBabyClicked(b.babyTextView);
    idle();
    assertEquals(BabyVaccineRemainderHomeActivity.class.getName(), next().getComponent().getClassName());
    click(b.femaleTextView);
    assertEquals(FemaleVaccineHomeActivity.class.getName(), next().getComponent().getClassName());
    click(b.vaccineListTextView);
    assertEquals(GovtVaccineActivity.class.getName(), next().getComponent().getClassName());
  }

  private static void assertErrorState(EmptyOrErrorStateLayoutBinding e) {
    assertTrue(waitFor(() -> e.getRoot().getVisibility() == View.VISIBLE && e.actionBtn.getText().length() > 0));
    assertEquals(app().getString(R.string.try_again), e.actionBtn.getText().toString());
  }

  private static Application app() {
    return RuntimeEnvironment.getApplication();
  }

  @Test
  public void babyVaccineHome_showsTheLoadFailureWithRetry() {
    signIn();
    BabyVaccineRemainderHomeActivity a = start(BabyVaccineRemainderHomeActivity.class, intent(BabyVaccineRemainderHomeActivity.class));
    assertErrorState(((ActivityBabyVaccineRemainderHomeBinding) binding(a)).emptyStateLayout);
    assertFalse(a.isFinishing());
  }

  @Test
  public void femaleVaccineHome_showsTheLoadFailureWithRetry() {
    signIn();
    FemaleVaccineHomeActivity a = start(FemaleVaccineHomeActivity.class, intent(FemaleVaccineHomeActivity.class));
    assertErrorState(((ActivityFemaleVaccineHomeBinding) binding(a)).emptyStateLayout);
    assertFalse(a.isFinishing());
  }

  @Test
  public void govtVaccine_showsTheScheduleImage() {
    GovtVaccineActivity a = start(GovtVaccineActivity.class, intent(GovtVaccineActivity.class));
    com.zalrinex.mayaapaapp.databinding.ActivityGovtVaccineBinding b = binding(a);
    // The placeholder stands until the picture arrives (no network here).
    assertNotNull(b.imageView.getDrawable());
    assertFalse(a.isFinishing());
  }

  private static com.zalrinex.mayaapaapp.data.model.Female female(boolean pregnant, boolean lmp) {
    return new Gson().fromJson("{\"female_profile_id\":\"3\",\"name\":\"Rina\",\"date_of_birth\":\"1995-02-03\",\"user_id\":\"42\","
        + "\"is_pregnant\":" + pregnant + ",\"is_lmp\":" + lmp + ",\"week\":6,\"day\":0,\"is_default\":true}",
        com.zalrinex.mayaapaapp.data.model.Female.class);
  }

  @Test
  public void createFemaleProfile_sendsTheProfileShowsTheFailureAndCancelCloses() {
    signIn();
    com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.create_profile.CreateFemaleProfileActivity a = start(
        com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.create_profile.CreateFemaleProfileActivity.class,
        intent(com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.create_profile.CreateFemaleProfileActivity.class));
    com.zalrinex.mayaapaapp.databinding.ActivityCreateFemaleProfileBinding b = binding(a);
    b.nameEditText.setText("Rina");
    click(b.saveBtn);
    assertTrue(toastShown());
    assertFalse(a.isFinishing());
    assertNull(next());
    click(b.cancelBtn);
    assertTrue(a.isFinishing());
  }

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

  @Test
  public void createBabyProfile_sendsNothingIncompleteAndCancelCloses() {
    signIn();
    com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.create_profile.CreateBabyProfileActivity a = start(
        com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.create_profile.CreateBabyProfileActivity.class,
        intent(com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.create_profile.CreateBabyProfileActivity.class));
    com.zalrinex.mayaapaapp.databinding.ActivityCreateBabyProfileBinding b = binding(a);
    b.nameEditText.setText("Tuli");
    click(b.girlBtn);
    // No date of birth yet: nothing is sent.
    click(b.saveBtn);
    settle();
    assertNull(ShadowToast.getLatestToast());
    assertNull(ShadowDialog.getLatestDialog());
    click(b.cancelBtn);
    assertTrue(a.isFinishing());
  }

  @Test
  public void updatePregnancyStatus_startsAtWeekOneAndShowsTheSaveFailure() {
    signIn();
    com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.update_pregnancy_status.UpdatePregnancyStatusActivity a = start(
        com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.update_pregnancy_status.UpdatePregnancyStatusActivity.class,
        intent(com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.update_pregnancy_status.UpdatePregnancyStatusActivity.class)
            .putExtra(com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.update_pregnancy_status.UpdatePregnancyStatusActivity.EXTRA_FEMALE, female(true, false)));
    com.zalrinex.mayaapaapp.databinding.ActivityUpdatePregnancyStatusBinding b = binding(a);
    assertTrue(b.pregnancyWeekRadioBtn.isChecked());
    assertEquals(1, b.getUpdateViewModel().female.getWeek());
    click(b.saveBtn);
    assertTrue(toastShown());
    assertFalse(a.isFinishing());
    click(b.backTextView);
    assertTrue(a.isFinishing());
  }

  @Test
  public void vaccineConfirmation_showsTheLoadFailureAndWithoutAProfileCloses() {
    signIn();
    com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.vaccine_confirmation.VaccineConfirmationActivity a = start(
        com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.vaccine_confirmation.VaccineConfirmationActivity.class,
        intent(com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.vaccine_confirmation.VaccineConfirmationActivity.class)
            .putExtra(com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.vaccine_confirmation.VaccineConfirmationActivity.EXTRA_PROFILE, female(true, true)));
    com.zalrinex.mayaapaapp.databinding.ActivityVaccineConfirmationBinding b = binding(a);
    assertErrorState(b.emptyStateLayout);
    assertFalse(a.isFinishing());
    ShadowToast.reset();
    assertTrue(start(com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.vaccine_confirmation.VaccineConfirmationActivity.class,
        intent(com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.vaccine_confirmation.VaccineConfirmationActivity.class)).isFinishing());
    assertEquals(app.getString(R.string.no_female_profile_found), toastText());
  }

  private static <F> F fragment(FragmentActivity a, Class<F> c) {
    for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
      if (c.isInstance(f)) return c.cast(f);
    }
    throw new AssertionError("no " + c.getSimpleName());
  }

  @Test
  public void periodPages_showTheNextPeriodAndTheMonthCalendar() {
    signIn();
    storePeriod(daysFromNow(-10), 5, 28);
    PeriodHomeActivity a = start(PeriodHomeActivity.class, intent(PeriodHomeActivity.class));
    PeriodHomeActivityBinding b = binding(a);
    b.navigation.setSelectedItemId(R.id.actionSelectedPeriodView);
    idle();
    // Ten days into a 28-day cycle: the next period starts in 18 days.
    Calendar nextStart = Calendar.getInstance();
    nextStart.add(Calendar.DAY_OF_MONTH, 18);
    View details = fragment(a, com.zalrinex.mayaapaapp.ui.period_tracker.home.detail.PeriodDetailsFragment.class).requireView();
    assertEquals(new SimpleDateFormat("dd MMM yyyy").format(nextStart.getTime()),
        ((TextView) details.findViewById(R.id.tvNextPeriod)).getText().toString());
    View calendar = fragment(a, com.zalrinex.mayaapaapp.fragments.PeriodViewFragment.class).requireView();
    TextView month = calendar.findViewById(R.id.tvMonthTitle);
    assertEquals(new SimpleDateFormat("MMM yyyy").format(new java.util.Date()), month.getText().toString());
    click(calendar.findViewById(R.id.imgMonthForward));
    Calendar nextMonth = Calendar.getInstance();
    nextMonth.add(Calendar.MONTH, 1);
    assertEquals(new SimpleDateFormat("MMM yyyy").format(nextMonth.getTime()), month.getText().toString());
  }

  @Test
  public void periodCalender_showsTheStoredCycleMonthByMonth() {
    storePeriod(daysFromNow(-10), 5, 28);
    com.zalrinex.mayaapaapp.Activities.Generic.PeriodCalenderActivity a = start(com.zalrinex.mayaapaapp.Activities.Generic.PeriodCalenderActivity.class,
        intent(com.zalrinex.mayaapaapp.Activities.Generic.PeriodCalenderActivity.class));
    TextView month = a.findViewById(R.id.tvMonthTitle);
    assertEquals(new SimpleDateFormat("MMM yyyy").format(new java.util.Date()), month.getText().toString());
    // The page of this month is a calendar of its days.
    com.zalrinex.mayaapaapp.fragments.CalenderItemFragmentForPeriodRepresent page =
        fragment(a, com.zalrinex.mayaapaapp.fragments.CalenderItemFragmentForPeriodRepresent.class);
    assertNotNull(page.requireView());
    click(a.findViewById(R.id.imgMonthBack));
    Calendar last = Calendar.getInstance();
    last.add(Calendar.MONTH, -1);
    assertEquals(new SimpleDateFormat("MMM yyyy").format(last.getTime()), month.getText().toString());
  }

  @Test
  public void calenderDialog_picksTheIssueDate() {
    com.zalrinex.mayaapaapp.Activities.Generic.ReportScratchCardIssueActivity a = start(
        com.zalrinex.mayaapaapp.Activities.Generic.ReportScratchCardIssueActivity.class,
        intent(com.zalrinex.mayaapaapp.Activities.Generic.ReportScratchCardIssueActivity.class));
    click(a.findViewById(R.id.tvSelectDate));
    Dialog d = ShadowDialog.getLatestDialog();
    assertTrue(d instanceof com.zalrinex.mayaapaapp.mayaDialog.CalenderDialog);
    Calendar today = Calendar.getInstance();
    click(dayView(d.getWindow().getDecorView(), today));
    assertFalse(d.isShowing());
    assertEquals(today.get(Calendar.DAY_OF_MONTH) + "-" + (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.YEAR),
        ((TextView) a.findViewById(R.id.tvSelectDate)).getText().toString());
  }

  /** The calendar's shown, enabled cell for the given day of the month. */
  private static View dayView(View root, Calendar day) {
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
    assertEquals(3, tabs.getTabCount());
    assertEquals(a.getString(R.string.due), tabs.getTabAt(0).getText().toString());
    assertEquals(a.getString(R.string.given), tabs.getTabAt(1).getText().toString());
    assertEquals(a.getString(R.string.vaccine_list), tabs.getTabAt(2).getText().toString());
    tabs.getTabAt(2).select();
    idle();
    assertEquals(2, pager.getCurrentItem());
    assertNotNull(((androidx.fragment.app.Fragment) fragment(a, listPage)).getView());
  }

  @Test
  public void babyVaccineTabs_showDueGivenAndTheList() {
    signIn();
    BabyVaccineRemainderHomeActivity a = start(BabyVaccineRemainderHomeActivity.class, intent(BabyVaccineRemainderHomeActivity.class));
    ActivityBabyVaccineRemainderHomeBinding b = binding(a);
    assertNotNull(fragment(a, com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.home.due.DueVaccineFragment.class).getView());
    assertVaccineTabs(a, b.tabLayout, b.viewPager, com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.home.list.VaccineListFragment.class);
  }

  @Test
  public void femaleVaccineTabs_showDueGivenAndTheList() {
    signIn();
    FemaleVaccineHomeActivity a = start(FemaleVaccineHomeActivity.class, intent(FemaleVaccineHomeActivity.class));
    ActivityFemaleVaccineHomeBinding b = binding(a);
    assertNotNull(fragment(a, com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.due.DueFemaleVaccineFragment.class).getView());
    assertVaccineTabs(a, b.tabLayout, b.viewPager, com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.list.FemaleVaccineListFragment.class);
  }
}
