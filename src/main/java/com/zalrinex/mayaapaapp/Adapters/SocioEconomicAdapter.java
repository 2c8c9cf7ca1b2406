/*
 * Lists answer strings as radio-button rows for a single choice and reports tapped positions
 * through onItemClickListener. The checked row's index is kept in selectedPosition, and each bind
 * sets the button's checked state from it. setItems swaps in new answers and clears the choice.
 */
package com.zalrinex.mayaapaapp.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.mayaapaapp.Listeners.onItemClickListener;
import com.zalrinex.mayaapaapp.PojoClasses.SocioEconomicResponsePojo;
import com.zalrinex.mayaapaapp.R;

import java.util.ArrayList;

import timber.log.Timber;

public class SocioEconomicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType returns this for every position, but onCreateViewHolder ignores it and
     * always builds a PackageViewHolder.
     */
    public int viewType = 1;
    public onItemClickListener itemClickListener;
    private ArrayList<String> arrayList;
    private ArrayList<SocioEconomicResponsePojo.DataResponse.AnswersEn> answersEnArrayList;
    /**
     * -1 means no answer is chosen yet.
     */
    private int selectedPosition = -1;

    public SocioEconomicAdapter(Activity activity, ArrayList<String> answers, onItemClickListener itemClickListener) {
        this.arrayList = answers;
        this.arrayList = answers;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows. The size is logged on every call.
        if (arrayList != null) {
            Timber.tag("sdfsdfyhgbna").d("test...:" + arrayList.size());
            return arrayList.size();
        } else
            return 0;

    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder mainHolder, final int position) {
        if (mainHolder instanceof PackageViewHolder) {
            PackageViewHolder holder = (PackageViewHolder) mainHolder;
            holder.answerText.setText(arrayList.get(position));
            // The checked-change listener is removed before setChecked, so that restoring a
            // recycled button's state does not fire the listener left from the previous bind.
            holder.radioButton.setOnCheckedChangeListener(null);
            holder.radioButton.setChecked(position == selectedPosition);
            // Records this position and rebinds all rows so that only this button stays checked. A
            // tap that checks the button also fires the checked-change listener below, so
            // onItemClick can receive the same position more than once per tap.
            holder.radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Timber.tag("hfsdhfhsda").d("setOnClickListener called position:" + position);
                    selectedPosition = position;
                    notifyDataSetChanged();

                    itemClickListener.onItemClick(position);

                }
            });
            // Reports this row's position on any change of checked state after the bind, whether
            // the button was checked or unchecked.
            holder.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    Timber.tag("hfsdhfhsda").d("onCheckedChanged called position:" + position);
                    itemClickListener.onItemClick(position);
                }
            });

            // A tap elsewhere on the row reports the position but leaves selectedPosition and
            // every radio button unchanged.
            holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Timber.tag("hfsdhfhsda").d("setOnClickListener1 called position:" + position);
                    itemClickListener.onItemClick( position);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_socio_economic, parent, false);
        return new PackageViewHolder(v);

    }


    /**
     * Clears the choice, since an index from the old answers does not apply to the new ones.
     */
    public void setItems(ArrayList<String> userArrayList) {
        this.arrayList = userArrayList;
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public class PackageViewHolder extends RecyclerView.ViewHolder {
        public TextView answerText;
        public RelativeLayout parentLayout;
        public RadioButton radioButton;

        public PackageViewHolder(View view) {
            super(view);
            answerText = (TextView) view.findViewById(R.id.tvAnswer);
            parentLayout = (RelativeLayout) view.findViewById(R.id.relParent);
            radioButton = (RadioButton) view.findViewById(R.id.rdBtn);

        }

    }
}
