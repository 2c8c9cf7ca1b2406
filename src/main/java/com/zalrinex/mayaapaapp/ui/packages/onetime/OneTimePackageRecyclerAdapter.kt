/*
 * Binds each MayaPackageMoolah and the single region string into a data-bound row, and passes the
 * row's package to a callback when its purchase button is tapped. The item list and getItem come
 * from BaseRecyclerAdapter, which also inflates getLayoutId's layout in super.onCreateViewHolder.
 */
package com.zalrinex.mayaapaapp.ui.packages.onetime

import android.view.View
import android.view.ViewGroup
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah
import com.zalrinex.mayaapaapp.databinding.RowItemOneTimePackageBinding

class OneTimePackageRecyclerAdapter(
    private val region: String,
    private val purchasedButtonClicked: (MayaPackageMoolah) -> Unit
) :
    BaseRecyclerAdapter<MayaPackageMoolah, RowItemOneTimePackageBinding>() {

    override fun onBindViewHolder(holder: BaseViewHolder<RowItemOneTimePackageBinding>, position: Int) {
        val mayaPackage = getItem(position)
        // Every row gets the same region, fixed when the adapter is built.
        holder.binding.region = region
        holder.binding.mayaPackage = mayaPackage
    }

    override fun getLayoutId(viewType: Int) = R.layout.row_item_one_time_package

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<RowItemOneTimePackageBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        // The listener is attached once per holder rather than on every bind. The item is looked
        // up when the button is tapped, not captured when the row is bound.
        holder.binding.purchaseBtn.setOnClickListener { view -> onPurchaseClicked(holder, view) }
        return holder
    }

    private fun onPurchaseClicked(holder: BaseViewHolder<RowItemOneTimePackageBinding>, view: View) {
        // absoluteAdapterPosition gives the holder's position at click time, so a recycled holder
        // always reports the package it currently shows.
        val mayaPackage = getItem(holder.absoluteAdapterPosition)
        purchasedButtonClicked.invoke(mayaPackage)
    }

    companion object {
        // Entry point the shared ViewClickDispatcher calls for the purchase button.
        @JvmStatic
        fun onPackageClick(adapter: OneTimePackageRecyclerAdapter, holder: BaseViewHolder<RowItemOneTimePackageBinding>, view: View) =
            adapter.onPurchaseClicked(holder, view)
    }
}
