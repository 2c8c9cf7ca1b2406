/*
 * Shows an invitation to a multiplayer quiz as a floating dialog and reports the user's choice to
 * an InviteDialogListener. onViewCreated reads a JSON invitation string from the fragment
 * arguments and parses it with Gson into a UserChannel. It sets the title when an invitation is
 * present and wires the close and join buttons to two static handlers. Each handler dismisses
 * first and then calls onCancel or onJoin, while a back press reaches onCancel through the
 * fragment's cancel callback. The listener is optional state, so every callback checks it for
 * null.
 */
package com.zalrinex.mayaapaapp.mayaDialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

import com.google.gson.Gson;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.data.network.ApiInterface;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.UserChannel;

import timber.log.Timber;

public class InviteMultiPlayerQuizDialog extends DialogFragment {
    private static final String EXTRA_GROUP_ID = "com.zalrinex.mayaapaapp.mayaDialog.EXTRA_GROUP_ID";
    /**
     * Argument key under which a caller stores the invitation JSON string in the fragment's
     * Bundle.
     */
    public static final String EXTRA_INVITATION = "com.zalrinex.mayaapaapp.mayaDialog.EXTRA_INVITATION";

    private InviteDialogListener inviteDialogListener;


    private void showError(Throwable th) {
        Timber.tag("join quiz group").d(th, "showError: ");
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancel is reported only after the framework's own cancel handling has run; with no
        // listener set, a cancel is silent.
        if (inviteDialogListener != null)
            inviteDialogListener.onCancel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.multi_player_quiz_invite, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog and its window exist only once the fragment is shown as a dialog, so sizing
        // is skipped otherwise.
        if (getDialog() == null || getDialog().getWindow() == null)
            return;
        // Replacing the default window background lets only the inflated layout's own drawing
        // show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // The width is 90% of the screen, truncated by the cast; for example, a 1080-pixel-wide
        // screen gives 972 pixels.
        params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ApiInterface apiInterface = ApiClient.getClient(ConfigUrl.MayaDevUrl).create(ApiInterface.class);
        ImageView crossBtn = view.findViewById(R.id.close_image_btn);
        Button joinBtn = view.findViewById(R.id.join_btn);
        TextView title = view.findViewById(R.id.invite_quiz_text_view);

        Bundle quizStartBundle = getArguments();
        String invitation = null;
        // Without arguments nothing is parsed and the title keeps the layout's default text; Gson
        // returns null for a null string, hence the null check below.
        if (quizStartBundle != null) {
            invitation = quizStartBundle.getString(EXTRA_INVITATION);
            Gson gson = new Gson();
            UserChannel userChannel = gson
                    .fromJson(invitation, UserChannel.class);
            if (userChannel != null)
                userChannel.getNameValuePairs().getGroupId();
            if (invitation != null) {
                title.setText(getString(R.string.invite_quiz_dialog_title));
            }
        }
        crossBtn.setOnClickListener(new InviteMultiPlayerQuizDialogClickListener(this, 0));
        joinBtn.setOnClickListener(new InviteMultiPlayerQuizDialogClickListener(this, 1));

    }

    // Entry points of InviteMultiPlayerQuizDialogClickListener: close (0) and join (1).
    static void onCloseClicked(InviteMultiPlayerQuizDialog dialog, View v) {
        // DialogFragment.dismiss does not trigger onCancel, so the cancel is reported here
        // explicitly.
        dialog.dismiss();
        if (dialog.inviteDialogListener != null) {
            dialog.inviteDialogListener.onCancel();
        }
    }

    static void onJoinClicked(InviteMultiPlayerQuizDialog dialog, View v) {
        dialog.dismiss();
        if (dialog.inviteDialogListener != null) {
            dialog.inviteDialogListener.onJoin();
        }
    }

    /**
     * The listener is held only in this field, not in the arguments, so a dialog recreated by the
     * system has none and its callbacks are skipped.
     */
    public void setInviteDialogListener(@NonNull InviteDialogListener inviteDialogListener) {
        this.inviteDialogListener = inviteDialogListener;
    }

    public interface InviteDialogListener {
        void onJoin();

        void onCancel();
    }

}
