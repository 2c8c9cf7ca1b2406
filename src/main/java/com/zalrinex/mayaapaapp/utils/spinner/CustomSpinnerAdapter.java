/*
 * Binds a list of SpinnerItem entries to spinner rows, each row showing the item's name and an
 * image loaded through Glide. getCount treats a null list as empty. getView builds a new row for
 * each position and hides the divider under the last entry.
 */
package com.zalrinex.mayaapaapp.utils.spinner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalrinex.mayaapaapp.R;

import java.util.List;

public class CustomSpinnerAdapter extends BaseAdapter {

    private Context context;
    private List<SpinnerItem> itemList;

    public CustomSpinnerAdapter(Context context, List<SpinnerItem> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    @Override
    public int getCount() {
        int counter = 0;
        // A null list gives a count of 0, so getView is never asked for a row.
        if (itemList != null) {
            counter = itemList.size();
        }
        return counter;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the SpinnerItem, so getItem and getItemId give the same
        // number.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is never reused, which is why the
        // ViewHolder lint check is suppressed.
        View row = LayoutInflater.from(context).inflate(R.layout.item_view_spinner_image, parent, false);

        TextView name = row.findViewById(R.id.title);
        ImageView image = row.findViewById(R.id.icon);
        View view = row.findViewById(R.id.divider);

        SpinnerItem item = itemList.get(position);
        name.setText(item.getName());
        Glide.with(image).load(item.getImage()).into(image);

        // Only the final row hides its divider, so no line appears below the last entry.
        if(position == itemList.size()-1){
            view.setVisibility(View.INVISIBLE);
        }

        return row;
    }
}
