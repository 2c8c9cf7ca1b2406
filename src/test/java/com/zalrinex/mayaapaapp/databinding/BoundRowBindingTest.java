/*
 * Inflates single data-binding layouts with a Material light theme and checks the bindings they
 * produce. It checks that the mapper returns the Impl class, that a bound variable reaches its
 * text views and follows later changes once executePendingBindings runs, and that the binding
 * fields hold the views of their ids and the strings their names describe.
 */
package com.zalrinex.mayaapaapp.databinding;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.aroggadelivery.api.models.createorder.OrderAddress;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BoundRowBindingTest {

  /**
   * Material views in these layouts need a MaterialComponents theme to inflate, so the application
   * context is wrapped in one.
   */
  private LayoutInflater inflater() {
    Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light);
    return LayoutInflater.from(context);
  }

  @Test
  public void opinionRowInflatesThroughTheMapperAndShowsTheOpinionItIsGiven() {
    LayoutInflater inflater = inflater();
    // Passing a parent with attachToRoot false creates layout params from the parent without
    // adding the row to it.
    ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.vh_feedback_opinion,
        new FrameLayout(inflater.getContext()), false);
    assertTrue(inflated instanceof VhFeedbackOpinionBindingImpl);
    VhFeedbackOpinionBinding binding = (VhFeedbackOpinionBinding) inflated;
    // The root is tagged with its binding, so looking it up from the view gives back the same
    // object.
    assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));

    binding.setOpinion("Quick answer");
    // setOpinion only schedules a rebind, so without this call the text views would still hold
    // their old text.
    binding.executePendingBindings();
    assertEquals("Quick answer", binding.tvOpinionUnselected.getText().toString());
    assertEquals("Quick answer", binding.tvOpinionSelected.getText().toString());

    binding.setOpinion("Kind expert");
    binding.executePendingBindings();
    assertEquals("Kind expert", binding.tvOpinionUnselected.getText().toString());
  }

  @Test
  public void addressRowFollowsTheAddressItShows() {
    VhAroggaAddressItemsBinding binding =
        DataBindingUtil.inflate(inflater(), R.layout.vh_arogga_address_items, null, false);
    OrderAddress address = new OrderAddress();
    address.setName("Rina");
    address.setMobile("01700000000");
    binding.setAddress(address);
    binding.executePendingBindings();
    View root = binding.getRoot();
    // textOf returns null when no view shows the text, so a missing value fails the equality
    // check.
    assertEquals("Rina", textOf(root, "Rina"));
    assertEquals("01700000000", textOf(root, "01700000000"));

    // OrderAddress is observable: a changed name marks the row dirty without a new setAddress.
    address.setName("Rina Akter");
    // The model's change only marks the binding dirty, so it must be run before the text is read.
    binding.executePendingBindings();
    assertEquals("Rina Akter", textOf(root, "Rina Akter"));
    assertNotNull(binding.ivDelete);
  }

  @Test
  public void reminderDetailsLastTakenTextIsTheViewOfItsId() {
    ActivityMedicineReminderDetailsBinding binding = DataBindingUtil.inflate(inflater(),
        R.layout.activity_medicine_reminder_details, null, false);
    assertSame(binding.tvLastTaken, binding.getRoot().findViewById(R.id.tvLastTaken));
  }

  @Test
  public void feedbackCloseIconIsTheViewOfItsId() {
    ActivityShareFeedbackBinding binding =
        DataBindingUtil.inflate(inflater(), R.layout.activity_share_feedback, null, false);
    assertSame(binding.ivClose, binding.getRoot().findViewById(R.id.ivClose));
  }

  @Test
  public void addDoseIncreaseDecreaseAndSaveHoldTheButtonsTheirNamesSay() {
    DialogLayoutAddDoseBinding binding =
        DataBindingUtil.inflate(inflater(), R.layout.dialog_layout_add_dose, null, false);
    Context context = binding.getRoot().getContext();
    // Compares with string resources rather than literals, so the check does not depend on the
    // language.
    assertEquals(context.getString(R.string.count_up), binding.tvIncrease.getText().toString());
    assertEquals(context.getString(R.string.count_down), binding.tvDecrease.getText().toString());
    assertEquals(context.getString(R.string.dialog_save), binding.tvSaveDose.getText().toString());
  }

  @Test
  public void serviceRowDescriptionIsTheViewOfItsId() {
    RowItemServiceBinding binding =
        DataBindingUtil.inflate(inflater(), R.layout.row_item_service, null, false);
    assertSame(binding.descTextView, binding.getRoot().findViewById(R.id.desc_text_view));
  }

  private static String textOf(View root, String expected) {
    java.util.ArrayList<View> found = new java.util.ArrayList<>();
    // Matching is a case-insensitive substring search. For example, a search for "Rina" would also
    // find "Rina Akter", and the exact equality in the caller would then fail.
    root.findViewsWithText(found, expected, View.FIND_VIEWS_WITH_TEXT);
    // Reads the first match and assumes it is a TextView.
    return found.isEmpty() ? null : ((TextView) found.get(0)).getText().toString();
  }
}
