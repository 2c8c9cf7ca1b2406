/*
 * Binds each Product to a product row through data binding, using BaseRecyclerAdapter for item
 * lookup.
 */
package com.zalrinex.mayaapaapp.ui.answerdetails

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.Product
import com.zalrinex.mayaapaapp.databinding.RowItemProductBinding

class RelatedProductRecyclerAdapter :
    BaseRecyclerAdapter<Product, RowItemProductBinding>() {

    override fun onBindViewHolder(
        holder: BaseViewHolder<RowItemProductBinding>, position: Int
    ) {
        // When getItem returns null, the binding keeps whatever product it had.
        getItem(position)?.let {
            holder.binding.product = it
        }
        // Keeps RecyclerView from reusing this holder for other rows.
        holder.setIsRecyclable(false)
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.row_item_product
    }
}
