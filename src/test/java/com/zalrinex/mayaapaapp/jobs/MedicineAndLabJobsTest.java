/*
 * Drives the app's medicine-ordering, prescription, BanglaMeds and lab-booking screens under
 * Robolectric. Each job starts a screen from a built intent and walks it with taps, typed text and
 * activity results handed back by hand. It then checks what the screens show and what the
 * inherited server stored or was asked for. The helpers share one pattern: start an activity, idle
 * the main looper, then poll with await until background work has posted its result back. A
 * default handler installed once per class collects uncaught exceptions from app code, and the
 * @After check turns them into a failure of the test that ran. Jobs that need a user call signIn
 * first, so the stored rows can be checked for its user id "42".
 */
package com.zalrinex.mayaapaapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.PhoneNumberGivingForPrescriptionActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.PremiumPrescriptionSuccessActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.PrescriptionActivity;
import com.zalrinex.mayaapaapp.AppTest;
import androidx.lifecycle.ViewModelProvider;
import com.zalrinex.mayaapaapp.data.model.poc_lab.diagnostic.ElteTraData;
import com.zalrinex.mayaapaapp.data.model.poc_lab.lab_test.TestData;
import com.zalrinex.mayaapaapp.ui.eltetra.ElteTraDiagnosticActivity;
import com.zalrinex.mayaapaapp.ui.eltetra.ElteTraDiagnosticViewModel;
import com.zalrinex.mayaapaapp.ui.eltetra.history.ElteTraHistoryActivity;
import com.zalrinex.mayaapaapp.utils.DigitConverter;
import com.zalrinex.mayaapaapp.databinding.ActivityOpDeliveryInfoBinding;
import com.zalrinex.mayaapaapp.databinding.ActivityOpPharmaListBinding;
import androidx.activity.result.ActivityResult;
import com.zalrinex.mayaapaapp.ui.aroggadelivery.api.models.createorder.OrderData;
import com.zalrinex.mayaapaapp.BanglaMeds.View.BanglaMedsHomeActivity;
import com.zalrinex.mayaapaapp.BanglaMeds.View.BanglaMedsOrderPreCheckActivity;
import com.zalrinex.mayaapaapp.BanglaMeds.View.OrderHistoryActivity;
import com.zalrinex.mayaapaapp.data.model.medicinemarketplace.pharmalist.PharmaItems;
import com.zalrinex.mayaapaapp.data.model.order_medicine.medicine.MedicineData;
import com.zalrinex.mayaapaapp.ui.dialog.SelectionData;
import com.zalrinex.mayaapaapp.ui.order_medicine.cart.OPCartActivity;
import com.zalrinex.mayaapaapp.ui.order_medicine.delivery_info.OPDeliveryInfoActivity;
import com.zalrinex.mayaapaapp.ui.order_medicine.history.OPOrderHistoryActivity;
import com.zalrinex.mayaapaapp.ui.order_medicine.history_details.OPOrderHistoryDetailsActivity;
import com.zalrinex.mayaapaapp.ui.order_medicine.medicine_list.OPMedicineListActivity;
import com.zalrinex.mayaapaapp.ui.order_medicine.order.OPOrderConfirmationActivity;
import com.zalrinex.mayaapaapp.ui.order_medicine.prescription.OPMayaPrescriptionListActivity;
import com.zalrinex.mayaapaapp.ui.order_medicine.prescription.OPPrescriptionPickerBottomSheet;
import com.zalrinex.mayaapaapp.ui.order_medicine.prescription.OPPrescriptionUploadActivity;
import com.zalrinex.mayaapaapp.ui.prescription_archive.PrescriptionArchiveActivity;
import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.Prescription;
import com.zalrinex.mayaapaapp.preference_manager.SessionManager;
import com.zalrinex.mayaapaapp.ui.order_medicine.order.OPOrderSuccessActivity;
import com.zalrinex.mayaapaapp.ui.order_medicine.pharma_list.OPPharmaListActivity;
import com.zalrinex.mayaapaapp.utils.AppConstant;
import com.zalrinex.mayaapaapp.data.model.poc_lab.checkout.AppointmentResponse;
import com.zalrinex.mayaapaapp.data.model.poc_lab.history.ElteTraHistoryResponse;
import com.zalrinex.mayaapaapp.databinding.DialogFilterBinding;
import com.zalrinex.mayaapaapp.databinding.FragmentElteTraCheckoutBinding;
import com.zalrinex.mayaapaapp.databinding.FragmentElteTraCheckoutSuccessBinding;
import com.zalrinex.mayaapaapp.databinding.FragmentElteTraContactBinding;
import com.zalrinex.mayaapaapp.databinding.FragmentElteTraHistoryDetailsBinding;
import com.zalrinex.mayaapaapp.ui.eltetra.checkout.ElteTraCheckoutFragment;
import com.zalrinex.mayaapaapp.ui.eltetra.dialog.FilterDialog;
import com.zalrinex.mayaapaapp.ui.eltetra.history.ElteTraHistoryDetailsFragment;
import com.zalrinex.mayaapaapp.ui.eltetra.history.ElteTraHistoryViewModel;
import com.zalrinex.mayaapaapp.ui.eltetra.lab_test.ElteTraTestFragment;
import com.zalrinex.mayaapaapp.data.network.DataResource;
import com.zalrinex.mayaapaapp.data.model.order_medicine.medicine.MedicineDetails;
import com.zalrinex.mayaapaapp.data.model.order_medicine.prescription.PrescriptionData;
import com.zalrinex.mayaapaapp.databinding.DialogOpDeliveryAddressBinding;
import com.zalrinex.mayaapaapp.databinding.FragmentOpMedicineDetailsBinding;
import com.zalrinex.mayaapaapp.ui.aroggadelivery.api.models.createorder.OrderAddress;
import com.zalrinex.mayaapaapp.ui.order_medicine.delivery_info.OPDeliveryAddressDialog;
import com.zalrinex.mayaapaapp.ui.order_medicine.medicine_details.OPMedicineDetailsBottomSheet;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import com.zalrinex.mayaapaapp.databinding.RowItemDeliveryOptionBinding;
import com.zalrinex.mayaapaapp.databinding.ItemViewMedicineDetailsPriceBinding;
import com.zalrinex.mayaapaapp.ui.dialog.RadioSelectionDialog;
import com.zalrinex.mayaapaapp.databinding.ItemViewDialogRadioSelectionBinding;
import com.zalrinex.mayaapaapp.databinding.ActivityOpOrderConfirmationBinding;
import com.zalrinex.mayaapaapp.databinding.ActivityOpOrderHistoryDetailsBinding;
import com.zalrinex.mayaapaapp.databinding.ActivityOpPrescriptionUploadBinding;
import com.zalrinex.mayaapaapp.databinding.ItemViewOpPrescriptionPreviewBinding;
import com.zalrinex.mayaapaapp.databinding.FragmentElteTraDiagnosticBinding;
import com.google.gson.JsonObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Jobs of medicine ordering and prescriptions, and of lab tests. */
public class MedicineAndLabJobsTest extends AppTest {

  /**
   * A device's runtime has a default handler for uncaught exceptions; the JVM has none, and then
   * Mixpanel's handler exits the test JVM. Uncaught exceptions from the app's own code fail the test.
   */
  private static final java.util.List<Throwable> uncaught = new java.util.concurrent.CopyOnWriteArrayList<>();

