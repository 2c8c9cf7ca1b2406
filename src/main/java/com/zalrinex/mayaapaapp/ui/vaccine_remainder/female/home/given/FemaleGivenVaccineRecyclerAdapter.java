/*
 * Binds each FemaleVaccine item to the given-vaccine row layout, with every position using the
 * same layout, through the base adapter's data binding holder.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.given;

import androidx.annotation.NonNull;

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.FemaleVaccine;
import com.zalrinex.mayaapaapp.databinding.RowItemGivenFemaleVaccineBinding;

public class FemaleGivenVaccineRecyclerAdapter extends BaseRecyclerAdapter<FemaleVaccine, RowItemGivenFemaleVaccineBinding> {

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<RowItemGivenFemaleVaccineBinding> holder, int position) {
        FemaleVaccine vaccine = null;
        // If getItem throws, the trace is printed and the holder keeps whatever vaccine it was
        // bound to before.
        try {
            vaccine = getItem(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (vaccine != null) {
            holder.getBinding().setVaccine(vaccine);
        }
        // Marking the holder non-recyclable stops RecyclerView from reusing it for other
        // positions.
        holder.setIsRecyclable(false);

    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.row_item_given_female_vaccine;
    }
}
