/*
 * Binds each symptom category into a row_item_symptom card and gives every row the same language
 * string alongside its item, so each row can choose its text from both.
 */
package com.zalrinex.mayaapaapp.ui.symptom.list

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.SymptomAnswerOption
import com.zalrinex.mayaapaapp.databinding.RowItemSymptomBinding

/**
 * Symptom categories, one row_item_symptom card each; a tap reaches the item-click listener.
 */
class SymptomListRecyclerAdapter(val lang: String) :
    BaseRecyclerAdapter<SymptomAnswerOption, RowItemSymptomBinding>() {

    override fun onBindViewHolder(holder: BaseViewHolder<RowItemSymptomBinding>, position: Int) {
        // The language is the adapter-wide value from the constructor; only the data changes from
        // one position to the next.
        holder.binding.lang = lang
        holder.binding.data = getItem(position)
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.row_item_symptom
    }
}