  static {
    // Installed once when the class loads and shared by every test. A Throwable is kept only when
    // its printed stack trace mentions the app's package prefix, so failures that pass only
    // through library frames on other threads are ignored.
    Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
      java.io.StringWriter w = new java.io.StringWriter();
      e.printStackTrace(new java.io.PrintWriter(w));
      if (w.toString().contains("com.zalrinex.")) uncaught.add(e);
    });
  }

  @org.junit.After
  public void noUncaughtAppException() throws InterruptedException {
    Thread.sleep(300); // lets this test's background work end before the next test resets the app
    // The list is copied and then cleared before anything is thrown, so an exception recorded
    // during this test never reaches the next test's check. The loop throws on the first recorded
    // exception, with that exception as the cause.
    java.util.List<Throwable> seen = new java.util.ArrayList<>(uncaught);
    uncaught.clear();
    for (Throwable e : seen) throw new AssertionError("uncaught in app code", e);
  }

  // ---- helpers ----

  private static Application app() {
    return RuntimeEnvironment.getApplication();
  }

  /** Signs a user in the way the login flow stores one (UserRepository.saveUserData). */
  private static void signIn() {
    // The "42" passed here is the only source of the user id "42" that stored prescriptions, phone
    // numbers and orders are later checked for. The twelfth argument is the number the
    // prescription screens are compared against.
    DatabaseHandler.getInstance(app()).addUser("30", "female", "a@b.c", "user", "42", "", "Rina",
        "1", "single", "", "", "+8801712345678", 1, 0);
    SessionManager.INSTANCE.saveToken("token");
  }

  private static <T extends Activity> T start(Class<T> cls, Intent intent) {
    // setup() runs create, start, post-create, resume and visible. The idle that follows runs what
    // those callbacks posted to the main looper, so the returned activity has its first layout and
    // any immediate posted work done.
    ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
    idle();
    return c.get();
  }

  private static Intent intent(Class<?> cls) {
    return new Intent(app(), cls);
  }

  private static void idle() {
    // Runs every task due now on the paused main looper without advancing its clock; tasks posted
    // with a delay wait for idleFor.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Idles the main looper until the condition holds (background work posts back to it). */
  private static void await(BooleanSupplier done) {
    // Twenty seconds of wall time is the ceiling; a condition still false by then fails with
    // "timed out" instead of hanging the run.
    long end = System.currentTimeMillis() + 20000;
    while (!done.getAsBoolean()) {
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
      // Each round idles first so posted callbacks run, then sleeps 20 ms so worker threads can
      // make progress before the condition is checked again.
      idle();
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        // Rethrown unchecked because await declares no checked exception to its many callers.
        throw new RuntimeException(e);
      }
    }
  }

  /** Text of the latest toast; the app's toasts carry their text in a custom view. */
  private static String toastText() {
    Toast t = ShadowToast.getLatestToast();
    // Null when no toast has been recorded.
    if (t == null) return null;
    // A toast built from plain text has no custom view, so the shadow's recorded text is used.
    // Otherwise the first TextView inside the custom view is taken as its message.
    if (t.getView() == null) return ShadowToast.getTextOfLatestToast();
    return firstText(t.getView());
  }

  private static String firstText(View v) {
    // Depth-first, with children taken in index order. The first TextView met wins even when its
    // text is empty, because an empty string is not null.
    if (v instanceof TextView) return ((TextView) v).getText().toString();
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        String s = firstText(((ViewGroup) v).getChildAt(i));
        if (s != null) return s;
      }
    }
    // Null means no TextView exists anywhere beneath v.
    return null;
  }

  /** Waits for the screen's empty/error state (empty_or_error_state_layout) and returns its title. */
  private static String errorStateTitle(Activity a) {
    // The state layout can be inflated late or start hidden, so both its presence and isShown
    // (visible through every ancestor) are awaited.
    await(() -> a.findViewById(R.id.title_text_view) != null && a.findViewById(R.id.title_text_view).isShown());
    return text(a, R.id.title_text_view);
  }

  /** The data binding the screen set as its content (for views bound without an id). */
  @SuppressWarnings("unchecked")
  private static <B extends androidx.databinding.ViewDataBinding> B binding(Activity a) {
    // The first child of android.R.id.content is the root the activity set. getBinding returns
    // null when that root was not inflated through data binding, and the unchecked cast then
    // passes that null on to the caller.
    return (B) androidx.databinding.DataBindingUtil.getBinding(
        ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
  }

  /** The data binding of a fragment's view (for views bound without an id). */
  @SuppressWarnings("unchecked")
  private static <B extends androidx.databinding.ViewDataBinding> B binding(androidx.fragment.app.Fragment f) {
    // requireView throws when the fragment has no view yet, so this is only called once the
    // fragment has been created and shown.
    return (B) androidx.databinding.DataBindingUtil.getBinding(f.requireView());
  }

  /** The row view at a position, as the screen lays it out; a row further down is scrolled to, as a user flings. */
  private static View row(androidx.recyclerview.widget.RecyclerView rv, int position) {
    idle();
    // A view holder exists only for rows that are laid out. For an off-screen row the list scrolls
    // there and idles so layout runs once more.
    if (rv.findViewHolderForAdapterPosition(position) == null) {
      rv.scrollToPosition(position);
      idle();
    }
    // Still null for a position at or beyond the adapter's count, which ends in a
    // NullPointerException here. Callers therefore wait with rows or await first.
    return rv.findViewHolderForAdapterPosition(position).itemView;
  }

  private static String nextStarted() {
    // Robolectric pops the intent from its queue, so each call returns the next started one and a
    // second call may yield null.
    Intent next = shadowOf(app()).getNextStartedActivity();
    return next == null ? null : next.getComponent().getClassName();
  }

  private static MedicineData medicine(String id, double price, int qty) {
    MedicineData m = new MedicineData();
    // Only id, name, unit price and quantity are set. As the delivery-info job shows, price 10.0
    // at quantity 5 is stored as an order amount of 50.0.
    m.setItemId(id);
    m.setItemName("Med " + id);
    m.setActivePrice(price);
    m.setSelectedQuantity(qty);
    return m;
  }

  private static SelectionData place(String name) {
    SelectionData d = new SelectionData();
    // Title and parent name carry the same text and the coordinates are fixed, so two places built
    // here differ only in that text.
    d.setTitle(name);
    d.setParentName(name);
    d.setLat("23.8");
    d.setLong("90.4");
    return d;
  }

  /**
   * A pharmacy with id "1", shared by every ordering job. order() pairs it with whatever pharmacy
   * id the caller passes.
   */
  private static final PharmaItems PHARMA = new PharmaItems("1", "Lazz Pharma", "");
  /**
   * Prefixes that server.requestsTo is matched against; an endpoint path such as op/search or
   * lab/by is appended to name one route.
   */
  private static final String OP = "api-gw-med-prod.health-service.example/api/v1/medicine-orders/";
  private static final String LAB = "api-gw-lab.health-service.example/api/v1/";

  /** All the text a view shows, its children's included. */
  private static String shown(View v) {
    StringBuilder b = new StringBuilder();
    // Each TextView adds its text and a newline, in depth-first order. A TextView showing only "3"
    // after a sibling therefore reads as "\n3\n", which lets assertions tell a whole field from a
    // substring.
    if (v instanceof TextView) b.append(((TextView) v).getText()).append('\n');
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(shown(((ViewGroup) v).getChildAt(i)));
    }
    return b.toString();
  }

  /** All the text a list's row shows, once its bindings ran. */
  private static String shownRow(androidx.recyclerview.widget.RecyclerView rv, int position) {
    View v = row(rv, position);
    androidx.databinding.ViewDataBinding b = androidx.databinding.DataBindingUtil.getBinding(v);
    // A row's bindings can still be pending after it is bound. Executing them now makes the read
    // text match the bound item. A row without data binding is read as it stands.
    if (b != null) b.executePendingBindings();
    return shown(v);
  }

  /** Waits until the list holds n rows. */
  private static void rows(androidx.recyclerview.widget.RecyclerView rv, int n) {
    // Waits for exactly n rows, not at least n, so a list that overshoots, for example through a
    // doubled load, times out instead of passing.
    await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n);
  }

  /** Picks row i of the open selection dialog (district, area, city) as a tap on its radio button does. */
  private static void pick(androidx.fragment.app.FragmentManager fm, String tag, int i) {
    // The dialog fragment is added asynchronously and its view is created later, so both are
    // awaited before its list is read.
    await(() -> fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag).getView() != null);
    androidx.recyclerview.widget.RecyclerView rv = fm.findFragmentByTag(tag).requireView().findViewById(R.id.recyclerView);
    // The dialog's items arrive after it shows. Waiting for more than i rows keeps row(rv, i) from
    // failing on a short list.
    await(() -> rv.getAdapter().getItemCount() > i);
    userTap(((ItemViewDialogRadioSelectionBinding) androidx.databinding.DataBindingUtil.getBinding(row(rv, i))).radioBtn);
    // Advances the looper clock by 300 ms so work the pick posts with a short delay runs before
    // the caller continues.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
  }

  /** The dialog of the sheet shown under a tag. */
  private static android.app.Dialog sheet(Activity a, String tag) {
    // requireDialog throws if the fragment under that tag has no dialog yet. A tag with no
    // fragment fails with a NullPointerException on the cast result.
    return ((androidx.fragment.app.DialogFragment) ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager()
        .findFragmentByTag(tag)).requireDialog();
  }

  /** Answers the latest AlertDialog with its positive button. */
  private static void confirmAlert() {
    idle();
    // The cast assumes the latest dialog is an androidx AlertDialog; any other dialog type shown
    // last fails with ClassCastException.
    userTap(((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
        .getButton(android.content.DialogInterface.BUTTON_POSITIVE));
  }

  private static String str(int id, Object... args) {
    // Formats the resource with the given arguments in the app's current configuration, so
    // expected texts follow the same locale as the screen.
    return app().getString(id, args);
  }

  private static String text(Activity a, int id) {
    // Fails with ClassCastException when the id names a view that is not a TextView, and with
    // NullPointerException when no view has the id.
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  /** The shown empty field whose hint reads so, as a user finds it; null when none. */
  private static EditText fieldWithHint(View v, String hint) {
    // Only a shown, empty EditText whose hint equals the given text counts, so a prefilled field
    // is skipped. A null hint is compared as the string "null".
    if (v instanceof EditText && v.isShown() && ((EditText) v).length() == 0
        && hint.equals(String.valueOf(((EditText) v).getHint()))) return (EditText) v;
    // Children are searched depth-first and the first match found is returned.
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      EditText field = fieldWithHint(((ViewGroup) v).getChildAt(i), hint);
      if (field != null) return field;
    }
    return null;
  }

  /** Types into the phone field found by its hint, after a tap on it. */
  private static void typePhone(Activity a, String number) {
    EditText field = fieldWithHint(a.getWindow().getDecorView(), str(R.string.enter_phone_number));
    // The tap comes first, as when a user focuses the field. A null field, meaning no empty field
    // with that hint, fails here with a NullPointerException.
    userTap(field);
    field.setText(number);
  }

  // ---- Prescriptions ----

  @Test
  public void phoneForPrescription_prefillsNumberFromCaller() {
    signIn();
    PhoneNumberGivingForPrescriptionActivity a = start(PhoneNumberGivingForPrescriptionActivity.class,
        intent(PhoneNumberGivingForPrescriptionActivity.class)
            .putExtra(KeyWords.keyUserPrescriptionPhoneNumber, "+8801712345678"));
    // The subtitle is the prescription variant of the phone prompt.
    assertEquals(str(R.string.prescription_phone_number_subtitle), text(a, R.id.tvPhoneNumberInputWarningSubTitle));
    // Non-digits are stripped so any country prefix, spaces or dashes the field adds do not
    // matter; only the last ten digits must match.
    assertTrue(text(a, R.id.phone_edit_text).replaceAll("\\D", "").endsWith("1712345678"));
    // A valid number handed in by the caller enables Done without any typing.
    assertTrue(a.doneButton.isEnabled());
    // Submitting goes through MayaApp's Volley queue, which needs org.apache.http on the JVM.
  }

  @Test
  public void phoneForPrescription_invalidNumberKeepsDoneDisabled() {
    PhoneNumberGivingForPrescriptionActivity a = start(PhoneNumberGivingForPrescriptionActivity.class,
        intent(PhoneNumberGivingForPrescriptionActivity.class));
    // Before any edit Done is as the layout gives it: a tap asks for a number.
    userTap(a.doneButton);
    assertEquals(str(R.string.enter_phone_number), toastText());
    // Two digits are too short for a phone number, so after this edit Done stays off.
    typePhone(a, "12");
    assertFalse(a.doneButton.isEnabled());
  }

  @Test
  public void premiumPrescriptionSuccess_prefillsSavedNumberAndBackGoesHome() {
    // Saved in the non-removable user data before start, so the screen can prefill the number from
    // storage with no intent extra.
    UsersSharedInfoHelper.saveUserNonRemovalData(app(), KeyWords.keyUserPrescriptionPhoneNumber, "+8801712345678");
    // The expiry extra is empty, and the flags start the screen as the root of a fresh task.
    PremiumPrescriptionSuccessActivity a = start(PremiumPrescriptionSuccessActivity.class,
        intent(PremiumPrescriptionSuccessActivity.class)
            .putExtra(KeyWords.premiumStatuskeyExpiry_time, "")
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    assertEquals(str(R.string.prescription_phone_number_subtitle), text(a, R.id.tvPaymentCompleteSubtitle));
    assertTrue(a.doneButton.isEnabled());
    // Back here does more than finish: it starts the main screen and finishes itself, which the
    // next three checks observe.
    userTap(a.findViewById(R.id.imgBack));
    Intent next = shadowOf(app()).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(a.isFinishing());
  }

  @Test
  public void prescription_showsPageAndOrderMedicineOpensPharmacies() {
    // The arguments are an id, a PDF address and a page address. The page address is loaded into
    // the WebView, and the PDF address is passed on when ordering.
    Prescription p = new Prescription("7", "http://localhost:8089/p.pdf", "http://localhost:8089/p");
    PrescriptionActivity a = start(PrescriptionActivity.class, intent(PrescriptionActivity.class)
        .putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_PRESCRIPTION", p));
    android.webkit.WebView web = a.findViewById(R.id.webView);
    // The WebView shadow records the loaded URL without rendering anything.
    assertEquals("http://localhost:8089/p", shadowOf(web).getLastLoadedUrl());
    // Robolectric renders no page: finish the load as the WebView would.
    shadowOf(web).getWebViewClient().onPageFinished(web, "http://localhost:8089/p");
    idle();
    // The order-medicine bar is revealed only after the page reports it finished loading.
    assertEquals(View.VISIBLE, a.findViewById(R.id.orderMedicineLayout).getVisibility());
    userTap(a.findViewById(R.id.ok_btn)); // the one-time tour over the button
    userTap(a.findViewById(R.id.orderMedicineTextView));
    Intent next = shadowOf(app()).getNextStartedActivity();
    assertEquals(OPPharmaListActivity.class.getName(), next.getComponent().getClassName());
    // The extra passed on is the PDF address, not the page that was shown.
    assertEquals("http://localhost:8089/p.pdf", next.getStringExtra(AppConstant.PRESCRIPTION_URL));
  }

  @Test
  public void prescription_withoutExtraCloses() {
    // Without the prescription extra the screen has nothing to show and finishes during setup.
    PrescriptionActivity a = start(PrescriptionActivity.class, intent(PrescriptionActivity.class));
    assertTrue(a.isFinishing());
  }

  // ---- Medicine ordering ----

  @Test
  public void orderSuccess_showsOrderIdAndGoesHome() {
    // buildIntent takes a nullable second argument and the order id; the id is formatted into the
    // order-id message resource.
    OPOrderSuccessActivity a = start(OPOrderSuccessActivity.class,
        OPOrderSuccessActivity.Companion.buildIntent(app(), null, "ORD-9"));
    assertEquals(str(R.string.arogga_order_id_message, "ORD-9"), text(a, R.id.tvOrderId));
    userTap(a.findViewById(R.id.tvBackToHome));
    Intent next = shadowOf(app()).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void clearingHistoryWithExtrasClearsTheTaskAsWithout() {
    // The extras put here must come through the history clearing.
    android.os.Bundle extras = new android.os.Bundle();
    extras.putString("order_id", "ORD-9");
    com.zalrinex.mayaapaapp.utils.CommonUtills.INSTANCE.goToNextActivityByClearingHistory(app(), MainActivity.class, extras);
    Intent next = shadowOf(app()).getNextStartedActivity();
    // Equality on the whole flag word means no other flag, such as CLEAR_TOP, is added.
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    assertEquals("ORD-9", next.getStringExtra("order_id"));
  }

  @Test
  public void pharmacyList_districtAndAreaShowPharmaciesAndOpenMedicines() {
    signIn();
    androidx.fragment.app.FragmentActivity a = start(OPPharmaListActivity.class, intent(OPPharmaListActivity.class)
        .putExtra(AppConstant.PRESCRIPTION_URL, "http://localhost:8089/p.pdf"));
    ActivityOpPharmaListBinding b = binding(a);
    // The area is tapped before any district is chosen, and the screen answers with a toast
    // instead of opening an area dialog.
    userTap(b.selectedAreaTextView);
    assertEquals(str(R.string.error_select_district_first), toastText());
    userTap(b.selectedDistrictTextView);
    // The second district row, then the first area row. The area dialog can only follow a district
    // pick, so the order of these picks matters.
    pick(a.getSupportFragmentManager(), "district_dialog", 1);
    userTap(b.selectedAreaTextView);
    pick(a.getSupportFragmentManager(), "area_dialog", 0);
    // Both pharmacies served for that area are listed.
    rows(b.rvPharmaList, 2);
    assertTrue(shownRow(b.rvPharmaList, 0).contains("Lazz Pharma"));
    // Tapping the second pharmacy starts the medicine list with the chosen area carried as a
    // parcelable.
    userTap(row(b.rvPharmaList, 1));
    Intent next = shadowOf(app()).getNextStartedActivity();
    assertEquals(OPMedicineListActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("Tongi", ((SelectionData) next.getParcelableExtra("area")).getTitle());
  }


  @Test
  public void pharmacyList_districtDialogOpenWhenTurnedCloses() {
    signIn();
    // Built with a controller instead of start so the same activity can be recreated afterwards.
    ActivityController<OPPharmaListActivity> c = Robolectric.buildActivity(OPPharmaListActivity.class,
        intent(OPPharmaListActivity.class).putExtra(AppConstant.PRESCRIPTION_URL, "http://localhost:8089/p.pdf")).setup();
    idle();
    userTap(((ActivityOpPharmaListBinding) binding(c.get())).selectedDistrictTextView);
    await(() -> c.get().getSupportFragmentManager().findFragmentByTag("district_dialog") != null);
    // The rebuilt dialog would have no districts and a pick that sets nothing.
    c.recreate();
    idle();
    // After recreation no fragment is left under that tag, so the dialog is not restored.
    assertEquals(null, c.get().getSupportFragmentManager().findFragmentByTag("district_dialog"));
  }

  @Test
  public void medicineList_showsAndSearchesServedMedicinesAndCartRules() {
    signIn();
    // bindIntent takes the pharmacy, a nullable value and two places; both places are given here,
    // so the list loads.
    Activity a = start(OPMedicineListActivity.class,
        OPMedicineListActivity.bindIntent(app(), PHARMA, null, place("Dhaka"), place("Mirpur")));
    // The toolbar holds exactly one text, its title, followed by the newline that shown adds.
    assertEquals(str(R.string.onboardingScreen_feature_order_medicine) + "\n", shown(a.findViewById(R.id.toolbar)));
    androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.recyclerView);
    // Two medicines are served before any search.
    rows(rv, 2);
    assertTrue(shownRow(rv, 0).contains("Napa 500mg"));
    ((androidx.appcompat.widget.SearchView) a.findViewById(R.id.searchView)).setQuery("seclo", false);
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
    rows(rv, 1);
    assertTrue(shownRow(rv, 0).contains("Seclo 20mg"));
    // Nothing has been added yet, so the cart count reads zero.
    assertEquals("0", text(a, R.id.cartCountTV));
    userTap(a.findViewById(R.id.prescriptionLayout));
    // With nothing attached, the prescription bar only toasts.
    assertEquals("No prescription attached", ShadowToast.getTextOfLatestToast());
    userTap(a.findViewById(R.id.cartLayout));
    // An empty cart opens nothing; null means no activity was started.
    assertEquals(null, shadowOf(app()).getNextStartedActivity());
  }


  @Test
  public void medicineList_withoutPharmacyCloses() {
    signIn();
    Activity a = start(OPMedicineListActivity.class,
        OPMedicineListActivity.bindIntent(app(), PHARMA, null, null, place("Mirpur")));
    assertTrue(a.isFinishing());
  }

  /** Picks the sheet's served strip row at one, raises it with its plus, and adds it to the cart. */
  private static void addToCart(OPMedicineListActivity a, int position, int plusTaps) {
    // The sheet's price list holds one row. Tapping its parent selects it with quantity one and
    // each plus tap adds one, so plusTaps 2 ends at 3.
    FragmentOpMedicineDetailsBinding b = binding(openMedicineDetails(a, position));
    rows(b.recyclerView, 1);
    userTap(((ItemViewMedicineDetailsPriceBinding) androidx.databinding.DataBindingUtil.getBinding(row(b.recyclerView, 0))).parent);
    for (int i = 0; i < plusTaps; i++) {
      userTap(((ItemViewMedicineDetailsPriceBinding) androidx.databinding.DataBindingUtil.getBinding(row(b.recyclerView, 0))).countUpBtn);
    }
    userTap(b.addToCartBtn);
    // Adding counts as done only when the sheet closes and leaves no fragment under its tag.
    assertEquals(null, a.getSupportFragmentManager().findFragmentByTag(OPMedicineDetailsBottomSheet.tag));
  }

  @Test
  public void medicineDetails_pickedQuantityGoesToCartAndCheckoutToDelivery() {
    signIn();
    // A long name and generic (they wrap on a phone; this host lays text on one line).
    JsonObject napa = server.find("medicine_items", "item_id", "101");
    napa.addProperty("item_name", "Napa Extend 665mg Extended Release Tablet");
    napa.addProperty("generic_or_category_name", "Paracetamol Extended Release");
    OPMedicineListActivity a = start(OPMedicineListActivity.class,
        OPMedicineListActivity.bindIntent(app(), PHARMA, null, place("Dhaka"), place("Mirpur")));
    // Three strips of Napa (one tap, two on its plus), one of Seclo.
    addToCart(a, 0, 2);
    addToCart(a, 1, 0);
    // The count is of distinct medicines, not of strips.
    assertEquals("2", text(a, R.id.cartCountTV));
    // Worked: three of the first medicine at 10.0 make 30.0, and the remaining 50.0 is one of the
    // second, 80.0 in all.
    assertEquals("2 items: 80.0 BDT", text(a, R.id.cartItemPriceTV));
    userTap(a.findViewById(R.id.cartLayout));
    // The cart is started for a result from the list, so its intent is taken from the list's
    // shadow and replayed further down.
    Intent toCart = shadowOf(a).getNextStartedActivity();
    Activity cart = start(OPCartActivity.class, toCart);
    String line = shownRow(cart.findViewById(R.id.recyclerView), 0);
    // The row must show the full long name, a 30.0 subtotal and a field holding exactly 3. The
    // message argument prints the row if the check fails.
    assertTrue(line, line.contains("Napa Extend 665mg") && line.contains("30.0 BDT") && line.contains("\n3\n"));
    assertEquals("2 items: 80.0 BDT", text(cart, R.id.cartItemPriceTV));
    userTap(cart.findViewById(R.id.checkoutLayout));
    // Checkout closes the cart with a result instead of starting the next screen itself.
    assertTrue(cart.isFinishing());
    // Robolectric does not pass results between activities that were started separately, so the
    // cart's code and intent are handed to the list by hand.
    shadowOf(a).receiveResult(toCart, shadowOf(cart).getResultCode(), shadowOf(cart).getResultIntent());
    idle();
    Intent next = shadowOf(a).getNextStartedActivity();
    assertEquals(OPDeliveryInfoActivity.class.getName(), next.getComponent().getClassName());
    java.util.List<MedicineData> ordered = next.getParcelableArrayListExtra("medicines");
    // Ids and quantities come in cart order: three of 101, then one of 102.
    assertEquals("101 3 102 1", ordered.get(0).getItemId() + " " + ordered.get(0).getSelectedQuantity() + " "
        + ordered.get(1).getItemId() + " " + ordered.get(1).getSelectedQuantity());
  }

  @Test
  public void medicineDetails_medicineWithoutImagesOpensItsSheet() {
    signIn();
    // The served item now has an empty images array.
    server.find("medicine_items", "item_id", "101").add("images", new com.google.gson.JsonArray());
    OPMedicineListActivity a = start(OPMedicineListActivity.class,
        OPMedicineListActivity.bindIntent(app(), PHARMA, null, place("Dhaka"), place("Mirpur")));
    FragmentOpMedicineDetailsBinding b = binding(openMedicineDetails(a, 0));
    // Even without images the sheet opens and shows the medicine's name.
    assertEquals("Napa 500mg", b.medicineNameTV.getText().toString());
  }

  @Test
  public void medicineList_decimalPriceGivesAPlainCartTotal() {
    signIn();
    // Worked: three strips at 10.1 multiply to 30.299999999999997 in double arithmetic, yet the
    // label must read 30.3.
    server.find("medicine_items", "item_id", "101").addProperty("sell_price", 10.1);
    OPMedicineListActivity a = start(OPMedicineListActivity.class,
        OPMedicineListActivity.bindIntent(app(), PHARMA, null, place("Dhaka"), place("Mirpur")));
    addToCart(a, 0, 2);
    assertEquals("1 items: 30.3 BDT", text(a, R.id.cartItemPriceTV));
  }

  @Test
  public void cart_emptyShowsZeroAndBackIsNotCheckout() {
    Activity a = start(OPCartActivity.class, intent(OPCartActivity.class));
    // Started without extras, the cart is empty and its label formats zero values.
    assertEquals("0 items: 0.0 BDT", text(a, R.id.cartItemPriceTV));
    a.onBackPressed();
    // With true as the default, the extra must be present and false; a missing extra would fail
    // this check.
    assertFalse(shadowOf(a).getResultIntent().getBooleanExtra("isReadyToCheckout", true));
  }

  /** The delivery-info screen for five strips of Napa from the first pharmacy. */
  private static OPDeliveryInfoActivity deliveryInfo() {
    signIn();
    // One medicine, 101, five at 10.0, with the shared pharmacy, no prescriptions and two places.
    // Five at 10.0 gives the 50.0 amount checked after ordering.
    return start(OPDeliveryInfoActivity.class, OPDeliveryInfoActivity.Companion.buildIntent(app(),
        java.util.Arrays.asList(medicine("101", 10.0, 5)), PHARMA, java.util.Collections.emptyList(),
        place("Dhaka"), place("Mirpur")));
  }

  @Test
  public void deliveryInfo_newAddressOrderIsPlacedStoredAndShowsSuccess() {
    OPDeliveryInfoActivity a = deliveryInfo();
    ActivityOpDeliveryInfoBinding b = binding(a);
    // The hints of name, address, postal code and address type, then the save checkbox's label, in
    // that order.
    assertEquals(java.util.Arrays.asList(str(R.string.name_hint), str(R.string.address), str(R.string.zip_code), str(R.string.address_type), str(R.string.save_address)),
        java.util.Arrays.asList(b.etName.getHint().toString(), b.etAddress.getHint().toString(), b.etPostalCode.getHint().toString(),
            b.etAddressType.getHint().toString(), b.cbSaveAddress.getText().toString()));
    b.etName.setText("Rina");
    b.phoneEditText.setText("01712345678");
    b.etAddress.setText("Road 1, House 2");
    b.etPostalCode.setText("1216");
    // Idling lets text watchers and any posted validation run before the button is read.
    idle();
    assertEquals(str(R.string.place_order), b.tvPlaceOrder.getText().toString());
    userTap(b.tvPlaceOrder);
    // Place order starts the confirmation screen for a result; that screen is then started here by
    // hand from the intent.
    Intent confirm = shadowOf(app()).getNextStartedActivity();
    Activity c = start(OPOrderConfirmationActivity.class, confirm);
    ActivityOpOrderConfirmationBinding cb = binding(c);
    // Express sits at row 3 of the served options.
    chooseDelivery(cb, EXPRESS);
    // The payment details row shows the chosen option's fee.
    cb.deliveryOptionRecyclerView.scrollToPosition(PAYMENT_DETAILS);
    // The fee arrives after the option is picked, so the row is awaited for the 150.0 total and
    // then checked for the 100.0 express fee.
    await(() -> shownRow(cb.deliveryOptionRecyclerView, PAYMENT_DETAILS).contains("\n150.0 BDT\n"));
    assertTrue(shownRow(cb.deliveryOptionRecyclerView, PAYMENT_DETAILS).contains("\n100.0 BDT\n"));
    userTap(cb.tvPlaceOrder);
    await(c::isFinishing);
    // The third stored order, because the store held two before this one.
    JsonObject order = server.list("medicine_orders").get(2).getAsJsonObject();
    assertEquals("Rina", order.get("user_name").getAsString());
    assertEquals("Road 1, House 2", order.get("delivery_address").getAsString());
    // Worked: an amount of 5 × 10.0 = 50.0 plus the 100.0 express fee gives a grand total of
    // 150.0.
    assertEquals("50.0 100.0 150.0 Express", order.get("amount").getAsDouble() + " " + order.get("delivery_fee").getAsDouble() + " "
        + order.get("grand_total").getAsDouble() + " " + order.get("delivery_type").getAsString());
    // The confirmation's result is replayed to the delivery screen, which then opens the success
    // page with the new order's id.
    shadowOf(a).receiveResult(confirm, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
    idle();
    Intent success = shadowOf(app()).getNextStartedActivity();
    assertEquals(OPOrderSuccessActivity.class.getName(), success.getComponent().getClassName());
    assertEquals("3", success.getStringExtra("EXTRA_MEDICINE_ORDER_ID"));
  }

  /** Switches the delivery-info screen to its saved addresses and waits for the two served ones. */
  private static androidx.recyclerview.widget.RecyclerView savedAddresses(OPDeliveryInfoActivity a) {
    ActivityOpDeliveryInfoBinding b = binding(a);
    // Choosing saved addresses hides the new-address form and shows the saved list.
    userTap(b.rbSavedAddress);
    assertTrue(b.rvSavedAddress.isShown());
    assertFalse(b.etName.isShown());
    rows(b.rvSavedAddress, 2);
    return b.rvSavedAddress;
  }

  @Test
  public void deliveryInfo_deletedSavedAddressLeavesStoreAndList() {
    OPDeliveryInfoActivity a = deliveryInfo();
    androidx.recyclerview.widget.RecyclerView rv = savedAddresses(a);
    assertTrue(shownRow(rv, 1).contains("Agrabad"));
    // The delete icon of the second saved address.
    userTap(row(rv, 1).findViewById(R.id.ivDelete));
    rows(rv, 1);
    // The deletion is stored: one address is left, both on the server and in the list.
    assertEquals(1, server.list("medicine_addresses").size());
    assertTrue(shownRow(rv, 0).contains("Road 1, House 2"));
  }


  private static OrderData order(String pharmaId, MedicineData... medicines) {
    // An order for the given pharmacy id, paid cash on delivery, with fixed contact details. The
    // medicines are copied into a mutable list.
    OrderData order = new OrderData();
    order.setPharmaId(pharmaId);
    order.setPharmaItems(PHARMA);
    order.setMedicines(new java.util.ArrayList<>(java.util.Arrays.asList(medicines)));
    order.setName("Rina");
    order.setMobile("+8801712345678");
    order.setHomeAddress("Road 1");
    order.setPayment("cod");
    return order;
  }

  /** Rows of the confirmation list: pharmacy, label, the served Regular and Express options, ... payment details. */
  private static final int REGULAR = 2, EXPRESS = 3, PAYMENT_DETAILS = 7;

  /** Picks the delivery option at a row of those the calculation served; place order waits for one. */
  private static void chooseDelivery(ActivityOpOrderConfirmationBinding cb, int option) {
    // Options are calculated after the screen opens; waiting for more rows than the index keeps
    // row() from failing.
    await(() -> cb.deliveryOptionRecyclerView.getAdapter().getItemCount() > option);
    userTap(((RowItemDeliveryOptionBinding) androidx.databinding.DataBindingUtil.getBinding(row(cb.deliveryOptionRecyclerView, option)))
        .deliveryOptionRadioButton);
    // Place order stays disabled until a delivery option has been chosen.
    await(cb.tvPlaceOrder::isEnabled);
  }

  @Test
  public void orderConfirmation_belowMinimumAlertReachesTheOpenMedicineList() {
    signIn();
    // The medicine list is built and left open first, so the intent the alert sends can be handed
    // to it through newIntent.
    org.robolectric.android.controller.ActivityController<OPMedicineListActivity> list = Robolectric.buildActivity(
        OPMedicineListActivity.class, OPMedicineListActivity.bindIntent(app(), PHARMA, null, place("Dhaka"), place("Mirpur"))).setup();
    // Two strips at 10.0 make a 20.0 order, which the confirmation screen answers with an alert.
    Activity c = start(OPOrderConfirmationActivity.class,
        OPOrderConfirmationActivity.Companion.buildIntent(app(), order("1", medicine("101", 10.0, 2))));
    // The alert appears asynchronously, so it is awaited before it is answered.
    await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
    confirmAlert();
    Intent back = shadowOf(app()).getNextStartedActivity();
    assertEquals(OPMedicineListActivity.class.getName(), back.getComponent().getClassName());
    // The masked check requires CLEAR_TOP among the flags and allows others besides it.
    assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    // The manifest's launch mode hands this intent to the list already open, which keeps its pharmacy.
    assertEquals(android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP,
        back.resolveActivityInfo(app().getPackageManager(), 0).launchMode);
    // Handing the intent to the open list, as singleTop would, must not finish that list.
    list.newIntent(back);
    idle();
    assertFalse(list.get().isFinishing());
    // The confirmation screen does not finish itself either.
    assertFalse(c.isFinishing());
  }

  @Test
  public void orderConfirmation_refusedOrderToastsAndStays() {
    signIn();
    // Pharmacy id "9" with two of 102 at 50.0, an order the server refuses.
    Activity c = start(OPOrderConfirmationActivity.class,
        OPOrderConfirmationActivity.Companion.buildIntent(app(), order("9", medicine("102", 50.0, 2))));
    ActivityOpOrderConfirmationBinding cb = binding(c);
    chooseDelivery(cb, REGULAR);
    userTap(cb.tvPlaceOrder);
    // The refusal shows a generic toast once the request returns, so the toast text is polled.
    await(() -> "Something went wrong, please try again".equals(toastText()));
    assertFalse(c.isFinishing());
    // No order was added; the store still holds its two.
    assertEquals(2, server.list("medicine_orders").size());
  }

  @Test
  public void prescriptionUpload_deleteIsStoredAndSaveReturnsTheSelectedOne() {
    signIn();
    Activity a = start(OPPrescriptionUploadActivity.class, OPPrescriptionUploadActivity.Companion.bindIntent(app()));
    ActivityOpPrescriptionUploadBinding b = binding(a);
    // Three prescriptions are served.
    rows(b.recyclerView, 3);
    ItemViewOpPrescriptionPreviewBinding second = androidx.databinding.DataBindingUtil.getBinding(row(b.recyclerView, 1));
    // Selects the second prescription.
    userTap(second.parent);
    ItemViewOpPrescriptionPreviewBinding first = androidx.databinding.DataBindingUtil.getBinding(row(b.recyclerView, 0));
    // Deleting the first asks for confirmation, which confirmAlert answers yes.
    userTap(first.deleteBtn);
    confirmAlert();
    // The deletion reaches the server, leaving two.
    await(() -> server.list("medicine_prescriptions").size() == 2);
    idle();
    userTap(b.saveBtn);
    assertTrue(a.isFinishing());
    // The result holds only the selected prescriptions: the second one, which survived the delete.
    java.util.ArrayList<PrescriptionData> saved = shadowOf(a).getResultIntent().getParcelableArrayListExtra("prescriptionUrlList");
    assertEquals(1, saved.size());
    assertEquals("https://img.example/rx/2.jpg", saved.get(0).getEndpoint());
  }


  @Test
  public void prescriptionUpload_viewOnlyHidesEditing() {
    signIn();
    // View-only mode, with one url already selected.
    Activity a = start(OPPrescriptionUploadActivity.class, OPPrescriptionUploadActivity.Companion.bindIntent(app())
        .putStringArrayListExtra("selectedPrescriptionUrlList", new java.util.ArrayList<>(java.util.Arrays.asList("u1")))
        .putExtra("isViewOnly", true));
    // The title changes and both the upload and save buttons are hidden, while the list stays.
    assertEquals("Selected Prescription List", ((androidx.appcompat.widget.Toolbar) a.findViewById(R.id.toolbar)).getTitle().toString());
    assertEquals(View.GONE, a.findViewById(R.id.uploadBtn).getVisibility());
    assertEquals(View.GONE, a.findViewById(R.id.saveBtn).getVisibility());
    assertTrue(a.findViewById(R.id.recyclerView).isShown());
  }

  @Test
  public void prescriptionUpload_pickerSheetOpensMayaPrescriptions() {
    signIn();
    androidx.fragment.app.FragmentActivity a = start(OPPrescriptionUploadActivity.class,
        OPPrescriptionUploadActivity.Companion.bindIntent(app()));
    assertEquals("Add Prescription", ((androidx.appcompat.widget.Toolbar) a.findViewById(R.id.toolbar)).getTitle().toString());
    userTap(a.findViewById(R.id.uploadBtn));
    // The picker sheet is found under its own tag after the upload tap.
    OPPrescriptionPickerBottomSheet sheet = (OPPrescriptionPickerBottomSheet)
        a.getSupportFragmentManager().findFragmentByTag(OPPrescriptionPickerBottomSheet.tag);
    assertNotNull(sheet);
    // Its mayaPrescriptionBtn opens the in-app prescription list.
    userTap(sheet.getDialog().findViewById(R.id.mayaPrescriptionBtn));
    Intent next = shadowOf(app()).getNextStartedActivity();
    assertEquals(OPMayaPrescriptionListActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void prescriptionUpload_pickedImageIsUploadedStoredAndListed() throws Exception {
    signIn();
    Activity a = start(OPPrescriptionUploadActivity.class, OPPrescriptionUploadActivity.Companion.bindIntent(app()));
    ActivityOpPrescriptionUploadBinding b = binding(a);
    rows(b.recyclerView, 3);
    // A real 40×40 JPEG in the cache dir, so the upload reads actual image bytes.
    java.io.File image = new java.io.File(app().getCacheDir(), "rx-new.jpg");
    try (java.io.FileOutputStream out = new java.io.FileOutputStream(image)) {
      android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
          .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
    }
    // Upload, the picker's image choice and its files: the picked image is uploaded once confirmed.
    shadowOf(app()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    // Upload opens the picker sheet, its image button opens a file-picker sheet, and that sheet's
    // file icon starts the system chooser for a result.
    userTap(b.uploadBtn);
    userTap(sheet(a, OPPrescriptionPickerBottomSheet.tag).findViewById(R.id.imagePickerBtn));
    userTap(sheet(a, "file_picker").findViewById(R.id.fileImageView));
    Intent files = shadowOf(a).getNextStartedActivityForResult().intent;
    // The chooser's answer is replayed with a file Uri pointing to the image.
    shadowOf(a).receiveResult(files, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(image)));
    // Confirms the upload of the picked image.
    confirmAlert();
    rows(b.recyclerView, 4);
    // The fourth stored prescription belongs to the signed-in user "42" and has a .jpg endpoint.
    JsonObject stored = server.list("medicine_prescriptions").get(3).getAsJsonObject();
    assertEquals("42", stored.get("user_id").getAsString());
    assertTrue(stored.get("endpoint").getAsString().endsWith(".jpg"));
  }

  @Test
  public void prescriptionUpload_filePickerOpensWithoutStoragePermission() {
    signIn();
    Activity a = start(OPPrescriptionUploadActivity.class, OPPrescriptionUploadActivity.Companion.bindIntent(app()));
    ActivityOpPrescriptionUploadBinding b = binding(a);
    rows(b.recyclerView, 3);
    // From Android 11 the system picker needs no storage permission, which is no longer granted.
    userTap(b.uploadBtn);
    userTap(sheet(a, OPPrescriptionPickerBottomSheet.tag).findViewById(R.id.imagePickerBtn));
    userTap(sheet(a, "file_picker").findViewById(R.id.fileImageView));
    Intent files = shadowOf(a).getNextStartedActivityForResult().intent;
    // The chooser intent is GET_CONTENT even though no storage permission was granted.
    assertEquals(Intent.ACTION_GET_CONTENT, files.getAction());
  }

  @Test
  public void mayaPrescriptions_listServedArchiveAndAttachResultStays() {
    signIn();
    Activity a = start(OPMayaPrescriptionListActivity.class, OPMayaPrescriptionListActivity.Companion.bindIntent(app()));
    androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.recyclerView);
    // Two served prescriptions are listed.
    rows(rv, 2);
    assertTrue(shownRow(rv, 0).contains("Consultation with Dr. Farhana"));
    // An OK result whose attach flag is false leaves the list open.
    OPMayaPrescriptionListActivity.onAttachResult((OPMayaPrescriptionListActivity) a,
        new ActivityResult(Activity.RESULT_OK, new Intent().putExtra("attach", false)));
    assertFalse(a.isFinishing());
  }


  @Test
  public void phoneForPrescription_submitStoresNumberAndGoesHome() {
    signIn();
    PhoneNumberGivingForPrescriptionActivity a = start(PhoneNumberGivingForPrescriptionActivity.class,
        intent(PhoneNumberGivingForPrescriptionActivity.class)
            .putExtra(KeyWords.keyUserPrescriptionPhoneNumber, "+8801712345678"));
    // Done with a prefilled number submits it, and the screen finishes once the request returns.
    userTap(a.doneButton);
    await(a::isFinishing);
    // The first stored row is the signed-in user's number.
    JsonObject stored = server.list("prescription_phone_numbers").get(0).getAsJsonObject();
    assertEquals("42", stored.get("user_id").getAsString());
    assertTrue(stored.get("phone").getAsString().endsWith("1712345678"));
    // Afterwards the main screen is started.
    assertEquals(MainActivity.class.getName(), nextStarted());
  }


  @Test
  public void premiumPrescriptionSuccess_submitStoresNumber() {
    signIn();
    PremiumPrescriptionSuccessActivity a = start(PremiumPrescriptionSuccessActivity.class,
        intent(PremiumPrescriptionSuccessActivity.class).putExtra(KeyWords.premiumStatuskeyExpiry_time, ""));
    // Only the local digits are typed; the stored phone is checked by its ending alone.
    typePhone(a, "1712345678");
    userTap(a.doneButton);
    // Submission is asynchronous, so the stored row is awaited.
    await(() -> server.list("prescription_phone_numbers").size() == 1);
    assertTrue(server.list("prescription_phone_numbers").get(0).getAsJsonObject().get("phone").getAsString().endsWith("1712345678"));
  }



  @Test
  public void deliveryAddressDialog_otherAreaAsksAndChangeOpensPharmacies() {
    OPDeliveryInfoActivity a = deliveryInfo();
    androidx.recyclerview.widget.RecyclerView rv = savedAddresses(a);
    // Picking the first saved address opens no ask dialog; picking the second, in another area,
    // does.
    userTap(row(rv, 0));
    assertEquals(null, a.getSupportFragmentManager().findFragmentByTag(OPDeliveryAddressDialog.Companion.getTag()));
    userTap(row(rv, 1));
    OPDeliveryAddressDialog dialog = (OPDeliveryAddressDialog)
        a.getSupportFragmentManager().findFragmentByTag(OPDeliveryAddressDialog.Companion.getTag());
    assertTrue(dialog.getDialog().isShowing());
    // Changing location starts the pharmacy list, which is brought to the front of the task.
    userTap(((DialogOpDeliveryAddressBinding) binding(dialog)).changeLocationBtn);
    Intent next = shadowOf(app()).getNextStartedActivity();
    assertEquals(OPPharmaListActivity.class.getName(), next.getComponent().getClassName());
    // The masked check for REORDER_TO_FRONT allows other flags besides it.
    assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, next.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
  }

  @Test
  public void deliveryAddressDialog_keepTakesAddressAreaAndCloseStays() {
    OPDeliveryInfoActivity a = deliveryInfo();
    androidx.recyclerview.widget.RecyclerView rv = savedAddresses(a);
    String tag = OPDeliveryAddressDialog.Companion.getTag();
    // Keeping the address: the order now has its area, so picking it again asks nothing.
    userTap(row(rv, 1));
    userTap(a.getSupportFragmentManager().findFragmentByTag(tag).requireView().findViewById(R.id.keepLocationBtn));
    assertEquals(null, a.getSupportFragmentManager().findFragmentByTag(tag));
    // A second pick of the same address now asks nothing.
    userTap(row(rv, 1));
    assertEquals(null, a.getSupportFragmentManager().findFragmentByTag(tag));
    // Another area asks again; closing only dismisses.
    userTap(row(rv, 0));
    // closeBtn only dismisses: nothing is started and the screen stays.
    userTap(a.getSupportFragmentManager().findFragmentByTag(tag).requireView().findViewById(R.id.closeBtn));
    assertEquals(null, a.getSupportFragmentManager().findFragmentByTag(tag));
    assertEquals(null, shadowOf(app()).getNextStartedActivity());
    assertFalse(a.isFinishing());
  }

  @Test
  public void deliveryAddressDialog_turnedScreenClosesItsAsk() {
    signIn();
    // The controller is kept so the screen can be recreated afterwards.
    ActivityController<OPDeliveryInfoActivity> c = Robolectric.buildActivity(OPDeliveryInfoActivity.class,
        OPDeliveryInfoActivity.Companion.buildIntent(app(), java.util.Arrays.asList(medicine("101", 10.0, 5)), PHARMA,
            java.util.Collections.emptyList(), place("Dhaka"), place("Mirpur"))).setup();
    idle();
    userTap(row(savedAddresses(c.get()), 1));
    String tag = OPDeliveryAddressDialog.Companion.getTag();
    assertTrue(((OPDeliveryAddressDialog) c.get().getSupportFragmentManager().findFragmentByTag(tag)).getDialog().isShowing());
    // The rebuilt screen cannot give the ask its callback back, so it is not shown with dead buttons.
    c.recreate();
    idle();
    // No dialog fragment survives recreation, and the screen itself stays open.
    assertEquals(null, c.get().getSupportFragmentManager().findFragmentByTag(tag));
    assertFalse(c.get().isFinishing());
  }

  /** Opens the details sheet of a served medicine the way its row's add button does, once its details came. */
  private static OPMedicineDetailsBottomSheet openMedicineDetails(OPMedicineListActivity a, int position) {
    androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.recyclerView);
    // Both served medicines are awaited before any scrolling.
    rows(rv, 2);
    // A user brings the row's top into view, reads its name and taps the Add beside it.
    ((androidx.recyclerview.widget.LinearLayoutManager) rv.getLayoutManager()).scrollToPositionWithOffset(position, 0);
    View row = row(rv, position);
    // Tapping Add opens the details sheet.
    userTap(row.findViewById(R.id.addBtn));
    android.graphics.Rect name = new android.graphics.Rect();
    // The name's visible rectangle must cover its full height, so the name is not clipped once the
    // row's top is scrolled into view.
    assertTrue(row.findViewById(R.id.medicineNameTV).getGlobalVisibleRect(name) && name.height() == row.findViewById(R.id.medicineNameTV).getHeight());
    OPMedicineDetailsBottomSheet sheet = (OPMedicineDetailsBottomSheet) a.getSupportFragmentManager().findFragmentByTag(OPMedicineDetailsBottomSheet.tag);
    FragmentOpMedicineDetailsBinding b = binding(sheet);
    // Details load after the sheet opens; a progress bar that has gone marks them as loaded.
    await(() -> b.progressBar.getVisibility() == View.GONE);
    return sheet;
  }

  @Test
  public void medicineDetails_rowOpensSheetAndPrescriptionOpensUpload() {
    signIn();
    OPMedicineListActivity a = start(OPMedicineListActivity.class,
        OPMedicineListActivity.bindIntent(app(), PHARMA, null, place("Dhaka"), place("Mirpur")));
    OPMedicineDetailsBottomSheet sheet = openMedicineDetails(a, 1);
    FragmentOpMedicineDetailsBinding b = binding(sheet);
    assertEquals("Seclo 20mg", b.medicineNameTV.getText().toString());
    assertEquals("Company: Square", b.medicineCompanyTV.getText().toString());
    // Both the ordering controls and the prescription section are shown for this medicine.
    assertEquals(View.VISIBLE, b.operationLayout.getVisibility());
    assertEquals(View.VISIBLE, b.prescriptionLayout.getVisibility());
    userTap(b.addPrescriptionBtn);
    Intent next = shadowOf(app()).getNextStartedActivity();
    assertEquals(OPPrescriptionUploadActivity.class.getName(), next.getComponent().getClassName());
    // No prescription is attached yet, so the upload screen is handed an empty list.
    assertTrue(next.getStringArrayListExtra("selectedPrescriptionUrlList").isEmpty());
  }

  @Test
  public void medicineDetails_cartNeedsQuantityAndUploadedPrescriptionShowsView() {
    signIn();
    OPMedicineListActivity a = start(OPMedicineListActivity.class,
        OPMedicineListActivity.bindIntent(app(), PHARMA, null, place("Dhaka"), place("Mirpur")));
    OPMedicineDetailsBottomSheet sheet = openMedicineDetails(a, 1);
    FragmentOpMedicineDetailsBinding b = binding(sheet);
    // Add to cart with no quantity picked leaves the sheet open and the cart empty.
    userTap(b.addToCartBtn);
    assertTrue(sheet.getDialog().isShowing());
    assertEquals("0", text(a, R.id.cartCountTV));
    PrescriptionData p = new PrescriptionData();
    p.setEndpoint("rx/1.jpg");
    // Calls the sheet's result handler directly with one uploaded prescription, as the upload
    // screen's result would.
    OPMedicineDetailsBottomSheet.onPrescriptionUploadResult(sheet, new ActivityResult(Activity.RESULT_OK,
        new Intent().putParcelableArrayListExtra("prescriptionUrlList", new java.util.ArrayList<>(java.util.Arrays.asList(p)))));
    // With a prescription attached the button reads View and the note is hidden.
    assertEquals("View", b.addPrescriptionBtn.getText().toString());
    assertEquals(View.GONE, b.nodeTV.getVisibility());
    userTap(b.addPrescriptionBtn);
    Intent next = shadowOf(app()).getNextStartedActivity();
    // View reopens the upload screen with that prescription's endpoint selected.
    assertEquals(java.util.Arrays.asList("rx/1.jpg"), next.getStringArrayListExtra("selectedPrescriptionUrlList"));
  }

  @Test
  public void medicineDetails_availabilityDecidesOrderingAndPrescriptionRows() {
    signIn();
    OPMedicineListActivity a = start(OPMedicineListActivity.class,
        OPMedicineListActivity.bindIntent(app(), PHARMA, null, place("Dhaka"), place("Mirpur")));
    OPMedicineDetailsBottomSheet sheet = openMedicineDetails(a, 0);
    FragmentOpMedicineDetailsBinding b = binding(sheet);
    // Details with an image and a manufacturer, with availability left unset.
    MedicineDetails d = new MedicineDetails();
    d.setImages(java.util.Arrays.asList(new com.zalrinex.mayaapaapp.data.model.order_medicine.medicine.Image("m.png")));
    d.setManufacturers("Acme");
    OPMedicineDetailsBottomSheet.onMedicineDetailsResult(sheet, new DataResource.Success<>(d, null));
    assertEquals("Company: Acme", b.medicineCompanyTV.getText().toString());
    // Not available: the stock-out notice shows and the ordering controls turn invisible while
    // keeping their space.
    assertEquals(View.VISIBLE, b.stockOutTV.getVisibility());
    assertEquals(View.INVISIBLE, b.operationLayout.getVisibility());
    // Once it is available and needs a prescription, the ordering and prescription sections both
    // show.
    d.setAvailable(true);
    d.setPrescriptionRequired(1);
    OPMedicineDetailsBottomSheet.onMedicineDetailsResult(sheet, new DataResource.Success<>(d, null));
    assertEquals(View.VISIBLE, b.operationLayout.getVisibility());
    assertEquals(View.VISIBLE, b.prescriptionLayout.getVisibility());
  }

  @Test
  public void medicineList_categoryChipsReloadWithTheirSearchHint() {
    signIn();
    Activity a = start(OPMedicineListActivity.class,
        OPMedicineListActivity.bindIntent(app(), PHARMA, null, place("Dhaka"), place("Mirpur")));
    androidx.appcompat.widget.SearchView search = a.findViewById(R.id.searchView);
    androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.recyclerView);
    // Each chip's search runs on its own coroutine: each list is awaited before the next tap.
    rows(rv, 2);
    userTap(a.findViewById(R.id.chip2));
    // Each chip changes the search hint at once, while its list reloads later.
    assertEquals(str(R.string.search_hint_equipment), search.getQueryHint().toString());
    rows(rv, 1);
    userTap(a.findViewById(R.id.chip3));
    assertEquals(str(R.string.search_hint_other), search.getQueryHint().toString());
    rows(rv, 0);
    userTap(a.findViewById(R.id.chip1));
    assertEquals(str(R.string.search_hint_medicine), search.getQueryHint().toString());
    rows(rv, 2);
    // Each chip's search reached the server in tap order, the first request being the initial
    // load.
    assertEquals(java.util.Arrays.asList("medicine", "equipment", "other", "medicine"),
        server.requestsTo(OP + "op/search").stream().map(q -> q.get("name")).collect(java.util.stream.Collectors.toList()));
  }

  /** Waits until the order history shows one order, from the given pharmacy. */
  private static void onlyOrderFrom(androidx.recyclerview.widget.RecyclerView rv, String pharmacy) {
    // Count, visibility and row content are awaited together, so a list left over from the
    // previous tab does not satisfy the wait.
    await(() -> rv.getAdapter().getItemCount() == 1 && rv.isShown() && shownRow(rv, 0).contains(pharmacy));
  }

  @Test
  public void orderHistory_tabsListTheirOrdersAndPendingAgainOnlyPending() {
    signIn();
    Activity a = start(OPOrderHistoryActivity.class, intent(OPOrderHistoryActivity.class));
    androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.rvOrderHistory);
    // Pending is the tab open at start.
    onlyOrderFrom(rv, "Lazz Pharma");
    userTap(a.findViewById(R.id.tvDelivered));
    onlyOrderFrom(rv, "Tamanna Pharmacy");
    // The selected tab's text turns white.
    assertEquals(android.graphics.Color.WHITE, ((TextView) a.findViewById(R.id.tvDelivered)).getCurrentTextColor());
    userTap(a.findViewById(R.id.tvPending));
    onlyOrderFrom(rv, "Lazz Pharma");
    // The third history request, sent when returning to pending, asks for status pending.
    assertEquals("pending", server.requestsTo(OP + "op/get-orders/42").get(2).get("status"));
  }


  @Test
  public void orderHistoryDetails_showsServedOrderAndCancelIsStored() {
    signIn();
    Activity a = start(OPOrderHistoryDetailsActivity.class, OPOrderHistoryDetailsActivity.Companion.buildIntent(app(), "1"));
    ActivityOpOrderHistoryDetailsBinding b = binding(a);
    // The details arrive from the server, so the shown text is awaited.
    await(() -> shown(b.dataLayout).contains("Napa 500mg"));
    // A cancellable order shows its cancel button.
    assertTrue(b.cancelBtn.isShown());
    userTap(b.cancelBtn);
    // Cancel asks through a dialog fragment tagged confirmation, and its yes button sends the
    // cancel.
    userTap(((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("confirmation")
        .requireView().findViewById(R.id.yes_btn));
    await(a::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    // The stored order's status changed to cancelled.
    assertEquals("cancelled", server.find("medicine_orders", "id", "1").get("status").getAsString());
  }

  @Test
  public void orderHistoryDetails_unknownOrderShowsErrorStateAndNoIdCloses() {
    signIn();
    Activity a = start(OPOrderHistoryDetailsActivity.class,
        OPOrderHistoryDetailsActivity.Companion.buildIntent(app(), "55"));
    // An id the server does not know shows the empty or error state with a title.
    assertNotNull(errorStateTitle(a));
    Activity none = start(OPOrderHistoryDetailsActivity.class, intent(OPOrderHistoryDetailsActivity.class));
    // Without an id the screen finishes during setup.
    assertTrue(none.isFinishing());
  }


  @Test
  public void prescriptionArchive_listsServedPrescriptions() {
    signIn();
    Activity a = start(PrescriptionArchiveActivity.class, PrescriptionArchiveActivity.bindIntent(app()));
    androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.recyclerView);
    rows(rv, 2);
    assertTrue(shownRow(rv, 1).contains("Dr. Kamal"));
  }


  // ---- Bangla Meds ----

  /** Taps row i of the open BanglaMeds list dialog (medicine, district, area) once its list came. */
  private static void tapDialogRow(int i) {
    // The latest dialog must be the BanglaMeds list dialog; its list loads after the dialog shows.
    androidx.recyclerview.widget.RecyclerView rv = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.banglaMedsMedicineListRV);
    await(() -> rv.getAdapter().getItemCount() > i);
    userTap(row(rv, i));
  }

  /** Adds the served product at a position through the add button's medicine dialog. */
  private static void addBanglaMedsProduct(BanglaMedsHomeActivity a, int position) {
    userTap(a.findViewById(R.id.bmAddMedicineBtn));
    tapDialogRow(position);
  }

  // Its list dialog shows less than a row at 320x470dp: this job runs on a common phone.
  @Test
  @org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp")
  public void banglaMedsOrder_medicinesDistrictAndAreaPickedConfirmedAndStored() throws Exception {
    signIn();
    ActivityController<BanglaMedsHomeActivity> home = Robolectric.buildActivity(BanglaMedsHomeActivity.class,
        intent(BanglaMedsHomeActivity.class).putExtra("deliveryCharge", "50")).setup();
    idle();
    BanglaMedsHomeActivity a = home.get();
    // The toolbar title, and the delivery charge parsed from the string extra.
    assertEquals("Order Medicine", text(a, R.id.toolbarTitle));
    assertEquals("50.0", text(a, R.id.totalDeliveryTV));
    userTap(a.findViewById(R.id.bmOrderBtn));
    // Ordering with no medicines chosen only toasts.
    assertEquals("Please Choose Medicine", toastText());
    addBanglaMedsProduct(a, 0);
    addBanglaMedsProduct(a, 1);
    // The first two served products together cost 60.0.
    assertEquals("60.0", text(a, R.id.totalTkTV));
    // Napa's row is removed and Seclo's raised to two.
    androidx.recyclerview.widget.RecyclerView chosen = a.findViewById(R.id.selectedMedicineListRV);
    // Once the first row is cleared, row 0 holds the second product, whose add icon is tapped
    // next.
    userTap(row(chosen, 0).findViewById(R.id.singleSelectedMedicineClearIV));
    userTap(row(chosen, 0).findViewById(R.id.singleSelectedMedicineAddIV));
    // Worked: the first product is 10.0 and the second 50.0, so raising the second to two after
    // removing the first gives 100.0, and the 50.0 delivery charge makes 150.0 payable.
    assertEquals("100.0", text(a, R.id.totalTkTV));
    assertEquals("150.0", text(a, R.id.totalPayableTV));
    // A prescription photo from the camera, which stops this screen until the photo comes back.
    shadowOf(app()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    userTap(a.findViewById(R.id.bmUploadPrescriptionBtn));
    // Item 1 of the source list is the camera choice.
    userTapRow(((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView(), 1);
    Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
    assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
    // The screen is paused and stopped while the camera runs, so the result arrives on restart as
    // it would on a device.
    home.pause().stop();
    // The output Uri names the file the camera would write; only its last path segment is used,
    // under the app's external pictures dir.
    android.net.Uri photo = camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
    // java.awt writes a real JPEG there, standing where the camera's photo would be.
    javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 40, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg",
        new java.io.File(a.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), photo.getLastPathSegment()));
    home.restart();
    // The result is delivered between restart and resume, with null data, since the photo went to
    // the output Uri.
    shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
    home.resume();
    // The photo's upload is awaited in the prescriptions store.
    await(() -> server.list("banglameds_prescriptions").size() == 1);
    ((EditText) a.findViewById(R.id.bm_shipping_full_name)).setText("Rina");
    ((EditText) a.findViewById(R.id.bm_shipping_email)).setText("a@b.c");
    ((EditText) a.findViewById(R.id.bm_shipping_mobile)).setText("01712345678");
    ((EditText) a.findViewById(R.id.bm_shipping_address)).setText("Road 1");
    userTap(a.findViewById(R.id.bm_shipping_division));
    // The first division row, then the first area row.
    tapDialogRow(0);
    userTap(a.findViewById(R.id.bm_shipping_area));
    tapDialogRow(0);
    assertEquals("Dhaka Mirpur", text(a, R.id.bm_shipping_division) + " " + text(a, R.id.bm_shipping_area));
    userTap(a.findViewById(R.id.bmOrderBtn));
    // Ordering starts the pre-check screen, which is started here from that intent.
    BanglaMedsOrderPreCheckActivity p = start(BanglaMedsOrderPreCheckActivity.class, shadowOf(app()).getNextStartedActivity());
    assertEquals("Rina", text(p, R.id.tv_bm_shipping_full_name));
    assertEquals("Mirpur", text(p, R.id.tv_bm_shipping_area));
    // The pre-check's total fills in asynchronously.
    await(() -> text(p, R.id.totalTkTV).equals("100.0 Tk"));
    userTap(p.findViewById(R.id.banglaMedsSubmitOrderBtn));
    await(p::isFinishing);
    Intent history = shadowOf(app()).getNextStartedActivity();
    assertEquals(OrderHistoryActivity.class.getName(), history.getComponent().getClassName());
    // The third stored order, after the two already held.
    JsonObject saved = server.list("banglameds_orders").get(2).getAsJsonObject();
    assertEquals("42", saved.get("user_id").getAsString());
    JsonObject details = saved.getAsJsonObject("order_details");
    JsonObject seclo = details.getAsJsonArray("products").get(0).getAsJsonObject();
    // The billing district and area are stored as the values "1" and "11", not as the names the
    // form showed; the product is stored by SKU with quantity 2.
    assertEquals("Rina +8801712345678 1 11 BM-SECLO 2", details.get("billing_name").getAsString() + " "
        + details.get("billing_mobile").getAsString() + " " + details.get("billing_district").getAsString() + " "
        + details.get("billing_area").getAsString() + " " + seclo.get("sku").getAsString() + " " + seclo.get("qty").getAsString());
    // The history the order opens shows it with today's date (the server's Bangladesh time).
    androidx.recyclerview.widget.RecyclerView orders = start(OrderHistoryActivity.class, history).findViewById(R.id.bm_order_history_RV);
    rows(orders, 3);
    // Today in the Asia/Dhaka zone, parsed again in the default zone and formatted as the history
    // rows show it.
    String today = new java.text.SimpleDateFormat("dd MMM yyyy").format(new java.text.SimpleDateFormat("yyyy-MM-dd")
        .parse(java.time.LocalDate.now(java.time.ZoneId.of("Asia/Dhaka")).toString()));
    // The new order is the third row.
    assertTrue(shownRow(orders, 2).contains(today));
  }


  @Test
  public void banglaMedsOrderHistory_listsServedOrders() throws Exception {
    signIn();
    Activity a = start(OrderHistoryActivity.class, intent(OrderHistoryActivity.class));
    androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.bm_order_history_RV);
    // Two stored orders are listed.
    rows(rv, 2);
    // The seed's first order, made 2026-01-04 10:30, in the language the app shows dates in.
    assertTrue(shownRow(rv, 0).contains(new java.text.SimpleDateFormat("dd MMM yyyy HH:mm")
        .format(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2026-01-04 10:30"))));
    // The history request carries the signed-in user's id.
    assertEquals("42", server.requestsTo("app.example/api/partners/pharmacy/orderlist").get(0).get("user_id"));
  }


  // ---- Lab tests ----

  private static androidx.navigation.fragment.NavHostFragment navHost(androidx.fragment.app.FragmentActivity a) {
    // The activity hosts its pages in a NavHostFragment with this id.
    return (androidx.navigation.fragment.NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
  }

  private static View shownFragmentView(androidx.fragment.app.FragmentActivity a) {
    // The primary navigation fragment is the page currently shown.
    return navHost(a).getChildFragmentManager().getPrimaryNavigationFragment().requireView();
  }

  private static TestData labTest(int id, double price, double discount) {
    TestData t = new TestData();
    // The discount is a fraction of the price: 0.1 on 1000 takes off 100, as the price job shows.
    t.setId(id);
    t.setName("Test " + id);
    t.setPrice(price);
    t.setDiscount(discount);
    return t;
  }

  /** Picks a lab as the diagnostic list's row click does (for the rule and failure tests). */
  private static ElteTraDiagnosticViewModel pickLab(androidx.fragment.app.FragmentActivity a, double serviceCharge) {
    // Scoped to the activity, so it is the same instance the pages use.
    ElteTraDiagnosticViewModel vm = new ViewModelProvider(a).get(ElteTraDiagnosticViewModel.class);
    ElteTraData lab = new ElteTraData();
    lab.setId(4);
    lab.setName("City Lab");
    lab.setDiscount("10% off");
    lab.setServiceCharge(serviceCharge);
    // The same steps as the row click: set the lab, its location text and its logo, then navigate
    // to its tests.
    vm.getElteTraData().setValue(lab);
    vm.setDiagnosticLocation();
    vm.setPoweredByLogo(lab.getLogo());
    navHost(a).getNavController().navigate(R.id.nav_elteTraDiagnostic_elteTraTest);
    idle();
    return vm;
  }

  @Test
  public void labTests_priceAddsServiceChargeOnlyForHomeCollection() {
    signIn();
    androidx.fragment.app.FragmentActivity a = start(ElteTraDiagnosticActivity.class,
        ElteTraDiagnosticActivity.Companion.bindIntent(app()));
    ElteTraDiagnosticViewModel vm = pickLab(a, 200);
    // Tests of 1000 with 0.1 off and of 500 with none.
    vm.getSelectedTestList().setValue(new java.util.ArrayList<>(java.util.Arrays.asList(labTest(1, 1000, 0.1), labTest(2, 500, 0))));
    // Worked: method 1 adds the lab's 200 service charge, 1000 − 100 + 500 + 200 = 1600.
    vm.getMethodSelectionObserve().set(1);
    vm.calculateTestPrice();
    assertEquals(1600.0, vm.getTotalPriceLiveData().getValue().getTotalPrice(), 0.001);
    // Method 0 leaves the charge out, giving 1400, with the 100 discount reported separately.
    vm.getMethodSelectionObserve().set(0);
    vm.calculateTestPrice();
    assertEquals(1400.0, vm.getTotalPriceLiveData().getValue().getTotalPrice(), 0.001);
    assertEquals(100.0, vm.getTotalPriceLiveData().getValue().getDiscount(), 0.001);
  }


  private static androidx.fragment.app.Fragment shownFragment(androidx.fragment.app.FragmentActivity a) {
    return navHost(a).getChildFragmentManager().getPrimaryNavigationFragment();
  }

  private static int destination(androidx.fragment.app.FragmentActivity a) {
    return navHost(a).getNavController().getCurrentDestination().getId();
  }

  private static androidx.fragment.app.FragmentActivity labScreen() {
    signIn();
    return start(ElteTraDiagnosticActivity.class, ElteTraDiagnosticActivity.Companion.bindIntent(app()));
  }

  /** From the test page, with two tests chosen, through its checkout button to the contact form. */
  private static ElteTraDiagnosticViewModel toContact(androidx.fragment.app.FragmentActivity a, int method) {
    ElteTraDiagnosticViewModel vm = new ViewModelProvider(a).get(ElteTraDiagnosticViewModel.class);
    // The tests are set before the lab is picked and stay selected through the pick.
    vm.getSelectedTestList().setValue(new java.util.ArrayList<>(java.util.Arrays.asList(labTest(1, 1000, 0.1), labTest(2, 500, 0))));
    pickLab(a, 200);
    // The method is set on the shared observable before checkout.
    vm.getMethodSelectionObserve().set(method);
    userTap(shownFragmentView(a).findViewById(R.id.checkoutBtn));
    return vm;
  }

  private static void confirm(FragmentElteTraContactBinding b) {
    userTap(b.confirmBtn);
  }

  /** Fills the contact form; the dates are what the date pickers' callbacks store. */
  private static void fillContact(androidx.fragment.app.FragmentActivity a, ElteTraDiagnosticViewModel vm) {
    FragmentElteTraContactBinding b = binding(shownFragment(a));
    b.phoneET.setText("01712345678");
    b.firstNameET.setText("Rina");
    b.lastNameET.setText("Akter");
    userTap(b.genderFemale);
    // Dates are written straight into the view model, each in shown form and in API form, as the
    // pickers' callbacks would store them.
    vm.getDateOfBirth().set("01-01-1990");
    vm.getDateOfBirthAPI().set("1990-01-01");
    vm.getAppointmentDate().set("05-01-2030");
    vm.getAppointmentDateAPI().set("2030-01-05T10:00");
    confirm(b);
  }

  @Test
  public void labContact_reportsFirstMissingFieldAndHomeCollectionNeedsAddress() {
    androidx.fragment.app.FragmentActivity a = labScreen();
    ElteTraDiagnosticViewModel vm = toContact(a, 1);
    FragmentElteTraContactBinding b = binding(shownFragment(a));
    assertEquals(View.VISIBLE, b.sampleCollectionLayout.getVisibility());
    // On an empty form the phone error comes first.
    confirm(b);
    assertEquals(str(R.string.poc_lab_contact_validation_phone), ShadowToast.getTextOfLatestToast());
    // A number that is too short still fails the phone check.
    b.phoneET.setText("0171");
    confirm(b);
    assertEquals(str(R.string.poc_lab_contact_validation_phone), ShadowToast.getTextOfLatestToast());
    b.phoneET.setText("01712345678");
    // With a valid phone, the next missing field is the first name.
    confirm(b);
    assertEquals(str(R.string.poc_lab_contact_validation_first_name), ShadowToast.getTextOfLatestToast());
    fillContact(a, vm);
    // Method 1 asks for a sample-collection address, which fillContact leaves empty, so the form
    // stays open.
    assertEquals(str(R.string.poc_lab_contact_validation_address), ShadowToast.getTextOfLatestToast());
    assertEquals(R.id.nav_elteTraContact, destination(a));
  }

  @Test
  public void labCheckout_refusedBookingToastsAndStays() {
    androidx.fragment.app.FragmentActivity a = labScreen();
    // With method 2 no address is needed, and the contact form goes through to checkout.
    fillContact(a, toContact(a, 2));
    FragmentElteTraCheckoutBinding b = binding(shownFragment(a));
    assertEquals("05-01-2030", b.appointmentDateTV.getText().toString());
    // The count is formatted in the app's locale digits.
    assertEquals(str(R.string.poc_lab_checkout_test_count, DigitConverter.INSTANCE.formatNumberToLocale(2)), b.testCountTV.getText().toString());
    // A test the lab no longer offers: the server refuses the booking.
    new ViewModelProvider(a).get(ElteTraDiagnosticViewModel.class).getSelectedTestList().getValue().add(labTest(99, 0, 0));
    userTap(b.confirmBtn);
    await(() -> "Something went wrong!".equals(ShadowToast.getTextOfLatestToast()));
    // Confirm is enabled again after the refusal.
    assertTrue(b.confirmBtn.isEnabled());
    // The total stays at 1000 − 100 + 500 = 1400, with no service charge for method 2.
    assertTrue(b.totalAmountTV.getText().toString().startsWith(DigitConverter.INSTANCE.formatNumberToLocale(1400.0)));
    assertEquals(R.id.nav_elteTraCheckout, destination(a));
  }

  @Test
  public void labCheckout_confirmedAgainAfterARefusalBooksOnce() {
    // English is set before the screen starts.
    UsersSharedInfoHelper.setUserLanguageData(app(), KeyWords.keyLanguageEng);
    androidx.fragment.app.FragmentActivity a = labScreen();
    ElteTraDiagnosticViewModel vm = toContact(a, 2);
    fillContact(a, vm);
    FragmentElteTraCheckoutBinding b = binding(shownFragment(a));
    vm.getSelectedTestList().getValue().add(labTest(99, 0, 0));
    userTap(b.confirmBtn);
    await(() -> "Something went wrong!".equals(ShadowToast.getTextOfLatestToast()));
    // Without the test the lab no longer offers, the booking goes through and its page opens once.
    vm.getSelectedTestList().getValue().remove(2);
    userTap(b.confirmBtn);
    // The success page is reached.
    await(() -> destination(a) == R.id.nav_elteTraCheckoutSuccess);
  }

  @Test
  public void labCheckout_validationStopsBookingWithItsReason() {
    androidx.fragment.app.FragmentActivity a = labScreen();
    ElteTraDiagnosticViewModel vm = toContact(a, 2);
    fillContact(a, vm);
    FragmentElteTraCheckoutBinding b = binding(shownFragment(a));
    // Each failure toasts its own reason; the three are met one at a time.
    vm.getAppointmentDateAPI().set("");
    userTap(b.confirmBtn);
    assertEquals("Appointment date can not be empty!", ShadowToast.getTextOfLatestToast());
    vm.getAppointmentDateAPI().set("2030-01-05T10:00");
    vm.getMethodSelectionObserve().set(1);
    // Home collection with a zero charge is refused.
    vm.getElteTraData().getValue().setServiceCharge(0.0);
    userTap(b.confirmBtn);
    assertEquals("Home sample collection service charge can not be zero!", ShadowToast.getTextOfLatestToast());
    // A single test priced at zero is refused.
    vm.getSelectedTestList().setValue(new java.util.ArrayList<>(java.util.Arrays.asList(labTest(3, 0, 0))));
    userTap(b.confirmBtn);
    assertEquals("Lab test price cost can not be zero!", ShadowToast.getTextOfLatestToast());
    assertEquals(R.id.nav_elteTraCheckout, destination(a));
  }

  @Test
  public void labCheckout_appointmentPickerOpenWhenTheAppIsRestoredShowsAgain() {
    signIn();
    Intent intent = ElteTraDiagnosticActivity.Companion.bindIntent(app());
    ActivityController<ElteTraDiagnosticActivity> c = Robolectric.buildActivity(ElteTraDiagnosticActivity.class, intent).setup();
    idle();
    fillContact(c.get(), toContact(c.get(), 2));
    // Opens the appointment date picker.
    userTap(((FragmentElteTraCheckoutBinding) binding(shownFragment(c.get()))).appointmentDateTV);
    // The app is left with the picker open and its process ends; the system keeps its state parcelled.
    android.os.Bundle state = new android.os.Bundle();
    // Runs the lifecycle to its end, saving the state into the bundle on the way.
    c.pause().saveInstanceState(state).stop().destroy();
    // Writing to and reading back from a Parcel checks that the saved state survives parcelling,
    // as across the end of the process.
    android.os.Parcel parcel = android.os.Parcel.obtain();
    parcel.writeBundle(state);
    parcel.setDataPosition(0);
    android.os.Bundle kept = parcel.readBundle(getClass().getClassLoader());
    parcel.recycle();
    // A new activity restored from the kept state.
    ElteTraDiagnosticActivity back = Robolectric.buildActivity(ElteTraDiagnosticActivity.class, intent).setup(kept).get();
    idle();
    // The picker is restored among the checkout page's child fragments and is showing.
    assertTrue(((androidx.fragment.app.DialogFragment) shownFragment(back).getChildFragmentManager()
        .findFragmentByTag("MaterialDatePicker")).requireDialog().isShowing());
  }

  /** Books two tests at the served lab through the checkout's confirm button. */
  private static androidx.fragment.app.FragmentActivity bookedLab() {
    // An English-speaking user: the Bangla text this screen highlights is not among the resources.
    UsersSharedInfoHelper.setUserLanguageData(app(), KeyWords.keyLanguageEng);
    androidx.fragment.app.FragmentActivity a = labScreen();
    fillContact(a, toContact(a, 2));
    userTap(((FragmentElteTraCheckoutBinding) binding(shownFragment(a))).confirmBtn);
    await(() -> destination(a) == R.id.nav_elteTraCheckoutSuccess);
    return a;
  }

  @Test
  public void labCheckoutSuccess_backClosesTheWholeBooking() {
    androidx.fragment.app.FragmentActivity a = bookedLab();
    // Back from the success page finishes the activity instead of returning to checkout.
    a.getOnBackPressedDispatcher().onBackPressed();
    assertTrue(a.isFinishing());
  }

  @Test
  public void labFilter_chosenCategoryLabelsListAndNoChoiceWarns() {
    androidx.fragment.app.FragmentActivity a = labScreen();
    // A lab with no service charge.
    pickLab(a, 0);
    ElteTraTestFragment page = (ElteTraTestFragment) shownFragment(a);
    SelectionData blood = new SelectionData();
    blood.setId(3);
    blood.setTitle("Blood");
    // The test categories as the lab's test list gives them.
    for (int pick = 0; pick < 2; pick++) {
      // Calls the page's handler with one category, which opens the filter dialog.
      ElteTraTestFragment.onCategorySelectionChanged(page, java.util.Arrays.asList(blood));
      idle();
      FilterDialog dialog = (FilterDialog) page.getChildFragmentManager().findFragmentByTag(FilterDialog.tag);
      DialogFilterBinding b = binding(dialog);
      assertEquals(str(R.string.poc_lab_filter_title), b.toolbar.getTitle().toString());
      // The first round saves with nothing chosen; the second round taps the first chip before
      // saving.
      if (pick == 1) userTap(b.filterGroup.getChildAt(0));
      userTap(b.saveBtn);
      assertEquals(null, page.getChildFragmentManager().findFragmentByTag(FilterDialog.tag));
      // Saving with no choice closes the dialog and warns.
      if (pick == 0) assertEquals(str(R.string.poc_lab_filter_warnning), ShadowToast.getTextOfLatestToast());
    }
    // After the second round the chosen category labels the list.
    assertEquals("( Blood", ((TextView) page.requireView().findViewById(R.id.filterKeywordTV)).getText().toString());
  }

  @Test
  public void labHistoryDetails_unknownBookingShowsErrorState() {
    signIn();
    androidx.fragment.app.FragmentActivity a = start(ElteTraHistoryActivity.class, intent(ElteTraHistoryActivity.class));
    // Not as a user (not mended here): no history row lists a booking the server does not know; this is what a row's click does.
    new ViewModelProvider(a).get(ElteTraHistoryViewModel.class).getBookingCode().set("BK-7");
    navHost(a).getNavController().navigate(R.id.nav_diagHistory_diagHistoryDetails);
    idle();
    View state = shownFragmentView(a).findViewById(R.id.empty_state_layout);
    // The empty state shows once the server's answer for the unknown code arrives.
    await(() -> state.getVisibility() == View.VISIBLE);
    assertFalse(a.isFinishing());
  }

  @Test
  public void labHistoryDetails_servedBookingPayableAddsChargeLessDiscount() {
    signIn();
    androidx.fragment.app.FragmentActivity a = start(ElteTraHistoryActivity.class, intent(ElteTraHistoryActivity.class));
    // The served booking BK-1001, from its history row.
    androidx.recyclerview.widget.RecyclerView history = shownFragmentView(a).findViewById(R.id.recyclerView);
    // The history lists one served booking.
    rows(history, 1);
    userTap(row(history, 0));
    FragmentElteTraHistoryDetailsBinding b = binding(shownFragment(a));
    String payable = DigitConverter.INSTANCE.formatNumberToLocale(1600.0) + " ";
    // The payable loads asynchronously and must start with the locale-formatted 1600 followed by a
    // space.
    await(() -> b.totalPayableAmountTV.getText().toString().startsWith(payable));
    assertEquals(str(R.string.poc_lab_dia_method1), b.bookingMethodTV.getText().toString());
    // A method 1 booking shows the service-charge row.
    assertEquals(View.VISIBLE, b.serviceChargeLayout.getVisibility());
  }

  /** Opens a date field's picker and takes the day it offers (today) with its OK button. */
  private static void pickDate(androidx.fragment.app.Fragment page, View field) {
    userTap(field);
    // MaterialDatePicker is added under this tag in the page's child fragment manager; its confirm
    // button takes the day it preselects.
    androidx.fragment.app.Fragment picker = page.getChildFragmentManager().findFragmentByTag("MaterialDatePicker");
    userTap(picker.requireView().findViewById(R.id.confirm_button));
  }

  // Its pages' lists show less than a row at 320x470dp: this job runs on a common phone.
  @Test
  @org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp")
  public void labBooking_servedLabTestsCartContactAndCheckoutAreStoredAndListed() throws Exception {
    UsersSharedInfoHelper.setUserLanguageData(app(), KeyWords.keyLanguageEng);
    androidx.fragment.app.FragmentActivity a = labScreen();
    androidx.fragment.app.Fragment page = shownFragment(a);
    FragmentElteTraDiagnosticBinding d = binding(page);
    // method2 is the on-lab method, as the sample-collection-method of the lab/by request shows
    // below.
    userTap(d.method2);
    userTap(d.selectedCity);
    // The first city, then the first area, each from a radio selection dialog under the same tag.
    pick(page.getChildFragmentManager(), RadioSelectionDialog.tag, 0);
    userTap(d.selectedArea);
    pick(page.getChildFragmentManager(), RadioSelectionDialog.tag, 0);
    rows(d.recyclerView, 1);
    assertTrue(shownRow(d.recyclerView, 0).contains("City Lab"));
    // The last lab/by request holds the final filters.
    var labsBy = server.requestsTo(LAB + "lab/by");
    var by = labsBy.get(labsBy.size() - 1);
    assertEquals("on_lab Dhaka Mirpur", by.get("sample-collection-method") + " " + by.get("city") + " " + by.get("area"));
    userTap(row(d.recyclerView, 0));
    androidx.recyclerview.widget.RecyclerView tests = shownFragmentView(a).findViewById(R.id.recyclerView);
    // The chosen lab offers three tests.
    rows(tests, 3);
    // Checkout stays off until a test is ticked.
    View testCheckout = shownFragmentView(a).findViewById(R.id.checkoutBtn);
    assertFalse(testCheckout.isEnabled());
    // Ticks all three through each row's parent.
    for (int i = 0; i < 3; i++) userTap(row(tests, i).findViewById(R.id.parent));
    assertTrue(testCheckout.isEnabled());
    assertEquals("3", text(a, R.id.cartCountTV));
    userTap(a.findViewById(R.id.cartLayout));
    androidx.recyclerview.widget.RecyclerView cart = shownFragmentView(a).findViewById(R.id.recyclerView);
    rows(cart, 3);
    // Removes the third test from the cart, leaving two.
    userTap(row(cart, 2).findViewById(R.id.actionTV));
    rows(cart, 2);
    assertTrue(shownRow(cart, 0).contains("Complete Blood Count\n"));
    // The first test's price shows as the locale-formatted 900.
    assertTrue(shownRow(cart, 0).contains(DigitConverter.INSTANCE.formatNumberToLocale(900.0)));
    assertTrue(shownRow(cart, 1).contains("Blood Sugar\n"));
    userTap(shownFragmentView(a).findViewById(R.id.checkoutBtn));
    FragmentElteTraContactBinding c = binding(shownFragment(a));
    c.phoneET.setText("01712345678");
    c.firstNameET.setText("Rina");
    c.lastNameET.setText("Akter");
    userTap(c.genderFemale);
    // Both dates are today's, taken through the pickers.
    pickDate(shownFragment(a), c.birthdayTV);
    pickDate(shownFragment(a), c.appointmentDateTV);
    userTap(c.confirmBtn);
    FragmentElteTraCheckoutBinding k = binding(shownFragment(a));
    assertEquals(str(R.string.poc_lab_checkout_test_count, DigitConverter.INSTANCE.formatNumberToLocale(2)), k.testCountTV.getText().toString());
    // The total for the two tests is 1400.
    assertTrue(k.totalAmountTV.getText().toString().startsWith(DigitConverter.INSTANCE.formatNumberToLocale(1400.0) + " "));
    userTap(k.confirmBtn);
    await(() -> destination(a) == R.id.nav_elteTraCheckoutSuccess);
    // The new booking's code follows the one already served.
    JsonObject booked = server.find("lab_appointments", "booking_code", "BK-1002");
    JsonObject patient = booked.getAsJsonObject("patient");
    // The local number that was typed is stored with the country prefix.
    assertEquals("Rina Akter +8801712345678 female", patient.get("name").getAsString() + " "
        + patient.get("phone").getAsString() + " " + patient.get("gender").getAsString());
    // Today in UTC as MaterialDatePicker offers it, in ISO form to match the start of the stored
    // value.
    String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US)
        .format(new java.util.Date(com.google.android.material.datepicker.MaterialDatePicker.todayInUtcMilliseconds()));
    assertTrue(booked.get("appointment_datetime").getAsString().startsWith(today));
    var chosen = booked.getAsJsonArray("selected_tests");
    // Worked: a stored total cost of 1500 less the 100 discount is the 1400 shown. The method is
    // on_lab, with two tests whose ids are 1 and 2.
    assertEquals("1500 100 on_lab 2 1 2", booked.get("total_cost") + " " + booked.get("discount") + " "
        + booked.get("sample_collection_method").getAsString() + " " + chosen.size() + " "
        + chosen.get(0).getAsJsonObject().get("id") + " " + chosen.get(1).getAsJsonObject().get("id"));
    FragmentElteTraCheckoutSuccessBinding done = binding(shownFragment(a));
    assertEquals(str(R.string.poc_lab_success_booking_code, "BK-1002"), done.bookingCodeTV.getText().toString());
    assertEquals(str(R.string.poc_lab_success_agent_info, "+8801712345678"), done.agentTV.getText().toString());
    // The history button finishes this activity and starts the history screen.
    userTap(done.historyBtn);
    assertTrue(a.isFinishing());
    androidx.fragment.app.FragmentActivity h = start(ElteTraHistoryActivity.class, shadowOf(app()).getNextStartedActivity());
    androidx.recyclerview.widget.RecyclerView history = shownFragmentView(h).findViewById(R.id.recyclerView);
    rows(history, 2);
    // The new row may be first or second, so whichever one holds the code is used.
    String newRow = shownRow(history, 0).contains("BK-1002") ? shownRow(history, 0) : shownRow(history, 1);
    assertTrue(newRow.contains("BK-1002"));
    // The new booking's date reads as the seed's do ("Mon, 5 January 2026").
    String day = new java.text.SimpleDateFormat("EEE',' d MMMM yyyy", java.util.Locale.ENGLISH)
        .format(new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).parse(today));
    // The date is formatted through the resource's appointment string.
    assertTrue(newRow, newRow.contains(str(R.string.poc_lab_history_appointment, day)));
  }

}
