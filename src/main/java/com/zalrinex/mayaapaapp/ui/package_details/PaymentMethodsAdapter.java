/*
 * Binds PaymentMethods items into rows inflated from the vh_payment_options layout, using the base
 * recycler adapter's item lookup and view holder.
 */
package com.zalrinex.mayaapaapp.ui.package_details;

import androidx.annotation.NonNull;

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.PaymentMethods;
import com.zalrinex.mayaapaapp.databinding.VhPaymentOptionsBinding;

public class PaymentMethodsAdapter extends BaseRecyclerAdapter<PaymentMethods, VhPaymentOptionsBinding> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.vh_payment_options;
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder<VhPaymentOptionsBinding> holder, final int position) {
        VhPaymentOptionsBinding binding = holder.getBinding();
        // A null item is skipped rather than bound, and any exception thrown while binding is
        // printed and not rethrown.
        try {
            if (getItem(position) != null) {
                binding.setPaymentmethods(getItem(position));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The holder is marked non-recyclable, so each bound row keeps its own view instead of
        // being reused for another position.
        holder.setIsRecyclable(false);
    }

}
