/*
 * Decides what the app does next after a video-call booking-status check. The activity extension
 * turns the status's action into a BookingState and, for each known state, either shows an error
 * dialog or starts the next screen. Some dialogs get dismiss listeners, which receive the
 * activity, the status and an integer, and for two states also a booking type. The fragment
 * extension only forwards to the activity version through its host activity. The open* helpers
 * build intents for later screens from the status's schedule details.
 */
package com.zalrinex.mayaapaapp.utils.video_call

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zalrinex.mayaapaapp.Activities.Generic.ChooseExpertGroupActivity
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.data.model.video_call.BookingState
import com.zalrinex.mayaapaapp.data.model.video_call.BookingStatus
import com.zalrinex.mayaapaapp.data.model.video_call.VCBookingType
import com.zalrinex.mayaapaapp.mayaDialog.DialogError
import com.zalrinex.mayaapaapp.models.ServiceGroup
import com.zalrinex.mayaapaapp.ui.choose_schedule.ChooseScheduleActivity
import com.zalrinex.mayaapaapp.ui.packages.payment.PaymentDetailsActivity
import com.zalrinex.mayaapaapp.ui.patient_info.PatientInfoActivity
import com.zalrinex.mayaapaapp.ui.request_on_demand.RequestOnDemandCallActivity
import com.zalrinex.mayaapaapp.ui.video_call_booking.VideoCallBookingDetailsActivity
import dismiss.BookingDismissListener
import dismiss.CallStatusDismissListener

fun AppCompatActivity.navigateCheckBookingStatus(
    bookingStatus: BookingStatus,
    list: ArrayList<ServiceGroup>?,
    bookingType: VCBookingType = VCBookingType.schedule,
    screenName: String
) {
    // Falls back to the given type when the schedule's call type is missing or unknown
    val newBookingType: VCBookingType = try {
        // Enum valueOf matches the exact constant name, so a call type such as "on_demand" maps,
        // while any other spelling or case throws and falls back.
        VCBookingType.valueOf(bookingStatus.scheduleDetails?.callType ?: "")
    } catch (e: Exception) {
        bookingType
    }

    // Nothing to do without an action; an unknown action is ignored
    val bookingState: BookingState? =
        try { BookingState.valueOf(bookingStatus.action ?: return) } catch (e: Exception) { null }

    when (bookingState) {
        // Passes the caller's bookingType rather than the one derived from the schedule, with 0 as
        // the last argument.
        BookingState.patient_info_missing -> {
            val bookingDialog = DialogError.getDialog(bookingStatus.message)
            bookingDialog.setOnDismissListener(BookingDismissListener(this, bookingStatus, bookingType, 0))
            bookingDialog.show(supportFragmentManager, "dialog_error")
        }
        BookingState.no_action -> {
            val bookingDialog = DialogError.getDialog(bookingStatus.message)
            // no_action and request_on_demand share this listener type and differ only in the
            // integer (1 here, 0 there).
            bookingDialog.setOnDismissListener(CallStatusDismissListener(this, bookingStatus, 1))
            bookingDialog.show(supportFragmentManager, "dialog_error")
        }
        BookingState.purchase -> {
            val bookingDialog = DialogError.getDialog(bookingStatus.message)
            // Unlike patient_info_missing, this uses the type derived from the schedule's call
            // type, with 1 as the last argument.
            bookingDialog.setOnDismissListener(BookingDismissListener(this, bookingStatus, newBookingType, 1))
            bookingDialog.show(supportFragmentManager, "dialog_error")
        }
        BookingState.book -> {
            if (newBookingType == VCBookingType.on_demand) {
                // A null list makes this comparison false, so a missing list takes the
                // group-picker branch.
                if (list?.size == 1) {
                    startActivity(
                        ChooseScheduleActivity.buildIntent(
                            this,
                            list.first(),
                            VCBookingType.on_demand,
                            null
                        )
                    )
                } else {
                    // This passes the caller's bookingType, not newBookingType. For example, a
                    // schedule whose call type is "on_demand" with a default caller type of
                    // schedule opens the picker with schedule.
                    startActivity(
                        ChooseExpertGroupActivity.buildIntent(
                            this,
                            list,
                            bookingType
                        )
                    )
                }
            } else if (newBookingType == VCBookingType.schedule) {
                if (list?.size == 1) {
                    startActivity(
                        ChooseScheduleActivity.buildIntent(
                            this,
                            list.first(),
                            VCBookingType.schedule,
                            null
                        )
                    )
                } else {
                    // The schedule picker gets no list, even when several groups were supplied.
                    startActivity(
                        ChooseExpertGroupActivity.buildIntent(
                            this,
                            null,
                            bookingType
                        )
                    )
                }
            }
            // This runs after both navigation branches, so the stored expert-search resume flag is
            // cleared whenever the action is book.
            UsersSharedInfoHelper.setResumeVideoCallExpertSearch(applicationContext, false)
        }
        BookingState.service_not_available -> {
            val bookingDialog = DialogError.getDialog(bookingStatus.message)
            // No dismiss listener is set, so closing this dialog leads nowhere else.
            bookingDialog.show(supportFragmentManager, "error_dialog")
        }
        BookingState.request_on_demand -> {
            val bookingDialog = DialogError.getDialog(bookingStatus.message)
            bookingDialog.setOnDismissListener(CallStatusDismissListener(this, bookingStatus, 0))
            bookingDialog.show(supportFragmentManager, "error_dialog")
        }
        else -> {}
    }
}

