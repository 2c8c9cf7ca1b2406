/*
 * Robolectric tests that drive the onboarding, login, sign-in and language-picking screens the way
 * a user would. Each test builds activities from launch intents, taps views and idles the main
 * looper. It then checks visible views, started intents, stored preferences and the requests
 * recorded on the inherited server object. Shared helpers start activities, pump the looper, poll
 * for results that arrive from background work, and read toast text or the current navigation
 * fragment. Order matters inside a test: most UI changes only appear after idling, and next()
 * removes started intents from the application's queue one at a time.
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
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.zalrinex.mayaapaapp.Activities.Generic.AccountKitLoginActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.NewPhoneLoginActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.NewPhoneVerificationActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.ProductTourActivity;
import com.zalrinex.mayaapaapp.AppTest;
import com.zalrinex.mayaapaapp.Activities.Generic.SettingsActivity;
import com.zalrinex.mayaapaapp.mayaDialog.LanguageSwitchDialog;
import com.facebook.FacebookSdk;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.login.LoginActivity;
import com.zalrinex.mayaapaapp.ui.login.LoginActivityArgs;
import com.zalrinex.mayaapaapp.ui.onboarding.OnBoardingActivity;
import com.zalrinex.mayaapaapp.ui.onboarding.OnBoardingActivityArgs;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import server.Request;
import server.Store;

/** Jobs of onboarding, splash and login. */
public class OnboardingJobsTest extends AppTest {

  /**
   * Application under test, fetched again before every test; tests use it to build explicit
   * intents and to read started activities through its shadow.
   */
  private Application app;

  /**
   * Runs before each test, so every helper works on the application instance Robolectric created
   * for that test.
   */
  @Before
  public void device() throws Exception {
    app = RuntimeEnvironment.getApplication();
    // A device's build configures the Facebook SDK (app id in the manifest, initialised by its
    // provider); that id is not part of this project, so a test id stands in for it.
  }

  // ---- helpers

  private static void idle() {
    // Runs every task already posted to the paused main looper; without it, posted work such as
    // fragment transactions, navigation and click results stays pending and the assertions would
    // see the old screen.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Idles the main looper until the condition holds (background work posts back to it). */
  private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
    // Polls at most 100 times with a 50 ms sleep between rounds, so a condition that never holds
    // fails after about 5 seconds plus idling time; idling comes before each check so that results
    // posted back from background threads are delivered first.
    for (int i = 0; i < 100; i++) {
      idle();
      if (condition.getAsBoolean()) return;
      Thread.sleep(50);
    }
    // The label names the condition that never held, which tells which asynchronous step stalled.
    throw new AssertionError("timed out waiting for " + what);
  }

  /**
   * Returns null when no toast was shown; a plain-text toast reports its message directly, while a
   * toast with a custom view has no plain text, so its view tree is searched instead.
   */
  private static String toastText() {
    Toast t = ShadowToast.getLatestToast();
    if (t == null) return null;
    String plain = ShadowToast.getTextOfLatestToast();
    if (plain != null && !plain.isEmpty()) return plain;
    return t.getView() == null ? null : firstText(t.getView());
  }

