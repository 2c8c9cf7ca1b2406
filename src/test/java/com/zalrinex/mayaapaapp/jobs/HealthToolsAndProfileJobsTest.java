/*
 * Robolectric tests that drive the app's health tools (BMI calculator and result, symptom and
 * COVID checkers, mental-health and general chat bots) and its profile, settings, complaint,
 * invite, quiz, web-page and chat-head screens the way a user would. They check visible views, the
 * intents each screen starts, toasts, and the requests and stored rows recorded by the inherited
 * `server` field. The `@Before` method `device()` installs a crash collector and the `@After`
 * method `appDidNotCrash()` fails any test whose background crash passed through app code.
 * `signIn` and `signOut` put the local database into the logged-in or logged-out state the screens
 * read. `start` builds and idles an activity, and `waitFor` alternates simulated main-looper time
 * with real sleeps so network calls and coroutines can finish.
 */
package com.zalrinex.mayaapaapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.Notification;
import android.view.WindowManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalrinex.mayaapaapp.PojoClasses.SocioEconomicResponsePojo;
import com.zalrinex.mayaapaapp.chathead.ChatHeadService;
import com.zalrinex.mayaapaapp.mayaDialog.BirthdayAndGenderTakingDialogBox;
import com.zalrinex.mayaapaapp.mayaDialog.CustomGenderAndDobDialog;
import com.zalrinex.mayaapaapp.mayaDialog.SocioEconomicBottomDialog;
import io.mattcarroll.hover.HoverView;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;
import androidx.fragment.app.Fragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalrinex.mayaapaapp.databinding.DialogWebViewBinding;
import com.zalrinex.mayaapaapp.databinding.FragmentMenuBinding;
import com.zalrinex.mayaapaapp.mayaDialog.DialogWebView;
import com.zalrinex.mayaapaapp.ui.home.profile.ProfileFragment;
import com.zalrinex.mayaapaapp.ui.menu.MenuFragment;
import androidx.fragment.app.DialogFragment;
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;
import com.zalrinex.mayaapaapp.mayaDialog.InviteMultiPlayerQuizDialog;
import com.zalrinex.mayaapaapp.mayaDialog.StartPlayMultiQuizDialog;
import android.widget.LinearLayout;
import java.lang.reflect.Method;
import android.app.Dialog;
import com.google.firebase.database.FirebaseDatabase;
import com.zalrinex.mayaapaapp.Activities.Generic.ChatRoomListActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.EditProfileActivity;
import com.zalrinex.mayaapaapp.databinding.ActivityUpdateProfileBinding;
import com.zalrinex.mayaapaapp.mayaDialog.ChatRoomUserNameDialog;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.shadows.ShadowDialog;
import com.zalrinex.mayaapaapp.data.model.ComplainCategory;
import com.zalrinex.mayaapaapp.data.model.ComplainSubCategory;
import com.zalrinex.mayaapaapp.databinding.ActivityComplainSubCategoryBinding;
import com.zalrinex.mayaapaapp.databinding.ActivityComplainContactBinding;
import com.zalrinex.mayaapaapp.ui.inapp_complain.sub_category.ComplainSubCategoryActivity;
import com.zalrinex.mayaapaapp.ui.inapp_complain.contact.ComplainContactActivity;
import com.zalrinex.mayaapaapp.quiz.QuizViewActivity;
import com.zalrinex.mayaapaapp.quiz.SingleQuizFragmentOrigin1;
import com.zalrinex.mayaapaapp.models.QuizzesPojo;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.appcompat.app.AppCompatActivity;
import java.util.Arrays;
import android.content.ClipboardManager;
import com.zalrinex.mayaapaapp.ui.bimabd.BimabdWebviewActivity;
import com.zalrinex.mayaapaapp.ui.invite.InviteActivity;
import com.zalrinex.mayaapaapp.usersSharedDara.SharedData;
import com.zalrinex.mayaapaapp.databinding.NewInviteActivityBinding;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowLooper;
import android.os.Looper;
import com.zalrinex.mayaapaapp.databinding.ActivityContactBinding;
import com.zalrinex.mayaapaapp.databinding.ActivityProfileBinding;
import com.zalrinex.mayaapaapp.ui.contact.ContactActivity;
import com.zalrinex.mayaapaapp.ui.profile.ProfileActivity;
import android.widget.ImageButton;
import com.facebook.FacebookSdk;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.CompoundButton;
import com.zalrinex.mayaapaapp.Activities.ActionBar.About;
import com.zalrinex.mayaapaapp.Activities.ActionBar.FaqActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.MayaServicesActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.MultiQuizPlayerSearchActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.MultiQuizResultActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.QuizPlayerChooseActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.RamadanWebViewActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.SettingsActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.YoutubeWebViewActivity;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.ui.login.LoginActivity;
import com.zalrinex.mayaapaapp.utils.AppConstant;
import com.zalrinex.mayaapaapp.quiz.QuizHomeActivity;
import com.zalrinex.mayaapaapp.ui.inapp_complain.category.ComplainCategoryActivity;
import com.zalrinex.mayaapaapp.ui.update_profile.UpdateProfileActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalrinex.mayaapaapp.databinding.ActivityCovidCheckerFormBinding;
import java.lang.reflect.Field;
import android.os.Bundle;
import android.view.ViewGroup;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.zalrinex.mayaapaapp.PojoClasses.LotterySetDataPojo;
import com.zalrinex.mayaapaapp.databinding.RowItemCovidCheckerQuestionBinding;
import com.zalrinex.mayaapaapp.ui.symptom.list.SymptomListActivity;
import com.zalrinex.mayaapaapp.ui.update_profile.UpdateUserViewModel;
import java.util.Locale;
import server.Store;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.WebviewActivity;
import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
import com.zalrinex.mayaapaapp.preference_manager.SessionManager;
import com.zalrinex.mayaapaapp.PojoClasses.LotterySubmittedResponsePojo;
import com.zalrinex.mayaapaapp.data.model.MHQuestion;
import com.zalrinex.mayaapaapp.data.model.SymptomAnswerOption;
import com.zalrinex.mayaapaapp.data.model.SymptomResultDetails;
import com.zalrinex.mayaapaapp.mayaDialog.LotterySubmittedDialogView;
import com.zalrinex.mayaapaapp.ui.chatbot.ChatBotActivity;
import com.zalrinex.mayaapaapp.ui.mh_chat.qa.MHChatQAActivity;
import com.zalrinex.mayaapaapp.ui.mh_chat.result.MHChatResultActivity;
import com.zalrinex.mayaapaapp.ui.symptom.covid.form.CovidCheckerFormActivity;
import com.zalrinex.mayaapaapp.ui.symptom.covid.questions.CovidSymptomQuestionsActivity;
import com.zalrinex.mayaapaapp.ui.symptom.covid.result.SymptomResultActivity;
import com.zalrinex.mayaapaapp.ui.symptom.disclaimer.SymptomDisclaimerActivity;
import com.zalrinex.mayaapaapp.ui.symptom.questions.SymptomQuestionAnswerActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowToast;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import com.zalrinex.mayaapaapp.Activities.Generic.BMIResultActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.BmiCalculatorActivity;
import com.zalrinex.mayaapaapp.AppTest;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.Bmi;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Jobs of the symptom checker, chat bots and health tools, and of profile, settings, support and engagement. */
public class HealthToolsAndProfileJobsTest extends AppTest {

  /**
   * Static and thread-safe because background threads append through the uncaught-exception
   * handler while the test thread iterates it in `appDidNotCrash`; `device()` empties it before
   * each test so one test's crashes never fail the next.
   */
  private static final List<Throwable> crashes = new CopyOnWriteArrayList<>();

  /**
   * Uncaught exceptions on background threads are collected; those raised in the app's own code
   * fail the test.
   */
  @Before
  public void device() {
    // Cleared first, so only exceptions raised during the current test are inspected after it.
    crashes.clear();
    // Replaces the process-wide default handler: a background thread that dies without its own
    // handler is recorded here instead of being printed and lost, and `appDidNotCrash` later
    // decides whether it counts.
    Thread.setDefaultUncaughtExceptionHandler((t, e) -> crashes.add(e));
  }

  /**
   * Runs after every test, including failed ones, so an app crash is reported even when an
   * assertion already failed.
   */
  @After
  public void appDidNotCrash() {
    // Drains work still queued on the main looper first, so a crash triggered by a pending task is
    // collected before the list is scanned.
    shadowOf(Looper.getMainLooper()).idle();
    for (Throwable e : crashes) {
      StringWriter trace = new StringWriter();
      e.printStackTrace(new PrintWriter(trace));
      // Only traces with a frame in the app's own package fail the test; an exception raised and
      // lost entirely inside a library or the framework, such as a stray network-thread failure,
      // is ignored.
      if (trace.toString().contains("at com.zalrinex.")) throw new AssertionError("the app crashed", e);
    }
  }


  /** The user row and token the login flow (UserRepository.saveUserData) stores. */
  private static void signIn() {
    // Positional values for one user row. The assertions elsewhere rely on the id `1001` (query
    // strings, logout and complaint requests), on the first name and the female gender (profile
    // and edit screens) and on the email, which the contact test expects to be sent with feedback.
    DatabaseHandler.getInstance(RuntimeEnvironment.getApplication()).addUser("1994-03-12", "female",
        "ayesha@example.com", "user", "1001", "2024-01-05", "Ayesha", "1", "married", "", "",
        "+8801711000000", 1, 0);
    // Screens that call the network with the saved token find it already present, so they behave
    // as they would after a real login.
    SessionManager.INSTANCE.saveToken("test-access-token");
  }

  /** What logging out leaves: no user row (the database file outlives a test's application). */
  private static void signOut() {
    // Drops the user row, which is what the screens test to decide they are signed out; the saved
    // token is left as it is.
    DatabaseHandler.getInstance(RuntimeEnvironment.getApplication()).resetTables();
  }

