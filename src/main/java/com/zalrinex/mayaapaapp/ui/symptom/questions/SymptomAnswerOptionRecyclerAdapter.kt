/*
 * Shows each SymptomAnswerOption as a card row, binding the option and the adapter's lang into one
 * fixed layout.
 */
package com.zalrinex.mayaapaapp.ui.symptom.questions

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.SymptomAnswerOption
import com.zalrinex.mayaapaapp.databinding.RowItemSymptomAnswerImageOptionBinding

class SymptomAnswerOptionRecyclerAdapter(
    val lang : String):BaseRecyclerAdapter<SymptomAnswerOption,RowItemSymptomAnswerImageOptionBinding>() {

    override fun onBindViewHolder(
        holder: BaseViewHolder<RowItemSymptomAnswerImageOptionBinding>,
        position: Int,
    ) {
        // A position that getItem cannot resolve becomes null, so that row is left unbound. Every
        // holder is marked non-recyclable after binding.
        val item = try {
            getItem(position)
        }catch (e:Exception){
            null
        }

        item?.let {
            holder.binding.lang = lang
            holder.binding.answer = it
        }
        holder.setIsRecyclable(false)
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.row_item_symptom_answer_image_option
    }
}
