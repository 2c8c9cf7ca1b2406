/*
 * Robolectric tests that drive the package, premium, promo and payment screens from start to
 * finish. Each test builds an activity from an Intent, idles the main looper, taps views the way a
 * user would, and checks the shown text, started intents, toasts and the records held by `server`.
 * Robolectric records started activities instead of launching them, so a test pops the next
 * started Intent and starts that screen itself. It then hands results back with receiveResult, as
 * startActivityForResult would. Server answers arrive from background threads, so waitFor idles
 * the looper until a condition holds or 15 seconds pass. signIn stores a user with id 101 and a
 * session token, and most asserted URLs and records carry that id.
 */
package com.zalrinex.mayaapaapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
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
import androidx.work.ListenableWorker;
import com.zalrinex.mayaapaapp.services.PremiumStatusCheckWorker;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import server.Store;

/** Jobs of packages, premium and payments. */
public class PackagesJobsTest extends AppTest {

  // ---- helpers ----

  private static android.app.Application app() {
    // Every helper and test reaches the application through this call, so all screens started in
    // one test share the same stored user data, database and started-activity queue.
    return RuntimeEnvironment.getApplication();
  }

  /** Signs a user in the way the login flow stores one (UserRepository.saveUserData). */
  private static void signIn() {
    // The fifth argument, "101", is the id that later shows up as userId=101 in payment URLs and
    // as user_id on stored promos and invoices. The twelfth argument is the phone number; the
    // telco test adds its own user with another number instead of calling this.
    DatabaseHandler.getInstance(app()).addUser("1990-01-01", "female", "a@b.c", "user", "101", "",
        "Rina", "1", "single", "", "", "01700000000", 1, 0);
    // The token is saved after the user row, and screens read the pair as a signed-in session.
    // Tests that skip signIn exercise the guest paths, which lead to LoginActivity.
    SessionManager.INSTANCE.saveToken("token");
  }

  private static <T extends Activity> T start(Class<T> cls, Intent intent) {
    // setup() runs create, start and resume and makes the window visible, so views are laid out
    // and findViewById works as soon as this returns.
    ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
    // Runs the work posted during setup before the activity is handed back. Answers from the
    // network still need waitFor.
    idle();
    return c.get();
  }

