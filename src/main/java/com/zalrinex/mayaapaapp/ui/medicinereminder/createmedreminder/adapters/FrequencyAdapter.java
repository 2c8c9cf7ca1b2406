/*
 * Spinner adapter that shows ReminderFrequency items as single text rows. getView and
 * getDropDownView both call initView, so the closed spinner and its list look the same. initView
 * reuses the recycled row or inflates a new one, then writes the item's frequency name into it.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder.ReminderFrequency;

import java.util.ArrayList;

public class FrequencyAdapter extends ArrayAdapter<ReminderFrequency> {

    public FrequencyAdapter(Context context, ArrayList<ReminderFrequency> frequencies) {
        // Resource id 0 is passed because the default inflation is bypassed; initView inflates its
        // own layout.
        super(context, 0, frequencies);
    }

    private View initView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled view is reused as is. attachToRoot is false because the spinner adds the
        // returned view itself.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(
                    R.layout.spinner_layout_frequency_items, parent, false
            );
        }
        TextView tvItemName = view.findViewById(R.id.tvItemName1);
        ReminderFrequency item = getItem(position);
        // A null item leaves the text from the recycled row unchanged, so a stale name can remain.
        if (item != null ) {
            tvItemName.setText(item.getFrequencyName());
        }
        return view;


    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    @Override
    public int getPosition(@Nullable ReminderFrequency frequency) {
        return super.getPosition(frequency);
    }
}
