/*
 * Reacts to a DialogError being dismissed by passing the stored activity and booking status to one
 * of two VideoCallExtKt functions. The selector given at construction picks the function.
 */
package dismiss;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrinex.mayaapaapp.data.model.video_call.BookingStatus;
import com.zalrinex.mayaapaapp.mayaDialog.DialogError;
import com.zalrinex.mayaapaapp.utils.video_call.VideoCallExtKt;

public final class CallStatusDismissListener implements DialogError.OnDismissListener {

    public final int selector;

    public final AppCompatActivity activity;

    public final BookingStatus bookingStatus;

    public CallStatusDismissListener(
            AppCompatActivity activity, BookingStatus bookingStatus, int selector) {
        this.selector = selector;
        this.activity = activity;
        this.bookingStatus = bookingStatus;
    }

    @Override
    public final void onDismiss() {
        // Selector 0 calls openRequestOnDemandCall; any other value, negatives included, calls
        // openVideoCallBookingDetails.
        switch (selector) {
            case 0:
                VideoCallExtKt.openRequestOnDemandCall(activity, bookingStatus);
                break;
            default:
                VideoCallExtKt.openVideoCallBookingDetails(activity, bookingStatus);
                break;
        }
    }
}