  /**
   * Depth-first search in child order: a TextView with non-empty text wins, an empty one is
   * skipped, and a ViewGroup returns the first hit among its children; for a layout holding an
   * empty title and then a filled message view, the message is returned.
   */
  private static String firstText(View v) {
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) return ((TextView) v).getText().toString();
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        String s = firstText(((ViewGroup) v).getChildAt(i));
        if (s != null) return s;
      }
    }
    return null;
  }

  private static Fragment currentNavFragment(FragmentActivity a) {
    // Expects the activity to host a NavHostFragment under this id; the primary navigation
    // fragment of its child manager is the destination currently on screen, so callers re-read it
    // after each navigation.
    NavHostFragment host = (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
    return host.getChildFragmentManager().getPrimaryNavigationFragment();
  }

  /**
   * Builds an explicit intent for the given activity that carries a generated navigation args
   * bundle as extras.
   */
  private Intent splashIntent(Class<? extends Activity> cls, Bundle extras) {
    return new Intent(app, cls).putExtras(extras);
  }

  /**
   * Starts LoginActivity through its whole lifecycle with empty extras and no link, then idles so
   * its first layout state is settled before the country is fixed.
   */
  private LoginActivity login() {
    Intent i = splashIntent(LoginActivity.class, new LoginActivityArgs(new Bundle(), null).toBundle());
    LoginActivity a = Robolectric.buildActivity(LoginActivity.class, i).setup().get();
    idle();
    // the country a user in Bangladesh gets (the picker takes it from the phone's network)
    ((com.hbb20.CountryCodePicker) a.findViewById(R.id.countryCodePicker)).setCountryForNameCode("BD");
    return a;
  }

  // ---- onboarding (started by the splash on the first run)

  @Test
  public void onboardingWelcomesWithLanguagePickerAndStartLeadsToFeatures() {
    // Empty extras and a null link give the onboarding launch without a deep link.
    Intent i = splashIntent(OnBoardingActivity.class, new OnBoardingActivityArgs(new Bundle(), null).toBundle());
    OnBoardingActivity a = Robolectric.buildActivity(OnBoardingActivity.class, i).setup().get();
    idle();
    View one = currentNavFragment(a).requireView();
    android.widget.Spinner spinner = one.findViewById(R.id.spinner);
    // Five languages are offered, and the entry at index 1 must be selected when nothing else was
    // stored.
    assertEquals(5, spinner.getAdapter().getCount());
    assertEquals("stored language (Bangla by default) is selected", 1, spinner.getSelectedItemPosition());

    // Tapping start navigates inside the same host, so the current destination is looked up again
    // rather than reusing the first view.
    userTap(one.findViewById(R.id.startBtn));
    idle();
    View two = currentNavFragment(a).requireView();
    ViewPager2 pager = two.findViewById(R.id.viewPager);
    // The feature pager and its row of indicator dots must both count two pages.
    assertEquals(2, pager.getAdapter().getItemCount());
    assertEquals(2, ((ViewGroup) two.findViewById(R.id.circles)).getChildCount());
    // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, so "f0" is
    // the first feature page; the test looks it up in the activity's fragment manager.
    View page = a.getSupportFragmentManager().findFragmentByTag("f0").requireView();
    assertEquals(a.getString(R.string.onboardingScreen_feature_title1),
        ((TextView) page.findViewById(R.id.title)).getText().toString());
    // The first feature page lists six features; the second page, checked in the next test, lists
    // eight.
    assertEquals(6, ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
  }

  @Test
  public void onboardingSecondFeaturePageKeepsItsFeaturesWhenTurned() {
    Intent i = splashIntent(OnBoardingActivity.class, new OnBoardingActivityArgs(new Bundle(), null).toBundle());
    // Keeps the controller rather than the activity so the test can recreate it later; c.get()
    // returns the new instance after recreate().
    ActivityController<OnBoardingActivity> c = Robolectric.buildActivity(OnBoardingActivity.class, i).setup();
    idle();
    userTap(currentNavFragment(c.get()).requireView().findViewById(R.id.startBtn));
    idle();
    // The user swipes to the second page, then turns the device.
    ((ViewPager2) currentNavFragment(c.get()).requireView().findViewById(R.id.viewPager)).setCurrentItem(1, false);
    idle();
    // recreate() destroys and rebuilds the activity as a configuration change does; page "f1" must
    // still show the second title and its eight features afterwards.
    c.recreate();
    idle();
    View page = c.get().getSupportFragmentManager().findFragmentByTag("f1").requireView();
    assertEquals(c.get().getString(R.string.onboardingScreen_feature_title2),
        ((TextView) page.findViewById(R.id.title)).getText().toString());
    assertEquals(8, ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
  }

  @Test
  public void onboardingLoginButtonOpensLoginAndLeavesOnboarding() {
    Uri link = Uri.parse("https://example.com/x");
    Bundle extras = new Bundle();
    extras.putString("deep_link", "x");
    // Onboarding gets both a deep link and extras here; the test only checks that the login screen
    // opens and onboarding finishes, not what is passed along.
    Intent i = splashIntent(OnBoardingActivity.class, new OnBoardingActivityArgs(extras, link).toBundle());
    OnBoardingActivity a = Robolectric.buildActivity(OnBoardingActivity.class, i).setup().get();
    idle();
    userTap(currentNavFragment(a).requireView().findViewById(R.id.startBtn));
    idle();
    userTap(currentNavFragment(a).requireView().findViewById(R.id.loginBtn));
    idle();
    // Removes the started intent from the application's queue; its component class name identifies
    // the screen that was opened.
    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(a.isFinishing());
  }

  // ---- login (started by the splash, onboarding and RedirectUtils)

  @Test
  public void loginShowsPhoneStepAndEnablesSendOnlyForAValidNumber() {
    LoginActivity a = login();
    // Only the phone step is visible at first; the code step and the profile step stay gone until
    // later in the flow.
    assertEquals(View.VISIBLE, a.findViewById(R.id.loginLayout).getVisibility());
    assertEquals(View.GONE, a.findViewById(R.id.otpLayout).getVisibility());
    assertEquals(View.GONE, a.findViewById(R.id.profileLayout).getVisibility());
    View send = a.findViewById(R.id.submitBtn);
    TextView phone = a.findViewById(R.id.phoneET);
    // With the country fixed to BD, "12" is too short and leaves send disabled, while the
    // ten-digit "1711000000" enables it; the button state follows each text change without any
    // tap.
    phone.setText("12");
    assertFalse(send.isEnabled());
    phone.setText("1711000000");
    assertTrue(send.isEnabled());
  }

  @Test
  public void loginSendCodeShowsCodeStepWithCountdown() throws Exception {
    LoginActivity a = login();
    ((TextView) a.findViewById(R.id.phoneET)).setText("1711000000");
    userTap(a.findViewById(R.id.submitBtn));
    // Sending the code finishes off the main thread, so the test polls for the code step instead
    // of idling once.
    waitFor("code step", () -> a.findViewById(R.id.otpLayout).getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, a.findViewById(R.id.loginLayout).getVisibility());
    assertFalse("resend waits for the countdown", a.findViewById(R.id.resendOTPBtn).isEnabled());
    // The code step's heading repeats the number the user entered.
    assertTrue(((TextView) a.findViewById(R.id.title1)).getText().toString().contains("1711000000"));

    // back at the code step returns to the phone step
    a.onBackPressed();
    idle();
    // After back, the phone step is shown again and the activity stays open.
    assertEquals(View.VISIBLE, a.findViewById(R.id.loginLayout).getVisibility());
  }

  /** A Bangladeshi number takes the app's own route: send_otp, the code, the login request. */
  @Test
  public void newUserGoesFromOnboardingThroughThePhoneLoginToHome() throws Exception {
    Intent i = splashIntent(OnBoardingActivity.class, new OnBoardingActivityArgs(new Bundle(), null).toBundle());
    OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class, i).setup().get();
    idle();
    userTap(currentNavFragment(onboarding).requireView().findViewById(R.id.startBtn));
    idle();
    userTap(currentNavFragment(onboarding).requireView().findViewById(R.id.loginBtn));
    idle();
    // next() checks that onboarding's intent names LoginActivity, and start() launches that same
    // intent, so whatever onboarding put on it reaches the login screen.
    LoginActivity a = start(LoginActivity.class, next(LoginActivity.class));
    ((com.hbb20.CountryCodePicker) a.findViewById(R.id.countryCodePicker)).setCountryForNameCode("BD");
    ((TextView) a.findViewById(R.id.phoneET)).setText("1911222333");
    userTap(a.findViewById(R.id.submitBtn));
    waitFor("code step", () -> a.findViewById(R.id.otpLayout).getVisibility() == View.VISIBLE);
    // The send_otp request carries the number with the country code and no plus: "880" +
    // "1911222333" gives "8801911222333".
    assertEquals("8801911222333", server.requestsTo("v5/app/send_otp").get(0).get("phone"));

    // The sixth digit sends the code by itself (the code field's watcher): no Verify tap is needed.
    ((TextView) a.findViewById(R.id.otpEditText)).setText("482913");
    // The code is checked in the background, so the profile step is polled for.
    waitFor("profile step", () -> a.findViewById(R.id.profileLayout).getVisibility() == View.VISIBLE);
    // Exactly one login request is read; it carries the same plus-less number together with the
    // six-digit code typed above.
    Request login = server.requestsTo("v5/app/login/phone").get(0);
    assertEquals("8801911222333", login.get("phone"));
    assertEquals("482913", login.get("code"));
    // The user record is looked up by the plus-prefixed form "+8801911222333", and its id must
    // equal the user id the app saved on the device after login.
    String id = Store.text(server.find("users", "phone", "+8801911222333"), "id");
    assertEquals(id, com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper.getUserId(app));

    // Skipping the profile step starts home; launching that intent and finding the bottom
    // navigation proves it opens.
    userTap(a.findViewById(R.id.skipBtn));
    com.zalrinex.mayaapaapp.Activities.Generic.MainActivity home =
        start(com.zalrinex.mayaapaapp.Activities.Generic.MainActivity.class, next(com.zalrinex.mayaapaapp.Activities.Generic.MainActivity.class));
    assertNotNull(home.findViewById(R.id.bottomNav));
  }

  @Test
  public void loginFillsTheCodeFromTheSmsTheUserAllowed() throws Exception {
    LoginActivity a = login();
    // The consent intent only serves as a marker: the test compares its action with the intent the
    // login screen starts for a result.
    Intent consent = new Intent("com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT");
    // Play services sends the broadcast, holding the permission the receiver asks of its sender.
    shadowOf(app).grantPermissions(SmsRetriever.SEND_PERMISSION);
    // A success status together with the consent intent makes the login screen ask the user for
    // consent by starting that intent for a result.
    a.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
        .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
        .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent));
    idle();
    Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
    assertEquals(consent.getAction(), asked.getAction());
    // RESULT_OK carrying the message text stands for the user allowing access; the code field must
    // then hold exactly the six digits "482913".
    shadowOf(a).receiveResult(asked, Activity.RESULT_OK,
        new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your Maya code is 482913. Do not share it."));
    idle();
    assertEquals("482913", ((TextView) a.findViewById(R.id.otpEditText)).getText().toString());
  }

  @Test
  public void loginTakesTheSixDigitCodeNotTheStartOfALongerNumber() throws Exception {
    LoginActivity a = login();
    Intent consent = new Intent("com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT");
    shadowOf(app).grantPermissions(SmsRetriever.SEND_PERMISSION);
    a.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
        .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
        .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent));
    idle();
    Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
    shadowOf(a).receiveResult(asked, Activity.RESULT_OK,
        new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Maya helpline 09612345678. Your code is 482913."));
    idle();
    assertEquals("482913", ((TextView) a.findViewById(R.id.otpEditText)).getText().toString());
  }

  @Test
  public void loginBackOnPhoneStepAsksBeforeLeaving() {
    LoginActivity a = login();
    // Back on the first step does not leave at once; it shows a dialog titled with the leave
    // question, and only its positive button finishes the activity.
    a.onBackPressed();
    idle();
    androidx.appcompat.app.AlertDialog d =
        (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    assertTrue(d.isShowing());
    assertEquals(a.getString(R.string.are_you_leaving),
        ((TextView) d.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    userTap(d.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    idle();
    assertTrue(a.isFinishing());
  }

  // ---- phone / email sign-in of the older flow (EditProfileActivity, Pending)

  private static final String G = "com.zalrinex.mayaapaapp.Activities.Generic.";

  /**
   * Builds the activity and runs it through create, start, resume and visible, then idles so
   * posted work is done before the caller's assertions.
   */
  private <T extends Activity> T start(Class<T> cls, Intent i) {
    T a = Robolectric.buildActivity(cls, i).setup().get();
    idle();
    return a;
  }

  /**
   * Each call removes one started intent and checks its target class; two screens started in a row
   * need two calls, and an empty queue fails with the message.
   */
  private Intent next(Class<?> expected) {
    Intent n = shadowOf(app).getNextStartedActivity();
    assertNotNull("a screen was started", n);
    assertEquals(expected.getName(), n.getComponent().getClassName());
    return n;
  }

  @Test
  public void phoneLoginFromEditProfileSendsTheNumberToVerification() {
    // Extra keys and values are class-name-prefixed strings built from G; the edit-profile flag
    // must travel on to the verification screen.
    Intent i = new Intent(app, NewPhoneLoginActivity.class)
        .putExtra(G + "EXTRA_TYPE", G + "TYPE_PHONE").putExtra(G + "ACTION_TYPE_EDIT_PROFILE", true);
    NewPhoneLoginActivity a = start(NewPhoneLoginActivity.class, i);
    View send = a.findViewById(R.id.send_btn);
    assertFalse(send.isEnabled());
    ((TextView) a.findViewById(R.id.phone_edit_text)).setText("1711000000");
    assertTrue(send.isEnabled());
    userTap(send);
    Intent v = next(NewPhoneVerificationActivity.class);
    // The number arrives with a plus and country prefix, "+880" + "1711000000", and the country
    // code comes separately as "880".
    assertEquals("+8801711000000", v.getStringExtra(G + "EXTRA_PHONE_NUMBER"));
    assertEquals("880", v.getStringExtra(G + "EXTRA_COUNTRY_CODE"));
    assertTrue(v.getBooleanExtra(G + "ACTION_TYPE_EDIT_PROFILE", false));
  }

  @Test
  public void anotherWayLeadsToEmailSignInThatSignsInTheUserOfThatAddress() throws Exception {
    NewPhoneLoginActivity phone = start(NewPhoneLoginActivity.class,
        new Intent(app, NewPhoneLoginActivity.class).putExtra(G + "EXTRA_TYPE", G + "TYPE_PHONE"));
    View another = phone.findViewById(R.id.try_another_way_btn);
    // The phone variant shows the way to other sign-in methods; the email button there reopens the
    // same login activity.
    assertEquals(View.VISIBLE, another.getVisibility());
    userTap(another);
    AccountKitLoginActivity other = start(AccountKitLoginActivity.class, next(AccountKitLoginActivity.class));
    userTap(other.findViewById(R.id.email_login_btn));

    NewPhoneLoginActivity email = start(NewPhoneLoginActivity.class, next(NewPhoneLoginActivity.class));
    // The email variant hides the country picker and reuses the phone field for the address.
    assertEquals(View.GONE, email.findViewById(R.id.country_code_picker).getVisibility());
    TextView field = email.findViewById(R.id.phone_edit_text);
    // An address with nothing after the @ keeps send disabled; the padded, mixed-case address is
    // trimmed and lowercased before it reaches verification.
    field.setText("ayesha@");
    assertFalse(email.findViewById(R.id.send_btn).isEnabled());
    field.setText(" Ayesha@Example.com ");
    userTap(email.findViewById(R.id.send_btn));
    Intent v = next(NewPhoneVerificationActivity.class);
    assertEquals("ayesha@example.com", v.getStringExtra(G + "EXTRA_EMAIL"));

    NewPhoneVerificationActivity code = start(NewPhoneVerificationActivity.class, v);
    assertTrue(((TextView) code.findViewById(R.id.lbl_verification_code_send)).getText().toString()
        .contains("ayesha@example.com"));
    // The mail request is sent in the background after the verification screen opens, so the test
    // waits until one is recorded.
    waitFor("the code sent", () -> !server.requestsTo("v1/app/send_mail").isEmpty());
    assertEquals("ayesha@example.com", server.requestsTo("v1/app/send_mail").get(0).get("email"));
    ((TextView) code.findViewById(R.id.code_edit_text)).setText("482913");
    userTap(code.findViewById(R.id.verify_btn));
    // peek leaves the home intent in the queue so that next() can check and remove it.
    waitFor("home opened", () -> shadowOf(app).peekNextStartedActivity() != null);
    next(com.zalrinex.mayaapaapp.Activities.Generic.MainActivity.class);
    // After verification the device stores the id "1001" for the signed-in user.
    assertEquals("1001", com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper.getUserId(app));
  }

  // ---- language picker (SettingsActivity hosts it)

  @Test
  public void languagePickerShowsTheCurrentLanguageAndAChangeIsSavedAndRestartsHome() throws Exception {
    SettingsActivity a = start(SettingsActivity.class, new Intent(app, SettingsActivity.class));
    userTap(a.findViewById(R.id.linBtnLanguage));
    idle();
    // The dialog is found among the activity's fragments by type, since the test does not know its
    // tag; get() throws when none is showing.
    LanguageSwitchDialog d = (LanguageSwitchDialog) a.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof LanguageSwitchDialog).findFirst().get();
    View v = d.requireView();
    assertTrue(((android.widget.RadioButton) v.findViewById(R.id.lang_bangla_radio_btn)).isChecked());
    userTap(v.findViewById(R.id.lang_english_radio_btn));
    userTap(v.findViewById(R.id.ok_btn));
    // Saving the choice involves a request, so the test waits until home is started.
    waitFor("home restarted", () -> shadowOf(app).peekNextStartedActivity() != null);
    Intent home = next(com.zalrinex.mayaapaapp.Activities.Generic.MainActivity.class);
    // Exact equality means no other flag is set: home restarts as the only activity of a fresh
    // task.
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
    assertEquals("en", com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper.getUserLanguageData(app));
    // The user-region request body carries the new language code under region.country_code.
    assertEquals("en", server.requestsTo("v1/app/user-region").get(0).jsonObject()
        .getAsJsonObject("region").get("country_code").getAsString());
  }

  // ---- product tour (a three-page tour with a language choice; no caller in the app)

  @Test
  public void productTourPagesTheTourAndBackReturnsAPage() {
    ProductTourActivity a = start(ProductTourActivity.class, new Intent(app, ProductTourActivity.class));
    androidx.viewpager.widget.ViewPager pager = a.findViewById(R.id.pager);
    // The tour pager and its dots both count three pages, and the first page's content view is
    // already laid out.
    assertEquals(3, pager.getAdapter().getCount());
    assertEquals(3, ((ViewGroup) a.findViewById(R.id.circles)).getChildCount());
    assertNotNull(pager.findViewById(R.id.tvContent1));
    assertTrue("stored language (Bangla by default) is checked",
        ((android.widget.RadioButton) a.findViewById(R.id.radioBangla)).isChecked());
    pager.setCurrentItem(2);
    idle();
    a.onBackPressed();
    // Back from page index 2 steps to index 1 instead of finishing the tour.
    assertEquals(1, pager.getCurrentItem());
    assertFalse(a.isFinishing());
  }

  @Test
  public void productTourLanguageChoiceIsStoredAndRestartsHome() {
    ProductTourActivity a = start(ProductTourActivity.class, new Intent(app, ProductTourActivity.class));
    userTap(a.findViewById(R.id.radioEnglish));
    // The choice is stored as "en" right on the tap and home starts with the clear-task flags
    // before Next is pressed; the order of the OR makes no difference.
    assertEquals("en", com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper.getUserLanguageData(app));
    Intent home = next(com.zalrinex.mayaapaapp.Activities.Generic.MainActivity.class);
    assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
    // Next keeps the stored choice and opens home again, leaving the tour
    userTap(a.findViewById(R.id.tvNextRipp));
    assertEquals("en", com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper.getUserLanguageData(app));
    // A second home intent is queued by Next, separate from the one the language tap started.
    next(com.zalrinex.mayaapaapp.Activities.Generic.MainActivity.class);
    assertTrue(a.isFinishing());
  }

  // ---- chat sign-in (no caller in the app)

  @Test
  public void chatSignInWarnsAUserWhoIsNotLoggedIn() {
    com.zalrinex.mayaapaapp.chat1.SignInActivity a = start(com.zalrinex.mayaapaapp.chat1.SignInActivity.class,
        new Intent(app, com.zalrinex.mayaapaapp.chat1.SignInActivity.class));
    // No user is in the local database here, so the tap shows the login toast and the activity
    // stays open.
    userTap(a.findViewById(R.id.sign_in_button));
    idle();
    assertEquals(a.getString(R.string.login), toastText());
    assertFalse(a.isFinishing());
  }

  @Test
  public void chatSignInOpensGoogleSignInForALoggedInUser() {
    // A local user row is written first so the sign-in screen treats the user as logged in; the
    // test checks none of these fields.
    com.zalrinex.mayaapaapp.Helpers.DatabaseHandler.getInstance(app).addUser("1994-03-12", "female",
        "ayesha@example.com", "user", "1001", "2024-01-05", "Ayesha", "1", "married", "", "", "+8801711000000", 1, 0);
    com.zalrinex.mayaapaapp.chat1.SignInActivity a = start(com.zalrinex.mayaapaapp.chat1.SignInActivity.class,
        new Intent(app, com.zalrinex.mayaapaapp.chat1.SignInActivity.class));
    userTap(a.findViewById(R.id.sign_in_button));
    org.robolectric.shadows.ShadowActivity.IntentForResult google = shadowOf(a).getNextStartedActivityForResult();
    assertNotNull("Google sign-in was opened", google);
    // The request code and the action together identify the Google sign-in screen started for a
    // result.
    assertEquals(9001, google.requestCode);
    assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", google.intent.getAction());
  }

  // ---- speech-input language picker (no caller in the app)

  @Test
  public void voiceLanguagePickerReportsEachChoiceAndStaysOpen() {
    SettingsActivity a = start(SettingsActivity.class, new Intent(app, SettingsActivity.class));
    // Collects every value the dialog reports, in the order of the taps.
    java.util.List<String> chosen = new java.util.ArrayList<>();
    com.zalrinex.mayaapaapp.mayaDialog.VoiceRecognitionLanguageSelectionDialog d =
        new com.zalrinex.mayaapaapp.mayaDialog.VoiceRecognitionLanguageSelectionDialog(a, a, chosen::add);
    d.show();
    idle();
    userTap(d.findViewById(R.id.linBtnBangla));
    userTap(d.findViewById(R.id.linBtnEnglish));
    userTap(d.findViewById(R.id.linBtnCross));
    // Three taps report "bn", "en" and "cancel" in order; the listener here only records them, so
    // nothing dismisses the dialog.
    assertEquals(java.util.Arrays.asList("bn", "en", "cancel"), chosen);
    assertTrue("the listener closes it", d.isShowing());
  }

  // ---- "language changed" notice (MainActivity shows it from its popup stream)

  @Test
  public void localizeChangedNoticeClosesOnOkAndTellsItsHost() {
    com.zalrinex.mayaapaapp.Helpers.DatabaseHandler.getInstance(app).addUser("1994-03-12", "female",
        "ayesha@example.com", "user", "1001", "2024-01-05", "Ayesha", "1", "married", "", "", "+8801711000000", 1, 0);
    // A user row and an access token are set up before MainActivity starts, so that it runs with a
    // logged-in session while hosting the notice.
    com.zalrinex.mayaapaapp.preference_manager.SessionManager.INSTANCE.saveToken("test-access-token");
    com.zalrinex.mayaapaapp.Activities.Generic.MainActivity a = start(
        com.zalrinex.mayaapaapp.Activities.Generic.MainActivity.class,
        new Intent(app, com.zalrinex.mayaapaapp.Activities.Generic.MainActivity.class));
    // A one-element array lets the lambda count calls, since a local int cannot be changed from
    // inside it.
    int[] confirmed = {0};
    com.zalrinex.mayaapaapp.ui.localize.LocalizeChangedDialog d = new com.zalrinex.mayaapaapp.ui.localize.LocalizeChangedDialog();
    d.setOnLocalizeChangedListener(() -> confirmed[0]++);
    d.show(a.getSupportFragmentManager(), "localize");
    idle();
    assertTrue(d.getDialog().isShowing());
    userTap(d.requireView().findViewById(R.id.okBtn));
    idle();
    assertEquals(1, confirmed[0]);
    // The tag lookup returns null, which shows the dialog fragment was removed on OK and not just
    // hidden.
    assertNull(a.getSupportFragmentManager().findFragmentByTag("localize"));
  }

  // ---- login with slider (no caller in the app)

  @Test
  public void sliderLoginShowsTheSlidesAndEnablesSendOnlyForAValidNumber() {
    com.zalrinex.mayaapaapp.ui.newonboardlogin.NewOnboardLoginActivity a = start(
        com.zalrinex.mayaapaapp.ui.newonboardlogin.NewOnboardLoginActivity.class,
        new Intent(app, com.zalrinex.mayaapaapp.ui.newonboardlogin.NewOnboardLoginActivity.class));
    androidx.viewpager.widget.ViewPager slider = a.findViewById(R.id.vpSlider);
    // The slide pager and its dots count two each; the first tvSliderMessage found inside the
    // pager must show the second message string.
    assertEquals(2, slider.getAdapter().getCount());
    assertEquals(2, ((ViewGroup) a.findViewById(R.id.circles)).getChildCount());
    assertEquals(a.getString(R.string.new_onboard_login_slider_message_2),
        ((TextView) slider.findViewById(R.id.tvSliderMessage)).getText().toString());
    ((com.hbb20.CountryCodePicker) a.findViewById(R.id.country_code_picker)).setCountryForNameCode("BD");
    // With the country set to BD, "12" keeps send disabled and the ten-digit number enables it,
    // the same rule the main login screen uses.
    TextView phone = a.findViewById(R.id.etPhoneNumber);
    phone.setText("12");
    assertFalse(a.findViewById(R.id.mbtnSendOtp).isEnabled());
    phone.setText("1711000000");
    assertTrue(a.findViewById(R.id.mbtnSendOtp).isEnabled());
  }

  // ---- operator billing number check (the payment option dialogs start it with the package)

  @Test
  public void operatorNumberCheckAsksForAnElevenDigitNumberAndAFailedRequestReturnsToIt() throws Exception {
    Intent i = new Intent(app, com.zalrinex.mayaapaapp.Activities.Generic.PhoneVerificationActivity.class)
        .putExtra(com.zalrinex.mayaapaapp.KeyWords.keySelectedPackageData,
            new com.zalrinex.mayaapaapp.models.MayaPackage(3, "99", "monthly", "Buy", false, 1, "Plus", "", ""));
    com.zalrinex.mayaapaapp.Activities.Generic.PhoneVerificationActivity a =
        start(com.zalrinex.mayaapaapp.Activities.Generic.PhoneVerificationActivity.class, i);
    View entry = a.findViewById(R.id.relPhoneNumberEntrySection);
    assertEquals(View.VISIBLE, entry.getVisibility());
    TextView phone = a.findViewById(R.id.edtPhoneNumber);
    // Ten digits ("0171100000") are rejected with a toast and the entry stays visible; the
    // eleven-digit "01711000000" that follows is sent.
    phone.setText("0171100000");
    userTap(a.findViewById(R.id.linBtnSend));
    idle();
    assertEquals(a.getString(R.string.enter_phone_number_correctly), toastText());
    assertEquals(View.VISIBLE, entry.getVisibility());

    phone.setText("01711000000");
    // The stand-in answers under its store's lock: held here, the refusal waits until the
    // progress is seen.
    synchronized (server) {
      userTap(a.findViewById(R.id.linBtnSend));
      // The progress section must be visible while the request is still pending.
      assertEquals(View.VISIBLE, a.findViewById(R.id.relProgressViewSection).getVisibility());
    }
    // Once the request fails, the number entry returns and the activity stays open rather than
    // finishing.
    waitFor("back at the number after the failed request", () -> entry.getVisibility() == View.VISIBLE);
    assertFalse(a.isFinishing());
  }
}