fun Fragment.navigateCheckBookingStatus(
    bookingStatus: BookingStatus,
    list: ArrayList<ServiceGroup>?,
    bookingType: VCBookingType = VCBookingType.schedule,
    screenName: String
) {
    // requireActivity throws when the fragment is detached, and the cast throws when the host is
    // not an AppCompatActivity. Both are caught here, so in those cases nothing is shown.
    try {
        (requireActivity() as AppCompatActivity).navigateCheckBookingStatus(bookingStatus, list, bookingType, screenName)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun AppCompatActivity.openRequestOnDemandCall(bookingStatus: BookingStatus) {
    // The id and group are passed through as they are, null included, when the schedule details
    // are missing.
    startActivity(
        RequestOnDemandCallActivity.buildIntent(
            this,
            bookingStatus.scheduleDetails?.id,
            bookingStatus.scheduleDetails?.group
        )
    )
}

fun AppCompatActivity.openPatientInfo(bookingStatus: BookingStatus, bookingType: VCBookingType) {
    val id = bookingStatus.scheduleDetails?.id
    // A missing isPaid counts as 0, so only a positive value sets the flag. For example, isPaid 1
    // gives true, while null or 0 gives false.
    val isPatientInfo = (bookingStatus.scheduleDetails?.isPaid ?: 0) > 0
    val group = bookingStatus.scheduleDetails?.group
    startActivity(
        PatientInfoActivity.buildIntent(
            this,
            id,
            isPatientInfo,
            group,
            bookingType
        )
    )
}

fun AppCompatActivity.openPaymentDetails(bookingStatus: BookingStatus, newBookingType: VCBookingType) {
    // Without a schedule id the method returns before building any intent, so no payment screen
    // opens.
    val id = bookingStatus.scheduleDetails?.id ?: return
    val group = bookingStatus.scheduleDetails?.group
    // The timeout message is read from the shared user-info helper each time this runs.
    val timeoutMessage: String = UsersSharedInfoHelper.scheduleMaxTimeoutMessage(this)
    val scheduleDate = bookingStatus.scheduleDetails?.date ?: ""

    startActivity(
        PaymentDetailsActivity.buildIntent(
            this,
            id,
            group,
            newBookingType,
            timeoutMessage,
            scheduleDate
        )
    )
}

fun AppCompatActivity.openVideoCallBookingDetails(bookingStatus: BookingStatus) {
    val intent = Intent(this, VideoCallBookingDetailsActivity::class.java)
    // The receiving activity must read this same literal key to get the schedule id.
    intent.putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_SCHEDULE_ID", bookingStatus.scheduleDetails?.id)
    startActivity(intent)
}
