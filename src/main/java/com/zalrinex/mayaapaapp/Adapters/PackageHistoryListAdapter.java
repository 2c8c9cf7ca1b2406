/*
 * Shows a list of premium package purchase records in a RecyclerView, one
 * item_maya_premium_history row per record. The activity hands in the list when the adapter is
 * built, or later through setItems, which swaps the reference and redraws every row.
 * onCreateViewHolder stores the parent's Context in a field. onBindViewHolder reads that field to
 * choose Bangla or English text from the user's saved language and to build the expiry label.
 * Binding therefore relies on at least one view holder having been created first.
 */
package com.zalrinex.mayaapaapp.Adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumPaymentHistoryActivity;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.MayaPremiumHistoryModel;

import java.util.ArrayList;

public class PackageHistoryListAdapter extends RecyclerView.Adapter<PackageHistoryListAdapter.ViewHolder> {
    MayaPremiumPaymentHistoryActivity activity;


    /**
     * Held by reference, not copied. It may be null, which getItemCount treats as an empty list.
     */
    private ArrayList<MayaPremiumHistoryModel.ResponseData> packageDataset;
    /**
     * Set from the parent view on every onCreateViewHolder call and null until the first one.
     */
    Context context = null;


    public PackageHistoryListAdapter(MayaPremiumPaymentHistoryActivity activity, ArrayList<MayaPremiumHistoryModel.ResponseData> packageDataset) {
        this.packageDataset = packageDataset;
        this.activity = activity;
    }

    /**
     * Replaces the whole list and redraws every row, since no per-item change events are sent.
     */
    public void setItems(ArrayList<MayaPremiumHistoryModel.ResponseData> packageDataset) {
        this.packageDataset = packageDataset;

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PackageHistoryListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // create a new view
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view = inflater.inflate(R.layout.item_maya_premium_history, parent, false);
        context = parent.getContext();
        return new PackageHistoryListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PackageHistoryListAdapter.ViewHolder holder, final int position) {

        String name, validity, des, day;

        name = packageDataset.get(position).premium_package.name_en;
        // English text is the default; for example, days 30 and price 99 give "Validity 30 Days,
        // BDT 99TK".
        validity = "Validity " + packageDataset.get(position).premium_package.days + " Days, BDT " + packageDataset.get(position).premium_package.price + "TK";
        des = packageDataset.get(position).premium_package.desc_en;


        if (context != null) {
            // Only the exact code "bn" switches the name, validity and description to Bangla. Any
            // other value keeps the English text set above.
            if (UsersSharedInfoHelper.getUserLanguageData(context).equals("bn")) {
                name = packageDataset.get(position).premium_package.name_bn;
                validity = "মেয়াদ " + packageDataset.get(position).premium_package.days + " দিন, BDT " + packageDataset.get(position).premium_package.price + " টাকা ";
                des = packageDataset.get(position).premium_package.desc_bn;
                day = packageDataset.get(position).premium_package.days;

            }
        }


        holder.packageName.setText(name);
        holder.packageValidity.setText(validity);
        // The description is parsed as HTML, so tags in desc_en or desc_bn render as formatting
        // rather than as literal text.
        holder.packageDescription.setText(Html.fromHtml(des));


        // Concatenating with an empty string turns any status value into text, and a null status
        // becomes "null".
        holder.package_status.setText("" + packageDataset.get(position).status);
        // Shows only the first ten characters of expiry_time, so a value shorter than ten
        // characters throws StringIndexOutOfBoundsException.
        holder.package_exp.setText(context.getString(R.string.expiry_date) + " " + packageDataset.get(position).expiry_time.substring(0, 10));


    }

    @Override
    public int getItemCount() {
        // A null dataset reports zero rows instead of throwing.
        if (packageDataset != null)
            return packageDataset.size();
        else return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView freeText, packageName, packageValidity, packageDescription, nextButton, package_exp, package_status;


        /**
         * Looks up each TextView once per inflated row, so binding does not search the view tree
         * again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            freeText = itemView.findViewById(R.id.package_free_text);
            packageName = itemView.findViewById(R.id.package_name);
            packageValidity = itemView.findViewById(R.id.package_validity);
            packageDescription = itemView.findViewById(R.id.package_description);
            nextButton = itemView.findViewById(R.id.package_get);
            package_exp = itemView.findViewById(R.id.package_exp);
            package_status = itemView.findViewById(R.id.package_status);

        }
    }

}
