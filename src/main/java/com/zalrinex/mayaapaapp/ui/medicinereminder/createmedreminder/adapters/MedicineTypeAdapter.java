/*
 * Spinner adapter for MedicineTypeItem rows that show a name and an optional icon. The closed and
 * drop-down views both come from initView. initView recycles or inflates one layout, sets the
 * name, and either hides the icon or loads it through CommonUtills.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder.MedicineTypeItem;
import com.zalrinex.mayaapaapp.utils.CommonUtills;

import java.util.ArrayList;

public class MedicineTypeAdapter extends ArrayAdapter<MedicineTypeItem> {

    public MedicineTypeAdapter(Context context, ArrayList<MedicineTypeItem> items) {
        super(context, 0, items);
    }

    private View initView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Reuses the recycled row when given; otherwise inflates without attaching, since the
        // spinner adds the view itself.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(
                    R.layout.spinner_layout_medicine_type_items, parent, false
            );
        }
        TextView tvItemName = view.findViewById(R.id.tvItemName);
        ImageView ivItemIcon = view.findViewById(R.id.ivItemIcon);

        MedicineTypeItem item = getItem(position);
        // A null item leaves the recycled row's name and icon as they were.
        if (item != null ) {
            tvItemName.setText(item.getName());
                // Visibility is set in both branches because rows are recycled. A row hidden for
                // an item without an icon would otherwise stay hidden for the next item that has
                // one.
                if (item.getIcon() == null) {
                    ivItemIcon.setVisibility(View.GONE);
                } else {
                    ivItemIcon.setVisibility(View.VISIBLE);
                    CommonUtills.INSTANCE.loadImage(view.getContext(), item.getIcon(), ivItemIcon, R.drawable.ic_medicine_type_not_selected);
                }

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
}
