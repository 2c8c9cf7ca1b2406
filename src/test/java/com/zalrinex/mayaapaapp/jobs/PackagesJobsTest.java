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
}
