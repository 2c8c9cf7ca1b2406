/*
 * Binds each complaint category to one row layout through data binding, and uses the same layout
 * id for every position.
 */
package com.zalrinex.mayaapaapp.ui.inapp_complain.category;

import androidx.annotation.NonNull;

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.ComplainCategory;
import com.zalrinex.mayaapaapp.databinding.RowItemReportIssueCategoryBinding;

public class ComplainCategoryRecyclerAdapter extends BaseRecyclerAdapter<ComplainCategory, RowItemReportIssueCategoryBinding> {

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<RowItemReportIssueCategoryBinding> holder, int position) {

        ComplainCategory item = null;
        // If getItem throws, the stack trace is printed and the row is left unbound instead of
        // crashing the list.
        try {
            item = getItem(position);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (item != null) {
            holder.getBinding().setComplain(item);
        }
        // Marks every bound holder as non-recyclable, so RecyclerView does not hand it back to the
        // pool for reuse with another position.
        holder.setIsRecyclable(false);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.row_item_report_issue_category;
    }
}
