package com.zalrinex.mayaapaapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.zalrinex.mayaapaapp.ui.login.LoginActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumStatusDetailsActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.PackagePurchaseWarningActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.PromoCodeActivity;
import com.zalrinex.mayaapaapp.ui.PackageBuyActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumUserFormActivity;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;
import com.zalrinex.mayaapaapp.ui.loyalityprogram.mayaoffers.LoyaltyOfferDialogActivity;
import com.zalrinex.mayaapaapp.ui.loyalityprogram.mayaoffers.MayaOffersActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.MayaNonPremiumStatusDetailsActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumPackageActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumPromoOfferCodeActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.PointReceivedActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.PremiumSuccessActivity;
import com.zalrinex.mayaapaapp.AppTest;
import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.fragments.MayaPremiumLandingFragment;
import com.zalrinex.mayaapaapp.models.MayaPackage;
import com.zalrinex.mayaapaapp.ui.packages.MayaPlusFragment;
import com.zalrinex.mayaapaapp.preference_manager.SessionManager;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.services.PremiumStatusCheckWorker;
import java.lang.reflect.Field;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Jobs of area A05: packages, premium and payments. */
public class PackagesJobsTest extends AppTest {

  // ---- helpers ----

  /** A device has an ANDROID_ID, which the app's analytics read; Robolectric's has none. */
  @Before
  public void deviceId() {
    Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
  }

  /** One app process per test: an earlier test's DatabaseHandler (and signed-in user) must not carry over. */
  @Before
  public void freshProcess() throws Exception {
    Field db = DatabaseHandler.class.getDeclaredField("sInstance");
    db.setAccessible(true);
    db.set(null, null);
  }

  private static android.app.Application app() {
    return RuntimeEnvironment.getApplication();
  }

  /** Signs a user in the way the login flow stores one (UserRepository.saveUserData). */
  private static void signIn() {
    DatabaseHandler.getInstance(app()).addUser("1990-01-01", "female", "a@b.c", "user", "42", "",
        "Rina", "1", "single", "", "", "01700000000", 1, 0);
    SessionManager.INSTANCE.saveToken("token");
  }

