/*
 * Shows a list of success messages in a dialog sized to most of the screen and reports back when
 * its OK button is pressed. getDialog stores the messages in the arguments. onViewCreated turns
 * each message into an inflated row and wires the OK button. onResume sizes the window and blocks
 * cancelling by an outside touch. The attached OnDismissListener is notified only from the OK
 * button, not from other ways the dialog closes.
 */
package com.zalrinex.mayaapaapp.mayaDialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zalrinex.mayaapaapp.Activities.Generic.AnalyticsEventLogger;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.R;

import java.util.ArrayList;
import java.util.Arrays;

import timber.log.Timber;

public class DialogBookingSuccess extends DialogFragment {
    private OnDismissListener onDismissListener;

    public DialogBookingSuccess() {
        // Required empty public constructor
    }


    /**
     * Static factory that stores the list under the key message. A null or empty list is allowed
     * because onViewCreated then substitutes the success_messages resource. This is an overload
     * beside DialogFragment's no-argument getDialog(), which onResume calls.
     */
    public static DialogBookingSuccess getDialog(ArrayList<String> messages){
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("message",messages);
        DialogBookingSuccess dialogBookingSuccess = new DialogBookingSuccess();
        dialogBookingSuccess.setArguments(bundle);
        return dialogBookingSuccess;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        Log.d("DialogSuccess", "onDismiss: ");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TransparentDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.dialog_booking_success, container, false);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        Timber.d("onDismiss: %s", dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(getContext()!=null) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            // Height is 80% and width 90% of the display, truncated: on 1080 by 2340 pixels this
            // gives 972 by 1872. Touches outside the window do not close it.
            params.height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.8);
            params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
            getDialog().getWindow().setAttributes(params);
            getDialog().setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AnalyticsHelper.saveAnalyticsScreenName(requireContext(), "video_call_booking_success_screen");
        // Everything below, including the OK button's listener, is skipped when there are no
        // arguments, leaving no message rows and an OK button with no click handler.
        if(getArguments() != null){
            ArrayList messages = getArguments().getStringArrayList("message");
            if (messages == null || messages.isEmpty()){
                String[] msg = getResources().getStringArray(R.array.success_messages);
                messages = new ArrayList(Arrays.asList(msg));
            }
            for(String i : (ArrayList<String>)messages){
                LinearLayout linearLayout = view.findViewById(R.id.message_layout);
                // Each message gets its own row with a white background and its status view
                // hidden. The row is appended to message_layout in list order.
                View separator = getLayoutInflater().inflate(R.layout.row_item_instruction, null);
                separator.setBackgroundColor(getResources().getColor(R.color.white));
                TextView textView = separator.findViewById(R.id.instruction_text_view);
                TextView numberView = separator.findViewById(R.id.status_text_view);
                numberView.setVisibility(View.GONE);
                textView.setText(i);
                linearLayout.addView(separator);
            }
            view.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order here is dismiss, then the analytics event, then the listener, so
                    // the listener runs after the dialog has been asked to close.
                    dismiss();
                    AnalyticsEventLogger.logEvent(
                            requireContext(),
                            "video_call_booking_success_screen",
                            "video_call",
                            "video_call_booking_success_details_tap"
                    );
                    if (onDismissListener != null){
                        onDismissListener.onDismiss();
                    }
                }
            });
        }
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public interface OnDismissListener{
        void onDismiss();
    }
}
