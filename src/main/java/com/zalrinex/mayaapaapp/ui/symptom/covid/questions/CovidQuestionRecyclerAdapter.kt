/*
 * Renders each COVID checker question as a row: the row gets the language and question, one answer
 * button per choice, a number picker seeded from the stored answer, and prev/next buttons. Answers
 * are written back onto the question through setAnswer, either from a choice click (code "true" or
 * "false") or from a picker change. Next is forwarded to the registered QuestionSwitchInteraction
 * only when the question already holds a non-empty answer code; otherwise an error toast is shown.
 * Prev and next callbacks reach the host only after the typed setItemClickedListener overload has
 * been called.
 */
package com.zalrinex.mayaapaapp.ui.symptom.covid.questions

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.CovidCheckerQuestion
import com.zalrinex.mayaapaapp.data.model.LocalizeText
import com.zalrinex.mayaapaapp.databinding.CovidAnswerBtnBinding
import com.zalrinex.mayaapaapp.databinding.RowItemCovidCheckerQuestionBinding
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.utils.BanglaUtils
import timber.log.Timber

/**
 * The language string is passed unchanged to every row binding and every choice button binding.
 */
class CovidQuestionRecyclerAdapter(val lang: String) :
    BaseRecyclerAdapter<CovidCheckerQuestion, RowItemCovidCheckerQuestionBinding>() {

    /**
     * Receives the adapter position of the row whose prev or next button was pressed.
     */
    interface QuestionSwitchInteraction : RecyclerItemClickedListener<CovidCheckerQuestion> {
        fun onNextClicked(position: Int)
        fun onPrevClicked(position: Int)
    }

    /**
     * Stays null until the overload below is called, so prev and next clicks do nothing before
     * then.
     */
    private var questionSwitchInteraction: QuestionSwitchInteraction? = null

    /**
     * Registers the listener with the base adapter and also keeps the typed reference that the
     * companion click handlers read.
     */
    fun setItemClickedListener(itemClickedListener: QuestionSwitchInteraction) {
        super.setItemClickedListener(itemClickedListener)
        questionSwitchInteraction = itemClickedListener
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<RowItemCovidCheckerQuestionBinding>,
        position: Int
    ) {

        // A failed lookup is treated as a missing item, so the row is left unbound but is still
        // marked non-recyclable below.
        val question: CovidCheckerQuestion? = try {
            getItem(position)
        } catch (e: Exception) {
            null
        }

        if (question != null) {
            holder.binding.lang = lang
            holder.binding.question = question

            // Counts the choices added so far, so that a spacer goes before every choice except
            // the first; with Yes and No the layout gets Yes, spacer, No, which is three children.
            var index = 0

            /**
             * adding the question choices as button to choice layout
             */

            question.choices?.forEach { choice ->
                val choiceButtonBinding: CovidAnswerBtnBinding = CovidAnswerBtnBinding
                    .inflate(LayoutInflater.from(holder.itemView.context))

                choiceButtonBinding.lang = lang
                choiceButtonBinding.choice = choice
                choiceButtonBinding.question = question
                choiceButtonBinding.answerBtn.setOnClickListener { view ->
                    selectChoice(choice, question, view)
                }
                // The spacer is an invisible button of the same layout with width 80, so it takes
                // up space between visible choices.
                if (index != 0) {
                    val view: CovidAnswerBtnBinding =
                        CovidAnswerBtnBinding.inflate(LayoutInflater.from(holder.itemView.context))
                    view.root.visibility = View.INVISIBLE
                    view.answerBtn.layoutParams = LinearLayout.LayoutParams(
                        80, LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    holder.binding.choiceLayout.addView(view.root)
                }
                holder.binding.choiceLayout.addView(choiceButtonBinding.root)
                index++
            }

            /**
             * updating the number picker question
             */

            holder.binding.numberPicker.minValue = 1
            holder.binding.numberPicker.maxValue = 100

            Timber.tag("TAG").d("onBindViewHolder: " + question._answer)

            try {
                // Only an all-digit code seeds the picker, so "42" shows 42, while a "true" code
                // left by a choice click falls back to 1.
                if (question._answer != null && !TextUtils.isEmpty(question._answer?.code)
                    && TextUtils.isDigitsOnly(question._answer?.code)
                ) {
                    holder.binding.numberPicker.value = question._answer?.code?.toInt() ?: 1
                } else {
                    holder.binding.numberPicker.value = 1
                }
                // Each change replaces the answer: for 7 the code and one text are "7" and the
                // other text is BanglaUtils.toString("7").
                holder.binding.numberPicker.setOnValueChangedListener { _, _, newVal ->
                    question.setAnswer(
                        LocalizeText(
                            newVal.toString(),
                            BanglaUtils.toString(newVal.toString()),
                            newVal.toString()
                        )
                    )
                }
            } catch (e: Exception) {

            }

            // The first question has no previous one, so its prev button is hidden and, below,
            // gets no listener.
            if (position == 0) {
                holder.binding.prevBtn.visibility = View.GONE
            }

            /**
             * click binding for next and prev button
             */

            if (position != 0) {
                holder.binding.prevBtn.setOnClickListener { view ->
                    handlePrevClick(this, position, view)
                }
            }
            // Answer validation happens inside handleNextClick, not here.
            holder.binding.nextBtn.setOnClickListener { view ->
                handleNextClick(question, holder, this, position, view)
            }
        }
        // Binding appends views to choiceLayout without clearing it, so a reused holder would pile
        // up buttons.
        holder.setIsRecyclable(false)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.row_item_covid_checker_question
    }

    /**
     * These helpers take the adapter explicitly because companion members cannot reach the
     * instance's listener on their own.
     */
    companion object {
        // Entry points the shared AdapterClickListener (choice buttons) and
        // ExpertProfileItemClickListener (next button) call.
        @JvmStatic
        fun onItemViewClick(choice: LocalizeText, question: CovidCheckerQuestion, view: View) =
            selectChoice(choice, question, view)

        @JvmStatic
        fun onQuestionClick(
            question: CovidCheckerQuestion, holder: BaseViewHolder<*>, adapter: CovidQuestionRecyclerAdapter,
            position: Int, view: View
        ) = handleNextClick(question, holder, adapter, position, view)

        /**
         * Handles the selection of a Yes or No answer and stores it on the question.
         */

        private fun selectChoice(choice: LocalizeText, question: CovidCheckerQuestion, view: View) {
            // Only the exact English text "Yes" maps to "true"; every other choice maps to
            // "false". The shared choice object itself is changed before it is stored.
            choice.code = if (choice.en == "Yes") "true" else "false"
            question.setAnswer(choice)
        }

        private fun handleNextClick(
            question: CovidCheckerQuestion,
            holder: BaseViewHolder<*>,
            adapter: CovidQuestionRecyclerAdapter,
            position: Int,
            view: View
        ) {
            // An answer whose code is null or empty counts as unanswered and blocks moving
            // forward.
            if (question._answer != null && !TextUtils.isEmpty(question._answer?.code)) {
                // With no listener registered, the click simply returns.
                adapter.questionSwitchInteraction?.onNextClicked(position) ?: return
            } else {
                ContentToastHelper.showMayaErrorToast(
                    holder.itemView.context,
                    holder.itemView.context.getString(R.string.please_answer_this_question)
                )
            }
        }

        private fun handlePrevClick(
            adapter: CovidQuestionRecyclerAdapter,
            position: Int,
            view: View
        ) {
            adapter.questionSwitchInteraction?.onPrevClicked(position) ?: return
        }
    }
}
