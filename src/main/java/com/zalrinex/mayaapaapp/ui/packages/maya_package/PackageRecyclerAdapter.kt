/*
 * Shows a package list in a RecyclerView where each row is either a header with a monthly/yearly
 * switch or a package row with a purchase button. The item's type picks the view type, and
 * getLayoutId maps that view type to a layout that the base adapter inflates in
 * onCreateViewHolder. Click and switch listeners are attached once, when a holder is created.
 * onBindViewHolder fills package rows with the view model and the current item on every bind. The
 * switch writes the chosen payment type into the shared PackageViewModel, and a purchase click
 * passes the row's package to purchaseClicked.
 */
package com.zalrinex.mayaapaapp.ui.packages.maya_package

import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.PackageUI
import com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah
import com.zalrinex.mayaapaapp.data.model.mayapackage.PaymentType
import com.zalrinex.mayaapaapp.databinding.PackagePurchaseOptionLayoutBinding
import com.zalrinex.mayaapaapp.databinding.RowItemPackageBinding

class PackageRecyclerAdapter(
    private val viewModel: PackageViewModel,
    private val purchaseClicked: (MayaPackageMoolah) -> Unit
) : BaseRecyclerAdapter<PackageUI, ViewDataBinding>() {
    companion object {
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_ITEM = 2

        // Entry point the shared ViewClickDispatcher calls for the purchase button.
        @JvmStatic
        fun onPackageClick(adapter: PackageRecyclerAdapter, holder: BaseViewHolder<*>, view: View): Unit = with(adapter) {
            // The position is read at click time rather than stored when the holder is created, so
            // a recycled holder reports the item it shows now. Clicks on Title or plain Package
            // rows do nothing.
            val item = getItem(holder.absoluteAdapterPosition)
            if (item is PackageUI.PackageMoolah) {
                purchaseClicked(item.mayaPackage)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val binding = holder.binding
        val item = getItem(position)
        // Plain Package rows share the item layout; any package data left from a reused holder is cleared.
        if (binding is RowItemPackageBinding && item is PackageUI.PackageMoolah) {
            binding.viewmodel = viewModel
            binding.mayaPackage = item.mayaPackage
            binding.descTextView.movementMethod = LinkMovementMethod.getInstance()
        } else if (binding is RowItemPackageBinding) {
            binding.mayaPackage = null
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewDataBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        val binding = holder.binding
        when (viewType) {
            VIEW_TYPE_HEADER -> {
                if (binding is PackagePurchaseOptionLayoutBinding) {
                    binding.viewmodel = viewModel
                    // Checked maps to yearly and unchecked to monthly, and paymentType stores the
                    // enum constant's name as a string.
                    binding.packageTypeSwitch.setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            viewModel.paymentType.set(PaymentType.Type.yearly.name)
                        } else {
                            viewModel.paymentType.set(PaymentType.Type.monthly.name)
                        }
                    }
                }
            }

            VIEW_TYPE_ITEM -> {
                if (binding is RowItemPackageBinding) {
                    // The listener is set here rather than in onBindViewHolder, so each holder
                    // gets it only once. It stays correct across rebinds because onPackageClick
                    // looks up the position when the click happens.
                    binding.purchaseBtn.setOnClickListener { onPackageClick(this, holder, it) }
                }
            }
        }
        return holder

    }

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so the three listed subtypes must cover every PackageUI
        // for it to compile.
        return when (getItem(position)) {
            is PackageUI.Title -> VIEW_TYPE_HEADER
            is PackageUI.Package, is PackageUI.PackageMoolah -> VIEW_TYPE_ITEM
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            VIEW_TYPE_HEADER -> R.layout.package_purchase_option_layout
            VIEW_TYPE_ITEM -> R.layout.row_item_package
            else -> R.layout.default_view
        }
    }

}
