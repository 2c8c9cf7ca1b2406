/*
 * Shows each FeatureData as a cell from the item_view_onboard_feature layout, with its title text
 * and its drawable loaded by Glide. BaseRecyclerAdapter supplies the holders and item list.
 */
package com.zalrinex.mayaapaapp.ui.onboarding

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.databinding.ItemViewOnboardFeatureBinding

class OnBoardingFeatureAdapter :
    BaseRecyclerAdapter<FeatureData, ViewDataBinding>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_view_onboard_feature
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)

        holder.binding
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        // A binding of any other type is left unbound.
        if (binding is ItemViewOnboardFeatureBinding) {
            binding.title.text = item.title
            // into() replaces any earlier request on this view, so a recycled cell never shows a
            // stale icon.
            Glide.with(binding.icon)
                .load(item.icon)
                .into(binding.icon)
        }
    }
}
