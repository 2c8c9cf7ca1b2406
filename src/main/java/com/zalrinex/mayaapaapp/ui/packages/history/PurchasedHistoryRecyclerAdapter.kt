package com.zalrinex.mayaapaapp.ui.packages.history

import android.view.ViewGroup
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageStats
import com.zalrinex.mayaapaapp.data.model.mayapackage.PaymentHistory
import com.zalrinex.mayaapaapp.databinding.RowItemPackageHistoryBinding

/**
 * Shows rows of purchased package payments. The language and the renew callback are set once at
 * construction and shared by every row.
 */
class PurchasedHistoryRecyclerAdapter (
    private val lang: String,
    private val onRenewClicked: (PaymentHistory) -> Unit)
    : BaseRecyclerAdapter<PaymentHistory, RowItemPackageHistoryBinding>()
{
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<RowItemPackageHistoryBinding> {
        // The base class inflates the binding. Listeners are attached once per holder and look up
        // the item only at click time through absoluteAdapterPosition, so they follow the row's
        // current position.
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        viewHolder.binding.seeDetailsTextView.setOnClickListener{

            // Flips isExpand in place on the payment's package. A payment with no package, or no
            // item at that position, ignores the click.
            val item = getItem(viewHolder.absoluteAdapterPosition)
            if (item != null) {
                item.mayaPackage?.apply {
                    this.isExpand = !this.isExpand
                }
            }

        }
        viewHolder.binding.renewBtn.setOnClickListener {
            // Hands the whole PaymentHistory, not just its package, to the caller's renew
            // callback.
            val item = getItem(viewHolder.absoluteAdapterPosition)
            if (item != null) {
                onRenewClicked(item)
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<RowItemPackageHistoryBinding>,
        position: Int) {

        val binding = holder.binding
        val item = getItem(position)
        item?.let {
            binding.lang = lang
            it.mayaPackage?.apply {
                binding.mayaPackage = this
            }
            it.mayaPackage?.apply {
                // Combines caps from the package with usage counts and dates from the payment, for
                // example questionCap 10 with questionCount 3. Without a package, neither
                // mayaPackage nor stats is set on the binding.
                binding.stats = MayaPackageStats(
                    paymentId = it.id.toString(),
                    questionCap = this.questionCap,
                    questionCapUses = it.questionCount,
                    videoCallCap = this.videoCallCap,
                    videoCallCapUses = it.videoCallCount,
                    purchasedDate = it.effectiveTime,
                    expiredDate =it.expireTime
                )
            }
        }
        // Marks the holder as not recyclable, so it is not reused for another position.
        holder.setIsRecyclable(false)
    }

    /**
     * Every row uses the same layout whatever the viewType.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.row_item_package_history
    }
}
