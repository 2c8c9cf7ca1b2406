/*
 * Shows a yes/no confirmation dialog. getInstance packs the message and button labels into the
 * arguments and attaches a listener. onCreateView inflates the binding, onViewCreated reads the
 * bundle into fields and wires the three buttons, and onResume sizes the window. Yes and No report
 * the choice to the listener before closing, while the close icon only dismisses.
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

public class ConfirmationDialog extends DialogFragment {

    private String headingTxt;
    private CustomDialogWithYesNoOptionBinding yesNoOptionBinding;
    private DialogActionListener dialogActionListener;
    private String positiveTxt;
    private String negativeTxt;

    /**
     * Labels travel in the arguments under the keys message, yes and no, but the listener is held
     * only in a field. An instance rebuilt by the fragment manager therefore has no listener until
     * setDialogActionListener is called again.
     */
    public static ConfirmationDialog getInstance(String headingTxt, String positiveTxt, String negativeTxt, DialogActionListener listener){
        Bundle bundle = new Bundle();
        bundle.putString("message", headingTxt);
        bundle.putString("yes", positiveTxt);
        bundle.putString("no", negativeTxt);

        ConfirmationDialog dialog = new ConfirmationDialog();
        dialog.setDialogActionListener(listener);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect when called before the dialog is created, so it belongs here
        // rather than in onViewCreated.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TransparentDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field because onViewCreated uses it to fill in text and attach
        // click listeners.
        yesNoOptionBinding = CustomDialogWithYesNoOptionBinding.inflate(getLayoutInflater());
        return yesNoOptionBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(getContext()!=null) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Width is 90% of the screen, truncated: a 1080-pixel-wide display gives 972. Height
            // follows the content. This step is skipped when the fragment has no context.
            params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
            getDialog().getWindow().setAttributes(params);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if(getArguments() != null){
            headingTxt = getArguments().getString("message");
            positiveTxt = getArguments().getString("yes");
            negativeTxt = getArguments().getString("no");
        }

        yesNoOptionBinding.messageTextView.setText(headingTxt);
        // A null or empty label keeps the button text from the layout, so callers may pass null to
        // get the defaults.
        if (positiveTxt != null  && !positiveTxt.isEmpty())
            yesNoOptionBinding.yesBtn.setText(positiveTxt);

        if (negativeTxt != null  && !negativeTxt.isEmpty())
            yesNoOptionBinding.noBtn.setText(negativeTxt);


        yesNoOptionBinding.yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialogActionListener != null){
                    dialogActionListener.onDialogFinish(true);
                }
                dismiss();
            }
        });

        yesNoOptionBinding.noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialogActionListener != null){
                    dialogActionListener.onDialogFinish(false);
                }
                dismiss();
            }
        });

        yesNoOptionBinding.closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing through this icon never calls the listener, so the caller gets no answer
                // in that case.
                dismiss();
            }
        });
    }

    public void setDialogActionListener(DialogActionListener dialogActionListener){
        this.dialogActionListener = dialogActionListener;
    }

    public interface DialogActionListener{
        void onDialogFinish(boolean isYes);
    }
}
