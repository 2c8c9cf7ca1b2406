/*
 * Forwards a view click to one of four static handlers, on CreateRefillReminderDialog,
 * MedicineReminderDetailsActivity, MHChatQARecyclerAdapter or SymptomQARecyclerAdapter, passing
 * four values captured at construction plus the clicked view. Each constructor fixes a mode and
 * stores its arguments, untyped, in first to fourth. onClick casts them back to the types that
 * mode's constructor took, so each mode must stay paired with its slot layout.
 */
package app.click

import android.view.View
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalrinex.mayaapaapp.data.model.MHQuestionAnswerUI
import com.zalrinex.mayaapaapp.data.model.Symptom
import com.zalrinex.mayaapaapp.data.model.SymptomAnswerOption
import com.zalrinex.mayaapaapp.ui.medicinereminder.reminderdetails.CreateRefillReminderDialog
import com.zalrinex.mayaapaapp.ui.medicinereminder.reminderdetails.MedicineReminderDetailsActivity
import com.zalrinex.mayaapaapp.ui.mh_chat.qa.MHChatQARecyclerAdapter
import com.zalrinex.mayaapaapp.ui.symptom.questions.SymptomQARecyclerAdapter
import kotlin.jvm.internal.Ref

class OptionClickListener : View.OnClickListener {
    // Selects which handler runs; the meaning of the captured values depends on it.
    @JvmField
    val mode: Int

    /**
     * What first holds depends on the mode: a View in modes 0 and 1, an MHChatQARecyclerAdapter in
     * mode 2, and a Symptom in mode 3.
     */
    @JvmField
    val first: Any

    @JvmField
    val second: Any

    @JvmField
    val third: Any

    @JvmField
    val fourth: Any

    /**
     * In mode 0 the slots hold the arguments in parameter order.
     */
    constructor(
        view: View,
        dialog: CreateRefillReminderDialog,
        selectedTime: Ref.ObjectRef<*>,
        bottomSheet: BottomSheetDialog
    ) {
        mode = 0
        this.first = view
        this.second = dialog
        this.third = selectedTime
        this.fourth = bottomSheet
    }

    constructor(
        symptom: Symptom,
        option: SymptomAnswerOption,
        adapter: SymptomQARecyclerAdapter,
        binding: ViewDataBinding
    ) {
        mode = 3
        this.first = symptom
        this.second = option
        this.third = adapter
        this.fourth = binding
    }

    /**
     * The activity comes first in the parameters but goes into second, and the view goes into
     * first, so the slot layout matches mode 0 with the activity in the dialog's place.
     */
    constructor(
        activity: MedicineReminderDetailsActivity,
        view: View,
        selectedTime: Ref.ObjectRef<*>,
        bottomSheet: BottomSheetDialog
    ) {
        mode = 1
        this.second = activity
        this.first = view
        this.third = selectedTime
        this.fourth = bottomSheet
    }

    constructor(
        adapter: MHChatQARecyclerAdapter,
        option: SymptomAnswerOption,
        binding: ViewDataBinding,
        answer: MHQuestionAnswerUI
    ) {
        mode = 2
        this.first = adapter
        this.second = option
        this.third = binding
        this.fourth = answer
    }

    override fun onClick(view: View) {
        when (mode) {
            // Each cast is checked only at run time, so a slot that holds an unexpected type
            // throws ClassCastException on click.
            0 -> CreateRefillReminderDialog.onSaveReminderTimeClicked(
                first as View,
                second as CreateRefillReminderDialog,
                third as Ref.ObjectRef<*>,
                fourth as BottomSheetDialog,
                view
            )
            1 -> MedicineReminderDetailsActivity.onBottomSheetOptionClicked(
                second as MedicineReminderDetailsActivity,
                first as View,
                third as Ref.ObjectRef<*>,
                fourth as BottomSheetDialog,
                view
            )
            // Mode 2 passes its slots through in stored order; mode 3, and any other mode value,
            // reaches the else branch and the symptom handler.
            2 -> MHChatQARecyclerAdapter.onAnswerOptionClicked(
                first as MHChatQARecyclerAdapter,
                second as SymptomAnswerOption,
                third as ViewDataBinding,
                fourth as MHQuestionAnswerUI,
                view
            )
            else -> SymptomQARecyclerAdapter.onSymptomOptionClicked(
                first as Symptom,
                second as SymptomAnswerOption,
                third as SymptomQARecyclerAdapter,
                fourth as ViewDataBinding,
                view
            )
        }
    }
}