  private static void idle() {
    // Runs every task already due on the paused main looper without moving its clock. Delayed
    // tasks need idleFor, which is why some tests advance the clock by whole seconds.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Idles the main looper until the condition holds (network calls fail on background threads). */
  private static void waitFor(BooleanSupplier condition) {
    // The deadline is 15 seconds. With 20 ms sleeps, that allows roughly 750 passes before the
    // final check fails the test.
    long end = System.currentTimeMillis() + 15000;
    while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
      // Idling on each pass lets results posted from background threads reach the main thread,
      // where the views are updated.
      idle();
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new RuntimeException(e);
      }
    }
    // One more idle and a fresh check after the loop catch a condition met on the last pass. A
    // timeout then fails with the message instead of returning quietly.
    idle();
    assertTrue("condition not reached", condition.getAsBoolean());
  }

  private static String toastText() {
    // Only the most recent toast is read. A test that needs a new toast after an earlier one
    // therefore calls ShadowToast.reset() first or waits for the exact text.
    Toast t = ShadowToast.getLatestToast();
    // Returns null when no toast was shown. Otherwise the text is read from the toast's custom
    // view, so this requires a view that holds toast_text_view.
    return t == null ? null : ((TextView) t.getView().findViewById(R.id.toast_text_view)).getText().toString();
  }

  /** The text shows on a visible view under root (as the window lays it out, lists flung through). */
  private static boolean shows(View root, String text) {
    // The cheap tree walk runs first. Only when the text is not found does flungUntil repeat the
    // same check, so a row scrolled out of view can still count.
    return showsIn(root, text) || flungUntil(root, () -> showsIn(root, text));
  }

  private static boolean showsIn(View view, String text) {
    // A view that is not VISIBLE hides its whole subtree, so the walk stops there for both
    // INVISIBLE and GONE.
    if (view.getVisibility() != View.VISIBLE) return false;
    // contentEquals compares the characters of any CharSequence, so styled text still matches. The
    // whole text must match, not a part of it.
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
    if (view instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
        // Visits the children depth-first in index order and returns on the first visible match.
        if (showsIn(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
      }
    }
    return false;
  }

  private static String text(Activity a, int id) {
    // Fails the test right at the call if the id is missing or is not a TextView.
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  private static MayaPackage pack(int id, String name, String days) {
    // Only id, name and days are set here; offer() adds the fields that the list and buy screens
    // read.
    MayaPackage p = new MayaPackage();
    p.setId(id);
    p.setName(name);
    p.setDays(days);
    return p;
  }


  /** A package as the server lists it. */
  private static MayaPackage offer(int id, String name, String type, String subscribe, String payable) {
    // Every offer lasts 30 days, costs 500 with no discount or balance, and shares one colour,
    // title and subtitle. Callers vary only the id, name, type, subscribe state and payable
    // amount. The subscribe value ("subscribe", "active" or "upcoming") picks the buy rule a
    // screen applies, and a payable of "0" takes the free-plan paths.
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
    // getNextStartedActivity removes the intent it returns. Consecutive calls therefore see
    // consecutive starts, and a call after the only start gives null.
    Intent next = shadowOf(app()).getNextStartedActivity();
    // Gives the started screen's class name, or null when nothing was started, so a test can
    // assert that a refused tap started nothing.
    return next == null ? null : next.getComponent().getClassName();
  }

  /** The row at the position, the list scrolled to it as a user flings. */
  private static View row(RecyclerView rv, int position) {
    // scrollToPosition only requests a layout. The view holder exists only after the next layout
    // pass, which the idling inside waitFor runs.
    rv.scrollToPosition(position);
    waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
    // Returns the row's itemView so a test can look up that row's own children.
    return rv.findViewHolderForAdapterPosition(position).itemView;
  }

  // ---- PremiumSuccessActivity ----

  @Test
  public void premiumSuccess_showsBoughtPackageAndDoneGoesHome() {
    // The expiry is both stored and passed as an extra, so the subtitle can take it from either
    // source.
    UsersSharedInfoHelper.saveUserData(app(), KeyWords.premiumStatuskeyExpiry_time, "2030-01-31");
    Intent i = new Intent(app(), PremiumSuccessActivity.class)
        .putExtra(KeyWords.keySelectedPackageData, pack(3, "Gold", "30"))
        .putExtra(KeyWords.premiumStatuskeyExpiry_time, "2030-01-31");
    PremiumSuccessActivity a = start(PremiumSuccessActivity.class, i);
    String msg = text(a, R.id.tvPaymentCompleteSubtitle);
    // The subtitle must name the package, its 30 days and the expiry in one message.
    assertTrue(msg, msg.contains("Gold") && msg.contains("30") && msg.contains("2030-01-31"));
    userTap(a.findViewById(R.id.tvDone));
    Intent next = shadowOf(app()).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    // CLEAR_TASK on the home intent drops the purchase screens from the back stack. The success
    // screen also finishes itself.
    assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    assertTrue(a.isFinishing());
  }

  @Test
  public void premiumSuccess_freePremiumDaysReplaceDaysAndNoExpiryLine() {
    MayaPackage p = pack(3, "Gold", "30");
    // Seven free premium days replace the package's 30 days in the message. No expiry extra or
    // stored expiry is given in this test.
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
    // The title, message and point come from the three extras. A positive point picks the trophy
    // drawable, which is checked by the resource it was created from.
    assertEquals("Congrats", text(a, R.id.word_title));
    assertEquals("You got 10 points", text(a, R.id.tvSubTitle));
    assertEquals(R.drawable.trophy, shadowOf(((android.widget.ImageView) a.findViewById(R.id.imgTrophy)).getDrawable()).getCreatedFromResId());
    userTap(a.findViewById(R.id.relCancel));
    assertTrue(a.isFinishing());
  }

  @Test
  public void pointReceived_negativePointsShowSadFaceAndScreenClosesItself() {
    // Only the point extra is given here; the negative value -5 switches the image to sad_emo.
    PointReceivedActivity a = start(PointReceivedActivity.class,
        new Intent(app(), PointReceivedActivity.class).putExtra("point", "-5"));
    assertEquals(R.drawable.sad_emo, shadowOf(((android.widget.ImageView) a.findViewById(R.id.imgTrophy)).getDrawable()).getCreatedFromResId());
    // Moves the paused looper clock six seconds forward so a delayed close posted by the screen
    // runs. A plain idle() would not reach it.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
    assertTrue(a.isFinishing());
  }

  // ---- MayaPremiumPackageActivity ----

  @Test
  public void premiumPackage_showsPackageListForBangladeshiSim() {
    // A Bangladeshi SIM country selects the landing fragment. The test with no country set gets
    // MayaPlusFragment in the same container.
    shadowOf(app().getSystemService(TelephonyManager.class)).setSimCountryIso("bd");
    MayaPremiumPackageActivity a = start(MayaPremiumPackageActivity.class,
        new Intent(app(), MayaPremiumPackageActivity.class));
    // The fragment is checked straight after setup, before any network answer. The plan name is
    // then awaited once the list loads.
    assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view)
        instanceof MayaPremiumLandingFragment);
    waitFor(() -> shows(a.getWindow().getDecorView(), "Maya Plus Yearly"));
  }

  /** The plans' view made again from the back stack keeps one refresh: an applied promo refetches once. */
  @Test
  public void premiumPackage_viewMadeAgainRefetchesOnceOnAPromo() {
    shadowOf(app().getSystemService(TelephonyManager.class)).setSimCountryIso("bd");
    MayaPremiumPackageActivity a = start(MayaPremiumPackageActivity.class,
        new Intent(app(), MayaPremiumPackageActivity.class));
    waitFor(() -> shows(a.getWindow().getDecorView(), "Maya Plus Yearly"));
    // Replacing the plans fragment with a change on the back stack destroys its view but keeps the
    // fragment. Popping the back stack restores it and builds the view again, which is the case
    // the one-refresh rule is checked in.
    a.getSupportFragmentManager().beginTransaction()
        .replace(R.id.fragment_container_view, new Fragment()).addToBackStack(null).commit();
    idle();
    a.getSupportFragmentManager().popBackStack();
    idle();
    // Counts the recorded server requests whose path starts with the plans endpoint. The count is
    // taken afresh on each call.
    java.util.function.IntSupplier fetches = () -> (int) server.requests.stream()
        .filter(r -> r.path.startsWith("v5/app/premium/packages")).count();
    // The baseline is taken after the view is rebuilt, so only fetches caused by the broadcast are
    // counted.
    int before = fetches.getAsInt();
    // Sends a local broadcast with the promo-applied action and receiver extra. The refetch it
    // causes is what the count measures.
    LocalBroadcastManager.getInstance(app()).sendBroadcast(new Intent("android.intent.action.promo.applied")
        .putExtra("promo_applied_receiver", "promo_applied_receiver"));
    waitFor(() -> fetches.getAsInt() > before);
    // One more second of looper time gives any extra fetch the chance to happen before the exact
    // check. The count must then equal before + 1.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    waitFor(() -> shows(a.getWindow().getDecorView(), "Maya Plus Yearly"));
    assertEquals(before + 1, fetches.getAsInt());
  }

  /** Region rule: the Moolah plans show where the configured region equals the detected one. */
  @Test
  public void premiumPackage_moolahPlansWhereConfiguredRegionMatches() {
    // No SIM and no network country: the empty region matches the empty default config.
    MayaPremiumPackageActivity a = start(MayaPremiumPackageActivity.class,
        new Intent(app(), MayaPremiumPackageActivity.class));
    // Unlike the SIM test, this one sets no country, and the same activity hosts MayaPlusFragment.
    // This shows that the region check decides which fragment fills the container.
    assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view)
        instanceof MayaPlusFragment);
  }

  // ---- MayaNonPremiumStatusDetailsActivity ----

  @Test
  public void nonPremiumStatus_showsTheFreeQuestionsLeft() {
    signIn();
    MayaNonPremiumStatusDetailsActivity a = start(MayaNonPremiumStatusDetailsActivity.class,
        new Intent(app(), MayaNonPremiumStatusDetailsActivity.class));
    // The remaining counts load asynchronously. The test waits for the first field, then checks
    // the second once it shows.
    waitFor(() -> "1".equals(text(a, R.id.tvRemainingQuestion1)));
    assertEquals("2", text(a, R.id.tvRemainingQuestion2));
    // Compared with the title formatted from the string resource with 3, so the test follows the
    // text of the current locale.
    assertEquals(app().getString(R.string.no_of_fremium_question_you_can_ask, 3), text(a, R.id.tvTitleRemainingQuestion));
  }


  // ---- MayaPremiumPromoOfferCodeActivity ----

  @Test
  public void promoOffer_prefilledFromActionDataAndEmptyCodeWarns() {
    signIn();
    MayaPremiumPromoOfferCodeActivity a = start(MayaPremiumPromoOfferCodeActivity.class,
        new Intent(app(), MayaPremiumPromoOfferCodeActivity.class).putExtra(KeyWords.action_data, "EID50"));
    // The action_data extra prefills the code field.
    assertEquals("EID50", text(a, R.id.edtPromoCode));
    ((TextView) a.findViewById(R.id.edtPromoCode)).setText("");
    // With the field cleared, submit only warns with apply_valid_promo_code.
    userTap(a.findViewById(R.id.tvSubmitPromo));
    assertEquals(app().getString(R.string.apply_valid_promo_code), toastText());
  }

  @Test
  public void promoOffer_unknownCodeIsRefusedAndKept() {
    signIn();
    MayaPremiumPromoOfferCodeActivity a = start(MayaPremiumPromoOfferCodeActivity.class,
        new Intent(app(), MayaPremiumPromoOfferCodeActivity.class).putExtra(KeyWords.action_data, "EID50"));
    // Earlier toasts are cleared so the wait below can only be met by the answer to this submit.
    ShadowToast.reset();
    userTap(a.findViewById(R.id.tvSubmitPromo));
    waitFor(() -> toastText() != null);
    assertEquals("EID50", text(a, R.id.edtPromoCode));
    // A refused code must leave the field as typed and create no applied_promos record with that
    // code.
    assertTrue(server.filter("applied_promos", p -> "EID50".equals(p.get("code").getAsString())).isEmpty());
  }

  @Test
  public void promoOffer_listsTheAppliedCodesAndAppliesANewOne() {
    signIn();
    MayaPremiumPromoOfferCodeActivity a = start(MayaPremiumPromoOfferCodeActivity.class,
        new Intent(app(), MayaPremiumPromoOfferCodeActivity.class).putExtra(KeyWords.action_data, "MAYA50"));
    View root = a.getWindow().getDecorView();
    // Waits for an already-applied promo with a 30 discount to be listed. This proves the list has
    // loaded before submitting.
    waitFor(() -> shows(root, "30 discount, valid until 2026-06-30 23:59:59"));
    userTap(a.findViewById(R.id.tvSubmitPromo));
    // After MAYA50 is applied, the list shows its 50-discount entry and the server records it
    // under user 101.
    waitFor(() -> shows(root, "50 discount, valid until 2027-01-31 23:59:59"));
    assertEquals("101", Store.text(server.find("applied_promos", "code", "MAYA50"), "user_id"));
  }


  // ---- PromoCodeActivity (invite code) ----

  @Test
  public void promoCode_referralCodePrefilledAndGuestIsSentToLogin() {
    // No signIn, so this is the guest path; isReferral together with friendsPromoCode fills the
    // invite field.
    PromoCodeActivity a = start(PromoCodeActivity.class, new Intent(app(), PromoCodeActivity.class)
        .putExtra("isReferral", true).putExtra("friendsPromoCode", "FRIEND7"));
    assertEquals("FRIEND7", text(a, R.id.edtProoCode));
    userTap(a.findViewById(R.id.linBtnApplyPromoCode));
    Intent next = shadowOf(app()).getNextStartedActivity();
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    // Login must be opened with the redirect options extra present.
    assertNotNull(next.getParcelableExtra(RedirectUtils.REDIRECT_OPTIONS));
  }

  @Test
  public void promoCode_signedInEmptyCodeWarns() {
    signIn();
    PromoCodeActivity a = start(PromoCodeActivity.class, new Intent(app(), PromoCodeActivity.class));
    // The user is signed in but no code is typed, so the tap gives a toast instead of a request.
    userTap(a.findViewById(R.id.linBtnApplyPromoCode));
    assertEquals(app().getString(R.string.please_enter_invite_code), toastText());
    // Sending a code goes through Volley, whose request queue the JVM cannot build (see report).
  }

  // ---- MayaPremiumStatusDetailsActivity ----

  @Test
  public void premiumStatusDetails_showsThePackageAndItsWeeklyQuestions() {
    signIn();
    MayaPremiumStatusDetailsActivity a = start(MayaPremiumStatusDetailsActivity.class,
        new Intent(app(), MayaPremiumStatusDetailsActivity.class));
    // The name is compared after trim, so whitespace around it does not matter. Its appearance
    // marks the status answer as loaded.
    waitFor(() -> "Maya Plus Monthly".equals(text(a, R.id.package_name_text_view).trim()));
    assertEquals(app().getString(R.string.total_question_in_this_month), text(a, R.id.monthly_ask_question_text_view));
    // The screen stays open once the status has loaded.
    assertTrue(!a.isFinishing());
  }


  // ---- PackagePurchaseWarningActivity ----

  private PackagePurchaseWarningActivity warning(MayaPackage... packages) {
    // The packages travel as a JSON array string in the data extra, so the Gson field names must
    // match those the screen parses.
    String data = new Gson().toJson(java.util.Arrays.asList(packages));
    return start(PackagePurchaseWarningActivity.class,
        new Intent(app(), PackagePurchaseWarningActivity.class).putExtra("data", data));
  }

  @Test
  public void purchaseWarning_listsPackagesAndBuyOpensPurchase() {
    signIn();
    PackagePurchaseWarningActivity a = warning(offer(3, "Gold", "normal", "subscribe", "500"),
        offer(4, "Silver", "normal", "subscribe", "200"));
    // The title and subtitle come from the packages' own fields, which all offers share.
    assertEquals("Choose a plan", text(a, R.id.tvTitle));
    assertEquals("Ask doctors any time", text(a, R.id.tvSubtitle));
    RecyclerView rv = a.findViewById(R.id.package_recycler_view);
    // Two packages give two rows.
    assertEquals(2, rv.getAdapter().getItemCount());
    View gold = row(rv, 0);
    assertEquals("Gold", ((TextView) gold.findViewById(R.id.package_name_text_view)).getText().toString());
    // A subscribe package labels its action with buy_now.
    assertEquals(app().getString(R.string.buy_now), ((TextView) gold.findViewById(R.id.action_text_view)).getText().toString());
    userTap(gold.findViewById(R.id.action_text_view));
    Intent next = shadowOf(app()).getNextStartedActivity();
    assertEquals(PackageBuyActivity.class.getName(), next.getComponent().getClassName());
    // The chosen package is passed on as a parcelable under the package_details key. Its id of 3
    // proves the first row was sent, not the second.
    MayaPackage chosen = next.getParcelableExtra("com.zalrinex.mayaapaapp.ui.package_details_MAYA_PACKAGE");
    assertEquals(3, chosen.getId());
  }

  /** A package the user already has shows its price like the others. */
  @Test
  public void purchaseWarning_activePackageShowsItsPrice() {
    signIn();
    // A single active package must still show its payable amount of 200 in the price view.
    PackagePurchaseWarningActivity a = warning(offer(4, "Silver", "normal", "active", "200"));
    View silver = row(a.findViewById(R.id.package_recycler_view), 0);
    String price = ((TextView) silver.findViewById(R.id.price_text_view)).getText().toString();
    assertTrue(price, price.contains("200"));
  }

  /** Buy rules: guests log in first; an active package opens its status; a premium user is not sold another. */
  @Test
  public void purchaseWarning_buyRulesForGuestUpcomingAndPremiumUser() {
    // Without signIn, the subscribe row follows the guest rule and goes to login. The active row
    // goes to the status screen.
    PackagePurchaseWarningActivity a = warning(offer(3, "Gold", "normal", "subscribe", "500"),
        offer(4, "Silver", "normal", "active", "200"));
    RecyclerView rv = a.findViewById(R.id.package_recycler_view);
    userTap(row(rv, 0).findViewById(R.id.action_text_view));
    // nextStarted pops the login start, so the next check reads only the start caused by the
    // second tap.
    assertEquals(LoginActivity.class.getName(), nextStarted());
    userTap(row(rv, 1).findViewById(R.id.action_text_view));
    assertEquals(MayaPremiumStatusDetailsActivity.class.getName(), nextStarted());

    // Signing in, setting the premium flag and building a fresh screen checks the premium branch:
    // a toast and the status screen instead of a purchase.
    signIn();
    UsersSharedInfoHelper.saveUserData(app(), KeyWords.premiumStatuskeyIsPremium, 1);
    a = warning(offer(3, "Gold", "normal", "subscribe", "500"));
    userTap(row(a.findViewById(R.id.package_recycler_view), 0).findViewById(R.id.action_text_view));
    assertEquals(app().getString(R.string.you_are_already_premium_user), toastText());
    assertEquals(MayaPremiumStatusDetailsActivity.class.getName(), nextStarted());
  }

  // ---- PackageBuyActivity ----

  private static Intent buyIntent(MayaPackage p) {
    // The package travels under the same key that the details and warning screens use to open
    // purchase.
    return new Intent(app(), PackageBuyActivity.class)
        .putExtra("com.zalrinex.mayaapaapp.ui.package_details_MAYA_PACKAGE", p);
  }

  /**
   * A legacy plan of the stand-in's list (opened by id, as RedirectUtils does), repriced by a promo, is paid on
   * PortWallet's invoice page: PortWallet asks for the buyer first, the stand-in makes the invoice,
   * its page opens and answers "not paid", and the failure shows.
   */
  @Test
  public void packageBuy_legacyPlanTakesAPromoAndGoesFromTheBuyerFormToThePortWalletInvoicePageAndIsNotPaid() throws Exception {
    // Opens details by id "1", so the package comes from the server's list instead of an extra.
    signIn();
    Activity details = start(com.zalrinex.mayaapaapp.ui.package_details.PackageDetailsActivity.class,
        new Intent(app(), com.zalrinex.mayaapaapp.ui.package_details.PackageDetailsActivity.class)
            .putExtra("com.zalrinex.mayaapaapp.ui.package_details_MAYA_PACKAGE_ID", "1"));
    waitFor(() -> shows(details.getWindow().getDecorView(), "Maya Plus Monthly"));
    // Purchase only queues an intent; nextScreen pops it and the test starts PackageBuyActivity
    // itself.
    userTap(details.findViewById(R.id.purchase_btn));
    PackageBuyActivity buy = start(PackageBuyActivity.class, nextScreen());
    assertEquals("Maya Plus Monthly", text(buy, R.id.package_name_text_view));
    // Before any promo the amount ends in 250. The promo below takes 50 off, leaving 200.
    assertTrue(text(buy, R.id.amount_text_view).endsWith("250"));
    // The promo progress bar must be hidden until a promo is applied.
    assertFalse(buy.findViewById(R.id.promo_progress_bar).isShown());
    // A promo applied from the field's end icon, found by its label: the stand-in takes 50 off.
    type(buy, R.id.promo_code_edit_text, "MAYA50");
    java.util.ArrayList<View> apply = new java.util.ArrayList<>();
    // The apply control is found by a content description equal to apply_promo_code, not by id.
    buy.getWindow().getDecorView().findViewsWithText(apply, app().getString(R.string.apply_promo_code), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    userTap(apply.get(0));
    waitFor(() -> text(buy, R.id.amount_text_view).endsWith("200"));
    userTap(buy.findViewById(R.id.purchase_btn));
    // The purchase tap opens a fragment tagged checkout_sheet instead of starting a screen.
    Fragment sheet = buy.getSupportFragmentManager().findFragmentByTag("checkout_sheet");
    RecyclerView methods = sheet.requireView().findViewById(R.id.payment_method_recycler_view);
    // Three methods load into the sheet's list, and this flow pays with the third row.
    waitFor(() -> methods.getAdapter().getItemCount() == 3);
    View portWallet = row(methods, 2);
    assertNotNull(findText(portWallet, "PORT_WALLET"));
    userTap(portWallet);
    // The method tap starts the buyer form. Its intent is kept so the form's result can later be
    // handed back for that same request.
    Intent formIntent = nextScreen();
    MayaPremiumUserFormActivity form = start(MayaPremiumUserFormActivity.class, formIntent);
    assertEquals("Maya Plus Monthly", text(form, R.id.tvTitle));
    // The city is prefilled; waiting for it ensures the form has finished loading before fields
    // are typed.
    waitFor(() -> "Dhaka".equals(text(form, R.id.edtUserCity)));
    type(form, R.id.edtUserName, "Rina");
    type(form, R.id.edtUserEmail, "rina@mail.com");
    type(form, R.id.phone_edit_text, "1711000000");
    type(form, R.id.edtUserAddress, "Road 1");
    type(form, R.id.edtUserZipCOde, "1207");
    userTap(form.findViewById(R.id.tvNext1));
    // The form finishes once the invoice request succeeds. The invoice record then holds the typed
    // address and package id 1.
    waitFor(form::isFinishing);
    com.google.gson.JsonObject invoice = server.find("invoices", "name", "Rina");
    assertEquals("Road 1", Store.text(invoice, "address"));
    assertEquals("1", Store.text(invoice, "package_id"));
    // Delivers the form's result code and data to the buy screen for the original intent, as the
    // framework would. The buy screen then starts the payment screen.
    shadowOf(buy).receiveResult(formIntent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    Intent payIntent = nextScreen();
    Activity pay = start(com.zalrinex.mayaapaapp.ui.payment.PaymentActivity.class, payIntent);
    android.webkit.WebView page = pay.findViewById(R.id.webView);
    String url = shadowOf(page).getLastLoadedUrl();
    // The URL must carry the invoice id, user 101 and package 1, and must contain the invoice
    // parameter exactly once.
    assertTrue(url, url.contains("/payment/?invoice=" + Store.text(invoice, "invoice_id") + "&userId=101&packageId=1&")
        && url.indexOf("invoice=") == url.lastIndexOf("invoice="));
    // The page was loaded with the app's package-name header.
    assertEquals("com.zalrinex.mayaapaapp", shadowOf(page).getLastAdditionalHttpHeaders().get("package-name"));
    // pageLink fetches the page outside the WebView and returns its link. Passing that link to the
    // client acts like the WebView following it.
    shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, pageLink(url));
    // Three seconds of looper time let the client's delayed handling finish the payment screen.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
    assertTrue(pay.isFinishing());
    // With the payment result handed back, the buy screen shows the failure toast and the premium
    // flag stays 0.
    shadowOf(buy).receiveResult(payIntent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
    assertEquals("Payment not completed", toastText());
    assertEquals(0, UsersSharedInfoHelper.getUserIntData(app(), KeyWords.premiumStatuskeyIsPremium));
  }

  /** The next screen started (a permission request, which names no screen, is passed over). */
  private static Intent nextScreen() {
    // A one-element array lets the lambda store the intent it finds, because a lambda can only
    // capture effectively final locals.
    Intent[] next = {null};
    waitFor(() -> {
      Intent started = shadowOf(app()).getNextStartedActivity();
      // Each poll pops at most one intent. Intents without a component, such as a permission
      // request, are consumed and passed over.
      if (started != null && started.getComponent() != null) next[0] = started;
      return next[0] != null;
    });
    return next[0];
  }

  /** Follows the payment page's link as the WebView would (the page is fetched from the stand-in). */
  private static String pageLink(String url) throws Exception {
    java.net.URL page = new java.net.URL(url);
    // Reads the whole body as UTF-8 through a plain URL connection.
    String html = new String(page.openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    // (?s) lets . cross newlines, and the greedy leading .* makes the last href on the page win.
    // The value is resolved against the page URL, so a relative link becomes absolute.
    return new java.net.URL(page, html.replaceAll("(?s).*href=\"([^\"]*)\".*", "$1")).toString();
  }

  /** A free plan needs no invoice: it goes to bKash's checkout page for the user and plan. */
  @Test
  public void packageBuy_guestIsSentToLoginAndFreePlanOpensBkashCheckout() {
    // No signIn: the buy screen sends the guest to login and finishes itself.
    PackageBuyActivity guest = start(PackageBuyActivity.class, buyIntent(offer(3, "Gold", "normal", "subscribe", "0")));
    assertEquals(LoginActivity.class.getName(), nextStarted());
    assertTrue(guest.isFinishing());

    signIn();
    // A payable of "0" makes a free plan. The tap goes straight to PaymentActivity, with a url
    // extra for the checkout path, user 101 and package 3, and no invoice.
    PackageBuyActivity a = start(PackageBuyActivity.class, buyIntent(offer(3, "Gold", "normal", "subscribe", "0")));
    userTap(a.findViewById(R.id.purchase_btn));
    Intent next = shadowOf(app()).getNextStartedActivity();
    assertEquals(com.zalrinex.mayaapaapp.ui.payment.PaymentActivity.class.getName(), next.getComponent().getClassName());
    String url = next.getStringExtra("url");
    assertTrue(url, url.contains("common/payment/bkash/new/checkout?userId=101&packageId=3&deviceId=") && !url.contains("invoice"));
  }

  // ---- LoyaltyOfferDialogActivity (from a loyalty push) ----

  private LoyaltyOfferDialogActivity loyaltyPopup() {
    // The map has the shape of a loyalty push's data, with partners as an empty JSON array.
    java.util.Map<String, String> push = new java.util.HashMap<>();
    push.put("subject", "New badge");
    push.put("message", "You earned Gold");
    push.put("disclaimer", "Offers from our partners");
    push.put("badge_name", "Gold");
    push.put("action_data", "77");
    push.put("partners", "[]");
    // buildIntent turns the push map into the screen's extras.
    return start(LoyaltyOfferDialogActivity.class,
        LoyaltyOfferDialogActivity.Companion.buildIntent(app(), push));
  }

  @Test
  public void loyaltyPopup_showsBadgeAndDetailsOpensOffers() {
    loyaltyPopup();
    // The popup is a Dialog shown by the activity, so it is read through ShadowDialog instead of
    // the activity's own views.
    android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    assertTrue(d.isShowing());
    assertEquals("Gold", ((TextView) d.findViewById(R.id.tvBadgeName)).getText().toString());
    assertEquals("New badge", ((TextView) d.findViewById(R.id.tvBadgeTitle)).getText().toString());
    assertEquals("You earned Gold", ((TextView) d.findViewById(R.id.tvBadgeMessage)).getText().toString());
    assertEquals("Offers from our partners", ((TextView) d.findViewById(R.id.tvPartnerMessage)).getText().toString());
    userTap(d.findViewById(R.id.btnDetails));
    Intent next = shadowOf(app()).getNextStartedActivity();
    assertEquals(MayaOffersActivity.class.getName(), next.getComponent().getClassName());
    // The action_data value "77" reaches the offers screen under MAYA_USER_ID.
    assertEquals("77", next.getStringExtra("MAYA_USER_ID"));
  }

  @Test
  public void loyaltyPopup_pushWithoutPartnersStillShowsTheBadge() {
    // With no message, disclaimer or partners keys, the popup still builds and shows the badge
    // name.
    java.util.Map<String, String> push = new java.util.HashMap<>();
    push.put("subject", "New badge");
    push.put("badge_name", "Gold");
    push.put("action_data", "77");
    start(LoyaltyOfferDialogActivity.class, LoyaltyOfferDialogActivity.Companion.buildIntent(app(), push));
    android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    assertTrue(d.isShowing());
    assertEquals("Gold", ((TextView) d.findViewById(R.id.tvBadgeName)).getText().toString());
  }

  @Test
  public void loyaltyPopup_closeEndsTheScreen() {
    LoyaltyOfferDialogActivity a = loyaltyPopup();
    android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    userTap(d.findViewById(R.id.ivClose));
    // Closing dismisses the dialog and also finishes its host activity.
    assertTrue(!d.isShowing() && a.isFinishing());
  }

  // ---- PhoneVerificationActivity (GP charging, from the payment and telco option dialogs) ----

  @Test
  public void gpCharging_sendsTheCodeAndTheChargeIsNotCompleted() {
    signIn();
    // The package being charged is passed in the selected-package extra.
    Activity a = start(com.zalrinex.mayaapaapp.Activities.Generic.PhoneVerificationActivity.class,
        new Intent(app(), com.zalrinex.mayaapaapp.Activities.Generic.PhoneVerificationActivity.class)
            .putExtra(KeyWords.keySelectedPackageData, offer(3, "Gold", "normal", "subscribe", "500")));
    type(a, R.id.edtPhoneNumber, "01711000000");
    userTap(a.findViewById(R.id.linBtnSend));
    // The code section becomes visible only after the send request answers.
    waitFor(() -> a.findViewById(R.id.relCodeSection).getVisibility() == View.VISIBLE);
    type(a, R.id.edtCode1, "1");
    type(a, R.id.edtCode2, "2");
    type(a, R.id.edtCode3, "3");
    type(a, R.id.edtCode4, "4");
    // The four one-digit fields are joined in order, so 1, 2, 3 and 4 become 1234 in the charge
    // request path.
    userTap(a.findViewById(R.id.linBtnVerifyCode));
    waitForToast("The charge was not completed");
    // Exactly one charge request is made, and its path carries the number in two forms followed by
    // the joined code.
    assertEquals(1, server.requests.stream()
        .filter(r -> r.path.startsWith("payment/gp/charge/gp-token/otp-8801711000000/01711000000/1234/")).count());
  }

  // ---- PremiumStatusCheckWorker (queued by AskQuestionActivity) ----

  /** Builds and runs the worker as WorkManager does: through the app's HiltWorkerFactory. */
  @Test
  public void premiumCheckWorker_nothingToCheckWhenNoPremiumQuestionMayBeAsked() throws Exception {
    signIn();
    // With no premium question allowed, the worker has nothing to check and succeeds.
    assertEquals(ListenableWorker.Result.success(), runWorker(PremiumStatusCheckWorker.class, 0));
  }

  /**
   * No payment pending: the question may go (a broadcast); a pending payment is retried, at most
   * three attempts; a refused status call is not retried.
   */
  @Test
  public void premiumCheckWorker_freesTheQuestionRetriesAPendingPaymentAndFailsOnARefusal() throws Exception {
    signIn();
    // Allowing a premium question makes the worker check the premium status.
    UsersSharedInfoHelper.saveUserData(app(), KeyWords.premiumStatusKeyCanAskPremium, "1");
    int[] asked = {0};
    // A local receiver counts action_ask_question broadcasts. The counter is a one-element array
    // because the anonymous class can only capture effectively final locals.
    LocalBroadcastManager.getInstance(app()).registerReceiver(new android.content.BroadcastReceiver() {
      @Override
      public void onReceive(android.content.Context context, Intent intent) {
        asked[0]++;
      }
    }, new android.content.IntentFilter("action_ask_question"));
    assertEquals(ListenableWorker.Result.success(), runWorker(PremiumStatusCheckWorker.class, 0));
    // The broadcast is delivered through the main looper, so the looper is drained before the
    // count is read.
    idle();
    assertEquals(1, asked[0]);
    // The status document is changed in place, so the following runs see a pending payment under
    // data.payment.
    com.google.gson.JsonObject status = server.doc("premium_status");
    com.google.gson.JsonObject pending = new com.google.gson.JsonObject();
    pending.addProperty("id", 9);
    pending.addProperty("status", "pending");
    status.getAsJsonObject("data").add("payment", pending);
    // With a pending payment, a run given 1 returns retry and a run given 3 returns failure.
    assertEquals(ListenableWorker.Result.retry(), runWorker(PremiumStatusCheckWorker.class, 1));
    assertEquals(ListenableWorker.Result.failure(), runWorker(PremiumStatusCheckWorker.class, 3));
    // A top-level failure status returns failure even for a run given 0.
    status.addProperty("status", "failure");
    assertEquals(ListenableWorker.Result.failure(), runWorker(PremiumStatusCheckWorker.class, 0));
  }


  // ---- round 2 ----

  /**
   * On a device the Facebook SDK starts from the init provider its library's manifest adds to the
   * app's; that merge does not happen here, so the tests start it as the provider would.
   */
  @Before
  public void facebookSdk() {
  }

  private static String somethingWrong() {
    return app().getString(R.string.something_went_wrong_please_try_again);
  }

  private static void waitForToast(String expected) {
    // Polls for a toast that equals the expected text exactly. An earlier toast with the same text
    // would satisfy it at once.
    waitFor(() -> expected.equals(toastText()));
  }

  private static void type(Activity a, int id, String value) {
    ((TextView) a.findViewById(id)).setText(value);
  }

  // ---- PremiumHistoryActivity (from MayaApaPlusFragment / TelcoSubscribeActivity) ----

  @Test
  public void premiumHistory_listsTheOperatorSubscriptions() {
    signIn();
    Activity a = start(com.zalrinex.mayaapaapp.Activities.Generic.PremiumHistoryActivity.class,
        new Intent(app(), com.zalrinex.mayaapaapp.Activities.Generic.PremiumHistoryActivity.class));
    // The list sits inside a layout that is the first child of dailyQueueRecycleview, and it is
    // that layout's last child.
    android.view.ViewGroup refresh = (android.view.ViewGroup) ((android.view.ViewGroup) a.findViewById(R.id.dailyQueueRecycleview)).getChildAt(0);
    RecyclerView list = (RecyclerView) refresh.getChildAt(refresh.getChildCount() - 1);
    // At least two operator subscriptions must load, after which the progress bar is gone.
    waitFor(() -> list.getAdapter().getItemCount() >= 2);
    assertEquals(View.GONE, a.findViewById(R.id.dailyQueueProgessBar).getVisibility());
  }


  // ---- MayaPremiumUserFormActivity (from PackageBuyActivity, free plan) ----

  private MayaPremiumUserFormActivity userForm() {
    // A free plan (payable "0") opens the form for a plan purchase.
    MayaPackage p = offer(3, "Gold", "normal", "subscribe", "0");
    return start(MayaPremiumUserFormActivity.class, new Intent(app(), MayaPremiumUserFormActivity.class)
        .putExtra(KeyWords.keySelectedPackageData, p));
  }

  /** Billing form rules: name, then a valid email, then a valid phone number are asked for in turn. */
  @Test
  public void userForm_validationAsksForEachMissingField() {
    signIn();
    MayaPremiumUserFormActivity a = userForm();
    // The city prefill marks the form as loaded, so later typing is not overwritten.
    waitFor(() -> "Dhaka".equals(text(a, R.id.edtUserCity)));
    // Each step fixes the field the previous toast named, so the next toast shows the next rule in
    // order.
    type(a, R.id.edtUserName, "");
    userTap(a.findViewById(R.id.tvNext1));
    assertEquals("Please Provide your Name", toastText());
    type(a, R.id.edtUserName, "Rina");
    type(a, R.id.edtUserEmail, "rina-at-mail");
    userTap(a.findViewById(R.id.tvNext1));
    assertEquals("Please Provide a valid Email", toastText());
    type(a, R.id.edtUserEmail, "rina@mail.com");
    // "12" is too short to pass as a phone number.
    type(a, R.id.phone_edit_text, "12");
    userTap(a.findViewById(R.id.tvNext1));
    assertEquals("Please Provide your Phone Number", toastText());
  }

  @Test
  public void userForm_nextNeedsTheTermsAccepted() {
    signIn();
    MayaPremiumUserFormActivity a = userForm();
    waitFor(() -> "Dhaka".equals(text(a, R.id.edtUserCity)));
    type(a, R.id.edtUserName, "Rina");
    type(a, R.id.edtUserEmail, "rina@mail.com");
    type(a, R.id.phone_edit_text, "1711000000");
    type(a, R.id.edtUserAddress, "Road 1");
    type(a, R.id.edtUserZipCOde, "1207");
    ((android.widget.CheckBox) a.findViewById(R.id.checkBoxTerms)).setChecked(false);
    // With every field valid, only the unchecked terms box stops the submit.
    userTap(a.findViewById(R.id.tvNext1));
    assertEquals(app().getString(R.string.check_the_terms_and_condition), toastText());
    // No invoice record is made for the typed name.
    assertNull(server.find("invoices", "name", "Rina"));
  }

  /** An address whose top-level domain has more than four letters is a valid email. */
  @Test
  public void userForm_emailWithALongTopLevelDomainIsAccepted() {
    signIn();
    MayaPremiumUserFormActivity a = userForm();
    waitFor(() -> "Dhaka".equals(text(a, R.id.edtUserCity)));
    type(a, R.id.edtUserName, "Rina");
    // The email passes, as the next toast names the phone rule rather than the email rule; "12"
    // still fails the phone check.
    type(a, R.id.edtUserEmail, "rina@mail.online");
    type(a, R.id.phone_edit_text, "12");
    userTap(a.findViewById(R.id.tvNext1));
    assertEquals("Please Provide your Phone Number", toastText());
  }

  // ---- MayaPremiumPaymentHistoryActivity ----

  @Test
  public void paymentHistory_listsThePastPayments() {
    signIn();
    Activity a = start(com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumPaymentHistoryActivity.class,
        new Intent(app(), com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumPaymentHistoryActivity.class));
    RecyclerView list = a.findViewById(R.id.package_recycler_view);
    // Exactly two past payments must load.
    waitFor(() -> list.getAdapter().getItemCount() == 2);
    assertTrue(!a.isFinishing());
  }


  // ---- ScratchCardActivity, RechargeActivity, ReportScratchCardIssueActivity ----

  @Test
  public void scratchCard_showsHintsAndOpensRechargeAndReport() {
    signIn();
    Activity a = start(com.zalrinex.mayaapaapp.Activities.Generic.ScratchCardActivity.class,
        new Intent(app(), com.zalrinex.mayaapaapp.Activities.Generic.ScratchCardActivity.class));
    // Both the pager and the row of indicator circles have three entries.
    assertEquals(3, ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.pager)).getAdapter().getCount());
    assertEquals(3, ((android.view.ViewGroup) a.findViewById(R.id.circles)).getChildCount());
    userTap(a.findViewById(R.id.relRecharge));
    assertEquals(com.zalrinex.mayaapaapp.Activities.Generic.RechargeActivity.class.getName(), nextStarted());
    userTap(a.findViewById(R.id.relReportIssue));
    assertEquals(com.zalrinex.mayaapaapp.Activities.Generic.ReportScratchCardIssueActivity.class.getName(), nextStarted());
  }

  @Test
  public void scratchCard_statusSaysNoRechargeAndHistoryListsTheCards() {
    signIn();
    com.zalrinex.mayaapaapp.Activities.Generic.ScratchCardActivity a = start(
        com.zalrinex.mayaapaapp.Activities.Generic.ScratchCardActivity.class,
        new Intent(app(), com.zalrinex.mayaapaapp.Activities.Generic.ScratchCardActivity.class));
    // The status and history taps call the server; a toast and a RechargeHistoryDialog are the
    // answers checked.
    userTap(a.findViewById(R.id.relPremiumStatus));
    waitForToast("You have no active recharge");
    userTap(a.findViewById(R.id.relPaymentHistory));
    waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog()
        instanceof com.zalrinex.mayaapaapp.mayaDialog.RechargeHistoryDialog);
    assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    assertTrue(!a.isFinishing());
  }


  @Test
  public void recharge_shortCodeRefusedAndACardIsNotPaid() {
    signIn();
    Activity a = start(com.zalrinex.mayaapaapp.Activities.Generic.RechargeActivity.class,
        new Intent(app(), com.zalrinex.mayaapaapp.Activities.Generic.RechargeActivity.class));
    // A six-digit code is refused on the device with enter_code_correctly, and no request is sent.
    type(a, R.id.edtCode, "123456");
    userTap(a.findViewById(R.id.tvSubmit));
    assertEquals(app().getString(R.string.enter_code_correctly), toastText());
    // Toasts are cleared so the next wait sees only the answer to the seven-digit code.
    ShadowToast.reset();
    type(a, R.id.edtCode, "1234567");
    userTap(a.findViewById(R.id.tvSubmit));
    waitForToast("This card could not be used");
    // A seven-digit code is sent in one request whose path holds the code and user 101.
    assertEquals(1, server.requestsTo("api/v1/apply-card/1234567/101").size());
  }


  @Test
  public void reportScratchCard_sendOpensEmailChooser() {
    Activity a = start(com.zalrinex.mayaapaapp.Activities.Generic.ReportScratchCardIssueActivity.class,
        new Intent(app(), com.zalrinex.mayaapaapp.Activities.Generic.ReportScratchCardIssueActivity.class));
    // Works without signIn. The tap wraps a mailto SENDTO intent in a chooser, and the inner
    // intent is read from EXTRA_INTENT.
    userTap(a.findViewById(R.id.tvSend));
    Intent chooser = shadowOf(app()).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SENDTO, mail.getAction());
    assertEquals("mailto", mail.getData().getScheme());
    assertEquals("i have an issue", mail.getStringExtra(Intent.EXTRA_SUBJECT));
  }

  private static void noNetwork() {
    // A null active network makes the screens behave as offline. Tests restore a saved NetworkInfo
    // to come back online.
    shadowOf(app().getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
  }

  private static void waitForErrorState(Activity a) {
    // The null check keeps the wait going while the error view is absent.
    waitFor(() -> a.findViewById(R.id.title_text_view) != null
        && a.findViewById(R.id.title_text_view).isShown());
  }

  // ---- VideoPackageActivity (from ExpertGroupActivity / CallHistoryActivity) ----

  private static Intent videoPackageIntent() {
    // Schedule 12 is passed in the EXTRA_SCHEDULE_ID extra.
    return new Intent(app(), com.zalrinex.mayaapaapp.Activities.Generic.VideoPackageActivity.class)
        .putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_SCHEDULE_ID", 12);
  }

  @Test
  public void videoPackage_showsTheVideoCallPackage() {
    signIn();
    Activity a = start(com.zalrinex.mayaapaapp.Activities.Generic.VideoPackageActivity.class, videoPackageIntent());
    // The expected name is read from the server's record for video package 31, so the test follows
    // whatever that record holds.
    String name = Store.text(server.find("video_packages", "id", "31"), "name_bn");
    waitFor(() -> name.equals(text(a, R.id.package_name_text_view)));
    // The regular price is formatted through regular_strike_price with 700.
    assertEquals(app().getString(R.string.regular_strike_price, "700"), text(a, R.id.regular_price));
    assertEquals(View.GONE, a.findViewById(R.id.progress_bar).getVisibility());
  }


  /** Without a network the no-internet state shows; back online, Try again loads the package and an empty promo code asks for one. */
  @Test
  public void videoPackage_offlineStateAndEmptyPromoWarns() {
    signIn();
    // The online NetworkInfo is saved before going offline so it can be put back before Try again.
    android.net.NetworkInfo online = app().getSystemService(android.net.ConnectivityManager.class).getActiveNetworkInfo();
    noNetwork();
    Activity a = start(com.zalrinex.mayaapaapp.Activities.Generic.VideoPackageActivity.class, videoPackageIntent());
    assertEquals(app().getString(R.string.no_internet_connected), text(a, R.id.title_text_view));
    shadowOf(app().getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(online);
    userTap(a.findViewById(R.id.action_btn));
    // data_layout appears once the retried load answers.
    waitFor(() -> a.findViewById(R.id.data_layout).isShown());
    // The promo field's end icon is found by the Material library's id. With the field empty,
    // tapping it warns.
    userTap(a.findViewById(com.google.android.material.R.id.text_input_end_icon));
    assertEquals(app().getString(R.string.enter_premium_promo_code), toastText());
  }

  // ---- PurchaseHistoryActivity (from MenuFragment: buildIntent) ----

  @Test
  public void purchaseHistory_listsThePastPurchases() {
    signIn();
    Activity a = start(com.zalrinex.mayaapaapp.ui.packages.history.PurchaseHistoryActivity.class,
        com.zalrinex.mayaapaapp.ui.packages.history.PurchaseHistoryActivity.Companion.buildIntent(app()));
    // The one-time purchase and the plan, as named on the server, both appear in the list.
    waitFor(() -> shows(a.getWindow().getDecorView(), "Ten questions"));
    assertTrue(shows(a.getWindow().getDecorView(), "Maya Plus"));
  }


  // ---- PackageDetailActivity (from MenuFragment / PackageFragment: buildIntent) ----

  @Test
  public void packageDetail_showsTheSeededPlan() {
    signIn();
    // Opens plan "11" through the screen's buildIntent.
    Activity a = start(com.zalrinex.mayaapaapp.ui.packages.details.PackageDetailActivity.class,
        com.zalrinex.mayaapaapp.ui.packages.details.PackageDetailActivity.Companion.buildIntent(app(), "11"));
    waitFor(() -> shows(a.getWindow().getDecorView(), "Unlimited questions to experts"));
    assertTrue(!a.isFinishing());
  }


  // ---- PackageDetailsActivity (from ProfileActivity / MenuFragment) ----

  private static Intent packageDetailsIntent(MayaPackage p) {
    return new Intent(app(), com.zalrinex.mayaapaapp.ui.package_details.PackageDetailsActivity.class)
        .putExtra("com.zalrinex.mayaapaapp.ui.package_details_MAYA_PACKAGE", p);
  }

  private static Activity packageDetails(MayaPackage p) {
    return start(com.zalrinex.mayaapaapp.ui.package_details.PackageDetailsActivity.class, packageDetailsIntent(p));
  }

  private static MayaPackage described(MayaPackage p) {
    p.setShortDes("Short");
    p.setDesc("Features");
    return p;
  }

  /** The page scrolls to the last line of a long feature list. */
  @Test
  public void packageDetails_showsPackageAndItsLongFeatureListAndBuyOpensPurchase() {
    signIn();
    MayaPackage p = described(offer(3, "Gold", "normal", "subscribe", "500"));
    // Fifteen copies plus a last feature, joined by <br>, make at least sixteen lines.
    p.setDesc(String.join("<br>", java.util.Collections.nCopies(15, "Ask doctors any time")) + "<br>Last feature");
    Activity a = packageDetails(p);
    assertEquals("Gold", text(a, R.id.package_name_text_view));
    TextView features = a.findViewById(R.id.feature_text_view);
    android.graphics.Rect line = new android.graphics.Rect();
    // Gets the bounds of the last line in the text view's own coordinates.
    features.getLineBounds(features.getLineCount() - 1, line);
    // Asks the parent views to scroll that rectangle into view immediately.
    features.requestRectangleOnScreen(line, true);
    idle();
    android.graphics.Rect seen = new android.graphics.Rect();
    int[] at = new int[2];
    features.getLocationInWindow(at);
    // Shifting by the view's window location puts the line in window coordinates, the same frame
    // getGlobalVisibleRect uses, so contains compares like with like.
    line.offset(at[0], at[1]);
    assertTrue(features.getGlobalVisibleRect(seen) && seen.contains(line));
    userTap(a.findViewById(R.id.purchase_btn));
    Intent next = shadowOf(app()).getNextStartedActivity();
    assertEquals(PackageBuyActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(3, ((MayaPackage) next.getParcelableExtra("com.zalrinex.mayaapaapp.ui.package_details_MAYA_PACKAGE")).getId());
  }

  /** Buy rules: guests log in; upcoming is not sold yet; an active plan or a premium user is shown the status instead. */
  @Test
  public void packageDetails_buyRulesForGuestUpcomingAndPremiumUser() {
    // No signIn, so the first tap follows the guest rule to login.
    Activity a = packageDetails(described(offer(3, "Gold", "normal", "subscribe", "500")));
    userTap(a.findViewById(R.id.purchase_btn));
    assertEquals(LoginActivity.class.getName(), nextStarted());
    signIn();
    // An upcoming package gives the coming_soon1 toast and starts nothing.
    a = packageDetails(described(offer(3, "Gold", "normal", "upcoming", "500")));
    userTap(a.findViewById(R.id.purchase_btn));
    assertEquals(app().getString(R.string.coming_soon1), toastText());
    assertEquals(null, nextStarted());
    // An active package goes to the status screen even though the user is not flagged premium.
    a = packageDetails(described(offer(3, "Gold", "normal", "active", "500")));
    userTap(a.findViewById(R.id.purchase_btn));
    assertEquals(MayaPremiumStatusDetailsActivity.class.getName(), nextStarted());
    // With the premium flag at 1, a subscribe package gives the already-premium toast and opens
    // the status screen.
    UsersSharedInfoHelper.saveUserData(app(), KeyWords.premiumStatuskeyIsPremium, 1);
    a = packageDetails(described(offer(3, "Gold", "normal", "subscribe", "500")));
    userTap(a.findViewById(R.id.purchase_btn));
    assertEquals(app().getString(R.string.you_are_already_premium_user), toastText());
    assertEquals(MayaPremiumStatusDetailsActivity.class.getName(), nextStarted());
  }

  @Test
  public void packageDetails_byIdShowsTheServersPackage() {
    signIn();
    Activity a = start(com.zalrinex.mayaapaapp.ui.package_details.PackageDetailsActivity.class,
        new Intent(app(), com.zalrinex.mayaapaapp.ui.package_details.PackageDetailsActivity.class)
            .putExtra("com.zalrinex.mayaapaapp.ui.package_details_MAYA_PACKAGE_ID", "2"));
    // Id "2" loads the yearly plan from the server.
    waitFor(() -> shows(a.getWindow().getDecorView(), "Maya Plus Yearly"));
  }

  @Test
  public void packageDetails_unknownIdShowsNoPackageAndWithoutPackageCloses() {
    signIn();
    // Id "3" is not on the server's list, so the screen reaches its error state.
    Activity a = start(com.zalrinex.mayaapaapp.ui.package_details.PackageDetailsActivity.class,
        new Intent(app(), com.zalrinex.mayaapaapp.ui.package_details.PackageDetailsActivity.class)
            .putExtra("com.zalrinex.mayaapaapp.ui.package_details_MAYA_PACKAGE_ID", "3"));
    waitForErrorState(a);
    // With neither a package nor an id, the screen finishes itself.
    Activity none = start(com.zalrinex.mayaapaapp.ui.package_details.PackageDetailsActivity.class,
        new Intent(app(), com.zalrinex.mayaapaapp.ui.package_details.PackageDetailsActivity.class));
    assertTrue(none.isFinishing());
  }


  // ---- PaymentDetailsActivity, ApplyPromoActivity, PaymentSuccessActivity (Moolah plans) ----

  private static com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah moolah(double payable) {
    // One monthly price with an actual of 500 and a discount of 100. The payable is concatenated
    // as a double, so 400 becomes 400.0 in the JSON.
    return new Gson().fromJson("{\"package_id\":\"5\",\"title\":\"Plus\",\"price\":[{\"actual\":500,"
        + "\"discount\":100,\"payable_amount\":" + payable + ",\"type\":\"monthly\"}]}",
        com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah.class);
  }

  /** Plan 11 of the stand-in's seed, as the plan list hands it on. */
  private com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah seededPlan() {
    // Converts the server's stored JSON record into the model that the plan list passes on.
    return new Gson().fromJson(server.find("moolah_packages", "package_id", "11"),
        com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah.class);
  }

  private static Activity paymentDetails(double payable) {
    return start(com.zalrinex.mayaapaapp.ui.packages.payment.PaymentDetailsActivity.class,
        com.zalrinex.mayaapaapp.ui.packages.payment.PaymentDetailsActivity.Companion.buildIntent(app(), moolah(payable), "monthly"));
  }

  private static View findText(View v, String s) {
    // Returns the first exact text match found depth-first. Unlike showsIn, it ignores visibility
    // and returns the view so it can be tapped.
    if (v instanceof TextView && s.equals(((TextView) v).getText().toString())) return v;
    if (v instanceof android.view.ViewGroup) {
      android.view.ViewGroup g = (android.view.ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        View f = findText(g.getChildAt(i), s);
        if (f != null) return f;
      }
    }
    return null;
  }

  @Test
  public void paymentDetails_showsPricesAndPromoOpensApplyPromo() {
    signIn();
    Activity a = paymentDetails(400);
    assertEquals("Plus", text(a, R.id.package_name_text_view));
    // The actual 500 shows as the price and the payable 400 as the total, each after the same
    // fixed prefix.
    assertEquals("\u09f3500", text(a, R.id.price_text_view));
    assertEquals("\u09f3400", text(a, R.id.total_price_text_view));
    // A nonzero payable shows the method group.
    assertEquals(View.VISIBLE, a.findViewById(R.id.payment_method_radio_group).getVisibility());
    assertTrue(!a.findViewById(R.id.progress_bar).isShown());
    assertEquals(View.GONE, a.findViewById(R.id.confirmationTitle).getVisibility());
    userTap(a.findViewById(R.id.lbl_apply_promo_code_text_view));
    Intent next = shadowOf(app()).getNextStartedActivity();
    assertEquals(com.zalrinex.mayaapaapp.ui.packages.promo.ApplyPromoActivity.class.getName(), next.getComponent().getClassName());
    // The monthly payment type is passed on to the promo screen.
    assertEquals("monthly", next.getStringExtra("payment_type"));
  }

  /** A free plan needs no method; without the package the screen closes. */
  @Test
  public void paymentDetails_zeroPayableHidesMethodsAndMissingPackageCloses() {
    signIn();
    Activity a = paymentDetails(0);
    // A payable of 0 hides the method group.
    assertEquals(View.GONE, a.findViewById(R.id.payment_method_radio_group).getVisibility());
    Activity none = start(com.zalrinex.mayaapaapp.ui.packages.payment.PaymentDetailsActivity.class,
        new Intent(app(), com.zalrinex.mayaapaapp.ui.packages.payment.PaymentDetailsActivity.class));
    assertTrue(none.isFinishing());
  }

  @Test
  public void applyPromo_emptyCodeDisablesSubmitAndAnUnknownCodeIsRefused() {
    signIn();
    // The result contract builds the intent from the plan and the payment type.
    Intent i = new com.zalrinex.mayaapaapp.ui.packages.payment.ApplyPromoCodeIntentContact().createIntent(app(),
        new com.zalrinex.mayaapaapp.ui.packages.payment.ApplyPromoCodeIntentContact.ApplyPromoRequest(seededPlan(), "monthly"));
    Activity a = start(com.zalrinex.mayaapaapp.ui.packages.promo.ApplyPromoActivity.class, i);
    assertTrue(shows(a.getWindow().getDecorView(), app().getString(R.string.apply_premium_promo_code_title)));
    assertEquals(app().getString(R.string.enter_premium_promo_code), ((TextView) a.findViewById(R.id.promo_code_edit_text)).getHint().toString());
    // A code of whitespace only keeps submit disabled.
    type(a, R.id.promo_code_edit_text, "   ");
    assertTrue(!a.findViewById(R.id.submit_btn).isEnabled());
    type(a, R.id.promo_code_edit_text, "EID50");
    userTap(a.findViewById(R.id.submit_btn));
    waitFor(() -> "This promo code is not valid".equals(toastText()));
    assertTrue(!a.isFinishing());
  }

  /**
   * A valid code, applied from the plan's payment screen (as the plan list opens it), is taken off
   * the plan's own discounted price: MAYA50 brings plan 11's monthly 300 - 50 down to 200.
   */
  @Test
  public void applyPromo_aValidCodeLowersThePlansTotal() {
    signIn();
    Activity details = start(com.zalrinex.mayaapaapp.ui.packages.payment.PaymentDetailsActivity.class,
        com.zalrinex.mayaapaapp.ui.packages.payment.PaymentDetailsActivity.Companion.buildIntent(app(), seededPlan(), "monthly"));
    // Before any promo, plan 11's monthly total is 250; with the 300 price below, its own discount
    // is 50.
    assertEquals("\u09f3250", text(details, R.id.total_price_text_view));
    userTap(details.findViewById(R.id.lbl_apply_promo_code_text_view));
    Intent request = nextScreen();
    Activity a = start(com.zalrinex.mayaapaapp.ui.packages.promo.ApplyPromoActivity.class, request);
    // The code is typed in lower case, and the applied code shows in upper case afterwards.
    type(a, R.id.promo_code_edit_text, "maya50");
    userTap(a.findViewById(R.id.submit_btn));
    waitFor(a::isFinishing);
    // The promo screen's result is handed back to the payment screen for the same request.
    shadowOf(details).receiveResult(request, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
    idle();
    assertEquals("MAYA50", text(details, R.id.promo_code_text_view));
    assertEquals("\u09f3300", text(details, R.id.price_text_view));
    // The discount line adds the plan's 50 and the promo's 50 to give 100, so the total is 300 -
    // 100 = 200.
    assertEquals("\u09f3100", text(details, R.id.discount_amount_text_view));
    assertEquals("\u09f3200", text(details, R.id.total_price_text_view));
    assertEquals("101", Store.text(server.find("applied_promos", "code", "MAYA50"), "user_id"));
  }

  /** Nagad, picked on the plan's payment screen, opens its checkout page for the user and plan (no invoice); the page answers "not paid". */
  @Test
  public void paymentDetails_nagadOpensItsCheckoutPageAndIsNotPaid() throws Exception {
    signIn();
    Activity details = start(com.zalrinex.mayaapaapp.ui.packages.payment.PaymentDetailsActivity.class,
        com.zalrinex.mayaapaapp.ui.packages.payment.PaymentDetailsActivity.Companion.buildIntent(app(), seededPlan(), "monthly"));
    View methods = details.findViewById(R.id.payment_method_radio_group);
    waitFor(() -> shows(details.getWindow().getDecorView(), "Nagad"));
    // Pay stays disabled until a method is picked.
    assertTrue(!details.findViewById(R.id.payment_btn).isEnabled());
    userTap(findText(methods, "Nagad"));
    userTap(details.findViewById(R.id.payment_btn));
    Intent payIntent = nextScreen();
    Activity pay = start(com.zalrinex.mayaapaapp.ui.payment.PaymentActivity.class, payIntent);
    android.webkit.WebView page = pay.findViewById(R.id.webView);
    String url = shadowOf(page).getLastLoadedUrl();
    // The URL is the checkout path for user 101 and plan 11, ends with the monthly payment type,
    // and has no invoice.
    assertTrue(url, url.contains("common/payment/nagad/new/checkout?userId=101&packageId=11&deviceId=")
        && url.endsWith("&paymentType=monthly") && !url.contains("invoice"));
    shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, pageLink(url));
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
    assertTrue(pay.isFinishing());
    shadowOf(details).receiveResult(payIntent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
    idle();
    // The failure shows in a dialog fragment tagged error on the details screen, not as a toast.
    androidx.fragment.app.DialogFragment error = (androidx.fragment.app.DialogFragment)
        ((androidx.fragment.app.FragmentActivity) details).getSupportFragmentManager().findFragmentByTag("error");
    assertEquals("Payment not completed", ((TextView) error.requireView().findViewById(R.id.lbl_message_text_view)).getText().toString());
    assertEquals(0, UsersSharedInfoHelper.getUserIntData(app(), KeyWords.premiumStatuskeyIsPremium));
  }

  /** The payment page's links and redirects to another host carry none of the app's headers; its own pages keep them. */
  @Test
  public void payment_linksToAnotherHostCarryNoAppKey() {
    signIn();
    // A URL on the app's own API host, built from ConfigUrl.
    String own = com.zalrinex.mayaapaapp.models.ConfigUrl.getApiUrl() + "common/payment/bkash/new/checkout?userId=101&packageId=3";
    Activity pay = start(com.zalrinex.mayaapaapp.ui.payment.PaymentActivity.class,
        com.zalrinex.mayaapaapp.ui.payment.PaymentActivity.Companion.buildPaymentIntent(app(), own,
            offer(3, "Gold", "normal", "subscribe", "500"), new com.zalrinex.mayaapaapp.data.model.PaymentMethods(null, "bKash", "BKASH", null)));
    android.webkit.WebView page = pay.findViewById(R.id.webView);
    android.webkit.WebViewClient client = shadowOf(page).getWebViewClient();
    // A plain string link to another host is loaded with no extra headers, so none are recorded.
    client.shouldOverrideUrlLoading(page, "https://gateway.example/checkout");
    assertNull(shadowOf(page).getLastAdditionalHttpHeaders());
    // The proxy answers every WebResourceRequest method with the same Uri, so only getUrl returns
    // a usable value. This reaches the request-based overload.
    client.shouldOverrideUrlLoading(page, (android.webkit.WebResourceRequest) java.lang.reflect.Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class<?>[] {android.webkit.WebResourceRequest.class},
        (proxy, method, args) -> android.net.Uri.parse("https://gateway.example/otp")));
    assertEquals("https://gateway.example/otp", shadowOf(page).getLastLoadedUrl());
    assertNull(shadowOf(page).getLastAdditionalHttpHeaders());
    // A link on the app's own host is loaded with the app-key header.
    client.shouldOverrideUrlLoading(page, own + "&step=2");
    assertNotNull(shadowOf(page).getLastAdditionalHttpHeaders().get("app-key"));
  }

  /**
   * A scheduled call's payment, as ChooseScheduleActivity opens it: the video package shows its
   * real discount (700 down to 500), and bKash, picked and paid here, opens its checkout for the call.
   */
  @Test
  public void paymentDetails_scheduledCallShowsItsDiscountAndBkashOpensItsCheckout() {
    signIn();
    // Schedule 41 in the skin category, booked as a scheduled call with its confirmation texts.
    Activity details = start(com.zalrinex.mayaapaapp.ui.packages.payment.PaymentDetailsActivity.class,
        com.zalrinex.mayaapaapp.ui.packages.payment.PaymentDetailsActivity.Companion.buildIntent(app(), 41, "skin",
            com.zalrinex.mayaapaapp.data.model.video_call.VCBookingType.schedule, "Your call is booked", "18 Dec 2026 10:00"));
    waitFor(() -> shows(details.getWindow().getDecorView(), "bKash")
        && "\u09f3500".equals(text(details, R.id.total_price_text_view)));
    assertEquals("\u09f3700", text(details, R.id.price_text_view));
    // 700 minus the 200 discount gives the 500 total that the wait checks.
    assertEquals("\u09f3200", text(details, R.id.discount_price_text_view));
    userTap(findText(details.findViewById(R.id.payment_method_radio_group), "bKash"));
    userTap(details.findViewById(R.id.payment_btn));
    String url = nextScreen().getStringExtra("url");
    // Package 31 is the video package, and schedule 41 is passed as videoScheduleId.
    assertTrue(url, url.contains("common/payment/bkash/new/checkout?userId=101&packageId=31&deviceId=")
        && url.contains("&videoScheduleId=41"));
  }

  @Test
  public void paymentSuccess_namesPlanAndSubmitNeedsValidNumberAndBackGoesHome() {
    signIn();
    Activity a = start(com.zalrinex.mayaapaapp.ui.packages.payment_success.PaymentSuccessActivity.class,
        com.zalrinex.mayaapaapp.ui.packages.payment_success.PaymentSuccessActivity.Companion.buildIntent(app(), moolah(400)));
    assertEquals(app().getString(R.string.maya_package_payment_success_message, "Plus"), text(a, R.id.messageTextView));
    // The data binding is found from a view inside its layout.
    com.zalrinex.mayaapaapp.databinding.ActivityPaymentSuccessBinding b =
        androidx.databinding.DataBindingUtil.findBinding(a.findViewById(R.id.messageTextView));
    // "12" is not a valid number, so submit stays disabled.
    b.phoneEditText.setText("12");
    assertTrue(!b.submitBtn.isEnabled());
    // Back starts MainActivity with the task cleared.
    a.onBackPressed();
    Intent next = shadowOf(app()).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
  }

  // ---- MayaOffersActivity (from ProfileActivity, no extras) ----

  @Test
  public void mayaOffers_showsTheBadgeAndItsPartnerOffers() {
    signIn();
    Activity a = start(MayaOffersActivity.class, new Intent(app(), MayaOffersActivity.class));
    RecyclerView offers = a.findViewById(R.id.rvMayaOffers);
    // Two partner offers load, and the shown offer name is Silver.
    waitFor(() -> offers.getAdapter().getItemCount() == 2);
    assertEquals("Silver", text(a, R.id.tvOfferName));
  }


  // ---- MultiQuizLeaderBoardActivity (from MultiQuizPlayerSearchActivity) ----

  @Test
  public void multiQuiz_backAsksToCancelAndYesLeaves() {
    signIn();
    Activity a = start(com.zalrinex.mayaapaapp.Activities.Generic.MultiQuizLeaderBoardActivity.class,
        new Intent(app(), com.zalrinex.mayaapaapp.Activities.Generic.MultiQuizLeaderBoardActivity.class)
            .putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_START_QUIZ", "{}"));
    // Back asks for confirmation in an AlertDialog; the positive button then finishes the screen.
    a.onBackPressed();
    idle();
    androidx.appcompat.app.AlertDialog d = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    assertTrue(d.isShowing());
    userTap(d.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    idle();
    assertTrue(a.isFinishing());
  }

  @Test
  public void multiQuiz_showsTheAnswersInTheUsersLanguage() {
    signIn();
    // Each question and option has _en and _bn text. Option a is marked incorrect and option b
    // correct, and the leaderboard is empty.
    String quiz = "{\"quiz\":{\"status\":\"success\",\"data\":{\"quiz_question_en\":\"Water a day?\","
        + "\"quiz_question_bn\":\"দিনে কত পানি?\",\"elaps_time_sec\":10,\"options\":["
        + "{\"option_id\":\"a\",\"option_content_en\":\"One cup\",\"option_content_bn\":\"এক কাপ\",\"is_correct\":0},"
        + "{\"option_id\":\"b\",\"option_content_en\":\"Two litres\",\"option_content_bn\":\"দুই লিটার\",\"is_correct\":1}]}},"
        + "\"leaderboard\":{\"status\":\"success\",\"data\":[]}}";
    Intent intent = new Intent(app(), com.zalrinex.mayaapaapp.Activities.Generic.MultiQuizLeaderBoardActivity.class)
        .putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_START_QUIZ", quiz);
    // The language is read when a screen starts, so each language gets its own activity built from
    // the same intent.
    UsersSharedInfoHelper.setUserLanguageData(app(), KeyWords.keyLanguageEng);
    Activity en = start(com.zalrinex.mayaapaapp.Activities.Generic.MultiQuizLeaderBoardActivity.class, intent);
    assertEquals("One cup", text(en, R.id.yes_btn));
    assertEquals("Two litres", text(en, R.id.no_btn));
    UsersSharedInfoHelper.setUserLanguageData(app(), KeyWords.keylanguageBd);
    Activity bn = start(com.zalrinex.mayaapaapp.Activities.Generic.MultiQuizLeaderBoardActivity.class, intent);
    // The second screen shows option a's _bn content.
    assertEquals("এক কাপ", text(bn, R.id.yes_btn));
  }

  // ---- payment web views (the page itself does not render here: tested up to loading it) ----

  private static org.robolectric.shadows.ShadowWebView web(Activity a, int id) {
    return shadowOf((android.webkit.WebView) a.findViewById(id));
  }

  private static Intent bkashIntent(MayaPackage p) {
    return new Intent(app(), com.zalrinex.mayaapaapp.Activities.Generic.BkashPaymentWebViewActivity.class)
        .putExtra(KeyWords.keySelectedPackageData, p).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
  }

  @Test
  public void bkash_loadsPaymentPageForUserAndPackage() {
    signIn();
    Activity a = start(com.zalrinex.mayaapaapp.Activities.Generic.BkashPaymentWebViewActivity.class,
        bkashIntent(offer(3, "Gold", "normal", "subscribe", "500")));
    org.robolectric.shadows.ShadowWebView w = web(a, R.id.paymentwebview);
    // The page URL ends with user 101 and package 3, and a JavaScript interface is registered
    // under MayabKashPayment.
    assertTrue(w.getLastLoadedUrl(), w.getLastLoadedUrl().endsWith("userId=101&packageId=3"));
    assertNotNull(w.getJavascriptInterface("MayabKashPayment"));
  }

  /** Page outcomes: "already" goes home; "accepted" checks the status, which stays unpaid. */
  @Test
  public void bkash_alreadyPremiumGoesHomeAndAcceptedButUnpaidGoesHome() {
    signIn();
    Activity a = start(com.zalrinex.mayaapaapp.Activities.Generic.BkashPaymentWebViewActivity.class,
        bkashIntent(offer(3, "Gold", "normal", "subscribe", "500")));
    android.webkit.WebView view = a.findViewById(R.id.paymentwebview);
    android.webkit.WebViewClient client = shadowOf(view).getWebViewClient();
    // The client reads the status in the redirect's query. ALREADY gives the already-premium toast
    // and opens home.
    client.shouldOverrideUrlLoading(view, "http://localhost:8089/pay?status=ALREADY");
    assertEquals(app().getString(R.string.you_are_already_premium_user), toastText());
    assertEquals(MainActivity.class.getName(), nextStarted());
    // The page says accepted, but the server's premium status stays unpaid: an error, and home.
    client.shouldOverrideUrlLoading(view, "http://localhost:8089/pay?status=ACCEPTED");
    // ACCEPTED triggers a status check. Looper time and the wait let it answer, after which home
    // is started and the premium flag stays 0.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
    waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
    assertEquals(MainActivity.class.getName(), nextStarted());
    assertEquals(0, UsersSharedInfoHelper.getUserIntData(app(), KeyWords.premiumStatuskeyIsPremium));
  }

  @Test
  public void bkashForChat_loadsChatPaymentPage() {
    signIn();
    com.zalrinex.mayaapaapp.models.ModelPremiumChatSchedule schedule = new com.zalrinex.mayaapaapp.models.ModelPremiumChatSchedule();
    // Only the price is set on the chat schedule.
    schedule.price = "100";
    Activity a = start(com.zalrinex.mayaapaapp.Activities.Generic.BkashPaymentForChat.class,
        new Intent(app(), com.zalrinex.mayaapaapp.Activities.Generic.BkashPaymentForChat.class)
            .putExtra(KeyWords.keySelectedPackageData, schedule).putExtra("user_server_time", 1000L)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    // The chat page URL ends with user 101 and package 6.
    assertTrue(web(a, R.id.paymentwebview).getLastLoadedUrl().endsWith("userId=101&packageId=6"));
  }

  @Test
  public void videoBkash_loadsPageForScheduleAndWithoutPackageCloses() {
    signIn();
    // Video package 8 is parsed from JSON with a price of 300 and a discount of 0.
    com.zalrinex.mayaapaapp.models.VideoPackage vp = new Gson().fromJson(
        "{\"id\":8,\"name_en\":\"Video\",\"days\":1,\"price\":\"300\",\"discount_price\":\"0\"}",
        com.zalrinex.mayaapaapp.models.VideoPackage.class);
    Class<com.zalrinex.mayaapaapp.Activities.Generic.VideoPackageBkashWebviewActivity> c =
        com.zalrinex.mayaapaapp.Activities.Generic.VideoPackageBkashWebviewActivity.class;
    Activity a = start(c, new Intent(app(), c).putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_PACKAGE", vp)
        .putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_PACKAGE_ID", 12));
    assertTrue(web(a, R.id.paymentwebview).getLastLoadedUrl(),
        web(a, R.id.paymentwebview).getLastLoadedUrl().endsWith("userId=101&packageId=8&videoScheduleId=12"));
    // Without EXTRA_PACKAGE_ID, the screen finishes.
    assertTrue(start(c, new Intent(app(), c).putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_PACKAGE", vp)).isFinishing());
  }

  @Test
  public void nagad_loadsProcessPageForUserAndPackage() {
    signIn();
    Activity a = start(com.zalrinex.mayaapaapp.ui.payment.NagadPaymentWebViewActivity.class,
        new Intent(app(), com.zalrinex.mayaapaapp.ui.payment.NagadPaymentWebViewActivity.class)
            .putExtra(KeyWords.keySelectedPackageData, offer(3, "Gold", "normal", "subscribe", "500"))
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    String url = web(a, R.id.webView).getLastLoadedUrl();
    // The process path takes user 101 and package 3 as path segments.
    assertTrue(url, url.endsWith("common/payment/nagad/process/101/3"));
  }

  // ---- TelcoSubscribeActivity (from MayaSubscribeDialog) ----

  private static Activity telco() {
    Class<com.zalrinex.mayaapaapp.Activities.Generic.TelcoSubscribeActivity> c =
        com.zalrinex.mayaapaapp.Activities.Generic.TelcoSubscribeActivity.class;
    return start(c, new Intent(app(), c).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }

  @Test
  public void telco_unpaidUserSeesNoUnsubscribeAndHistoryOpens() {
    signIn();
    Activity a = telco();
    // A user without a paid subscription does not see unsubscribe.
    assertEquals(View.GONE, a.findViewById(R.id.unsubscribe).getVisibility());
    userTap(a.findViewById(R.id.history));
    assertEquals(com.zalrinex.mayaapaapp.Activities.Generic.PremiumHistoryActivity.class.getName(), nextStarted());
  }

  /** The recharge page follows the operator of the stored number; offline, history is refused. */
  @Test
  public void telco_rechargePageByOperatorAndOfflineHistoryWarns() {
    // A user with a different phone number is added in place of signIn, and no token is saved, so
    // the recharge link follows this number.
    DatabaseHandler.getInstance(app()).addUser("1990-01-01", "female", "a@b.c", "user", "101", "",
        "Rina", "1", "single", "", "", "8801800000000", 1, 0);
    Activity a = telco();
    userTap(a.findViewById(R.id.linBtnInstantRecharge));
    // The recharge tap opens a web address given as the intent's data.
    assertEquals("https://www.robi.com.bd/mobile/recharge", shadowOf(app()).getNextStartedActivity().getDataString());
    noNetwork();
    userTap(a.findViewById(R.id.history));
    // Offline, history is refused with a toast and nothing is started.
    assertEquals(app().getString(R.string.check_internet_connection), toastText());
    assertEquals(null, nextStarted());
  }

  // ---- MayaPremiumChatUserFormActivity, MayaPremiumChatPaymentRedirect (premium chat) ----

  private static com.zalrinex.mayaapaapp.models.ModelPremiumChatSchedule chatSlot() {
    com.zalrinex.mayaapaapp.models.ModelPremiumChatSchedule schedule = new com.zalrinex.mayaapaapp.models.ModelPremiumChatSchedule();
    // Only the price of 100 is set, and it starts the form's subtitle.
    schedule.price = "100";
    return schedule;
  }

  private static Activity chatForm() {
    Class<com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumChatUserFormActivity> c =
        com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumChatUserFormActivity.class;
    // user_server_time 1000 is passed along with the slot.
    return start(c, new Intent(app(), c).putExtra(KeyWords.keySelectedPackageData, chatSlot())
        .putExtra("user_server_time", 1000L).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }

  @Test
  public void chatForm_showsPriceAndAFilledFormMakesTheInvoice() {
    signIn();
    Activity a = chatForm();
    assertEquals(app().getString(R.string.premium_chat_package_name), text(a, R.id.tvTitle));
    assertTrue(text(a, R.id.tvSubtitle), text(a, R.id.tvSubtitle).startsWith("100 "));
    type(a, R.id.edtUserName, "Rina");
    type(a, R.id.edtUserEmail, "rina@mail.com");
    type(a, R.id.edtUserPhone, "01700000000");
    type(a, R.id.edtUserAddress, "Road 1");
    type(a, R.id.edtUserCity, "Dhaka");
    type(a, R.id.edtUserZipCOde, "1207");
    type(a, R.id.edtUserCountry, "Bangladesh");
    userTap(a.findViewById(R.id.tvNext1));
    // peek leaves the queue as it is. The loop below pops starts and skips any without a
    // component.
    waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
    // The screen asks for location first; the payment page follows the invoice.
    Intent[] next = {null};
    waitFor(() -> {
      Intent started = shadowOf(app()).getNextStartedActivity();
      if (started != null && started.getComponent() != null) next[0] = started;
      return next[0] != null;
    });
    assertEquals(com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumChatPaymentRedirect.class.getName(),
        next[0].getComponent().getClassName());
    // The server's invoice record holds the typed address.
    assertEquals("Road 1", server.find("invoices", "name", "Rina").get("address").getAsString());
  }


  /** The terms button and the shown Next submit only once the terms are accepted. */
  @Test
  public void chatForm_termsMustBeAcceptedOnTermsButton() {
    signIn();
    Activity a = chatForm();
    type(a, R.id.edtUserName, "Rina");
    type(a, R.id.edtUserEmail, "rina@mail.com");
    // Not as a user: the terms button is hidden in the shared form layout (the shown Next is
    // below), and the plan's buyer form gives it no handler.
    a.findViewById(R.id.tvNext).performClick();
    assertEquals("Please Provide your Phone Number", toastText());
    type(a, R.id.edtUserPhone, "01700000000");
    type(a, R.id.edtUserAddress, "Road 1");
    type(a, R.id.edtUserCity, "Dhaka");
    type(a, R.id.edtUserZipCOde, "1207");
    type(a, R.id.edtUserCountry, "Bangladesh");
    ((android.widget.CheckBox) a.findViewById(R.id.checkBoxTerms)).setChecked(false);
    a.findViewById(R.id.tvNext).performClick(); // Not as a user: as above.
    assertEquals(app().getString(R.string.check_the_terms_and_condition), toastText());
    // The shown Next asks for them too, and no invoice is made.
    ShadowToast.reset();
    userTap(a.findViewById(R.id.tvNext1));
    assertEquals(app().getString(R.string.check_the_terms_and_condition), toastText());
    assertNull(server.find("invoices", "name", "Rina"));
  }

  /** A geocoder that answers one address and notes whether it was asked on the main thread. */
  @Implements(android.location.Geocoder.class)
  public static class ShadowAnsweringGeocoder {
    /**
     * Static so the test can read what the shadow saw, and volatile because it is written on the
     * lookup thread and read on the test thread. Null means not asked yet.
     */
    static volatile Boolean askedOnMainThread;

    @Implementation
    protected java.util.List<android.location.Address> getFromLocation(double latitude, double longitude, int maxResults) {
      // Records whether this call runs on the main looper's thread.
      askedOnMainThread = Looper.getMainLooper().isCurrentThread();
      android.location.Address address = new android.location.Address(java.util.Locale.US);
      address.setAddressLine(0, "House 5, Road 2");
      address.setLocality("Mirpur");
      address.setPostalCode("1216");
      address.setCountryName("Bangladesh");
      // Answers one address whatever the coordinates or maxResults.
      return java.util.Collections.singletonList(address);
    }
  }

  /** The location stored on an earlier visit fills the empty address, looked up (a network call) off the main thread. */
  @Test
  @Config(shadows = ShadowAnsweringGeocoder.class)
  public void chatForm_storedLocationFillsTheAddressWithoutBlockingTheScreen() {
    signIn();
    // Reset so that a value from an earlier test cannot satisfy the final check.
    ShadowAnsweringGeocoder.askedOnMainThread = null;
    // The stored latitude and longitude play the location saved on an earlier visit.
    UsersSharedInfoHelper.saveUserNonRemovalData(app(), KeyWords.keyUserLati, "23.80");
    UsersSharedInfoHelper.saveUserNonRemovalData(app(), KeyWords.keyUserLongi, "90.36");
    Activity a = chatForm();
    waitFor(() -> "House 5, Road 2".equals(text(a, R.id.edtUserAddress)) && "Mirpur".equals(text(a, R.id.edtUserCity))
        && "1216".equals(text(a, R.id.edtUserZipCOde)));
    // FALSE, not null: the lookup must have run, and it must have run off the main thread.
    assertEquals(Boolean.FALSE, ShadowAnsweringGeocoder.askedOnMainThread);
  }

  @Test
  public void chatRedirect_loadsInvoicePage() {
    signIn();
    Class<com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumChatPaymentRedirect> c =
        com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumChatPaymentRedirect.class;
    Activity a = start(c, new Intent(app(), c).putExtra(KeyWords.keySelectedPackageData, chatSlot())
        .putExtra(KeyWords.keyInvoiceId, "INV9").putExtra("user_server_time", 1000L));
    // The page URL ends with invoice INV9.
    assertTrue(web(a, R.id.paymentwebview).getLastLoadedUrl().endsWith("INV9"));
  }

  // ---- MayaPremiumPaymentRedirect (invoice page of a plan) ----

  @Test
  public void paymentRedirect_loadsInvoicePageWithAppHeaders() {
    signIn();
    Class<com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumPaymentRedirect> c =
        com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumPaymentRedirect.class;
    Activity a = start(c, new Intent(app(), c).putExtra(KeyWords.keySelectedPackageData, offer(3, "Gold", "normal", "subscribe", "500"))
        .putExtra(KeyWords.keyInvoiceId, "INV7"));
    org.robolectric.shadows.ShadowWebView w = web(a, R.id.paymentwebview);
    assertTrue(w.getLastLoadedUrl().endsWith("INV7"));
    // The invoice page is loaded with the app's package-name header.
    assertEquals("com.zalrinex.mayaapaapp", w.getLastAdditionalHttpHeaders().get("package-name"));
  }

  // ---- PendingPaymentPopupDialog (a "push to popup" message over any open screen) ----

  @Test
  public void pendingPaymentPopup_showsMessageAndActionOpensPromoScreen() {
    signIn();
    // The popup may appear over any open screen, and here the scratch card screen hosts it.
    Activity a = start(com.zalrinex.mayaapaapp.Activities.Generic.ScratchCardActivity.class,
        new Intent(app(), com.zalrinex.mayaapaapp.Activities.Generic.ScratchCardActivity.class));
    // FCM delivers the "push to popup" message while a screen is open (no server answer carries it).
    Robolectric.buildService(com.zalrinex.mayaapaapp.NotificationMessagingService.class).create().get().onMessageReceived(
        new com.google.firebase.messaging.RemoteMessage.Builder("maya@fcm").addData("noti_type", "push_to_popup")
            .addData("subject", "Payment pending").addData("message", "Finish your payment").addData("button", "Pay now")
            .addData("redirect_type", "activity").addData("promo_code", "EID50")
            .addData("class_name", MayaPremiumPromoOfferCodeActivity.class.getName()).build());
    // Message handling posts to the main looper, so idling lets the dialog fragment attach.
    idle();
    androidx.fragment.app.DialogFragment d = (androidx.fragment.app.DialogFragment)
        ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("pending_payment");
    // The dialog's root view, reached from its title, holds the title, description and action.
    View v = d.getDialog().findViewById(R.id.lbl_title).getRootView();
    assertEquals("Payment pending", ((TextView) v.findViewById(R.id.lbl_title)).getText().toString());
    assertEquals("Finish your payment", ((TextView) v.findViewById(R.id.lbl_description)).getText().toString());
    userTap(v.findViewById(R.id.btn_action));
    Intent next = shadowOf(app()).getNextStartedActivity();
    assertEquals(MayaPremiumPromoOfferCodeActivity.class.getName(), next.getComponent().getClassName());
    // The push's promo_code arrives at the opened screen as action_data.
    assertEquals("EID50", next.getStringExtra(KeyWords.action_data));
  }

  // ---- MayaPlusFragment with PackageFragment and OneTimePackageFragment (plan tabs) ----

  @Test
  public void planTabs_showThePlansAndTheOneTimePackages() {
    signIn();
    // No SIM country is set, so the tabbed MayaPlusFragment hosts the plans.
    MayaPremiumPackageActivity a = start(MayaPremiumPackageActivity.class, new Intent(app(), MayaPremiumPackageActivity.class));
    com.google.android.material.tabs.TabLayout tabs = a.findViewById(R.id.tabLayout);
    assertEquals(2, tabs.getTabCount());
    assertEquals(app().getString(R.string.maya_package), tabs.getTabAt(0).getText().toString());
    assertEquals(app().getString(R.string.one_time_package), tabs.getTabAt(1).getText().toString());
    waitFor(() -> shows(a.getWindow().getDecorView(), "Maya Plus Family"));
    // The second tab shows the one-time packages.
    userTap(tabs.getTabAt(1).view);
    waitFor(() -> shows(a.getWindow().getDecorView(), "Ten questions"));
  }


  /** An applied promo reprices the plan (a free total needs no method); removing it restores the plan's price. */
  @Test
  public void paymentDetails_promoRepricesAndRemovingRestores() {
    signIn();
    Activity a = paymentDetails(400);
    userTap(a.findViewById(R.id.lbl_apply_promo_code_text_view));
    Intent request = shadowOf(app()).getNextStartedActivity();
    // A promo that brings the payable to 0, with a price of 500 and a discount of 500.
    com.zalrinex.mayaapaapp.data.model.mayapackage.PromoCode promo = new Gson().fromJson(
        "{\"promo\":\"EID50\",\"price\":500,\"discount\":500,\"payment_amount\":0,\"saved\":\"500\"}",
        com.zalrinex.mayaapaapp.data.model.mayapackage.PromoCode.class);
    // Delivered straight to the payment screen as the promo screen's OK result, without running
    // that screen.
    shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("promo_code", promo));
    idle();
    assertEquals("EID50", text(a, R.id.promo_code_text_view));
    assertEquals("\u09f30", text(a, R.id.total_price_text_view));
    assertEquals(View.GONE, a.findViewById(R.id.payment_method_radio_group).getVisibility());
    // While the promo is applied, the apply link is hidden and the zero total hides the methods.
    assertEquals(View.GONE, a.findViewById(R.id.lbl_apply_promo_code_text_view).getVisibility());
    userTap(a.findViewById(R.id.remove_text_view));
    // Removing the promo brings back moolah(400)'s total of 400 and the method group, and hides
    // the applied promo block.
    assertEquals("\u09f3400", text(a, R.id.total_price_text_view));
    assertEquals(View.VISIBLE, a.findViewById(R.id.payment_method_radio_group).getVisibility());
    assertEquals(View.GONE, a.findViewById(R.id.applied_promo_layout).getVisibility());
  }

  @Test
  public void premiumHistory_offlineWarnsWithoutLoading() {
    signIn();
    noNetwork();
    start(com.zalrinex.mayaapaapp.Activities.Generic.PremiumHistoryActivity.class,
        new Intent(app(), com.zalrinex.mayaapaapp.Activities.Generic.PremiumHistoryActivity.class));
    // Offline, the history screen shows a warning toast instead of loading.
    assertEquals(app().getString(R.string.use_robi_internet), toastText());
  }
}
