/*
 * A confirmation DialogFragment with a message and yes and no buttons, whose texts arrive through
 * the argument bundle. getInstance builds the bundle and attaches the listener. onViewCreated
 * reads the texts back, replaces a button label only when the new text is non-empty, and wires yes
 * to true and no to false before dismissing. onResume sets the window to 90% of the screen width
 * each time the dialog resumes. The listener is a plain field rather than an argument, so after
 * the framework recreates the fragment it is null and the buttons only dismiss.
 */
package com.zalrinex.mayaapaapp.mayaDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.databinding.CustomDialogWithYesNoOptionBinding;

public class CustomDialogWithYesNo extends DialogFragment {
    private String headingTxt;
    private String positiveTxt;
    private String negativeTxt;

    private DialogActionListener dialogActionListener;

    private CustomDialogWithYesNoOptionBinding yesNoOptionBinding;

    /**
     * The click lambdas read this field at tap time, so setting it any time before a tap takes
     * effect.
     */
    public void setDialogActionListener(DialogActionListener dialogActionListener) {
        this.dialogActionListener = dialogActionListener;
    }

    /**
     * The keys "message", "yes" and "no" must match the ones read in onViewCreated.
     */
    public static CustomDialogWithYesNo getInstance(String message, String yesMsg, String noMsg,DialogActionListener dialogActionListener){
        Bundle bundle = new Bundle();
        bundle.putString("message" , message);
        bundle.putString("yes" , yesMsg);
        bundle.putString("no" , noMsg);

        CustomDialogWithYesNo customDialogWithYesNo = new CustomDialogWithYesNo();
        customDialogWithYesNo.setDialogActionListener(dialogActionListener);
        customDialogWithYesNo.setArguments(bundle);
        return customDialogWithYesNo;
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The frameless style together with the transparent theme lets the bound layout provide
        // the whole look.
        setStyle(STYLE_NO_FRAME, R.style.TransparentDialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getContext() != null) {
            // Runs on every resume, so the size is reapplied when the dialog comes back. A
            // 1080-pixel-wide screen, for example, gives 1080 * 0.9 = 972 pixels after the int
            // cast.
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
            getDialog().getWindow().setAttributes(params);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No parent is passed; the binding is kept so onViewCreated can reach the views by field.
        yesNoOptionBinding = CustomDialogWithYesNoOptionBinding.inflate(getLayoutInflater());
        return yesNoOptionBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Without arguments the fields stay null, so the message shows empty and both buttons keep
        // their layout labels.
        if (getArguments() != null) {
            headingTxt = getArguments().getString("message");
            positiveTxt = getArguments().getString("yes");
            negativeTxt = getArguments().getString("no");
        }

        yesNoOptionBinding.messageTextView.setText(headingTxt);

        // A null or empty label falls back to the text set in the layout.
        if (positiveTxt != null && !positiveTxt.isEmpty()) {
            yesNoOptionBinding.yesBtn.setText(positiveTxt);
        }

        if (negativeTxt != null && !negativeTxt.isEmpty()) {
            yesNoOptionBinding.noBtn.setText(negativeTxt);
        }

        // The result goes to the listener before dismiss, while the fragment is still attached.
        yesNoOptionBinding.yesBtn.setOnClickListener(v -> {
            if (dialogActionListener != null) {
                dialogActionListener.onDialogFinish(true);
            }
            dismiss();
        });

        yesNoOptionBinding.noBtn.setOnClickListener(v -> {
            if (dialogActionListener != null) {
                dialogActionListener.onDialogFinish(false);
            }
            dismiss();
        });

        // Closing through the image tells the listener nothing, unlike the yes and no buttons.
        yesNoOptionBinding.closeImageView.setOnClickListener(v -> dismiss());
    }

    public interface DialogActionListener {
        void onDialogFinish(boolean isClicked);
    }
}
