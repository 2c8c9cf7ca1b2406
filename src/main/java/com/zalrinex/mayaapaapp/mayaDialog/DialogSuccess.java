/*
 * Shows a frameless success dialog with a title, a message and an OK button, created through
 * getDialog, which stores both strings as arguments. onResume resizes the window to 90% of the
 * screen width and 80% of its height. Whenever the dialog closes, onDismiss notifies the optional
 * OnDismissListener.
 */
package com.zalrinex.mayaapaapp.mayaDialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.databinding.DialogSuccessBinding;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class DialogSuccess extends DialogFragment {

    private DialogSuccessBinding dialogSuccessBinding;

    private OnDismissListener onDismissListener;

    private static final String TAG = "DialogSuccess";


    public DialogSuccess() {

    }

    /**
     * The strings travel in the arguments under the keys "title" and "message", so they survive
     * recreation of the fragment.
     */
    public static DialogSuccess getDialog(@NotNull String title ,@NotNull String message) {
        Bundle args = new Bundle();

        args.putString("title", title);
        args.putString("message", message);

        DialogSuccess fragment = new DialogSuccess();
        fragment.setArguments(args);
        return fragment;
    }


    private void onOkClicked(View view) {
        dismiss();
    }


    /**
     * Adds only a log line; closing still goes through the superclass and ends in onDismiss.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        Timber.tag(TAG).d("dismiss: ");

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TransparentDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dialogSuccessBinding = DialogSuccessBinding.inflate(inflater);
        return dialogSuccessBinding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        Timber.tag(TAG).d("onDismiss: ");
        // onDismiss also runs when the dialog is closed by the back key rather than through
        // dismiss, so the listener hears about that too.
        if (onDismissListener != null)
            onDismissListener.onDismiss();
    }

    @Override
    public void onResume() {
        super.onResume();

        // For example, on a 1080 by 2400 pixel screen the window becomes 972 wide and 1920 tall;
        // the casts truncate any fraction.
        if (getContext() != null) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();


            params.height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.8);
            params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
            getDialog().getWindow().setAttributes(params);
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {

            // Falls back to the feedback thank-you strings when a key is missing or holds null.
            String title = getArguments().getString("title",getString(R.string.thanks_for_giving_fedback));
            String message = getArguments().getString("message",getString(R.string.thanks_for_giving_fedback_message));

            dialogSuccessBinding.titleTextView.setText(title);
            dialogSuccessBinding.messageTextView.setText(message);
            dialogSuccessBinding.okBtn.setOnClickListener(this::onOkClicked);

        }
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
