/*
 * Shows a pending-payment popup as a DialogFragment filled from a PendingPaymentPopup passed in
 * the fragment arguments. onViewCreated fills the image, texts and button from that object, and
 * onResume sizes the window and hooks cancellation. Tapping outside and pressing Back both report
 * onDialogBackPressed, and the button reports onActionButtonClicked with the same data. The host
 * must call setOnDialogListener to receive these events.
 */
package com.zalrinex.mayaapaapp.mayaDialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.PendingPaymentPopup;
import com.zalrinex.mayaapaapp.utils.NotificationUtils;

public class PendingPaymentPopupDialog extends DialogFragment {

    /**
     * Callbacks to the host; the fragment calls neither method when no listener is set.
     */
    public interface OnDialogListener {
        void onDialogBackPressed();
        void onActionButtonClicked(PendingPaymentPopup data);
    }

    /**
     * Kept only in memory, so after the fragment is recreated it stays null until
     * setOnDialogListener is called again.
     */
    private OnDialogListener onDialogListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pending_payment_popup, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // getDialog() is null when the fragment is used as an embedded view rather than a dialog,
        // so the window setup is skipped then.
        if (null != getDialog() && null != getDialog().getWindow()) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
            // Width is 90% of the screen, for example 1080 px × 0.9 = 972 px.
            layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setAttributes(layoutParams);
            // A tap outside cancels the dialog, which runs the onCancel listener below and so
            // reports the same back-pressed event.
            getDialog().setCanceledOnTouchOutside(true);
            getDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (onDialogListener != null) {
                        onDialogListener.onDialogBackPressed();
                    }
                }
            });
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ImageView lblImageView = (ImageView) view.findViewById(R.id.lbl_image_view);
        TextView lblTitle = (TextView) view.findViewById(R.id.lbl_title);
        TextView lblDescription = (TextView) view.findViewById(R.id.lbl_description);
        Button btnAction = (Button) view.findViewById(R.id.btn_action);

        Bundle dialogArguments = getArguments();
        if (dialogArguments != null) {
            // Read as Serializable under EXTRA_PENDING_PAYMENT; if it is absent, the views keep
            // their layout defaults and the button gets no click handler.
            PendingPaymentPopup data = (PendingPaymentPopup) dialogArguments.getSerializable(NotificationUtils.EXTRA_PENDING_PAYMENT);
            if (data != null) {
                // If the image URL fails to load, Glide shows the bundled pending_payment_popup
                // drawable instead.
                Glide.with(this).load(data.getImageUrl()).error(R.drawable.pending_payment_popup).into(lblImageView);
                lblTitle.setText(data.getSubject());
                lblDescription.setText(data.getMessage());
                btnAction.setText(data.getButton());
                btnAction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onDialogListener != null) {
                            onDialogListener.onActionButtonClicked(data);
                        }
                    }
                });
            }
        }

        // The root view must be focusable and focused to receive key events for the Back handling
        // below.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    if (onDialogListener != null) {
                        onDialogListener.onDialogBackPressed();
                    }
                    // Returning true consumes Back so the dialog's default handling does not also
                    // run.
                    return true;
                }

                return false;
            }
        });


    }

    public void setOnDialogListener(OnDialogListener listener) {
        onDialogListener = listener;
    }
}
