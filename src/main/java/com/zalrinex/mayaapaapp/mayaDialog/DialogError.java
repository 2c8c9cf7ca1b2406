/*
 * Shows an error message in a dialog with an OK button and an optional second button. The two
 * getDialog factories put the message, and optionally both button labels, into the arguments.
 * onViewCreated reads them back, labels and reveals the buttons, and wires the clicks, while
 * onResume sizes the window. Only the OK button notifies the OnDismissListener.
 */
package com.zalrinex.mayaapaapp.mayaDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.zalrinex.mayaapaapp.R;

public class DialogError extends DialogFragment {
    private OnDismissListener onDismissListener;

    public DialogError() {
        // Required empty public constructor
    }


    /**
     * Single-message form with no labels stored. OK keeps its layout text, and the skip button
     * keeps the visibility the layout gives it.
     */
    public static DialogError getDialog(String message){
        Bundle bundle = new Bundle();
        bundle.putString("message",message);
        DialogError dialogError = new DialogError();
        dialogError.setArguments(bundle);
        return dialogError;
    }
    /**
     * Either label may be null. A null negative label leaves the skip button untouched, as in the
     * single-message form.
     */
    public static DialogError getDialog(String message, String positiveTxt, String negativeTxt){
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        bundle.putString("positive", positiveTxt);
        bundle.putString("negative", negativeTxt);

        DialogError dialogError = new DialogError();
        dialogError.setArguments(bundle);
        return dialogError;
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
        return inflater.inflate(R.layout.dialog_error, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(getContext()!=null) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            // Height is 70% and width 80% of the display, truncated: on 1080 by 2340 pixels that
            // is 864 by 1638.
            params.height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.7);
            params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8);
            getDialog().getWindow().setAttributes(params);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if(getArguments() != null){
            String message = getArguments().getString("message");
            String positiveTxt = getArguments().getString("positive");
            String negativeTxt = getArguments().getString("negative");
            TextView text = view.findViewById(R.id.lbl_message_text_view);
            text.setText(message);

            MaterialButton yesButton = view.findViewById(R.id.ok_btn);
            MaterialButton noButton = view.findViewById(R.id.skip_btn);

            // Only null is tested, so an empty string blanks the button label instead of keeping
            // the default.
            if (positiveTxt != null)
                yesButton.setText(positiveTxt);

            if(negativeTxt != null){
                noButton.setText(negativeTxt);
                // The skip button becomes visible only when its label is supplied.
                noButton.setVisibility(View.VISIBLE);
            }

            noButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The skip button closes the dialog without notifying the listener.
                    dismiss();
                }
            });

            yesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses before notifying the listener, the same order
                    // DialogBookingSuccess's OK button uses.
                    dismiss();
                    if (onDismissListener != null){
                        onDismissListener.onDismiss();
                    }
                }
            });

        }
    }

    /**
     * The listener is held only in a field, not in the arguments, so it must be set again on an
     * instance the fragment manager rebuilds.
     */
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public interface OnDismissListener{
        void onDismiss();
    }
}