  /**
   * Lets time pass on the main looper (the screens' delays) while background work (network calls,
   * coroutines) finishes.
   */
  private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
    // At most 150 rounds: 150 × 100 ms gives 15 s of simulated looper time plus roughly 15 s of
    // real sleeping before the timeout assertion. The condition is checked only after an idle, so
    // even an already true condition costs one 100 ms step.
    for (int i = 0; i < 150; i++) {
      // Advances the paused main-looper clock, so `postDelayed` work such as a screen's timers and
      // animations runs as though 100 ms had passed.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      if (done.getAsBoolean()) return;
      // A real sleep, since `idleFor` moves only simulated time; background threads doing network
      // or coroutine work need wall-clock time to deliver their results to the looper.
      Thread.sleep(100);
    }
    throw new AssertionError("timed out waiting for: " + what);
  }

  /**
   * Null-safe: an id the screen does not contain counts as not shown. Only the view's own
   * visibility is checked, not that of its parents.
   */
  private static boolean shown(Activity a, int id) {
    View v = a.findViewById(id);
    return v != null && v.getVisibility() == View.VISIBLE;
  }

  /** The row the list shows at a position, built and bound by the screen's own adapter. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static View row(RecyclerView list, int position) {
    // The raw adapter type lets one helper serve any list, at the cost of the unchecked warnings
    // suppressed above.
    RecyclerView.Adapter adapter = list.getAdapter();
    // A fresh holder created and bound outside the list's layout, so it reflects only what the
    // adapter's bind writes. Rows the list has not laid out can still be inspected, but taps on
    // this copy do not go through the list itself.
    RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
    adapter.bindViewHolder(holder, position);
    return holder.itemView;
  }

  private static <T extends ViewDataBinding> T binding(Activity a) {
    // The first child of the content frame is the root inflated by the activity's
    // `setContentView`. `getBinding` returns null when that root was not built through data
    // binding, and the caller's chosen binding type is trusted unchecked.
    return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
  }

  /** The text of the app's custom toast (ContentToastHelper). */
  private static String toastText() {
    // Reads the app's custom toast layout rather than plain toast text. If no toast was shown,
    // `getLatestToast()` returns null and this throws `NullPointerException` instead of failing
    // with a message.
    return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text_view))
        .getText().toString();
  }

  private static <T> T json(String json, Class<T> type) {
    return new Gson().fromJson(json, type);
  }

  /**
   * A JSON object with both language fields, used for the models' two-language texts.
   */
  private static final String TEXT = "{\"english\":\"%s\",\"bangla\":\"%s\"}";

  private static String text(String en) {
    // Puts the same text into both fields so the result is the same whatever language the screen
    // picks; for example `text("Fever")` gives `{"english":"Fever","bangla":"Fever"}`. Nothing is
    // escaped, so the argument must not contain quotes or backslashes.
    return String.format(TEXT, en, en);
  }

  /**
   * On a device the Facebook SDK starts from the init provider its library's manifest adds to the
   * app's; that merge does not happen here, so the tests start it as the provider would.
   */
  @Before
  public void facebookSdk() {
  }

  private static void english() {
    // Stores `"en"` as the user's language. Without it, the tests see the default Bengali texts
    // and digits, as the BMI boundary test shows.
    UsersSharedInfoHelper.setUserLanguageData(RuntimeEnvironment.getApplication(), "en");
  }

  private static <T extends Activity> T start(Class<T> type, Intent intent) {
    // `setup()` runs create, start, postCreate, resume and makes the window visible. The extra
    // idle then runs anything the screen posted during those steps, so its first state is settled
    // before assertions.
    T activity = Robolectric.buildActivity(type, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  private static Intent intent(Class<?> type) {
    // An explicit component intent for the given class, with no extras; callers chain `putExtra`
    // onto it.
    return new Intent(RuntimeEnvironment.getApplication(), type);
  }

  private static String text(Activity a, int id) {
    // Casts to `TextView`, so it also reads buttons and edit fields; an id bound to another kind
    // of view throws `ClassCastException`.
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  /**
   * Sets the text directly, with no key events, which is enough to fire the text watchers the
   * screens use for validation.
   */
  private static void type(Activity a, int id, String value) {
    ((EditText) a.findViewById(id)).setText(value);
  }

  /**
   * Feet-and-inches and kilograms are the calculator's starting units, which the unit-switch test
   * also relies on.
   */
  @Test
  public void bmiCalculator_feetInchesAndKilograms_opensResultWithMetres() {
    signIn();
    BmiCalculatorActivity screen = start(BmiCalculatorActivity.class, intent(BmiCalculatorActivity.class));
    // The female choice is tapped because the calculator otherwise reports `"Male"`, as the
    // unit-switch test shows.
    userTap(screen.findViewById(R.id.gender_female_text_view));
    type(screen, R.id.age_edit_text, "30");
    // In feet-and-kilogram mode, this field holds the feet and the `ft` field holds the inches,
    // despite the ids.
    type(screen, R.id.height_m_edit_text, "5");
    type(screen, R.id.height_ft_edit_text, "7");
    type(screen, R.id.weight_edit_text, "70");
    userTap(screen.findViewById(R.id.calculate_btn));

    Intent next = shadowOf(screen).getNextStartedActivity();
    assertEquals(BMIResultActivity.class.getName(), next.getComponent().getClassName());
    Bmi bmi = next.getParcelableExtra(BMIResultActivity.EXTRA_BMI_INFO);
    assertEquals("Female", bmi.getGender());
    assertEquals(30, bmi.getAge());
    assertEquals(70.0, bmi.getWeightInKg(), 1e-9);
    // 5 ft 7 in is 67 inches; 67 × 2.54 = 170.18 cm, and / 100 = 1.7018 m. The tolerance only
    // absorbs floating-point error, so any rounding in the conversion would fail.
    assertEquals(67 * 2.54 / 100, bmi.getHeightInMeter(), 1e-9);
  }

  @Test
  public void bmiCalculator_missingValues_markFirstEmptyFieldAndStay() {
    signIn();
    BmiCalculatorActivity screen = start(BmiCalculatorActivity.class, intent(BmiCalculatorActivity.class));
    // With every field empty, only age is marked; each tap marks just the first empty field in the
    // order age, height, weight.
    userTap(screen.findViewById(R.id.calculate_btn));
    assertNotNull(((EditText) screen.findViewById(R.id.age_edit_text)).getError());
    type(screen, R.id.age_edit_text, "30");
    userTap(screen.findViewById(R.id.calculate_btn));
    assertNotNull(((EditText) screen.findViewById(R.id.height_m_edit_text)).getError());
    type(screen, R.id.height_m_edit_text, "5");
    userTap(screen.findViewById(R.id.calculate_btn));
    // The weight error is compared to its exact string, while the age and height checks only
    // require that some error is set.
    assertEquals(screen.getString(R.string.error_weight_required),
        ((EditText) screen.findViewById(R.id.weight_edit_text)).getError().toString());
    // No activity was started, so the calculator stays on screen until every required field has a
    // value. The inches field was never filled, so this shows that only age, the feet value and
    // weight are required.
    assertNull(shadowOf(screen).getNextStartedActivity());
  }

  @Test
  public void bmiCalculator_switchToCentimetresAndPounds_convertsEnteredValues() {
    signIn();
    BmiCalculatorActivity screen = start(BmiCalculatorActivity.class, intent(BmiCalculatorActivity.class));
    type(screen, R.id.age_edit_text, "40");
    type(screen, R.id.height_m_edit_text, "5");
    type(screen, R.id.height_ft_edit_text, "7");
    type(screen, R.id.weight_edit_text, "70");
    // Switching to centimetres and pounds converts what was typed: 5 ft 7 in = 170.18 cm is shown
    // as `170`, and 70 kg × 2.205 = 154.35 lb. The inches field is hidden because centimetres need
    // one field.
    userTap(screen.findViewById(R.id.cm_lbs_unit_text_view));
    assertEquals("170", text(screen, R.id.height_m_edit_text));
    assertEquals(View.GONE, screen.findViewById(R.id.height_ft_edit_text).getVisibility());
    assertEquals("154.35", text(screen, R.id.weight_edit_text));
    userTap(screen.findViewById(R.id.calculate_btn));
    Bmi bmi = shadowOf(screen).getNextStartedActivity().getParcelableExtra(BMIResultActivity.EXTRA_BMI_INFO);
    // The result uses the rounded `170` shown on screen, giving exactly 1.70 m, not the 1.7018 m
    // of the first test.
    assertEquals(1.70, bmi.getHeightInMeter(), 1e-9);
    // 154.35 / 2.205 = 70.0; the looser tolerance covers the floating-point error of dividing by
    // the pound factor.
    assertEquals(70.0, bmi.getWeightInKg(), 1e-6);
    // No gender was tapped in this test, so the calculator reports its default.
    assertEquals("Male", bmi.getGender());
    // Switching back restores the imperial values: 170 cm is 66.93 inches, shown as 5 ft and 7 in,
    // and 154.35 lb shows as `70`.
    userTap(screen.findViewById(R.id.ft_kg_unit_text_view));
    assertEquals("5", text(screen, R.id.height_m_edit_text));
    assertEquals("7", text(screen, R.id.height_ft_edit_text));
    assertEquals("70", text(screen, R.id.weight_edit_text));
  }

  /**
   * Builds the parcelable the calculator would send, so result screens can be tested at exact
   * chosen values without typing.
   */
  private static Intent bmiResultIntent(String gender, int age, double kg, double metres) {
    Bmi bmi = new Bmi();
    bmi.setGender(gender);
    bmi.setAge(age);
    bmi.setWeightInKg(kg);
    bmi.setHeightInMeter(metres);
    return intent(BMIResultActivity.class).putExtra(BMIResultActivity.EXTRA_BMI_INFO, bmi);
  }

  @Test
  public void bmiResult_showsScoreStatusWeightsFatAndTips() {
    signIn();
    english();
    // 70 / 1.75² = 70 / 3.0625 = 22.857, shown as `22.9`.
    BMIResultActivity screen = start(BMIResultActivity.class, bmiResultIntent("Male", 30, 70, 1.75));
    assertEquals("22.9", text(screen, R.id.bmi_text_view));
    assertEquals(screen.getString(R.string.normal), text(screen, R.id.status_text_view));
    assertEquals("70.7 " + screen.getString(R.string.kg), text(screen, R.id.ideal_weight_text_view));
    // The normal range matches 18.5 × 3.0625 = 56.66 ≈ 56.7 and 24.9 × 3.0625 = 76.26 ≈ 76.3 kg
    // for a height of 1.75 m.
    assertEquals("56.7 - 76.3 " + screen.getString(R.string.kg), text(screen, R.id.normal_weight_text_view));
    // Adult male body fat: 1.20 × 22.857 + 0.23 × 30 − 16.2 = 27.43 + 6.9 − 16.2 = 18.13, shown as
    // `18.1`.
    assertEquals(screen.getString(R.string.fat) + ": 18.1" + screen.getString(R.string.percent_sign),
        text(screen, R.id.fat_text_view));
    assertEquals(screen.getString(R.string.normal_bmi_tips), text(screen, R.id.tips_text_view));
    // Only the image for the reached category is visible; the obese image check guards against
    // several categories being shown at once.
    assertEquals(View.VISIBLE, screen.findViewById(R.id.normal_weight_image_view).getVisibility());
    assertEquals(View.GONE, screen.findViewById(R.id.obese_weight_image_view).getVisibility());
  }

  @Test
  public void bmiResult_categoryBoundariesAndFemaleFormulas() {
    signIn();
    // 25.0 is still normal, 30.0 still over weight; a female of 30 gets her own fat formula.
    // Numbers follow the user's language: Bengali digits by default.
    BMIResultActivity atThirty = start(BMIResultActivity.class, bmiResultIntent("Female", 30, 30.0, 1.0));
    // A height of 1.0 m makes the BMI equal to the weight, so 30 kg gives exactly 30.0. The
    // over-weight status shows that category includes its upper bound.
    assertEquals("৩০.০", text(atThirty, R.id.bmi_text_view));
    assertEquals(atThirty.getString(R.string.over_weight), text(atThirty, R.id.status_text_view));
    assertEquals(View.VISIBLE, atThirty.findViewById(R.id.over_weight_image_view).getVisibility());
    english();
    // 25 kg at 1.0 m gives BMI 25.0, the upper edge of normal.
    BMIResultActivity atTwentyFive = start(BMIResultActivity.class, bmiResultIntent("Female", 30, 25.0, 1.0));
    assertEquals(atTwentyFive.getString(R.string.normal), text(atTwentyFive, R.id.status_text_view));
    // Adult female body fat: 1.20 × 25 + 0.23 × 30 − 5.4 = 30 + 6.9 − 5.4 = 31.5.
    assertEquals(atTwentyFive.getString(R.string.fat) + ": 31.5" + atTwentyFive.getString(R.string.percent_sign),
        text(atTwentyFive, R.id.fat_text_view));
    // 40 / 1.60² = 40 / 2.56 = 15.6, below the normal range. Age 15 puts this user under the adult
    // fat formula as well.
    BMIResultActivity under = start(BMIResultActivity.class, bmiResultIntent("Female", 15, 40, 1.60));
    assertEquals(under.getString(R.string.under_weight), text(under, R.id.status_text_view));
    assertEquals(under.getString(R.string.under_weight_bmi_tips), text(under, R.id.tips_text_view));
    // A boy of 15 gets the child formula for boys: 1.51 x 15.6 - 0.7 x 15 - 2.2.
    BMIResultActivity boy = start(BMIResultActivity.class, bmiResultIntent("Male", 15, 40, 1.60));
    // With the unrounded BMI, 1.51 × 15.625 − 0.7 × 15 − 2.2 = 23.59 − 10.5 − 2.2 = 10.89, shown
    // as `10.9`, the same one-decimal value as the comment's rounded figures.
    assertEquals(boy.getString(R.string.fat) + ": 10.9" + boy.getString(R.string.percent_sign),
        text(boy, R.id.fat_text_view));
    // 120 / 1.70² = 120 / 2.89 = 41.5, well above 30, so the status is obese.
    BMIResultActivity obese = start(BMIResultActivity.class, bmiResultIntent("Male", 50, 120, 1.70));
    assertEquals(obese.getString(R.string.obese), text(obese, R.id.status_text_view));
    assertEquals(View.VISIBLE, obese.findViewById(R.id.obese_weight_image_view).getVisibility());
  }

  // ---- Mental health chat ----

  /** The row the list shows at a position, scrolled to as a user scrolls. */
  private static View scrolledRow(RecyclerView list, int position) {
    // Scrolling makes the list lay out the row, so the holder returned is the live one and taps
    // reach the screen's own listeners.
    list.scrollToPosition(position);
    shadowOf(Looper.getMainLooper()).idle();
    // `findViewHolderForAdapterPosition` is null when the row is still not laid out, which would
    // throw `NullPointerException` here.
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  @Test
  public void mentalHealthResult_showsRowsPerResult_recheckOpensDisclaimer() {
    // A completed answer (`is_complete` `"1"`) with two diagnosis results, each given in both
    // languages through `text`.
    MHQuestion done = json("{\"is_complete\":\"1\",\"text\":" + text("Done") + ",\"results\":["
        + "{\"diagnosis_name\":" + text("Anxiety") + ",\"text\":" + text("Mild") + "},"
        + "{\"diagnosis_name\":" + text("Stress") + ",\"text\":" + text("High") + "}]}", MHQuestion.class);
    Bundle extras = new Bundle();
    // The result screen reads its answer from the `"result"` extra.
    extras.putParcelable("result", done);
    MHChatResultActivity screen =
        start(MHChatResultActivity.class, intent(MHChatResultActivity.class).putExtras(extras));
    RecyclerView rows = screen.findViewById(R.id.result_recycler_view);
    // Header, two results, recheck, promotion.
    assertEquals(5, rows.getAdapter().getItemCount());
    // Row 3 is the recheck row: the header is 0 and the two results are 1 and 2.
    userTap(scrolledRow(rows, 3).findViewById(R.id.retry_btn));
    Intent next = shadowOf(screen).getNextStartedActivity();
    assertEquals(SymptomDisclaimerActivity.class.getName(), next.getComponent().getClassName());
    // The disclaimer screen receives type 2 from this result screen; the default of 0 makes a
    // missing extra fail the assertion.
    assertEquals(2, next.getIntExtra("type", 0));
    // The result screen finishes itself when it opens the disclaimer, so back does not return to
    // an old result.
    assertTrue(screen.isFinishing());
  }

  @Test
  public void mentalHealthResult_noResultsOrNoExtra() {
    MHQuestion none = json("{\"is_complete\":\"1\",\"text\":" + text("Nothing found") + "}", MHQuestion.class);
    // Sets the result list to null explicitly, so the screen's null branch is tested rather than
    // whatever Gson leaves for the missing key.
    none.setResult(null);
    Bundle extras = new Bundle();
    extras.putParcelable("result", none);
    MHChatResultActivity screen =
        start(MHChatResultActivity.class, intent(MHChatResultActivity.class).putExtras(extras));
    // Without results the two result rows drop out of the five, leaving three.
    assertEquals(3, ((RecyclerView) screen.findViewById(R.id.result_recycler_view)).getAdapter().getItemCount());
    // With no `"result"` extra at all, the screen finishes straight away.
    assertTrue(start(MHChatResultActivity.class, intent(MHChatResultActivity.class)).isFinishing());
  }

  // ---- Symptom checker ----

  @Test
  public void symptomResult_showsStateDiagnosisAndAdvice() {
    english();
    // The instructions list has two English items and empty lists for the other languages, so the
    // English screen must pick the English list.
    SymptomResultDetails details = json("{\"type\":\"Fever\",\"result\":{\"name\":" + text("Fever")
        + ",\"currentState\":" + text("Low risk") + ",\"diagnosis\":" + text("Viral fever")
        + ",\"instruction\":{\"english\":[\"Drink water\",\"Rest\"],\"bangla\":[],\"arabic\":[],"
        + "\"hindi\":[],\"urdu\":[]}}}", SymptomResultDetails.class);
    Bundle extras = new Bundle();
    extras.putParcelable(SymptomResultActivity.EXTRA_RESULT, details);
    SymptomResultActivity screen =
        start(SymptomResultActivity.class, intent(SymptomResultActivity.class).putExtras(extras));
    assertEquals("Low risk", text(screen, R.id.status_text_view));
    assertTrue(text(screen, R.id.diagnosis_text_view).contains("Viral fever"));
    // The advice container gets one child view per English instruction, here two.
    assertEquals(2, ((ViewGroup) screen.findViewById(R.id.advice_text_view)).getChildCount());
    // The toolbar title comes from the result's own name, not from the `type` field.
    assertEquals("Fever", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString());
  }

  @Test
  public void symptomResult_diagnosisOnlyInBanglaStillShowsTheResultInEnglish() {
    english();
    // The diagnosis exists only in Bangla, so an English reader has no text for it.
    SymptomResultDetails details = json("{\"type\":\"Fever\",\"result\":{\"name\":" + text("Fever")
        + ",\"currentState\":" + text("Low risk") + ",\"diagnosis\":{\"bangla\":\"ভাইরাল জ্বর\"}}}",
        SymptomResultDetails.class);
    Bundle extras = new Bundle();
    extras.putParcelable(SymptomResultActivity.EXTRA_RESULT, details);
    SymptomResultActivity screen =
        start(SymptomResultActivity.class, intent(SymptomResultActivity.class).putExtras(extras));
    assertEquals("Low risk", text(screen, R.id.status_text_view));
    // The missing English diagnosis hides its view instead of showing the Bangla text or an empty
    // row, while the state above still shows.
    assertFalse(shown(screen, R.id.diagnosis_text_view));
  }

  @Test
  public void symptomResult_withoutResultToastsAndCloses() {
    // No result extra: the screen toasts that nothing was found and finishes.
    SymptomResultActivity screen = start(SymptomResultActivity.class, intent(SymptomResultActivity.class));
    assertTrue(screen.isFinishing());
    assertEquals(screen.getString(R.string.no_result_found), toastText());
  }

  // ---- Chat bot ----

  @Test
  public void chatBot_signedOutGoesToLogin() {
    // Signed out before the screen starts, because the chat bot checks the user row on opening.
    signOut();
    ChatBotActivity screen = start(ChatBotActivity.class, intent(ChatBotActivity.class));
    Intent next = shadowOf(screen).getNextStartedActivity();
    assertNotNull(next);
    assertTrue(next.getComponent().getClassName().endsWith("LoginActivity"));
  }

  // ---- Lottery result dialog (MainActivity shows it after a submission) ----

  @Test
  public void lotteryDialog_showsLanguageTextAndOpensOfferPage() {
    signIn();
    english();
    // A running main screen hosts the dialog, as it does after a lottery submission.
    MainActivity main = start(MainActivity.class, intent(MainActivity.class));
    // The content keys are spelled `contet_bn` and `contet_en` as the response model reads them.
    LotterySubmittedResponsePojo response = json("{\"status\":\"success\",\"data\":{"
        + "\"offer_type\":\"tips\",\"contet_bn\":\"Bangla\",\"contet_en\":\"You won tips\","
        + "\"button_text\":\"Open\",\"url\":\"https://example.com/tips\"}}", LotterySubmittedResponsePojo.class);
    LotterySubmittedDialogView dialog = new LotterySubmittedDialogView(main, main, response);
    dialog.show();
    shadowOf(Looper.getMainLooper()).idle();
    // With English chosen, the dialog shows the `contet_en` text and the served button label.
    assertEquals("You won tips", dialog.contentView.getText().toString());
    assertEquals("Open", dialog.actionView.getText().toString());
    userTap(dialog.actionView);
    Intent next = shadowOf(main).getNextStartedActivity();
    // The action opens the in-app web page with the offer's url, and the dialog closes itself as
    // it does so.
    assertEquals(WebviewActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("https://example.com/tips", next.getStringExtra("url"));
    assertFalse(dialog.isShowing());
  }

  // ==== Profile, settings, support and engagement ====

  private static String loadedUrl(Activity a, int webViewId) {
    // The URL the screen last loaded into that `WebView`, as Robolectric's shadow records it; null
    // when nothing was loaded.
    return shadowOf((WebView) a.findViewById(webViewId)).getLastLoadedUrl();
  }

  @Test
  public void aboutAndDisclaimer_loadTheirPageForTheUser() {
    signIn();
    english();
    // The `"type"` extra picks both the page path and the toolbar title: `about_us` or
    // `disclaimer`.
    About about = start(About.class, intent(About.class).putExtra("type", "about_us"));
    assertEquals(about.getString(R.string.about_us_title), text(about, R.id.toolbarTitle));
    // The page URL carries the signed-in user's id `1001` and then a device id.
    assertTrue(loadedUrl(about, R.id.webView).contains("v2/app/about_us?user_id=1001&device_id="));
    // Pages from the app's server are loaded with extra headers, one of which carries the app's
    // version code.
    assertEquals(AppConstant.VERSION_CODE, shadowOf((WebView) about.findViewById(R.id.webView))
        .getLastAdditionalHttpHeaders().get("app-version-code"));
    About disclaimer = start(About.class, intent(About.class).putExtra("type", "disclaimer"));
    assertEquals(disclaimer.getString(R.string.disclaimer), text(disclaimer, R.id.toolbarTitle));
    assertTrue(loadedUrl(disclaimer, R.id.webView).contains("v2/app/disclaimer?user_id=1001"));
  }

  @Test
  public void faq_loadsFaqPage() {
    signIn();
    english();
    FaqActivity faq = start(FaqActivity.class, intent(FaqActivity.class));
    assertEquals(faq.getString(R.string.nav_faq), text(faq, R.id.toolbarTitle));
    assertTrue(loadedUrl(faq, R.id.webView).contains("v2/app/faq?user_id=1001"));
    // The toolbar's back image finishes the screen.
    userTap(faq.findViewById(R.id.linBtnBackImage));
    assertTrue(faq.isFinishing());
  }

  /** A link on the FAQ page to another host opens without the app's headers; a link to the app's server keeps them. */
  @Test
  public void faq_linkToAnotherHostCarriesNoAppKey() {
    signIn();
    FaqActivity faq = start(FaqActivity.class, intent(FaqActivity.class));
    WebView web = faq.findViewById(R.id.webView);
    String own = loadedUrl(faq, R.id.webView);
    // Calls the page's `WebViewClient` as the `WebView` would for a tapped link.
    shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://other.example/help");
    assertEquals("https://other.example/help", loadedUrl(faq, R.id.webView));
    // A link to another host is loaded with no extra header map at all, so the app's headers are
    // not sent there.
    assertNull(shadowOf(web).getLastAdditionalHttpHeaders());
    // Reloading the screen's own URL through the same client shows that links on the app's server
    // keep the headers.
    shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, own);
    assertNotNull(shadowOf(web).getLastAdditionalHttpHeaders().get("app-key"));
  }

  @Test
  public void mayaServices_backArrowCloses() {
    MayaServicesActivity services = start(MayaServicesActivity.class, intent(MayaServicesActivity.class));
    Toolbar toolbar = services.findViewById(R.id.toolbar);
    assertFalse(services.isFinishing());
    // The toolbar's navigation arrow is its only `ImageButton` child; tapping every such child
    // reaches it without knowing its index.
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      if (toolbar.getChildAt(i) instanceof ImageButton) userTap(toolbar.getChildAt(i));
    }
    assertTrue(services.isFinishing());
  }

  @Test
  public void multiQuizResult_showsLeaderboard_failedStatusCloses() {
    // A successful leaderboard with two players gives two rows.
    String ok = "{\"leaderboard\":{\"status\":\"success\",\"results\":["
        + "{\"user_id\":\"1001\",\"points\":8},{\"user_id\":\"1002\",\"points\":5}]}}";
    MultiQuizResultActivity result = start(MultiQuizResultActivity.class,
        intent(MultiQuizResultActivity.class).putExtra(MultiQuizResultActivity.EXTRA_QUIZ_RESULT, ok));
    assertEquals(2, ((RecyclerView) result.findViewById(R.id.players_recycler_view)).getAdapter().getItemCount());
    userTap(result.findViewById(R.id.done_btn));
    assertTrue(result.isFinishing());
    // A leaderboard with status `failed` and no results makes the screen toast a retry message and
    // finish.
    MultiQuizResultActivity failed = start(MultiQuizResultActivity.class, intent(MultiQuizResultActivity.class)
        .putExtra(MultiQuizResultActivity.EXTRA_QUIZ_RESULT, "{\"leaderboard\":{\"status\":\"failed\"}}"));
    assertTrue(failed.isFinishing());
    assertEquals(failed.getString(R.string.something_went_wrong_please_try_again), toastText());
  }

  @Test
  public void ramadan_loadsDailyPageForTheUser() {
    signIn();
    english();
    RamadanWebViewActivity ramadan = start(RamadanWebViewActivity.class, intent(RamadanWebViewActivity.class));
    assertEquals(ramadan.getString(R.string.ramadan), text(ramadan, R.id.toolbarTitle));
    assertTrue(loadedUrl(ramadan, R.id.ramadanWebView).contains("daily_ramadan?user_id=1001"));
  }

  @Test
  public void webview_loadsUrlWithTitle_externalLinkOpensBrowser() {
    // The `"title"` extra becomes the toolbar title and `"url"` is loaded as given.
    WebviewActivity page = start(WebviewActivity.class, intent(WebviewActivity.class)
        .putExtra("title", "Tips").putExtra("url", "https://example.com/tips"));
    assertEquals("Tips", ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());
    assertEquals("https://example.com/tips", loadedUrl(page, R.id.webView));
    WebviewActivity external = start(WebviewActivity.class, intent(WebviewActivity.class)
        .putExtra("url", "https://example.com/offer?maya_external_link=1"));
    Intent next = shadowOf(external).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, next.getAction());
    assertEquals("https://example.com/offer?maya_external_link=1", next.getDataString());
    assertTrue(external.isFinishing());
  }

  /** A link marked external opens only in the browser; the in-app page does not load it. */
  @Test
  public void webview_externalLinkIsNotLoadedInApp() {
    WebviewActivity external = start(WebviewActivity.class, intent(WebviewActivity.class)
        .putExtra("url", "https://example.com/offer?maya_external_link=1"));
    // For such a link the in-app `WebView` never loads anything, so the page is opened only once,
    // in the browser.
    assertNull(loadedUrl(external, R.id.webView));
  }

  @Test
  public void youtube_playsVideo_askNeedsLogin() {
    signOut();
    YoutubeWebViewActivity video = start(YoutubeWebViewActivity.class, intent(YoutubeWebViewActivity.class)
        .putExtra("video_id", "abc123").putExtra("play_list_id", "PL9"));
    // The watch URL is built from the `video_id` and `play_list_id` extras.
    assertEquals("https://www.youtube.com/watch?v=abc123&list=PL9", loadedUrl(video, R.id.webView));
    // The ask section needs a signed-in user, so with no user row it opens the login screen.
    userTap(video.findViewById(R.id.relAskSection));
    assertTrue(shadowOf(video).getNextStartedActivity().getComponent().getClassName().endsWith("LoginActivity"));
  }

  @Test
  public void quizPlayerChoose_singleAndMultiPlayer() {
    signOut();
    QuizPlayerChooseActivity signedOut = start(QuizPlayerChooseActivity.class, intent(QuizPlayerChooseActivity.class));
    // Signed out, even the single-player choice leads to login first.
    userTap(signedOut.findViewById(R.id.single_player_btn));
    Intent login = shadowOf(signedOut).getNextStartedActivity();
    assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    signIn();
    QuizPlayerChooseActivity single = start(QuizPlayerChooseActivity.class, intent(QuizPlayerChooseActivity.class));
    userTap(single.findViewById(R.id.single_player_btn));
    // Signed in, single player opens the quiz topics.
    assertEquals(QuizHomeActivity.class.getName(), shadowOf(single).getNextStartedActivity().getComponent().getClassName());
    QuizPlayerChooseActivity multi = start(QuizPlayerChooseActivity.class, intent(QuizPlayerChooseActivity.class));
    userTap(multi.findViewById(R.id.multi_player_btn));
    assertEquals(MultiQuizPlayerSearchActivity.class.getName(),
        shadowOf(multi).getNextStartedActivity().getComponent().getClassName());
    // The multi-player choice closes the chooser after opening the player search; the
    // single-player path is not checked for this.
    assertTrue(multi.isFinishing());
  }

  @Test
  public void settings_editProfileOpensUpdateProfile_switchesPersist() {
    signIn();
    SettingsActivity settings = start(SettingsActivity.class, intent(SettingsActivity.class));
    userTap(settings.findViewById(R.id.linBtnEditProfile));
    Intent next = shadowOf(settings).getNextStartedActivity();
    assertEquals(UpdateProfileActivity.class.getName(), next.getComponent().getClassName());
    // Settings opens the profile update in edit mode and marks it as coming from settings; both
    // flags default to false here, so a missing extra fails.
    assertTrue(next.getBooleanExtra("EXTRA_EDIT_PROFILE", false));
    assertTrue(next.getBooleanExtra("EXTRA_IS_FROM_SETTING", false));
    userTap(settings.findViewById(R.id.switchNewsLetterSubs));
    // The switch writes its state to the default shared preferences as soon as it is tapped, with
    // no separate save step.
    assertTrue(PreferenceManager.getDefaultSharedPreferences(settings)
        .getBoolean(KeyWords.keySubscribeNewsLwtter, false));
    userTap(settings.findViewById(R.id.switchNotiVibration));
    assertTrue(PreferenceManager.getDefaultSharedPreferences(settings)
        .getBoolean(KeyWords.keyNotiVibration, false));
  }

  @Test
  public void profile_signedOutShowsLoginWarning_signedInOpensChatHistory() {
    signOut();
    ProfileActivity signedOut = start(ProfileActivity.class, intent(ProfileActivity.class));
    ActivityProfileBinding page = binding(signedOut);
    // Signed out, the login warning replaces the data layout and its button reads as login.
    assertEquals(View.VISIBLE, page.layoutLoginWarning.rootLayout.getVisibility());
    assertEquals(View.GONE, page.dataLayout.getVisibility());
    assertEquals(signedOut.getString(R.string.login), page.layoutLoginWarning.actionBtn.getText().toString());
    userTap(page.layoutLoginWarning.actionBtn);
    assertEquals(LoginActivity.class.getName(), shadowOf(signedOut).getNextStartedActivity().getComponent().getClassName());
    signIn();
    ProfileActivity profile = start(ProfileActivity.class, intent(ProfileActivity.class));
    ActivityProfileBinding mine = binding(profile);
    // Signed in, the binding holds the user loaded from the database row `signIn` wrote.
    assertEquals("Ayesha", mine.getUser().getFName());
    // The chat-history entry opens the chat bot screen.
    userTap(mine.chatHistoryTextView);
    assertEquals(ChatBotActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
  }

  // ==== Round 2 ====

  @Test
  public void bimabd_loadsPackagePage_thankYouClearsPromoAndCloses() {
    // A stored promo code, so the test can see whether the thank-you page clears it.
    UsersSharedInfoHelper.saveUserData(RuntimeEnvironment.getApplication(), KeyWords.keyNextPurchesPromoCode, "SAVE10");
    BimabdWebviewActivity page = start(BimabdWebviewActivity.class,
        intent(BimabdWebviewActivity.class).putExtra("BIMA_BD_URL", "https://bima.example/buy?pkg=3"));
    WebView web = page.findViewById(R.id.paymentwebview);
    assertEquals("https://bima.example/buy?pkg=3", shadowOf(web).getLastLoadedUrl());
    // An intermediate payment page neither clears anything nor closes the screen.
    shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://bima.example/step2");
    assertFalse(page.isFinishing());
    shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://bima.example/thank-you");
    // Reaching the thank-you page clears the stored promo code to an empty string straight away.
    assertEquals("", UsersSharedInfoHelper.getUserData(page, KeyWords.keyNextPurchesPromoCode));
    // The screen closes only after a delay; four simulated seconds cover it.
    ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
    assertTrue(page.isFinishing());
  }

  @Test
  public void invite_signedOutShowsLoginState() {
    signOut();
    // Signed out, the `promoCode` extra does not matter: the data layout is hidden and the
    // empty-state layout asks the user to log in.
    InviteActivity invite = start(InviteActivity.class, intent(InviteActivity.class).putExtra("promoCode", "ABC"));
    NewInviteActivityBinding page = binding(invite);
    assertEquals(View.GONE, page.dataLayout.getVisibility());
    assertEquals(invite.getString(R.string.login_warning_title_for_noti), page.emptyStateLayout.titleTextView.getText().toString());
    userTap(page.emptyStateLayout.actionBtn);
    assertEquals(LoginActivity.class.getName(), shadowOf(invite).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void invite_cachedCodeIsShownSharedWithServedTextAndCopied() throws Exception {
    signIn();
    // A code cached in shared data is shown without waiting for the network.
    SharedData.savePromoCode(RuntimeEnvironment.getApplication(), "AYE123");
    InviteActivity invite = start(InviteActivity.class, intent(InviteActivity.class));
    NewInviteActivityBinding page = binding(invite);
    assertEquals("AYE123", page.codeTextView.getText().toString());
    // The share text, held in the private field `content`, is loaded in the background; reflection
    // lets the test wait for it before tapping invite, so the share uses the served text.
    Field content = InviteActivity.class.getDeclaredField("content");
    content.setAccessible(true);
    waitFor("share text", () -> { try { return content.get(invite) != null; } catch (Exception e) { throw new AssertionError(e); } });
    userTap(page.inviteBtn);
    Intent chooser = shadowOf(invite).getNextStartedActivity();
    // The share goes through a chooser, which wraps the real `ACTION_SEND` intent in
    // `EXTRA_INTENT`.
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    // The served text has the invite link and the code filled in.
    assertEquals("Ask health questions on Maya with my invite: https://app.example/invite/AYE123 (code AYE123)"
        + " and we both get a free question", share.getStringExtra(Intent.EXTRA_TEXT));
    userTap(page.copyTextView);
    ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Activity.CLIPBOARD_SERVICE);
    // Copy puts only the bare code on the clipboard and confirms with the app's custom toast.
    assertEquals("AYE123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    assertEquals(invite.getString(R.string.invite_code_copied), toastText());
  }

  @Test
  public void oldInvite_cachedCodeShared_signedOutGoesToLogin() {
    signIn();
    SharedData.savePromoCode(RuntimeEnvironment.getApplication(), "AYE123");
    // The older invite screen in the `Generic` package uses the same layout binding and the same
    // cached code.
    com.zalrinex.mayaapaapp.Activities.Generic.InviteActivity invite = start(
        com.zalrinex.mayaapaapp.Activities.Generic.InviteActivity.class,
        intent(com.zalrinex.mayaapaapp.Activities.Generic.InviteActivity.class));
    NewInviteActivityBinding page = binding(invite);
    assertEquals("AYE123", page.codeTextView.getText().toString());
    userTap(page.inviteBtn);
    Intent share = shadowOf(invite).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    // Signing out between the two screens shows that the same screen class switches to its login
    // state.
    signOut();
    com.zalrinex.mayaapaapp.Activities.Generic.InviteActivity out = start(
        com.zalrinex.mayaapaapp.Activities.Generic.InviteActivity.class,
        intent(com.zalrinex.mayaapaapp.Activities.Generic.InviteActivity.class));
    NewInviteActivityBinding login = binding(out);
    assertEquals(View.GONE, login.dataLayout.getVisibility());
    assertEquals(out.getString(R.string.login), login.emptyStateLayout.actionBtn.getText().toString());
    userTap(login.emptyStateLayout.actionBtn);
    assertEquals(LoginActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());
  }

  private static Intent complainSubCategoryIntent() {
    // Category 4 with two subcategories; 42, `Others`, is the one that asks for the user's own
    // text.
    ComplainCategory category = new ComplainCategory(4, "Payment", Arrays.asList(
        new ComplainSubCategory(41, 4, "Card declined"), new ComplainSubCategory(42, 4, "Others")));
    return intent(ComplainSubCategoryActivity.class).putExtra(ComplainSubCategoryActivity.EXTRA_COMPLAIN_CATEGORY, category);
  }

  @Test
  public void complainSubCategory_pickedProblemOpensContactForm() {
    signIn();
    ComplainSubCategoryActivity screen = start(ComplainSubCategoryActivity.class, complainSubCategoryIntent());
    ActivityComplainSubCategoryBinding page = binding(screen);
    assertEquals("Payment", page.complainTitleTextView.getText().toString());
    // The screen adds one radio button per subcategory.
    assertEquals(2, page.subCategoryRadioGroup.getChildCount());
    // Submit stays disabled until a subcategory is picked.
    assertFalse(page.submitBtn.isEnabled());
    userTap(page.subCategoryRadioGroup.getChildAt(0));
    // Enabling the button happens in work the tap posts to the main looper, hence the idle before
    // checking.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(page.submitBtn.isEnabled());
    userTap(page.submitBtn);
    shadowOf(Looper.getMainLooper()).idle();
    Intent next = shadowOf(screen).getNextStartedActivity();
    assertEquals(ComplainContactActivity.class.getName(), next.getComponent().getClassName());
    // The picked subcategory, id 41, travels to the contact form as a parcelable.
    ComplainSubCategory picked = next.getParcelableExtra(ComplainContactActivity.EXTRA_SUB_CATEGORY);
    assertEquals(41, picked.getId());
    // No files were attached, so the file list is passed empty, not null.
    assertTrue(next.getStringArrayListExtra(ComplainContactActivity.EXTRA_FILES).isEmpty());
  }

  @Test
  public void complainSubCategory_othersNeedsText_noCategoryCloses() {
    signIn();
    ComplainSubCategoryActivity screen = start(ComplainSubCategoryActivity.class, complainSubCategoryIntent());
    ActivityComplainSubCategoryBinding page = binding(screen);
    // Picking `Others` alone keeps submit disabled until some problem text is entered.
    userTap(page.subCategoryRadioGroup.getChildAt(1));
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(page.submitBtn.isEnabled());
    page.problemEditText.setText("The bill came twice");
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(page.submitBtn.isEnabled());
    userTap(page.submitBtn);
    shadowOf(Looper.getMainLooper()).idle();
    // The typed problem travels to the contact form as `EXTRA_PROBLEM`.
    assertEquals("The bill came twice", shadowOf(screen).getNextStartedActivity()
        .getStringExtra(ComplainContactActivity.EXTRA_PROBLEM));
    // Opened with no category extra, the screen finishes at once.
    assertTrue(start(ComplainSubCategoryActivity.class, intent(ComplainSubCategoryActivity.class)).isFinishing());
  }

  private static Intent complainContactIntent() {
    // A subcategory with no problem text and no files, the extras the subcategory screen sends
    // after a plain pick.
    return intent(ComplainContactActivity.class)
        .putExtra(ComplainContactActivity.EXTRA_SUB_CATEGORY, new ComplainSubCategory(41, 4, "Card declined"))
        .putExtra(ComplainContactActivity.EXTRA_PROBLEM, "")
        .putStringArrayListExtra(ComplainContactActivity.EXTRA_FILES, new ArrayList<>());
  }

  @Test
  public void complainContact_phoneAndEmailRules_noSubCategoryCloses() {
    signIn();
    ComplainContactActivity screen = start(ComplainContactActivity.class, complainContactIntent());
    ActivityComplainContactBinding page = binding(screen);
    // Two digits are too short a phone number, so submit is disabled.
    page.phoneEditText.setText("17");
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(page.submitBtn.isEnabled());
    // Ten digits are accepted, here entered without a leading zero or country code.
    page.phoneEditText.setText("1711000000");
    // Ticking the checkbox shows the email field, and an invalid address then keeps submit
    // disabled even with a valid phone.
    userTap(page.addEmailCheckbox);
    page.emailEditText.setText("not-an-email");
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.VISIBLE, page.emailEditText.getVisibility());
    assertFalse(page.submitBtn.isEnabled());
    page.emailEditText.setText("ayesha@example.com");
    shadowOf(Looper.getMainLooper()).idle();
    // A valid phone plus a valid address enables submit.
    assertTrue(page.submitBtn.isEnabled());
    // Opened with no subcategory extra, the form finishes at once.
    assertTrue(start(ComplainContactActivity.class, intent(ComplainContactActivity.class)).isFinishing());
  }

  private static SingleQuizFragmentOrigin1 showQuiz(QuizViewActivity host) throws InterruptedException {
    // The screen's own quiz (served for its topic) comes first, so it cannot replace this one later.
    waitFor("served quiz", () -> host.getSupportFragmentManager().findFragmentById(R.id.quizViewFrameLayout) instanceof SingleQuizFragmentOrigin1);
    // One question worth 5 points with a 10-second limit (`elaps_time_sec`); option `a` is wrong
    // and option `b` is right, and the total score is 40.
    String json = "{\"status\":\"success\",\"total_score\":40,\"data\":[{\"point\":\"5\",\"quiz_content_id\":\"q1\","
        + "\"quiz_question_en\":\"Daily water?\",\"quiz_question_bn\":\"Daily water?\",\"elaps_time_sec\":\"10\","
        + "\"content_hints_en\":\"Two litres\",\"content_hints_bn\":\"Two litres\",\"options\":["
        + "{\"option_id\":\"a\",\"option_content_en\":\"One cup\",\"option_content_bn\":\"One cup\",\"is_correct\":\"0\"},"
        + "{\"option_id\":\"b\",\"option_content_en\":\"Two litres\",\"option_content_bn\":\"Two litres\",\"is_correct\":\"1\"}]}]}";
    Bundle bundle = new Bundle();
    // The parsed quiz travels to the fragment as a serializable `quizzesPojo` argument.
    bundle.putSerializable("quizzesPojo", json(json, QuizzesPojo.class));
    SingleQuizFragmentOrigin1 fragment = new SingleQuizFragmentOrigin1();
    fragment.setArguments(bundle);
    // The host's data view is shown first, so the fragment's container is visible when it is
    // added.
    host.showDataView();
    QuizViewActivity.showFragment(host, fragment);
    shadowOf(Looper.getMainLooper()).idle();
    return fragment;
  }

  @Test
  public void singleQuiz_showsQuestion_wrongAnswerShowsHint() throws Exception {
    signIn();
    english();
    QuizViewActivity host = start(QuizViewActivity.class, intent(QuizViewActivity.class).putExtra(KeyWords.keyQuizCategory, "7"));
    SingleQuizFragmentOrigin1 quiz = showQuiz(host);
    // The fragment fills its question, total score and one answer row per option from the
    // arguments.
    assertEquals("Daily water?", quiz.tvQuiz.getText().toString());
    assertEquals(host.getString(R.string.total_score) + " 40", quiz.tvTotalPoints.getText().toString());
    assertEquals(2, quiz.recyclerView.getAdapter().getItemCount());
    // Row 0 is option `a`, the wrong answer.
    userTap(scrolledRow(quiz.recyclerView, 0).findViewById(R.id.tvQuizAnswer));
    assertEquals(host.getString(R.string.answer_is_wrong), quiz.tvWarning.getText().toString());
    // After a wrong answer the right answer's text is shown; here the hint and option `b` are both
    // `Two litres`.
    assertEquals("Two litres", quiz.rightAnswerView.getText().toString());
    assertEquals(View.VISIBLE, quiz.answerValidateSection.getVisibility());
    // The tapped option's id is kept on the fragment.
    assertEquals("a", quiz.selectedOptionId);
  }

  @Test
  public void singleQuiz_timeOutShowsHint_rightAnswerAddsPoints() throws Exception {
    signIn();
    english();
    QuizViewActivity host = start(QuizViewActivity.class, intent(QuizViewActivity.class).putExtra(KeyWords.keyQuizCategory, "7"));
    SingleQuizFragmentOrigin1 late = showQuiz(host);
    // Eleven simulated seconds pass the 10-second limit, so the time-out message appears and the
    // options are hidden.
    ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
    assertEquals(host.getString(R.string.quiz_time_out), late.tvWarning.getText().toString());
    assertEquals(View.GONE, late.recyclerView.getVisibility());
    // A fresh copy of the quiz to answer in time, after the first timed out.
    SingleQuizFragmentOrigin1 quiz = showQuiz(host);
    // Row 1 is option `b`, the right answer; the message names the question's 5 points and the
    // right-answer layout stays hidden.
    userTap(scrolledRow(quiz.recyclerView, 1).findViewById(R.id.tvQuizAnswer));
    assertEquals("Answer is correct. 5 is added to your score", quiz.tvWarning.getText().toString());
    assertEquals(View.GONE, quiz.rightAnswerLayout.getVisibility());
  }

  private static Map<String, Object> node(Object... keyValues) {
    Map<String, Object> map = new HashMap<>();
    // Reads alternating key and value arguments into a `HashMap`; an odd count throws
    // `ArrayIndexOutOfBoundsException`, and a repeated key keeps its last value.
    for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
    return map;
  }

  @Test
  public void chatRooms_listActiveRooms_enteringWithoutNameOpensNameList() {
    signIn();
    english();
    // The default `FirebaseDatabase` instance; data is written before the screen starts, so its
    // first read already sees it.
    FirebaseDatabase db = FirebaseDatabase.getInstance();
    // Two rooms: `r1` with status `"1"` and `r2` with status `"0"`; the list shows one room, so
    // only the status-1 room appears.
    db.getReference("z_chat_datas/chat_rooms_lists").setValue(node(
        "r1", node("status", "1", "title_en", "Mothers", "sub_title_en", "New mums"),
        "r2", node("status", "0", "title_en", "Closed", "sub_title_en", "Old")));
    // User names under group `A`: `n1` has status `"1"` and `n2` has status `"0"`.
    db.getReference("z_chat_datas/chat_user_name").setValue(node(
        "A", node("n1", node("status", "1", "name", "Rose", "end_point", 0L), "n2", node("status", "0", "name", "Lily", "end_point", 0L))));
    try {
      ChatRoomListActivity rooms = start(ChatRoomListActivity.class, intent(ChatRoomListActivity.class));
      assertEquals(rooms.getString(R.string.groups), text(rooms, R.id.toolbarTitle));
      RecyclerView list = rooms.findViewById(R.id.recyclerView);
      assertEquals(1, list.getAdapter().getItemCount());
      View room = scrolledRow(list, 0);
      assertEquals("Mothers", ((TextView) room.findViewById(R.id.tvGroupTitle)).getText().toString());
      // Entering a room with no chosen user name opens the name-picking dialog instead of the
      // room.
      userTap(room.findViewById(R.id.relEnter));
      shadowOf(Looper.getMainLooper()).idle();
      Dialog names = ShadowDialog.getLatestDialog();
      assertTrue(names instanceof ChatRoomUserNameDialog);
      RecyclerView nameList = names.findViewById(R.id.recyclerView);
      assertEquals(2, nameList.getAdapter().getItemCount());
      // The name dialog has two rows, with `Rose` at row 1.
      assertEquals("Rose", ((TextView) row(nameList, 1).findViewById(R.id.tvName)).getText().toString());
      // The dialog's back control dismisses it.
      userTap(names.findViewById(R.id.linBack));
      assertFalse(names.isShowing());
    } finally {
      // Clears both references even if an assertion failed, so later tests reading the same paths
      // start empty.
      db.getReference("z_chat_datas/chat_rooms_lists").setValue(null);
      db.getReference("z_chat_datas/chat_user_name").setValue(null);
    }
  }

  @Test
  public void editProfile_missingBirthDateIsRefused() {
    signIn();
    EditProfileActivity edit = start(EditProfileActivity.class, intent(EditProfileActivity.class));
    ((TextView) edit.findViewById(R.id.tvUserDob)).setText("");
    userTap(edit.findViewById(R.id.updateInfo));
    // The update is refused with a toast naming the required fields, and no save is started.
    assertEquals(edit.getString(R.string.please_give_name_dob_contact_gender), toastText());
  }

  private static Intent updateProfileFromSettings() {
    // The same two flags the settings screen sets when it opens the update screen.
    return intent(UpdateProfileActivity.class).putExtra("EXTRA_EDIT_PROFILE", true).putExtra("EXTRA_IS_FROM_SETTING", true);
  }

  @Test
  public void updateProfile_emptyNameDisablesSave_backAsksBeforeLeaving() {
    signIn();
    // Started without those flags, as a plain update.
    UpdateProfileActivity update = start(UpdateProfileActivity.class, intent(UpdateProfileActivity.class));
    ActivityUpdateProfileBinding page = binding(update);
    userTap(page.genderMale);
    page.nameET.setText("");
    shadowOf(Looper.getMainLooper()).idle();
    // An empty name disables save even though a gender was just picked.
    assertFalse(page.saveBtn.isEnabled());
    // Back with unsaved edits asks for confirmation in a dialog instead of leaving.
    update.onBackPressed();
    assertFalse(update.isFinishing());
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void multiQuizSearch_joinedPlayersListed_thirdOpensStartDialog() {
    signIn();
    MultiQuizPlayerSearchActivity search = start(MultiQuizPlayerSearchActivity.class, intent(MultiQuizPlayerSearchActivity.class));
    // Called directly, as the quiz socket handler would on a join, with player id and group id.
    search.newUserJoin("1002", "g9");
    LinearLayout joined = search.findViewById(R.id.connected_player_list_view);
    // Each join appends an `@id Joined` line to the list; after one join the start button already
    // shows.
    assertEquals("@1002 Joined", ((TextView) joined.getChildAt(joined.getChildCount() - 1)).getText().toString());
    assertEquals(View.VISIBLE, search.findViewById(R.id.start_play_btn).getVisibility());
    search.newUserJoin("1003", "g9");
    // Two joined players do not yet open the start dialog.
    assertNull(search.getSupportFragmentManager().findFragmentByTag("start_play_dialog"));
    search.newUserJoin("1004", "g9");
    shadowOf(Looper.getMainLooper()).idle();
    // The third join opens the start dialog under the tag `start_play_dialog`, with the count in
    // words and one line per player.
    DialogFragment dialog = (DialogFragment) search.getSupportFragmentManager().findFragmentByTag("start_play_dialog");
    View view = dialog.requireView();
    assertEquals("THREE PLAYERS JOINED", ((TextView) view.findViewById(R.id.connected_player_count_text_view)).getText().toString());
    assertEquals("@1002 Joined\n@1003 Joined\n@1004 Joined\n", ((TextView) view.findViewById(R.id.connected_player_text_view)).getText().toString());
    userTap(view.findViewById(R.id.close_image_btn));
    // Closing the start dialog shows a plain `Cancel` toast, not the custom toast layout.
    assertEquals("Cancel", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void multiQuizSearch_backDuringSearchAsksToCancel() {
    signIn();
    MultiQuizPlayerSearchActivity search = start(MultiQuizPlayerSearchActivity.class, intent(MultiQuizPlayerSearchActivity.class));
    // A stored group id makes the screen treat back as leaving a running search.
    UsersSharedInfoHelper.setQuizGroupId(search, "g9");
    search.onBackPressed();
    // Instead of finishing, back shows a dialog asking to cancel.
    assertFalse(search.isFinishing());
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }

  /** What the app does when the quiz socket announces another user's group search (BaseActivity). */
  private static InviteMultiPlayerQuizDialog invite(BaseActivity host) throws Exception {
    // The private `BaseActivity` method that handles a socket invitation, made callable by
    // reflection.
    Method show = BaseActivity.class.getDeclaredMethod("showQuizInvitationDialog", String.class);
    show.setAccessible(true);
    // The payload wraps the owner, user and group ids in a `nameValuePairs` object.
    show.invoke(host, "{\"nameValuePairs\":{\"owner_id\":\"1002\",\"user_id\":\"1002\",\"group_id\":\"g9\"}}");
    shadowOf(Looper.getMainLooper()).idle();
    // The dialog under the tag `invite_dialog`, or null when none was shown.
    return (InviteMultiPlayerQuizDialog) host.getSupportFragmentManager().findFragmentByTag("invite_dialog");
  }

  @Test
  public void quizInvitation_showsTitle_closeCancels_goesAwayAfterFiveSeconds() throws Exception {
    signIn();
    QuizHomeActivity host = start(QuizHomeActivity.class, intent(QuizHomeActivity.class));
    InviteMultiPlayerQuizDialog dialog = invite(host);
    assertEquals(host.getString(R.string.invite_quiz_dialog_title),
        ((TextView) dialog.requireView().findViewById(R.id.invite_quiz_text_view)).getText().toString());
    // Closing the invitation toasts that the user cancelled.
    userTap(dialog.requireView().findViewById(R.id.close_image_btn));
    assertEquals("User cancel invitation", toastText());
    InviteMultiPlayerQuizDialog later = invite(host);
    // An invitation left alone disappears after five seconds.
    ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
    assertFalse(later.isAdded());
  }

  @Test
  public void quizInvitation_joinFailsClearsGroup() throws Exception {
    signIn();
    QuizHomeActivity host = start(QuizHomeActivity.class, intent(QuizHomeActivity.class));
    InviteMultiPlayerQuizDialog dialog = invite(host);
    // Joining stores the group and sends a join request for user 1001 and group g9.
    userTap(dialog.requireView().findViewById(R.id.join_btn));
    // Join keeps the group and asks to join it; the tap's idle may already have run the refusal.
    waitFor("join sent", () -> !server.requestsTo("join_quiz_group/1001/g9").isEmpty());
    // The group is refused here, so the stored group id is cleared back to null and the invitation
    // closes.
    waitFor("group cleared", () -> UsersSharedInfoHelper.getQuizGroupId(host) == null);
    assertFalse(dialog.isAdded());
  }

  /** The home screen's Profile tab (the menu), opened as a user taps it. */
  private static MenuFragment openMenu(MainActivity main) {
    // Taps the Profile item of the bottom navigation, which shows the menu fragment.
    userTap(main.findViewById(R.id.action_profile));
    // Returns the first `MenuFragment` among the host's fragments, or null when the tab did not
    // open one.
    for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MenuFragment) return (MenuFragment) f;
    return null;
  }

  @Test
  public void menu_profileTabShowsUser_editProfileOpensUpdate() throws Exception {
    signIn();
    english();
    MainActivity main = start(MainActivity.class, intent(MainActivity.class));
    MenuFragment menu = openMenu(main);
    FragmentMenuBinding page = DataBindingUtil.getBinding(menu.requireView());
    // Falls back to `bind` when the fragment's view was inflated without data binding.
    if (page == null) page = FragmentMenuBinding.bind(menu.requireView());
    // The expected name text keeps a trailing space after the first name.
    assertEquals("Ayesha ", page.userName.getText().toString());
    assertEquals(main.getString(R.string.user_id, "1001"), page.userId.getText().toString());
    // The version line is formatted from the app's version name, here `8.0.12`.
    assertEquals(main.getString(R.string.menu_app_version, "8.0.12"), page.appVersion.getText().toString());
    userTap(page.editProfileBtn);
    Intent next = shadowOf(main).getNextStartedActivity();
    // Other activities may have been started first, so started intents are drained until the
    // update screen is found.
    while (next != null && !UpdateProfileActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName())) {
      next = shadowOf(main).getNextStartedActivity();
    }
    assertNotNull(next);
    // The menu opens the update screen marked as coming from settings, as the settings screen
    // does.
    assertTrue(next.getBooleanExtra("EXTRA_IS_FROM_SETTING", false));
    FragmentMenuBinding shown = page;
    // Plan header and row, then each served group's header and menus.
    waitFor("menu", () -> shown.recyclerView.getAdapter() != null && shown.recyclerView.getAdapter().getItemCount() == 9);
  }

  @Test
  public void menu_logoutSentThenSplash() throws Exception {
    signIn();
    english();
    MainActivity main = start(MainActivity.class, intent(MainActivity.class));
    MenuFragment menu = openMenu(main);
    RecyclerView items = menu.requireView().findViewById(R.id.recyclerView);
    // The menu is given time to load fully before logout, so a late load cannot race with it.
    waitFor("menu", () -> items.getAdapter() != null && items.getAdapter().getItemCount() == 9);
    userTap(menu.requireView().findViewById(R.id.logoutBtn));
    // The confirmation is shown in the fragment's child manager under the tag
    // `ConfirmationDialog`.
    DialogFragment confirm = (DialogFragment) menu.getChildFragmentManager().findFragmentByTag("ConfirmationDialog");
    userTap(confirm.requireView().findViewById(R.id.yes_btn));
    // Other started activities may come first, so the intents are drained until the splash screen
    // appears.
    waitFor("splash", () -> {
      Intent next = shadowOf(main).getNextStartedActivity();
      while (next != null && !(next.getComponent() != null && next.getComponent().getClassName().endsWith("SplashActivity"))) {
        next = shadowOf(main).getNextStartedActivity();
      }
      return next != null;
    });
    // The logout request carries the signed-in user's id.
    assertEquals("1001", sent("v5/app/logout", "id"));
  }

  @Test
  public void profileFragment_showsItsPageInTheHost() {
    // A bare `AppCompatActivity` as host, so the fragment is tested without the app's own screens
    // around it.
    AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    // The app theme is set so the fragment's themed views can inflate in the bare host.
    host.setTheme(R.style.AppTheme);
    ProfileFragment fragment = new ProfileFragment();
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    assertNotNull(fragment.getView());
    // `isShown` holds only when the fragment's view and every parent up to the window are visible.
    assertTrue(fragment.getView().isShown());
  }

  private static DialogWebViewBinding legalDialog(LoginActivity login, String link) throws Exception {
    // Not as a user (not mended here): the login screen links only its terms page; the privacy page
    // and other hosts' links are opened as its links open theirs.
    Method show = LoginActivity.class.getDeclaredMethod("showLegalDialog", String.class);
    // The private `LoginActivity` method that opens the legal page for a given link, called by
    // reflection.
    show.setAccessible(true);
    show.invoke(login, link);
    shadowOf(Looper.getMainLooper()).idle();
    // The web dialog under the tag `LegalDialog`; its binding gives the title, web view and close
    // control.
    DialogWebView dialog = (DialogWebView) login.getSupportFragmentManager().findFragmentByTag("LegalDialog");
    return DataBindingUtil.getBinding(dialog.requireView());
  }

  @Test
  public void webDialog_showsLegalPageWithTitle_closeDismisses() throws Exception {
    signOut();
    english();
    LoginActivity login = start(LoginActivity.class, intent(LoginActivity.class));
    DialogWebViewBinding page = legalDialog(login, "privacy");
    // The `privacy` key gives the privacy-policy title.
    assertEquals(login.getString(R.string.privacy_policy), page.titleTextView.getText().toString());
    assertEquals(View.VISIBLE, page.titleTextView.getVisibility());
    // The page URL ends with the user's language, `en`.
    assertEquals("https://legal.example/appcontent/privacy/en", shadowOf(page.webView).getLastLoadedUrl());
    // The legal page is loaded with the app's version-code header.
    assertEquals(AppConstant.VERSION_CODE, shadowOf(page.webView).getLastAdditionalHttpHeaders().get("app-version-code"));
    userTap(page.dismissImageView);
    // Closing removes the dialog fragment, not just its window.
    assertNull(login.getSupportFragmentManager().findFragmentByTag("LegalDialog"));
  }

  @Test
  public void webDialog_linksKeepHeadersOnlyOnTheSameHost_noTitleHidesIt() throws Exception {
    signOut();
    english();
    LoginActivity login = start(LoginActivity.class, intent(LoginActivity.class));
    DialogWebViewBinding page = legalDialog(login, "https://other.example/page");
    // A link that is not one of the named pages gets no title: the title view is hidden or left
    // empty.
    assertEquals(View.GONE == page.titleTextView.getVisibility() || "".equals(page.titleTextView.getText().toString()), true);
    android.webkit.WebViewClient client = shadowOf(page.webView).getWebViewClient();
    // The client returns true, meaning it loads the link itself instead of leaving it to the
    // `WebView`.
    assertTrue(client.shouldOverrideUrlLoading(page.webView, "https://other.example/next"));
    assertEquals("https://other.example/next", shadowOf(page.webView).getLastLoadedUrl());
    // A link on the same host as the opened page is loaded with the app's headers.
    assertEquals(AppConstant.VERSION_CODE, shadowOf(page.webView).getLastAdditionalHttpHeaders().get("app-version-code"));
    client.shouldOverrideUrlLoading(page.webView, "https://elsewhere.example/x");
    assertEquals("https://elsewhere.example/x", shadowOf(page.webView).getLastLoadedUrl());
    // A link to a third host is loaded with no extra headers.
    assertNull(shadowOf(page.webView).getLastAdditionalHttpHeaders());
  }

  private static AppCompatActivity host() {
    // Same bare themed host as the profile fragment test, for dialogs that need an activity.
    AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    host.setTheme(R.style.AppTheme);
    return host;
  }

  @Test
  public void socioEconomicSheet_asksEachQuestionThenThanksAndCloses() throws Exception {
    signIn();
    english();
    // Each question has an id, text in both languages, and the answers `Yes` and `No` in both
    // languages.
    String q = "{\"question_id\":\"%s\",\"question_en\":\"%s\",\"question_bn\":\"%s\","
        + "\"answer_en\":[{\"ans\":\"Yes\"},{\"ans\":\"No\"}],\"answer_bn\":[{\"ans\":\"Yes\"},{\"ans\":\"No\"}]}";
    SocioEconomicResponsePojo pojo = json("{\"data\":[" + String.format(q, "1", "Own a fridge?", "Own a fridge?") + ","
        + String.format(q, "2", "Own a TV?", "Own a TV?") + "]}", SocioEconomicResponsePojo.class);
    AppCompatActivity host = host();
    // As FollowActivity does when the questions arrive.
    BottomSheetDialog sheet = new BottomSheetDialog(host, R.style.full_screen_dialog);
    sheet.setContentView(R.layout.sociao_economic_bottom_dialog);
    sheet.show();
    // The questions are copied into a new list, and the sheet the test built is handed over for
    // the dialog to fill and close.
    SocioEconomicBottomDialog socio = new SocioEconomicBottomDialog(host, new ArrayList<>(pojo.data), sheet);
    socio.initialize();
    // The sheet opens half way; the user drags it up.
    sheet.getBehavior().setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Own a fridge?", socio.questionText.getText().toString());
    assertEquals(2, socio.recyclerView.getAdapter().getItemCount());
    assertEquals("Yes", ((TextView) shownRow(socio.recyclerView, 0).findViewById(R.id.tvAnswer)).getText().toString());
    // Tapping an answer records it and moves to the next question.
    userTap(shownRow(socio.recyclerView, 0).findViewById(R.id.relParent));
    assertEquals("Own a TV?", socio.questionText.getText().toString());
    userTap(shownRow(socio.recyclerView, 1).findViewById(R.id.relParent));
    // Answering the last question shows the submit layout with the thank-you text.
    assertEquals(View.VISIBLE, socio.submitLayout.getVisibility());
    assertEquals(host.getString(R.string.thanks_for_socioeconomic), socio.submitText.getText().toString());
    // Both answers are stored, one row per question, each with the chosen answer.
    waitFor("answers stored", () -> server.list("profile_socio_economic").size() == 2);
    assertEquals("Yes", Store.text(server.find("profile_socio_economic", "id", "1"), "ans"));
    // The sheet stays open after the answers are stored and closes by itself once two simulated
    // seconds pass.
    assertTrue(sheet.isShowing());
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    assertFalse(sheet.isShowing());
  }

  private static ServiceController<ChatHeadService> chatHead() {
    // The service is told which question the chat head opens.
    Intent start = new Intent(RuntimeEnvironment.getApplication(), ChatHeadService.class)
        .putExtra(ChatHeadService.EXTRA_QUESTION_ID, "q42");
    // `create` and then `startCommand` with flags 0 and start id 1, as the system would start it.
    return Robolectric.buildService(ChatHeadService.class, start).create().startCommand(0, 1);
  }

  @Test
  public void chatHead_withoutOverlayPermissionNotifiesAndStops() {
    // Without overlay permission, the service shows its foreground notification and then stops
    // itself.
    ShadowSettings.setCanDrawOverlays(false);
    ChatHeadService service = chatHead().get();
    Notification notification = shadowOf(service).getLastForegroundNotification();
    assertEquals("Maya chat head active", shadowOf(notification).getContentTitle().toString());
    assertTrue(shadowOf(service).isStoppedBySelf());
  }

  @Test
  public void chatHead_tapOpensTheAnsweredQuestion() {
    signIn();
    // With overlay permission the service keeps running and adds its hover view to the window
    // manager.
    ShadowSettings.setCanDrawOverlays(true);
    ChatHeadService service = chatHead().get();
    assertFalse(shadowOf(service).isStoppedBySelf());
    WindowManager windows = (WindowManager) service.getSystemService(android.content.Context.WINDOW_SERVICE);
    HoverView hover = null;
    // Looks through the views the service added to the window manager for the `HoverView`.
    for (View v : ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(windows)).getViews()) if (v instanceof HoverView) hover = (HoverView) v;
    assertNotNull(hover);
    // Not as a user (not mended here): the chat head is a plain View that draws its icon itself, which userTap can't see.
    hover.getChildAt(0).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    // The chat head opens the answer screen for the question id given when the service started.
    assertTrue(next.getComponent().getClassName().endsWith("AnswerActivity"));
    assertEquals("q42", next.getStringExtra(KeyWords.keyQuestionId));
  }

  @Test
  public void birthdayDialog_underFourteenWarns_olderIsSent() throws Exception {
    signIn();
    AppCompatActivity host = host();
    // A one-element array, so the callback lambda can record that the dialog finished.
    boolean[] finished = {false};
    BirthdayAndGenderTakingDialogBox dialog = new BirthdayAndGenderTakingDialogBox(host, host, () -> finished[0] = true, "1001");
    dialog.show();
    shadowOf(Looper.getMainLooper()).idle();
    // Continuing with the dialog's starting values gives an age under fourteen, which shows a
    // separate warning dialog.
    userTap(dialog.findViewById(R.id.btnContinue));
    Dialog warning = ShadowDialog.getLatestDialog();
    assertTrue(warning != dialog && warning.isShowing());
    assertEquals(host.getString(R.string.below_age_warning), ((TextView) warning.findViewById(android.R.id.message)).getText().toString());
    // The warning's neutral button closes it and returns to the first dialog.
    userTap(((android.app.AlertDialog) warning).getButton(android.content.DialogInterface.BUTTON_NEUTRAL));
    ((EditText) dialog.findViewById(R.id.edtYear)).setText("1990");
    userTap(dialog.findViewById(R.id.btnContinue));
    waitFor("sent", () -> !server.requestsTo("v1/app/edit/profile").isEmpty() && finished[0]);
    // The sent `dob` contains the chosen year; the message shows the whole value if not.
    assertTrue(sent("v1/app/edit/profile", "dob"), sent("v1/app/edit/profile", "dob").contains("1990"));
  }

  @Test
  public void genderAndDobDialog_genderNeededThenDobGiven() {
    signIn();
    AppCompatActivity host = host();
    List<String> given = new ArrayList<>();
    // The `both` mode asks for gender and then birth date, and passes each outcome to the list
    // through the callback.
    CustomGenderAndDobDialog dialog = new CustomGenderAndDobDialog(host, host, "both", given::add);
    dialog.show();
    shadowOf(Looper.getMainLooper()).idle();
    // Next with no gender chosen only toasts and stays on the gender step.
    userTap(dialog.findViewById(R.id.genderDialogNextBtn));
    assertEquals(host.getString(R.string.please_select_any_one), toastText());
    // Tapping the female row checks its radio button.
    userTap(dialog.findViewById(R.id.dialogParentGenderFemaleRL));
    assertTrue(((RadioButton) dialog.findViewById(R.id.dialogGenderFemaleRB)).isChecked());
    userTap(dialog.findViewById(R.id.genderDialogNextBtn));
    // Next with a gender shows the birth-date step.
    assertEquals(View.VISIBLE, dialog.findViewById(R.id.parentDobDialogRL).getVisibility());
    ((EditText) dialog.findViewById(R.id.edtYear)).setText("1990");
    ((EditText) dialog.findViewById(R.id.edtDate)).setText("7");
    userTap(dialog.findViewById(R.id.btnContinue));
    assertEquals(1, given.size());
    // The callback gets the date as month, day and year, ending with ` 7, 1990`.
    assertTrue(given.get(0), given.get(0).endsWith(" 7, 1990"));
    userTap(dialog.findViewById(R.id.dobDialogCancelBtn));
    // Cancel on the date step sends `cancel` as a second callback value.
    assertEquals("cancel", given.get(1));
  }

  @Test
  public void genderOnlyDialog_cancelEndsIt() {
    signIn();
    AppCompatActivity host = host();
    List<String> given = new ArrayList<>();
    // The `genderView` mode asks only for gender.
    CustomGenderAndDobDialog dialog = new CustomGenderAndDobDialog(host, host, "genderView", given::add);
    dialog.show();
    shadowOf(Looper.getMainLooper()).idle();
    userTap(dialog.findViewById(R.id.genderDialogCancelBtn));
    // Cancel ends the dialog with a single `cancel` value and nothing else.
    assertEquals(Arrays.asList("cancel"), given);
  }

  // ==== Through the server stand-in ====

  /** A row the list shows on the screen, scrolled to as a user scrolls (a list binds only the rows it shows). */
  private static View shownRow(RecyclerView list, int position) {
    // The same lookup as `scrolledRow`: the list binds only the rows it lays out, so the row is
    // scrolled to first.
    list.scrollToPosition(position);
    shadowOf(Looper.getMainLooper()).idle();
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  private String sent(String path, String field) {
    // The requests the `server` field recorded for the given path.
    List<server.Request> requests = server.requestsTo(path);
    // The field of the latest request to that path, or null when none was sent.
    return requests.isEmpty() ? null : requests.get(requests.size() - 1).get(field);
  }

  @Test
  public void symptomChecker_listQuestionResultAndHistorySaved() throws Exception {
    signIn();
    english();
    SymptomListActivity list = start(SymptomListActivity.class, intent(SymptomListActivity.class));
    RecyclerView categories = list.findViewById(R.id.symptom_list_recycler_view);
    // The categories are served over the network, so the list fills later than the screen starts.
    waitFor("categories", () -> categories.getAdapter().getItemCount() >= 2);
    userTap(shownRow(categories, 0));
    Intent open = shadowOf(list).getNextStartedActivity();
    // Row 0 carries the `fever` payload into the question screen.
    assertEquals("fever", ((SymptomAnswerOption) open.getParcelableExtra(SymptomQuestionAnswerActivity.EXTRA_SYMPTOM_TYPE)).getPayload());
    SymptomQuestionAnswerActivity chat = start(SymptomQuestionAnswerActivity.class, open);
    RecyclerView rows = chat.findViewById(R.id.question_answer_recycler_view);
    // Waits until the first question and its answer options are bound; the row alone can appear
    // before its options.
    waitFor("question", () -> rows.getVisibility() == View.VISIBLE && rows.getAdapter().getItemCount() > 0
        && row(rows, 0).findViewById(R.id.answer_option_layout) != null);
    // The first message to the symptom bot is the chosen symptom's payload.
    assertEquals("fever", sent("symptoms.example/webhooks/rest/webhook", "message"));
    View question = shownRow(rows, 0);
    assertEquals("Is your temperature above 102°F?", ((TextView) question.findViewById(R.id.title_tex_view)).getText().toString());
    // Tapping the first option sends its payload as the next message.
    userTap(((ViewGroup) question.findViewById(R.id.answer_option_layout)).getChildAt(0).findViewById(R.id.card_view));
    waitFor("result saved", () -> chat.isFinishing());
    assertEquals("fever_high", sent("symptoms.example/webhooks/rest/webhook", "message"));
    // The bot's answer completes the check: the screen returns `RESULT_OK` with the result details
    // and finishes.
    assertEquals(Activity.RESULT_OK, shadowOf(chat).getResultCode());
    SymptomResultDetails result = shadowOf(chat).getResultIntent().getParcelableExtra(SymptomResultActivity.EXTRA_RESULT);
    assertEquals("High risk", result.getResult().getCurrentState().getEnglish());
    com.google.gson.JsonObject history = server.list("tool_symptom_history").get(0).getAsJsonObject();
    assertEquals("1001", Store.text(history, "user_id"));
    // The saved result points to the saved history row through `symptom_history_id`.
    assertEquals(Store.text(history, "_id"), Store.text(server.list("tool_symptom_results").get(0).getAsJsonObject(), "symptom_history_id"));
  }

  @Test
  public void symptomQuestions_botErrorShowsRetryState_backCancels() throws Exception {
    signIn();
    // Gives the bot document an entry for `fever`, which makes the bot answer that symptom with an
    // error.
    server.doc("tool_symptom_bot").addProperty("fever", "the bot is down");
    Bundle extras = new Bundle();
    extras.putParcelable(SymptomQuestionAnswerActivity.EXTRA_SYMPTOM_TYPE,
        json("{\"payload\":\"fever\",\"title\":" + text("Fever") + "}", SymptomAnswerOption.class));
    SymptomQuestionAnswerActivity screen = start(SymptomQuestionAnswerActivity.class,
        intent(SymptomQuestionAnswerActivity.class).putExtras(extras));
    // The error shows the empty-state layout with a try-again button.
    waitFor("error state", () -> shown(screen, R.id.empty_state_layout));
    assertEquals(screen.getString(R.string.try_again),
        ((TextView) screen.findViewById(R.id.empty_state_layout).findViewById(R.id.action_btn)).getText().toString());
    // Back from the error state cancels: the caller gets `RESULT_CANCELED`.
    screen.onBackPressed();
    assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
  }

  @Test
  public void mentalHealthChat_singleThenMultiSelectSent_reportSaved() throws Exception {
    signIn();
    english();
    MHChatQAActivity screen = start(MHChatQAActivity.class, intent(MHChatQAActivity.class));
    RecyclerView list = screen.findViewById(R.id.question_answer_recycler_view);
    TextView submit = screen.findViewById(R.id.submit_btn);
    // Submit stays hidden until a multi-select question has a choice.
    assertEquals(View.GONE, submit.getVisibility());
    // The first row's start button begins the chat.
    userTap(shownRow(list, 0).findViewById(R.id.start_btn));
    waitFor("first question", () -> row(list, 0).findViewById(R.id.answer_option_layout) != null);
    // The first question is single-select: tapping its first option sends it and brings the next
    // question.
    userTap(((ViewGroup) shownRow(list, 0).findViewById(R.id.answer_option_layout)).getChildAt(0).findViewById(R.id.card_view));
    waitFor("multi-select question", () -> row(list, 0).findViewById(R.id.chip_group) != null);
    ChipGroup chips = shownRow(list, 0).findViewById(R.id.chip_group);
    // The chips' titles are bound in posted work, so 100 ms is idled before reading them.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the chips' bound titles
    assertEquals("Poor sleep", ((Chip) chips.getChildAt(0)).getText().toString());
    userTap(chips.getChildAt(0));
    // Selecting two chips shows submit; they are sent together as one message, joined with a
    // hyphen.
    userTap(chips.getChildAt(1));
    assertEquals(View.VISIBLE, submit.getVisibility());
    userTap(submit);
    // After the report is saved, the submit button reads as see report.
    waitFor("report", () -> screen.getString(R.string.see_report).contentEquals(submit.getText()));
    assertEquals("sleep-worry", sent("chatbot.example/webhooks/rest/webhook", "message"));
    String historyId = Store.text(server.list("tool_mh_history").get(0).getAsJsonObject(), "_id");
    // The saved result points to the saved history through `history_id`.
    assertEquals(historyId, Store.text(server.list("tool_mh_results").get(0).getAsJsonObject(), "history_id"));
    // A second tap on the same button opens the result screen with the two results.
    userTap(submit);
    Intent report = shadowOf(screen).getNextStartedActivity();
    assertEquals(MHChatResultActivity.class.getName(), report.getComponent().getClassName());
    assertEquals(2, ((MHQuestion) report.getParcelableExtra("result")).getResult().size());
  }

  /** A choice button the page added for its question. */
  private static View choice(RowItemCovidCheckerQuestionBinding page, String label) {
    // Scans the choice buttons the page added, matching both the `answer_btn` id and the label.
    for (int i = 0; i < page.choiceLayout.getChildCount(); i++) {
      View v = page.choiceLayout.getChildAt(i);
      if (v.getId() == R.id.answer_btn && label.contentEquals(((TextView) v).getText())) return v;
    }
    // Fails with the missing label instead of returning null.
    throw new AssertionError("no choice " + label);
  }

  /** The page the pager shows at a position. */
  private static RowItemCovidCheckerQuestionBinding page(RecyclerView pages, int position) {
    // The binding of the page holder at that position; if the pager has not laid out that page,
    // the holder is null and this throws.
    return DataBindingUtil.getBinding(pages.findViewHolderForAdapterPosition(position).itemView);
  }

  @Test
  public void covidQuestions_answeredByTaps_formSendsThemAndReturnsTheRisk() throws Exception {
    signIn();
    english();
    CovidSymptomQuestionsActivity screen =
        start(CovidSymptomQuestionsActivity.class, intent(CovidSymptomQuestionsActivity.class));
    ViewPager2 pager = screen.findViewById(R.id.question_view_pager);
    waitFor("questions", () -> pager.getVisibility() == View.VISIBLE);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("1 of 3", text(screen, R.id.position_indication_text_view));
    // The first child of a `ViewPager2` is its inner `RecyclerView`, which holds the page holders.
    RecyclerView pages = (RecyclerView) pager.getChildAt(0);
    // The age question has no choices: its page shows the question and a number picker.
    RowItemCovidCheckerQuestionBinding age = page(pages, 0);
    assertEquals("How old are you?", age.questionTextView.getText().toString());
    assertFalse(age.choiceLayout.isShown());
    // Next stays disabled until the age is given.
    assertFalse(age.nextBtn.isEnabled());
    userTap(age.numberPicker);
    // Tapping the number picker focuses its inner edit field, which is typed into directly.
    EditText ageField = (EditText) age.numberPicker.getFocusedChild();
    ageField.setText("30");
    // The done action commits the typed age to the picker, which enables next.
    ageField.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
    shadowOf(Looper.getMainLooper()).idle();
    userTap(age.nextBtn);
    // A second of looper time lets the pager's page change finish.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals("2 of 3", text(screen, R.id.position_indication_text_view));
    RowItemCovidCheckerQuestionBinding fever = page(pages, 1);
    // A choice question keeps next disabled until an answer is tapped.
    assertFalse(fever.nextBtn.isEnabled());
    userTap(choice(fever, "Yes"));
    userTap(fever.nextBtn);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals("3 of 3", text(screen, R.id.position_indication_text_view));
    RowItemCovidCheckerQuestionBinding cough = page(pages, 2);
    // Previous goes back one page, to index 1.
    userTap(cough.prevBtn);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(1, pager.getCurrentItem());
    userTap(page(pages, 1).nextBtn); // the page built again, its answer kept
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    cough = page(pages, 2);
    // The rebuilt fever page kept its `Yes`, so the cough page can now be answered.
    userTap(choice(cough, "No"));
    userTap(cough.nextBtn);
    // Answering the last question opens the form with all three questions instead of another page.
    Intent sent = shadowOf(screen).getNextStartedActivity();
    assertEquals(CovidCheckerFormActivity.class.getName(), sent.getComponent().getClassName());
    assertEquals(3, sent.getParcelableArrayListExtra(CovidCheckerFormActivity.EXTRA_QUESTIONS).size());
    // The form the questions opened sends the answers; one symptom answered Yes is a medium risk.
    CovidCheckerFormActivity formScreen = start(CovidCheckerFormActivity.class, sent);
    ActivityCovidCheckerFormBinding form = binding(formScreen);
    form.nameEditText.setText("Ayesha");
    form.phoneEditText.setText("01711000000");
    shadowOf(Looper.getMainLooper()).idle();
    userTap(form.sendBtn);
    waitFor("result", formScreen::isFinishing);
    String answers = Store.text(server.list("tool_covid_responses").get(0).getAsJsonObject(), "answers");
    // The form sends the answers keyed by question: the age as the string `30`, and the two choice
    // answers as booleans.
    assertTrue(answers, answers.contains("\"age\":{\"answer\":\"30\"}") && answers.contains("\"fever\":{\"answer\":true}")
        && answers.contains("\"cough\":{\"answer\":false}"));
    SymptomResultDetails result = shadowOf(formScreen).getResultIntent().getParcelableExtra(SymptomResultActivity.EXTRA_RESULT);
    assertEquals("Your answers show a medium risk of COVID-19", result.getResult().getCurrentState().getEnglish());
  }

  @Test
  public void covidQuestions_expiredTokenRefusedThenTheNextOpenLogsInAgain() throws Exception {
    signIn();
    english();
    // A token an earlier run stored, which the service no longer takes.
    UsersSharedInfoHelper.saveUserData(RuntimeEnvironment.getApplication(), KeyWords.keyCovidAccessToken, "covid-token-0");
    CovidSymptomQuestionsActivity refused =
        start(CovidSymptomQuestionsActivity.class, intent(CovidSymptomQuestionsActivity.class));
    // The first open fails with the stored token and shows the error state.
    waitFor("error", () -> refused.findViewById(R.id.empty_state_layout).isShown());
    CovidSymptomQuestionsActivity screen =
        start(CovidSymptomQuestionsActivity.class, intent(CovidSymptomQuestionsActivity.class));
    ViewPager2 pager = screen.findViewById(R.id.question_view_pager);
    // The next open logs in again, so the questions load.
    waitFor("questions", () -> pager.getVisibility() == View.VISIBLE);
  }

  /** Opens a drop-down by its arrow and taps one of its rows, as a user picks. */
  private static void pick(com.google.android.material.textfield.TextInputLayout field, int position) {
    // The drop-down opens from the field's end icon, as a user opens it.
    userTap(field.findViewById(com.google.android.material.R.id.text_input_end_icon));
    // Taps the row at the given position in the popup list that just opened.
    userTapRow(org.robolectric.shadows.ShadowListPopupWindow.getLatestListPopupWindow().getListView(), position);
  }

  @Test
  public void covidForm_placesPicked_sentAndResultReturned() throws Exception {
    signIn();
    english();
    CovidCheckerFormActivity screen = start(CovidCheckerFormActivity.class, intent(CovidCheckerFormActivity.class)
        .putParcelableArrayListExtra(CovidCheckerFormActivity.EXTRA_QUESTIONS, new ArrayList<>()));
    ActivityCovidCheckerFormBinding form = binding(screen);
    // Divisions, districts and upazilas load one after the other; the user picks once all are in.
    waitFor("places", () -> !server.requestsTo("upazilas").isEmpty());
    // Half a second of real time lets the last answers arrive before the adapters are read.
    Thread.sleep(500);
    waitFor("divisions", () -> form.divisionTextView.getAdapter().getCount() == 2);
    assertEquals(screen.getString(R.string.division), form.divisionLayout.getHint().toString());
    // Picking a division loads its districts, and picking a district loads its upazilas.
    pick(form.divisionLayout, 0);
    waitFor("districts", () -> form.districtTextView.getAdapter().getCount() == 2);
    pick(form.districtLayout, 0);
    waitFor("upazilas", () -> form.upazillaTextView.getAdapter().getCount() == 2);
    pick(form.upazillaLayout, 1);
    form.nameEditText.setText("Ayesha");
    form.phoneEditText.setText("01711000000");
    shadowOf(Looper.getMainLooper()).idle();
    userTap(form.sendBtn);
    waitFor("result", screen::isFinishing);
    String answers = Store.text(server.list("tool_covid_responses").get(0).getAsJsonObject(), "answers");
    // The sent answers include the values of the three picked places.
    assertTrue(answers, answers.contains("\"30\"") && answers.contains("\"26\"") && answers.contains("\"2648\""));
    SymptomResultDetails result = shadowOf(screen).getResultIntent().getParcelableExtra(SymptomResultActivity.EXTRA_RESULT);
    assertEquals("Your answers show a low risk of COVID-19", result.getResult().getCurrentState().getEnglish());
    // The COVID result is also saved to the symptom history, with type `covid`.
    assertEquals("covid", Store.text(server.list("tool_symptom_history").get(0).getAsJsonObject(), "type"));
  }

  @Test
  public void covidForm_turnedWhileOpenStaysOpen() {
    signIn();
    english();
    org.robolectric.android.controller.ActivityController<CovidCheckerFormActivity> form = Robolectric.buildActivity(
        CovidCheckerFormActivity.class, intent(CovidCheckerFormActivity.class)
            .putParcelableArrayListExtra(CovidCheckerFormActivity.EXTRA_QUESTIONS, new ArrayList<>())).setup();
    // The device is turned: the screen is built again on the same view model.
    form.recreate();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(form.get().isFinishing());
  }

  @Test
  public void covidForm_loginWithoutTokenShowsErrorAndStays() throws Exception {
    signIn();
    english();
    // The login answer's access token is replaced with an empty string before the form starts.
    server.doc("tool_covid").getAsJsonObject("login").addProperty("access_token", "");
    CovidCheckerFormActivity screen = start(CovidCheckerFormActivity.class, intent(CovidCheckerFormActivity.class)
        .putParcelableArrayListExtra(CovidCheckerFormActivity.EXTRA_QUESTIONS, new ArrayList<>()));
    ActivityCovidCheckerFormBinding form = binding(screen);
    form.nameEditText.setText("Ayesha");
    form.phoneEditText.setText("01711000000");
    userTap(form.sendBtn);
    waitFor("error toast", () -> ShadowToast.getLatestToast() != null);
    assertEquals(screen.getString(R.string.something_went_wrong_please_try_again), toastText());
    // Failed login: a retry toast, the form stays open and no response is stored.
    assertFalse(screen.isFinishing());
    assertTrue(server.list("tool_covid_responses").isEmpty());
  }

  @Test
  public void chatBot_historyShown_messageSentAndBotRepliesAreSaved() throws Exception {
    signIn();
    ChatBotActivity screen = start(ChatBotActivity.class, intent(ChatBotActivity.class));
    RecyclerView messages = screen.findViewById(R.id.recyclerView);
    // The saved history has two messages, shown before anything is typed.
    waitFor("history", () -> messages.getAdapter().getItemCount() == 2);
    type(screen, R.id.editText, "I have a headache");
    userTap(screen.findViewById(R.id.imgSend));
    // Sending adds the user's message and the bot's reply to the list, for five items, and stores
    // both, for four history rows.
    waitFor("bot reply", () -> messages.getAdapter().getItemCount() == 5 && server.list("tool_chat_history").size() == 4);
    assertEquals("I have a headache", sent("bot.service.example/webhooks/rest/webhook", "message"));
    com.google.gson.JsonObject mine = server.list("tool_chat_history").get(2).getAsJsonObject();
    // The stored rows are marked by sender: row 2 is the user's message and row 3 is the bot's
    // reply.
    assertEquals("user", Store.text(mine, "user"));
    assertTrue(mine.toString().contains("I have a headache"));
    assertEquals("bot", Store.text(server.list("tool_chat_history").get(3).getAsJsonObject(), "user"));
  }

  @Test
  public void luckyDraw_spinThenSubmitSendsTheOfferAndShowsThePrize() throws Exception {
    signIn();
    english();
    MainActivity main = start(MainActivity.class, intent(MainActivity.class));
    // The call HomeRepository.showPopup makes when no other popup is due.
    com.zalrinex.mayaapaapp.data.repository.HomeRepository home = new com.zalrinex.mayaapaapp.data.repository.HomeRepository(main);
    // Calls the Kotlin suspend function from Java by blocking on it, passing the continuation
    // `runBlocking` supplies.
    LotterySetDataPojo offers = kotlinx.coroutines.BuildersKt.runBlocking(
        kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, done) -> home.fetchLotteryData(done));
    assertEquals("success", offers.status);
    // The private `MainActivity` method that shows the wheel, called by reflection with the
    // fetched offers.
    Method show = MainActivity.class.getDeclaredMethod("showLuckyWheelDialog", LotterySetDataPojo.class);
    show.setAccessible(true);
    show.invoke(main, offers);
    shadowOf(Looper.getMainLooper()).idle();
    Dialog wheel = ShadowDialog.getLatestDialog();
    // The submit section stays hidden until the wheel has been spun.
    assertEquals(View.GONE, wheel.findViewById(R.id.relSubmitSection).getVisibility());
    TextView spin = wheel.findViewById(R.id.tvWinLotteryBySpin);
    assertEquals(main.getString(R.string.spin_and_win), spin.getText().toString());
    userTap(spin);
    // Twenty simulated seconds cover the spin animation.
    ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
    assertEquals(View.VISIBLE, wheel.findViewById(R.id.relSubmitSection).getVisibility());
    userTap(wheel.findViewById(R.id.tvSubmit));
    waitFor("prize", () -> ShadowDialog.getLatestDialog() instanceof LotterySubmittedDialogView);
    // Submitting sends the offer the wheel landed on.
    assertEquals("12", sent("api.lucky_draw_play", "offer_id"));
    assertEquals("You won 10% off your next question",
        ((LotterySubmittedDialogView) ShadowDialog.getLatestDialog()).contentView.getText().toString());
  }

  private static void assertAbove(TextView label, View field) {
    // The label must be visible and have text.
    assertTrue(label.isShown() && label.getText().length() > 0);
    ViewGroup form = (ViewGroup) field.getParent();
    // The label must come just before its field in the same parent.
    assertEquals(form.indexOfChild(field) - 1, form.indexOfChild(label));
    // The label's bottom must not be below the field's top.
    assertTrue(label.getBottom() <= field.getTop());
  }

  @Test
  public void updateProfile_birthdayPickedInBangla_arrivesAndIsReadBack() throws Exception {
    signIn();
    Locale before = Locale.getDefault();
    Locale.setDefault(new Locale("bn")); // the app's default language, as the app sets it
    // The `finally` restores the default locale even if an assertion fails, so later tests keep
    // the original locale.
    try {
      UpdateProfileActivity update = start(UpdateProfileActivity.class, updateProfileFromSettings());
      ActivityUpdateProfileBinding page = binding(update);
      page.nameET.setText("Ayesha Rahman");
      // Tapping the birthday field opens the date picker sheet.
      userTap(page.birthdayET);
      View picker = update.getSupportFragmentManager()
          .findFragmentByTag(com.zalrinex.mayaapaapp.ui.dialog.DatePickerBottomSheet.tag).requireView();
      // The user turns the picker's day, month and year to 15 June 1990.
      ((android.widget.DatePicker) picker.findViewById(R.id.datePicker)).updateDate(1990, java.util.Calendar.JUNE, 15);
      // Submit in the sheet copies the picked date into the field.
      userTap(picker.findViewById(R.id.submitBtn));
      userTap(page.genderFemale);
      // Each label is shown just above its field, not in the toolbar.
      assertAbove(page.titleFullName, page.nameET);
      assertAbove(page.titleBirthday, page.birthdayET);
      assertAbove(page.titleGender, page.genderRadio);
      assertEquals(update.getString(R.string.edit_profile), page.toolbar.getTitle().toString());
      // The save button sits below the gender choice.
      assertTrue(page.saveBtn.getTop() >= page.genderRadio.getBottom());
      userTap(page.saveBtn);
      waitFor("saved", () -> !server.requestsTo("v1/app/edit/profile").isEmpty()
          && "Ayesha Rahman".equals(UsersSharedInfoHelper.getUser(update).getFName()));
      // The date is sent as year-month-day, whatever locale is set.
      assertEquals("1990-06-15", sent("v1/app/edit/profile", "dob"));
      com.google.gson.JsonObject stored = server.find("users", "id", "1001");
      assertEquals("1990-06-15", Store.text(stored, "birthday"));
      assertEquals("Ayesha Rahman", Store.text(stored, "f_name"));
      // The local user keeps the date as a short month name, day and year.
      assertEquals("Jun 15, 1990", UsersSharedInfoHelper.getUser(update).getBirthday());
    } finally {
      Locale.setDefault(before);
    }
  }

  @Test
  public void updateProfile_birthdaySheetOpenWhenTurnedIsClosed() {
    signIn();
    org.robolectric.android.controller.ActivityController<UpdateProfileActivity> c =
        Robolectric.buildActivity(UpdateProfileActivity.class, updateProfileFromSettings()).setup();
    shadowOf(Looper.getMainLooper()).idle();
    userTap(((ActivityUpdateProfileBinding) binding(c.get())).birthdayET);
    // The device is turned while the date sheet is open.
    c.recreate();
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(c.get().getSupportFragmentManager().findFragmentByTag(com.zalrinex.mayaapaapp.ui.dialog.DatePickerBottomSheet.tag));
  }

  @Test
  public void editProfile_savedThroughVolley_unknownUserToasts() throws Exception {
    signIn();
    EditProfileActivity edit = start(EditProfileActivity.class, intent(EditProfileActivity.class));
    // The edit screen is filled from the user row `signIn` wrote: the first name and the female
    // radio.
    assertEquals("Ayesha", text(edit, R.id.editname));
    assertEquals(R.id.radiofemale, ((RadioGroup) edit.findViewById(R.id.radioGroup1)).getCheckedRadioButtonId());
    type(edit, R.id.editname, "Ayesha R");
    ((TextView) edit.findViewById(R.id.tvUserDob)).setText("Mar 12, 1994");
    userTap(edit.findViewById(R.id.updateInfo));
    // Waits until the stored user row holds the new name.
    waitFor("saved", () -> "Ayesha R".equals(Store.text(server.find("users", "id", "1001"), "f_name")));
    // The first save's own toast comes with its answer, after the store has it.
    waitFor("saved toast", () -> ShadowToast.getLatestToast() != null);
    // With the user removed from the store, the next save fails.
    server.remove("users", "id", "1001");
    ShadowToast.reset();
    EditProfileActivity again = start(EditProfileActivity.class, intent(EditProfileActivity.class));
    ((TextView) again.findViewById(R.id.tvUserDob)).setText("Mar 12, 1994");
    userTap(again.findViewById(R.id.updateInfo));
    waitFor("error toast", () -> ShadowToast.getLatestToast() != null);
    assertEquals(again.getString(R.string.something_went_wrong_please_try_again), toastText());
    // The failed save toasts a retry message and leaves the screen open.
    assertFalse(again.isFinishing());
  }

  @Test
  public void settings_logoutSentThenSplash() throws Exception {
    signIn();
    SettingsActivity settings = start(SettingsActivity.class, intent(SettingsActivity.class));
    userTap(settings.findViewById(R.id.linBtnLogout));
    // The logout confirmation is the dialog fragment tagged `yesno`.
    DialogFragment confirm = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("yesno");
    userTap(confirm.requireView().findViewById(R.id.yes_btn));
    // Waits for the logout request and a started activity together, so neither is read too early.
    waitFor("logged out", () -> !server.requestsTo("api/v3/logout").isEmpty() && shadowOf(settings).peekNextStartedActivity() != null);
    assertEquals("1001", sent("api/v3/logout", "id"));
    // Logout finishes at the splash screen.
    assertTrue(shadowOf(settings).getNextStartedActivity().getComponent().getClassName().endsWith("SplashActivity"));
  }

  @Test
  public void complaints_categoryPicked_thenSubmittedWithContact() throws Exception {
    signIn();
    ComplainCategoryActivity categories = start(ComplainCategoryActivity.class, intent(ComplainCategoryActivity.class));
    RecyclerView list = categories.findViewById(R.id.complains_recycler_view);
    waitFor("categories", () -> list.getAdapter().getItemCount() == 2);
    // Row 1 of the two served categories is picked.
    userTap(shownRow(list, 1));
    ComplainCategory picked = shadowOf(categories).getNextStartedActivity()
        .getParcelableExtra(ComplainSubCategoryActivity.EXTRA_COMPLAIN_CATEGORY);
    assertEquals("Doctor's answer", picked.getCategoryName());
    // A separate contact form, with only a phone number and no email.
    ComplainContactActivity screen = start(ComplainContactActivity.class, complainContactIntent());
    ActivityComplainContactBinding page = binding(screen);
    page.phoneEditText.setText("1711000000");
    shadowOf(Looper.getMainLooper()).idle();
    userTap(page.submitBtn);
    // The thanks dialog shows under the tag `success` after the complaint is stored.
    waitFor("thanks", () -> screen.getSupportFragmentManager().findFragmentByTag("success") != null);
    com.google.gson.JsonObject complaint = server.list("profile_complaints").get(0).getAsJsonObject();
    // The stored complaint has the subcategory id from the intent and the signed-in user's id.
    assertEquals("41", Store.text(complaint, "complain_sub_category_id"));
    assertEquals("1001", Store.text(complaint, "user_id"));
  }

  @Test
  public void complaints_turnedAfterThanksShowsThemOnceAndOkCloses() throws Exception {
    signIn();
    org.robolectric.android.controller.ActivityController<ComplainContactActivity> screen = Robolectric.buildActivity(
        ComplainContactActivity.class, complainContactIntent()).setup();
    ActivityComplainContactBinding page = binding(screen.get());
    page.phoneEditText.setText("1711000000");
    shadowOf(Looper.getMainLooper()).idle();
    userTap(page.submitBtn);
    waitFor("thanks", () -> screen.get().getSupportFragmentManager().findFragmentByTag("success") != null);
    // The device is turned while the thanks show.
    screen.recreate();
    shadowOf(Looper.getMainLooper()).idle();
    // After recreating, exactly one thanks dialog exists, so it is not shown twice.
    assertEquals(1, screen.get().getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof com.zalrinex.mayaapaapp.mayaDialog.DialogSuccess).count());
    // OK on the thanks dialog finishes the form with `RESULT_OK`.
    userTap(screen.get().getSupportFragmentManager().findFragmentByTag("success").requireView().findViewById(R.id.ok_btn));
    assertTrue(screen.get().isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(screen.get()).getResultCode());
  }

  @Test
  public void contact_feedbackSent() throws Exception {
    signIn();
    ContactActivity contact = start(ContactActivity.class, intent(ContactActivity.class));
    ActivityContactBinding page = binding(contact);
    // The contact screen shows the support address.
    assertEquals("info@support.example", page.ph.getText().toString());
    page.write.setText("The app is great");
    userTap(page.actionButtonFeedback);
    waitFor("feedback stored", () -> !server.list("profile_feedback").isEmpty());
    com.google.gson.JsonObject feedback = server.list("profile_feedback").get(0).getAsJsonObject();
    assertEquals("The app is great", Store.text(feedback, "text"));
    // The feedback is stored with the signed-in user's email from the user row.
    assertEquals("ayesha@example.com", Store.text(feedback, "email"));
  }

  @Test
  public void invite_codeFetchedAndShown_referralOpensPromoCode() throws Exception {
    signIn();
    InviteActivity invite = start(InviteActivity.class, intent(InviteActivity.class));
    NewInviteActivityBinding page = binding(invite);
    // No code is cached by this test, so the screen waits for the served code.
    waitFor("code", () -> "AYE123".contentEquals(page.codeTextView.getText()));
    assertEquals(View.VISIBLE, page.dataLayout.getVisibility());
    InviteActivity referral = start(InviteActivity.class, intent(InviteActivity.class)
        .putExtra("isReferral", true).putExtra("friendsPromoCode", "FRIEND7"));
    Intent next = shadowOf(referral).getNextStartedActivity();
    assertTrue(next.getComponent().getClassName().endsWith("PromoCodeActivity"));
    assertEquals("FRIEND7", next.getStringExtra("friendsPromoCode"));
  }

  @Test
  public void quizzes_topicsListed_quizAnsweredAndNextShown() throws Exception {
    signIn();
    english();
    QuizHomeActivity home = start(QuizHomeActivity.class, intent(QuizHomeActivity.class));
    // The topics are served, so the list fills after the screen starts.
    waitFor("topics", () -> ((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter().getItemCount() >= 2);
    QuizViewActivity quiz = start(QuizViewActivity.class, intent(QuizViewActivity.class).putExtra(KeyWords.keyQuizCategory, "7"));
    waitFor("question", () -> quiz.getSupportFragmentManager().findFragmentById(R.id.quizViewFrameLayout) instanceof SingleQuizFragmentOrigin1);
    SingleQuizFragmentOrigin1 first = (SingleQuizFragmentOrigin1) quiz.getSupportFragmentManager().findFragmentById(R.id.quizViewFrameLayout);
    assertEquals("How much water a day?", first.tvQuiz.getText().toString());
    // Row 1 of the first question is answered.
    userTap(first.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvQuizAnswer));
    // Two simulated seconds let the answer's delay pass before the next question replaces the
    // fragment.
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    waitFor("next question", () -> quiz.getSupportFragmentManager().findFragmentById(R.id.quizViewFrameLayout) != first);
    // The submission carries the chosen option and the topic id from the intent.
    assertEquals("b", sent("api/v1/quiz_submission", "quiz_option_id"));
    assertEquals("7", sent("api/v1/quiz_submission", "topic_id"));
    SingleQuizFragmentOrigin1 second = (SingleQuizFragmentOrigin1) quiz.getSupportFragmentManager()
        .findFragmentById(R.id.quizViewFrameLayout);
    assertEquals("How long should adults sleep?", second.tvQuiz.getText().toString());
    // Its time runs out; Next goes on to the question still unanswered, not back to the first.
    ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
    assertEquals(quiz.getString(R.string.quiz_time_out), second.tvWarning.getText().toString());
    // The action button after a time-out moves on to a new question fragment.
    userTap(second.actionView);
    waitFor("question after the time-out", () -> quiz.getSupportFragmentManager().findFragmentById(R.id.quizViewFrameLayout) != second);
    SingleQuizFragmentOrigin1 last = (SingleQuizFragmentOrigin1) quiz.getSupportFragmentManager()
        .findFragmentById(R.id.quizViewFrameLayout);
    // The question that timed out comes back, since it is still unanswered.
    assertEquals("How long should adults sleep?", last.tvQuiz.getText().toString());
    // The last answer ends the topic: the end screen's title and text.
    userTap(last.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvQuizAnswer));
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    // Answering the last question ends the topic and shows the warning view with the end text.
    waitFor("end of the topic", () -> quiz.relWarningView.isShown());
    assertEquals("You answered every question of this topic", quiz.tvWarningTitle.getText().toString());
    assertEquals("New questions come soon. Try another topic meanwhile.", quiz.tvWarningContent.getText().toString());
  }

  @Test
  public void multiQuizSearch_groupCreated_aJoinedPlayerLetsItStart() throws Exception {
    signOut();
    MultiQuizPlayerSearchActivity out = start(MultiQuizPlayerSearchActivity.class, intent(MultiQuizPlayerSearchActivity.class));
    userTap(out.findViewById(R.id.search_btn));
    // Signed out, search only toasts a login request.
    assertEquals(out.getString(R.string.please_login_first_and_try_again), toastText());
    signIn();
    MultiQuizPlayerSearchActivity search = start(MultiQuizPlayerSearchActivity.class, intent(MultiQuizPlayerSearchActivity.class));
    userTap(search.findViewById(R.id.search_btn));
    // Signed in, search creates a group on the server and stores its id.
    waitFor("group", () -> UsersSharedInfoHelper.getQuizGroupId(search) != null);
    String group = UsersSharedInfoHelper.getQuizGroupId(search);
    // The stored group id is the one the server holds for owner 1001.
    assertEquals(Store.text(server.find("profile_quiz_groups", "owner_id", "1001"), "group_id"), group);
    search.newUserJoin("1002", group); // what the quiz socket (not rebuilt) announces
    userTap(search.findViewById(R.id.start_play_btn));
    // Start marks the group as started on the server.
    waitFor("started", () -> "yes".equals(Store.text(server.find("profile_quiz_groups", "group_id", group), "started")));
  }

  @Test
  public void quizInvitation_joinedGroupIsKept() throws Exception {
    signIn();
    com.google.gson.JsonObject group = new com.google.gson.JsonObject();
    group.addProperty("group_id", "g9");
    group.addProperty("owner_id", "1002");
    // A group owned by 1002 is added before the invitation, so joining it can succeed.
    server.add("profile_quiz_groups", "id", group);
    QuizHomeActivity host = start(QuizHomeActivity.class, intent(QuizHomeActivity.class));
    userTap(invite(host).requireView().findViewById(R.id.join_btn));
    // Joining records user 1001 in the group and confirms with a toast.
    waitFor("joined", () -> "1001".equals(Store.text(server.find("profile_quiz_groups", "group_id", "g9"), "joined"))
        && ShadowToast.getLatestToast() != null);
    assertEquals("User join", toastText());
  }
}
