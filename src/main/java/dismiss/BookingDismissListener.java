/*
 * Reacts to a DialogError being dismissed by passing the stored activity, booking status and
 * booking type to one of two VideoCallExtKt functions. The int selector, fixed at construction,
 * decides which of the two is called, so one class covers both dialog outcomes.
 */
package dismiss;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrinex.mayaapaapp.data.model.video_call.BookingStatus;
import com.zalrinex.mayaapaapp.data.model.video_call.VCBookingType;
import com.zalrinex.mayaapaapp.mayaDialog.DialogError;
import com.zalrinex.mayaapaapp.utils.video_call.VideoCallExtKt;

public final class BookingDismissListener implements DialogError.OnDismissListener {

    /**
     * Read only in onDismiss and never changed after construction.
     */
    public final int selector;

    public final AppCompatActivity activity;
    public final BookingStatus bookingStatus;
    public final VCBookingType bookingType;

    public BookingDismissListener(
            AppCompatActivity activity,
            BookingStatus bookingStatus,
            VCBookingType bookingType,
            int selector) {
        this.selector = selector;
        this.activity = activity;
        this.bookingStatus = bookingStatus;
        this.bookingType = bookingType;
    }

    @Override
    public final void onDismiss() {
        // Selector 0 calls openPatientInfo; 1, -1 or any other value calls openPaymentDetails, so
        // no selector value is rejected.
        switch (selector) {
            case 0:
                VideoCallExtKt.openPatientInfo(activity, bookingStatus, bookingType);
                break;
            default:
                VideoCallExtKt.openPaymentDetails(activity, bookingStatus, bookingType);
                break;
        }
    }
}
