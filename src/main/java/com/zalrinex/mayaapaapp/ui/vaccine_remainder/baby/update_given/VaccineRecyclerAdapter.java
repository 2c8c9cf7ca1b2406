/*
 * Lists a vaccine's doses, each with a checkbox and a "given on" line, and keeps each dose's given
 * date in its VaccineDetails item. Checkbox changes go to OnDoseInteractionListener, which picks a
 * date and writes it back through changeGivenDate. That method refreshes every row and calls
 * onGivenDateUpdated. getUpdateVaccines turns each dose with a date into an update entry for a
 * given baby id.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.update_given;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.VaccineDetails;
import com.zalrinex.mayaapaapp.data.model.VaccineUpdateRequestBody;
import com.zalrinex.mayaapaapp.databinding.RowItemVaccineUpdateVaccineBinding;
import com.zalrinex.mayaapaapp.utils.BanglaUtils;

import java.util.ArrayList;
import java.util.List;

public class VaccineRecyclerAdapter extends BaseRecyclerAdapter<VaccineDetails, RowItemVaccineUpdateVaccineBinding> {


    /**
     * Adds checkbox and date-change callbacks to the base click listener; onCheckChanged receives
     * the adapter position of the row.
     */
    public interface OnDoseInteractionListener extends RecyclerItemClickedListener<VaccineDetails>{
        void onCheckChanged(View v,boolean isChecked,int position);
        void onGivenDateUpdated();
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.row_item_vaccine_update_vaccine;
    }

    private OnDoseInteractionListener onDoseInteractionListener;

    public void setItemClickedListener(OnDoseInteractionListener itemClickedListener) {
        super.setItemClickedListener(itemClickedListener);
        // Also stored with its own type because onItemCheck and changeGivenDate need the extra
        // callbacks the base listener lacks.
        this.onDoseInteractionListener = itemClickedListener;
    }


    private String lang;
    public VaccineRecyclerAdapter() {
        // An empty language never matches keylanguageBd, so dates are shown as stored until
        // setLang is called.
        this.lang = "";
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<RowItemVaccineUpdateVaccineBinding> holder, int position) {
        try {
            VaccineDetails item = getItem(position);
            RowItemVaccineUpdateVaccineBinding binding = DataBindingUtil.getBinding(holder.itemView);
            binding.setVaccine(item);
            String givenOn = item.getGivenDate();
            item.setGivenDate(givenOn);

            String givenOnForShow = givenOn;
            // Only the text shown is converted to Bangla when the language matches ignoring case;
            // the stored date keeps its original form.
            if (givenOn != null && lang.equalsIgnoreCase(KeyWords.keylanguageBd)){
                givenOnForShow = BanglaUtils.toString(givenOn);
            }

            SpannableStringBuilder givenOnStringForShow = getDueString(holder.itemView.getContext(),givenOnForShow);

            binding.givenDateTextView.setText(givenOnStringForShow);

            // The box mirrors whether a date is set; this call can fire onItemCheck, which ignores
            // a check on a dose that already has a date.
            binding.vaccineNameCheckBox.setChecked(givenOn != null);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each position keeps its own view holder, so a checkbox and its listener are not moved to
        // another row.
        holder.setIsRecyclable(false);
    }

    @NonNull
    @Override
    public BaseViewHolder<RowItemVaccineUpdateVaccineBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_vaccine_update_vaccine, parent, false);
        BaseViewHolder holder = new BaseViewHolder<>(binding);

        try {
            holder.itemView.setOnClickListener(view -> onItemClick(holder,view));
            binding.vaccineNameCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                onItemCheck(holder,compoundButton,isChecked);
            });
        }catch (Exception ex){

        }

        return holder;
    }

    private SpannableStringBuilder getDueString(Context context,String date) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

        SpannableString spannableString = new SpannableString(context.getString(R.string.given_on));
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.vaccine_item_disable_color)),0,spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A dose with no date shows the "due" text in red instead of a date.
        SpannableString dateString = new SpannableString((date == null) ? context.getString(R.string.due) : date );
        dateString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.red)),0,dateString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        stringBuilder.append(spannableString).append(dateString);
        return stringBuilder;
    }

    private void onItemClick(BaseViewHolder holder, View view){
        if (itemClickedListener != null){
            try {
                itemClickedListener.onItemClicked(view,getItem(holder.getAbsoluteAdapterPosition()),holder.getAbsoluteAdapterPosition());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void onItemCheck(BaseViewHolder holder, CompoundButton compoundButton,boolean isChecked){
        if (onDoseInteractionListener != null){
            try {
                VaccineDetails item = getItem(holder.getAbsoluteAdapterPosition());
                // Passes on only unchecks and checks on undated doses; a check on a dose already
                // dated, such as one from onBindViewHolder's setChecked, is dropped so no second
                // picker opens.
                if (item.getGivenDate() == null || !isChecked){
                    onDoseInteractionListener.onCheckChanged(compoundButton,isChecked,holder.getAbsoluteAdapterPosition());
                    Log.d("TAG", "onCreateViewHolder: "+item.getGivenDate());
                    Log.d("TAG", "onCreateViewHolder: "+isChecked);
                    Log.d("TAG", "onBindViewHolder: "+holder.getAbsoluteAdapterPosition());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A null date clears doses; with isSelectAll true the position is ignored and every dose gets
     * the same date.
     */
    public void changeGivenDate(String givenDate, int position, boolean isSelectAll){
        //if select all is checked then update all vaccine
        if (isSelectAll){
            for(VaccineDetails details: items){
                details.setGivenDate(givenDate);
            }

        }else {
            try {
                // A bad position only prints the error; the refresh and the callback below still
                // run.
                getItem(position).setGivenDate(givenDate);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Rebinds every row so each checkbox and "given on" text matches the new dates before the
        // listener recomputes Save and select-all.
        notifyDataSetChanged();

        if (onDoseInteractionListener != null){
            onDoseInteractionListener.onGivenDateUpdated();
        }


    }

    /**
     * Entries follow item order and hold the baby id, -1, the dose id and the date; an empty list
     * means no dose has a date.
     */
    public List<VaccineUpdateRequestBody.VaccineUpdate> getUpdateVaccines(int babyId){
        List<VaccineUpdateRequestBody.VaccineUpdate> vaccineUpdates = new ArrayList<>();
        for(VaccineDetails details: items){
            if (details.getGivenDate() != null){
                vaccineUpdates.add(new VaccineUpdateRequestBody.VaccineUpdate(
                        babyId,
                        -1,
                        details.getDoseId(),
                        details.getGivenDate()
                ));
            }
        }

        return vaccineUpdates;
    }
}
