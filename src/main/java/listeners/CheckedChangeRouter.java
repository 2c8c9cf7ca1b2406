/*
 * Dispatches checked-state changes from compound buttons to one of four static handlers, chosen by
 * which constructor built the listener. Each constructor stores an owner (an adapter or a
 * bottom-sheet fragment) and an item (a view holder or a PaymentType) in untyped fields and fixes
 * a tag from 0 to 3. onCheckedChanged casts both back to the types that tag's constructor took, so
 * the tag and the stored objects always match.
 */
package listeners;

import android.widget.CompoundButton;

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;
import com.zalrinex.mayaapaapp.data.model.mayapackage.PaymentType;
import com.zalrinex.mayaapaapp.ui.aroggadelivery.ui.delivery_option.DeliveryOptionRecyclerAdapter;
import com.zalrinex.mayaapaapp.ui.order_medicine.order.OPOrderConfirmationAdapter;
import com.zalrinex.mayaapaapp.ui.packages.payment_type.PaymentTypeBottomSheetFragment;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.update_given.VaccineRecyclerAdapter;

public final class CheckedChangeRouter implements CompoundButton.OnCheckedChangeListener {
  /**
   * Set only by the constructors: 0 delivery options, 1 order confirmation, 2 payment type, 3
   * vaccine list.
   */
  public final int id;

  public final Object owner;

  /**
   * Holds a view holder for tags 0, 1 and 3, but a PaymentType for tag 2.
   */
  public final Object item;

  public CheckedChangeRouter(DeliveryOptionRecyclerAdapter deliveryOptionRecyclerAdapter, BaseRecyclerAdapter.BaseViewHolder baseViewHolder) {
    this.id = 0;
    this.owner = deliveryOptionRecyclerAdapter;
    this.item = baseViewHolder;
  }

  public CheckedChangeRouter(OPOrderConfirmationAdapter oPOrderConfirmationAdapter, BaseRecyclerAdapter.BaseViewHolder baseViewHolder) {
    this.id = 1;
    this.owner = oPOrderConfirmationAdapter;
    this.item = baseViewHolder;
  }

  public CheckedChangeRouter(PaymentTypeBottomSheetFragment paymentTypeBottomSheetFragment, PaymentType paymentType) {
    this.id = 2;
    this.owner = paymentTypeBottomSheetFragment;
    this.item = paymentType;
  }

  public CheckedChangeRouter(VaccineRecyclerAdapter vaccineRecyclerAdapter, BaseRecyclerAdapter.BaseViewHolder baseViewHolder) {
    this.id = 3;
    this.owner = vaccineRecyclerAdapter;
    this.item = baseViewHolder;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    switch (id) {
      case 0: {
        DeliveryOptionRecyclerAdapter.onCheckedChanged((DeliveryOptionRecyclerAdapter) owner,
            (BaseRecyclerAdapter.BaseViewHolder) item, compoundButton, isChecked);
        break;
      }
      case 1: {
        OPOrderConfirmationAdapter.onDeliveryOptionChecked((OPOrderConfirmationAdapter) owner,
            (BaseRecyclerAdapter.BaseViewHolder) item, compoundButton, isChecked);
        break;
      }
      case 2: {
        PaymentTypeBottomSheetFragment.onPaymentTypeChecked((PaymentTypeBottomSheetFragment) owner,
            (PaymentType) item, compoundButton, isChecked);
        break;
      }
      // Only tag 3 lands here, since the field is final and the constructors set nothing outside 0
      // to 3.
      default: {
        VaccineRecyclerAdapter.onItemCheckChanged((VaccineRecyclerAdapter) owner,
            (BaseRecyclerAdapter.BaseViewHolder) item, compoundButton, isChecked);
        break;
      }
    }
  }
}