  private static <T extends Activity> T start(Class<T> cls, Intent intent) {
    ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
    idle();
    return c.get();
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Idles the main looper until the condition holds (network calls fail on background threads). */
  private static void waitFor(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 15000;
    while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
      idle();
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new RuntimeException(e);
      }
    }
    idle();
    assertTrue("condition not reached", condition.getAsBoolean());
  }

  private static String toastText() {
    Toast t = ShadowToast.getLatestToast();
    return t == null ? null : ((TextView) t.getView().findViewById(R.id.toast_text_view)).getText().toString();
  }

  private static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  private static MayaPackage pack(int id, String name, String days) {
    MayaPackage p = new MayaPackage();
    p.setId(id);
    p.setName(name);
    p.setDays(days);
    return p;
  }


  /** A package as the server lists it. */
  private static MayaPackage offer(int id, String name, String type, String subscribe, String payable) {
    MayaPackage p = pack(id, name, "30");
    p.setType(type);
    p.setSubscribeButton(subscribe);
    p.setPayableAmount(payable);
    p.setPrice("500");
    p.setDiscountPrice("0");
    p.setMayaBalance("0");
    p.setColor("#3366FF");
    p.setTitle("Choose a plan");
    p.setSubtitle("Ask doctors any time");
    return p;
  }

  private static String nextStarted() {
    Intent next = shadowOf(app()).getNextStartedActivity();
    return next == null ? null : next.getComponent().getClassName();
  }

  private static View row(RecyclerView rv, int position) {
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
    rv.layout(0, 0, 1080, 4000);
    return rv.findViewHolderForAdapterPosition(position).itemView;
  }

  // ---- PremiumSuccessActivity ----

  @Test
  public void premiumSuccess_showsBoughtPackageAndDoneGoesHome() {
    UsersSharedInfoHelper.saveUserData(app(), KeyWords.premiumStatuskeyExpiry_time, "2030-01-31");
    Intent i = new Intent(app(), PremiumSuccessActivity.class)
        .putExtra(KeyWords.keySelectedPackageData, pack(3, "Gold", "30"))
        .putExtra(KeyWords.premiumStatuskeyExpiry_time, "2030-01-31");
    PremiumSuccessActivity a = start(PremiumSuccessActivity.class, i);
    String msg = text(a, R.id.tvPaymentCompleteSubtitle);
    assertTrue(msg, msg.contains("Gold") && msg.contains("30") && msg.contains("2030-01-31"));
    a.findViewById(R.id.tvDone).performClick();
    Intent next = shadowOf(app()).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    assertTrue(a.isFinishing());
  }

  @Test
  public void premiumSuccess_freePremiumDaysReplaceDaysAndNoExpiryLine() {
    MayaPackage p = pack(3, "Gold", "30");
    p.setFreePremium(7);
    PremiumSuccessActivity a = start(PremiumSuccessActivity.class,
        new Intent(app(), PremiumSuccessActivity.class).putExtra(KeyWords.keySelectedPackageData, p));
    String msg = text(a, R.id.tvPaymentCompleteSubtitle);
    assertTrue(msg, msg.contains(" 7 ") && !msg.contains("30") && !msg.contains("\n\u09aa\u09cd\u09af"));
  }

  // ---- PointReceivedActivity ----

  @Test
  public void pointReceived_showsMessageTrophyAndClosesOnCancel() {
    Intent i = new Intent(app(), PointReceivedActivity.class).putExtra("pointMessage", "You got 10 points")
        .putExtra("point", "10").putExtra("message_title", "Congrats");
    PointReceivedActivity a = start(PointReceivedActivity.class, i);
    assertEquals("Congrats", text(a, R.id.word_title));
    assertEquals("You got 10 points", text(a, R.id.tvSubTitle));
    assertEquals(R.drawable.trophy, shadowOf(((android.widget.ImageView) a.findViewById(R.id.imgTrophy)).getDrawable()).getCreatedFromResId());
    a.findViewById(R.id.relCancel).performClick();
    assertTrue(a.isFinishing());
  }

  @Test
  public void pointReceived_negativePointsShowSadFaceAndScreenClosesItself() {
    PointReceivedActivity a = start(PointReceivedActivity.class,
        new Intent(app(), PointReceivedActivity.class).putExtra("point", "-5"));
    assertEquals(R.drawable.sad_emo, shadowOf(((android.widget.ImageView) a.findViewById(R.id.imgTrophy)).getDrawable()).getCreatedFromResId());
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
    assertTrue(a.isFinishing());
  }

  // ---- MayaPremiumPackageActivity ----

  @Test
  public void premiumPackage_showsPackageListForBangladeshiSim() {
    shadowOf(app().getSystemService(TelephonyManager.class)).setSimCountryIso("bd");
    MayaPremiumPackageActivity a = start(MayaPremiumPackageActivity.class,
        new Intent(app(), MayaPremiumPackageActivity.class));
    assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view)
        instanceof MayaPremiumLandingFragment);
  }

  /** Region rule: the Moolah plans show where the configured region equals the detected one. */
  @Test
  public void premiumPackage_moolahPlansWhereConfiguredRegionMatches() {
    // No SIM and no network country: the empty region matches the empty default config.
    MayaPremiumPackageActivity a = start(MayaPremiumPackageActivity.class,
        new Intent(app(), MayaPremiumPackageActivity.class));
    assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view)
        instanceof MayaPlusFragment);
  }

  // ---- MayaNonPremiumStatusDetailsActivity ----

  @Test
  public void nonPremiumStatus_networkFailureShowsErrorAndCloses() {
    signIn();
    MayaNonPremiumStatusDetailsActivity a = start(MayaNonPremiumStatusDetailsActivity.class,
        new Intent(app(), MayaNonPremiumStatusDetailsActivity.class));
    waitFor(a::isFinishing);
    assertEquals(app().getString(R.string.something_went_wrong_please_try_again), toastText());
  }

  // ---- MayaPremiumPromoOfferCodeActivity ----

  @Test
  public void promoOffer_prefilledFromActionDataAndEmptyCodeWarns() {
    signIn();
    MayaPremiumPromoOfferCodeActivity a = start(MayaPremiumPromoOfferCodeActivity.class,
        new Intent(app(), MayaPremiumPromoOfferCodeActivity.class).putExtra(KeyWords.action_data, "EID50"));
    assertEquals("EID50", text(a, R.id.edtPromoCode));
    ((TextView) a.findViewById(R.id.edtPromoCode)).setText("");
    a.findViewById(R.id.tvSubmitPromo).performClick();
    assertEquals(app().getString(R.string.apply_valid_promo_code), toastText());
  }

  @Test
  public void promoOffer_submitWhileServerDownShowsErrorAndKeepsCode() {
    signIn();
    MayaPremiumPromoOfferCodeActivity a = start(MayaPremiumPromoOfferCodeActivity.class,
        new Intent(app(), MayaPremiumPromoOfferCodeActivity.class).putExtra(KeyWords.action_data, "EID50"));
    ShadowToast.reset();
    a.findViewById(R.id.tvSubmitPromo).performClick();
    waitFor(() -> toastText() != null);
    assertEquals("EID50", text(a, R.id.edtPromoCode));
    assertTrue(!a.isFinishing());
  }

  // ---- PromoCodeActivity (invite code) ----

  @Test
  public void promoCode_referralCodePrefilledAndGuestIsSentToLogin() {
    PromoCodeActivity a = start(PromoCodeActivity.class, new Intent(app(), PromoCodeActivity.class)
        .putExtra("isReferral", true).putExtra("friendsPromoCode", "FRIEND7"));
    assertEquals("FRIEND7", text(a, R.id.edtProoCode));
    a.findViewById(R.id.linBtnApplyPromoCode).performClick();
    Intent next = shadowOf(app()).getNextStartedActivity();
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    assertNotNull(next.getParcelableExtra(RedirectUtils.REDIRECT_OPTIONS));
  }

  @Test
  public void promoCode_signedInEmptyCodeWarns() {
    signIn();
    PromoCodeActivity a = start(PromoCodeActivity.class, new Intent(app(), PromoCodeActivity.class));
    a.findViewById(R.id.linBtnApplyPromoCode).performClick();
    assertEquals(app().getString(R.string.please_enter_invite_code), toastText());
    // Sending a code goes through Volley, whose request queue the JVM cannot build (see report).
  }

  // ---- MayaPremiumStatusDetailsActivity ----

  @Test
  public void premiumStatusDetails_serverDownWarnsAndCloses() {
    signIn();
    MayaPremiumStatusDetailsActivity a = start(MayaPremiumStatusDetailsActivity.class,
        new Intent(app(), MayaPremiumStatusDetailsActivity.class));
    waitFor(a::isFinishing);
    assertNotNull(toastText());
  }

  // ---- PackagePurchaseWarningActivity ----

  private PackagePurchaseWarningActivity warning(MayaPackage... packages) {
    String data = new Gson().toJson(java.util.Arrays.asList(packages));
    return start(PackagePurchaseWarningActivity.class,
        new Intent(app(), PackagePurchaseWarningActivity.class).putExtra("data", data));
  }

  @Test
  public void purchaseWarning_listsPackagesAndBuyOpensPurchase() {
    signIn();
    PackagePurchaseWarningActivity a = warning(offer(3, "Gold", "normal", "subscribe", "500"),
        offer(4, "Silver", "normal", "subscribe", "200"));
    assertEquals("Choose a plan", text(a, R.id.tvTitle));
    assertEquals("Ask doctors any time", text(a, R.id.tvSubtitle));
    RecyclerView rv = a.findViewById(R.id.package_recycler_view);
    assertEquals(2, rv.getAdapter().getItemCount());
    View gold = row(rv, 0);
    assertEquals("Gold", ((TextView) gold.findViewById(R.id.package_name_text_view)).getText().toString());
    assertEquals(app().getString(R.string.buy_now), ((TextView) gold.findViewById(R.id.action_text_view)).getText().toString());
    gold.findViewById(R.id.action_text_view).performClick();
    Intent next = shadowOf(app()).getNextStartedActivity();
    assertEquals(PackageBuyActivity.class.getName(), next.getComponent().getClassName());
    MayaPackage chosen = next.getParcelableExtra("com.zalrinex.mayaapaapp.ui.package_details_MAYA_PACKAGE");
    assertEquals(3, chosen.getId());
  }

  /** Buy rules: guests log in first; an active package opens its status; a premium user is not sold another. */
  @Test
  public void purchaseWarning_buyRulesForGuestUpcomingAndPremiumUser() {
    PackagePurchaseWarningActivity a = warning(offer(3, "Gold", "normal", "subscribe", "500"),
        offer(4, "Silver", "normal", "active", "200"));
    RecyclerView rv = a.findViewById(R.id.package_recycler_view);
    row(rv, 0).findViewById(R.id.action_text_view).performClick();
    assertEquals(LoginActivity.class.getName(), nextStarted());
    row(rv, 1).findViewById(R.id.action_text_view).performClick();
    assertEquals(MayaPremiumStatusDetailsActivity.class.getName(), nextStarted());

    signIn();
    UsersSharedInfoHelper.saveUserData(app(), KeyWords.premiumStatuskeyIsPremium, 1);
    a = warning(offer(3, "Gold", "normal", "subscribe", "500"));
    row(a.findViewById(R.id.package_recycler_view), 0).findViewById(R.id.action_text_view).performClick();
    assertEquals(app().getString(R.string.you_are_already_premium_user), toastText());
    assertEquals(MayaPremiumStatusDetailsActivity.class.getName(), nextStarted());
  }

  // ---- PackageBuyActivity ----

  private static Intent buyIntent(MayaPackage p) {
    return new Intent(app(), PackageBuyActivity.class)
        .putExtra("com.zalrinex.mayaapaapp.ui.package_details_MAYA_PACKAGE", p);
  }

  @Test
  public void packageBuy_showsPackageAndPaidPlanOpensPaymentMethods() {
    signIn();
    PackageBuyActivity a = start(PackageBuyActivity.class, buyIntent(offer(3, "Gold", "normal", "subscribe", "450")));
    assertEquals("Gold", text(a, R.id.package_name_text_view));
    assertEquals(app().getString(R.string.duration, "30"), text(a, R.id.package_validity_text_view));
    assertTrue(text(a, R.id.amount_text_view).endsWith("450"));
    assertEquals(app().getString(R.string.enter_promo_code_if_have), text(a, R.id.lbl_discount_text_view));
    java.util.List<String> shown = new java.util.ArrayList<>();
    a.getSupportFragmentManager().registerFragmentLifecycleCallbacks(
        new FragmentManager.FragmentLifecycleCallbacks() {
          @Override
          public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, android.os.Bundle b) {
            shown.add(f.getTag());
          }
        }, false);
    a.findViewById(R.id.purchase_btn).performClick();
    idle();
    assertEquals(java.util.Collections.singletonList("checkout_sheet"), shown);
    // No server: the payment methods do not load, so the sheet warns and closes.
    waitFor(() -> toastText() != null);
    waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("checkout_sheet") == null);
  }

  @Test
  public void packageBuy_guestIsSentToLoginAndFreePlanWithoutInvoiceOpensUserForm() {
    PackageBuyActivity guest = start(PackageBuyActivity.class, buyIntent(offer(3, "Gold", "normal", "subscribe", "0")));
    assertEquals(LoginActivity.class.getName(), nextStarted());
    assertTrue(guest.isFinishing());

    signIn();
    PackageBuyActivity a = start(PackageBuyActivity.class, buyIntent(offer(3, "Gold", "normal", "subscribe", "0")));
    a.findViewById(R.id.purchase_btn).performClick();
    Intent next = shadowOf(app()).getNextStartedActivity();
    assertEquals(MayaPremiumUserFormActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(3, ((MayaPackage) next.getParcelableExtra(KeyWords.keySelectedPackageData)).getId());
  }

  // ---- LoyaltyOfferDialogActivity (from a loyalty push) ----

  private LoyaltyOfferDialogActivity loyaltyPopup() {
    java.util.Map<String, String> push = new java.util.HashMap<>();
    push.put("subject", "New badge");
    push.put("message", "You earned Gold");
    push.put("disclaimer", "Offers from our partners");
    push.put("badge_name", "Gold");
    push.put("action_data", "77");
    push.put("partners", "[]");
    return start(LoyaltyOfferDialogActivity.class,
        LoyaltyOfferDialogActivity.Companion.buildIntent(app(), push));
  }

  @Test
  public void loyaltyPopup_showsBadgeAndDetailsOpensOffers() {
    loyaltyPopup();
    android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    assertTrue(d.isShowing());
    assertEquals("Gold", ((TextView) d.findViewById(R.id.tvBadgeName)).getText().toString());
    assertEquals("New badge", ((TextView) d.findViewById(R.id.tvBadgeTitle)).getText().toString());
    assertEquals("You earned Gold", ((TextView) d.findViewById(R.id.tvBadgeMessage)).getText().toString());
    assertEquals("Offers from our partners", ((TextView) d.findViewById(R.id.tvPartnerMessage)).getText().toString());
    d.findViewById(R.id.btnDetails).performClick();
    Intent next = shadowOf(app()).getNextStartedActivity();
    assertEquals(MayaOffersActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("77", next.getStringExtra("MAYA_USER_ID"));
  }

  @Test
  public void loyaltyPopup_closeEndsTheScreen() {
    LoyaltyOfferDialogActivity a = loyaltyPopup();
    android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    d.findViewById(R.id.ivClose).performClick();
    assertTrue(!d.isShowing() && a.isFinishing());
  }

  // ---- PremiumStatusCheckWorker (queued by AskQuestionActivity) ----

  /** Builds and runs the worker as WorkManager does: through the app's HiltWorkerFactory. */
  private static ListenableWorker.Result runPremiumCheck(int attempt) throws Exception {
    MayaApp a = (MayaApp) app();
    java.util.concurrent.ExecutorService ex = java.util.concurrent.Executors.newSingleThreadExecutor();
    WorkerParameters params = new WorkerParameters(java.util.UUID.randomUUID(), Data.EMPTY,
        java.util.Collections.emptyList(), new WorkerParameters.RuntimeExtras(), attempt, 0, ex,
        kotlinx.coroutines.Dispatchers.getDefault(), new WorkManagerTaskExecutor(ex), a.workerFactory,
        null, null);
    ListenableWorker w = a.workerFactory.createWorkerWithDefaultFallback(a,
        PremiumStatusCheckWorker.class.getName(), params);
    try {
      return w.startWork().get(30, java.util.concurrent.TimeUnit.SECONDS);
    } finally {
      ex.shutdown();
    }
  }

  @Test
  public void premiumCheckWorker_nothingToCheckWhenNoPremiumQuestionMayBeAsked() throws Exception {
    signIn();
    assertEquals(ListenableWorker.Result.success(), runPremiumCheck(0));
  }

  /** A failed status call is not retried; after three attempts the work gives up before calling. */
  @Test
  public void premiumCheckWorker_serverDownFailsAndAttemptsAreCapped() throws Exception {
    signIn();
    UsersSharedInfoHelper.saveUserData(app(), KeyWords.premiumStatusKeyCanAskPremium, "1");
    assertEquals(ListenableWorker.Result.failure(), runPremiumCheck(0));
    assertEquals(ListenableWorker.Result.failure(), runPremiumCheck(3));
  }
}
