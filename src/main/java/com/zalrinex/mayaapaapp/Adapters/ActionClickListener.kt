/*
 * Routes a row or button click to one of five static handlers from a single reusable
 * View.OnClickListener. Each constructor stores its three arguments in the untyped fields first,
 * second and third and records a kind code, and onClick casts them back to the types that kind
 * expects before calling the matching handler. The listener holds these references for as long as
 * the view keeps it.
 */
package com.zalrinex.mayaapaapp.Adapters

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import androidx.databinding.ViewDataBinding
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter.BaseViewHolder
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.databinding.RowItemRelatedBlogBinding
import com.zalrinex.mayaapaapp.ui.dialog.RadioSelectionAdapter
import com.zalrinex.mayaapaapp.ui.loyalityprogram.mayaoffers.LoyaltyOfferDialogActivity
import com.zalrinex.mayaapaapp.ui.loyalityprogram.models.badgepopup.PopupDetails
import com.zalrinex.mayaapaapp.ui.nps.OpinionsAdapter
import com.zalrinex.mayaapaapp.utils.onErrorActionClicked
import kotlin.jvm.internal.Ref.IntRef

class ActionClickListener : View.OnClickListener {

    /**
     * Every constructor assigns all three of these lateinit fields, so onClick never reads them
     * before they are set.
     */
    lateinit var second: Any
    lateinit var third: Any
    lateinit var first: Any
    /**
     * Handler selector set only by the constructors: 0 related article row, 1 radio selection, 2
     * loyalty popup details, 3 opinions, 4 error action.
     */
    private var kind = 0

    constructor(
        holder: BaseViewHolder<RowItemRelatedBlogBinding>,
        binding: RowItemRelatedBlogBinding,
        adapter: RelatedArticleRecyclerAdapter,
    ) {
        kind = 0
        first = holder
        second = binding
        third = adapter
    }

    constructor(
        adapter: RadioSelectionAdapter,
        holder: BaseViewHolder<*>,
        binding: ViewDataBinding,
    ) {
        kind = 1
        first = adapter
        second = holder
        third = binding
    }

    constructor(dialog: AlertDialog, item: PopupDetails, fragment: LoyaltyOfferDialogActivity) {
        kind = 2
        first = dialog
        second = item
        third = fragment

    }

    constructor(
        adapter: OpinionsAdapter,
        position: IntRef,
        nationalId: String,
    ) {
        kind = 3
        first = adapter
        second = position
        third = nationalId
    }

    constructor(error: ApiError, holder: Activity, param: (its: Boolean) -> Unit) {
        kind = 4
        first = error
        second = holder
        third = param
    }

    /**
     * The casts below rely on kind and the field order set by the same constructor, so a new
     * constructor must pair a new kind with a matching branch here.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> RelatedArticleRecyclerAdapter.onRowClick(first as BaseViewHolder<RowItemRelatedBlogBinding>, second as RowItemRelatedBlogBinding, third as RelatedArticleRecyclerAdapter, v)
            1 -> RadioSelectionAdapter.handleItemClick(first as RadioSelectionAdapter, second as BaseViewHolder<*>, third as ViewDataBinding, v)
            2 -> LoyaltyOfferDialogActivity.onDetailsClicked(first as AlertDialog, second as PopupDetails, third as LoyaltyOfferDialogActivity, v)
            3 -> OpinionsAdapter.bindOpinionClick(first as OpinionsAdapter,second as IntRef,third as String,v)
            else -> onErrorActionClicked(first as ApiError, second as Activity, third as (its: Boolean) -> Unit, v)
        }
    }

}
