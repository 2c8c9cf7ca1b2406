/*
 * Starts each listed screen as a fresh activity under Robolectric with native graphics and no
 * intent extras, lays its window out at a fixed 540 by 960 size, and saves a PNG of it under
 * target/screenshots. It then walks the visible view tree and collects every visible button whose
 * text is empty. The results from all screens go into one list that is checked once at the end, so
 * a single run names every offending screen and button rather than stopping at the first.
 */
package com.zalrinex.mayaapaapp.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.appcompat.widget.SwitchCompat;
import com.zalrinex.mayaapaapp.Activities.Generic.AskQuestionActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumPackageActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.NewPhoneLoginActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.ScratchCardActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.SettingsActivity;
import com.zalrinex.mayaapaapp.AppTest;
import com.zalrinex.mayaapaapp.NativeGraphics;
import com.zalrinex.mayaapaapp.ui.eltetra.ElteTraDiagnosticActivity;
import com.zalrinex.mayaapaapp.ui.medicinereminder.medicinehome.MedHomeActivity;
import com.zalrinex.mayaapaapp.ui.notification.NotificationActivity;
import com.zalrinex.mayaapaapp.ui.order_medicine.prescription.OPPrescriptionUploadActivity;
import com.zalrinex.mayaapaapp.ui.period_tracker.home.PeriodHomeActivity;
import com.zalrinex.mayaapaapp.ui.request_on_demand.RequestOnDemandCallActivity;
import com.zalrinex.mayaapaapp.ui.symptom.list.SymptomListActivity;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.home.VaccineRemainderHomeActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** One main screen of each area, as a new user opens it: each shown button has a word. */
@Category(NativeGraphics.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensJobsTest extends AppTest {

  @Test
  public void mainScreensShowAWordOnEachButton() throws Exception {
    Class<?>[] screens = {NewPhoneLoginActivity.class, ScratchCardActivity.class,
        AskQuestionActivity.class, RequestOnDemandCallActivity.class,
        MayaPremiumPackageActivity.class, OPPrescriptionUploadActivity.class,
        ElteTraDiagnosticActivity.class, MedHomeActivity.class, PeriodHomeActivity.class,
        VaccineRemainderHomeActivity.class, SymptomListActivity.class, SettingsActivity.class,
        NotificationActivity.class};
    // Shared across all screens so that the single assertion at the end reports every blank button
    // found.
    List<String> blank = new ArrayList<>();
    for (Class<?> c : screens) {
      // The array holds Class<?> while buildActivity needs an Activity class, hence the unchecked
      // cast; a non-Activity entry would fail only here, at run time.
      @SuppressWarnings("unchecked")
      Activity a = Robolectric.buildActivity((Class<Activity>) c,
          new Intent(RuntimeEnvironment.getApplication(), c)).setup().get();
      // setup() has already run create, start and resume; idling the main looper runs work those
      // callbacks posted, so the drawn and checked tree is the settled one.
      shadowOf(Looper.getMainLooper()).idle();
      View root = a.getWindow().getDecorView();
      // Exact measure specs force a 540 by 960 size whatever display Robolectric reports, and
      // layout places the tree at the origin so it fills the bitmap of the same size.
      root.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
      root.layout(0, 0, 540, 960);
      Bitmap bmp = Bitmap.createBitmap(540, 960, Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bmp));
      // The path is relative to the directory the tests run in, and each file is named after the
      // screen's simple class name.
      File out = new File("target/screenshots/screen-" + c.getSimpleName() + ".png");
      // Creates target/screenshots on the first screen if it is absent.
      out.getParentFile().mkdirs();
      try (FileOutputStream fos = new FileOutputStream(out)) {
        // PNG is lossless, so the quality value of 100 has no effect.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
      }
      // The check runs after the image is written, so a failing screen still leaves its
      // screenshot.
      blankButtons(c.getSimpleName(), root, blank);
    }
    assertTrue("buttons without a word: " + blank, blank.isEmpty());
  }

  /**
   * Depth-first walk that stops at any view that is not VISIBLE, so nothing inside an invisible or
   * gone parent is checked. Each hit is recorded as the screen name plus the view's toString.
   */
  private static void blankButtons(String screen, View v, List<String> blank) {
    if (v.getVisibility() != View.VISIBLE) return;
    // SwitchCompat is excluded because it is a Button subclass that is usually shown without text.
    // An ImageButton is not a Button, so it is never checked, while an empty-text MaterialButton
    // is reported.
    if (v instanceof Button && !(v instanceof SwitchCompat) && ((Button) v).getText().length() == 0) {
      blank.add(screen + " " + v);
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        blankButtons(screen, ((ViewGroup) v).getChildAt(i), blank);
      }
    }
  }
}
