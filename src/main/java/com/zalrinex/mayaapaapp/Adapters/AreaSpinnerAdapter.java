/*
 * Shows a list of areas as tappable rows and reports the chosen area's id and title through a
 * selection listener, tagged with the spinner number the adapter was built with. Rows are inflated
 * from one layout, each holder sets its name font once when it is created, and binding fills in
 * the title and attaches the click handler.
 */
package com.zalrinex.mayaapaapp.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Listeners.onExpertSelectedListener;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.AreaDataModel;

import java.util.ArrayList;

public class AreaSpinnerAdapter extends RecyclerView.Adapter<AreaSpinnerAdapter.ViewHolder> {

    private ArrayList<AreaDataModel> areaDataModelArrayList;
    onExpertSelectedListener listener;
    private Context mContext;
    /**
     * Passed unchanged as the first argument of onSelected, so one listener can tell apart several
     * spinners that each use their own adapter.
     */
    int clickedSpinner;

    public AreaSpinnerAdapter(Context mContext, ArrayList<AreaDataModel> areaDataModelArrayList,
                              onExpertSelectedListener listener, int clickedSpinner) {
        this.listener = listener;
        this.mContext = mContext;
        this.clickedSpinner = clickedSpinner;
        this.areaDataModelArrayList = areaDataModelArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.expert_spinner_list_item, parent, false);

        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Holders are recycled, so the title is set again on every bind rather than once in the
        // holder.
        holder.tvName.setText(areaDataModelArrayList.get(position).getTitle());


        holder.linSpinnerSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The position captured at bind time is used to look up both id and title, and the
                // last argument is always true.
                listener.onSelected(clickedSpinner, areaDataModelArrayList.get(position).getId(),
                        areaDataModelArrayList.get(position).getTitle(), true
                );
            }
        });

    }

    @Override

    public int getItemCount() {


        // A null list gives zero rows instead of a NullPointerException.
        return areaDataModelArrayList != null ? areaDataModelArrayList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvDescrption;
        LinearLayout linSpinnerSection;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            // The font is applied once per holder here, so binding does not repeat it for recycled
            // rows.
            tvName.setTypeface(CustomFontHelper.avenirMedium(itemView.getContext()));
            tvDescrption = itemView.findViewById(R.id.tvDescription);
            linSpinnerSection = itemView.findViewById(R.id.linSpinnerSection);
        }
    }
}
