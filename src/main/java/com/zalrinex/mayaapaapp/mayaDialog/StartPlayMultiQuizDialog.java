/*
 * Shows who has joined a multiplayer quiz and lets the host start the game or back out. The
 * fragment arguments carry a list of names under CONNECT_PERSON. onViewCreated turns them into a
 * count headline and one line per name. The close button and a framework cancel both reach
 * StartPlayDialogListener.onCancel, and the start button reaches onStartPlay, each after the
 * dialog closes. onResume sizes the window to 90% of the screen width.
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

import com.zalrinex.mayaapaapp.R;

import java.util.ArrayList;

import timber.log.Timber;

public class StartPlayMultiQuizDialog extends DialogFragment {

    /**
     * Argument keys; CONNECT_PERSON must hold a String ArrayList of player names.
     */
    public static final String EXTRA_GROUP_ID = "com.zalrinex.mayaapaapp.mayaDialog.EXTRA_GROUP_ID";
    public static final String CONNECT_PERSON = "com.zalrinex.mayaapaapp.mayaDialog.CONNECTED_PERSON";

    private StartPlayDialogListener startPlayDialogListener;
    private ArrayList<String> connectedPersons;

    /**
     * Static accessor that the button click handlers use to reach the listener.
     */
    public static StartPlayDialogListener getDialogListener(StartPlayMultiQuizDialog dialog) {
        return dialog.startPlayDialogListener;
    }

    private String getConnectedPlayerText() {
        StringBuilder playerText = new StringBuilder();
        if (connectedPersons != null) {
            for (String name : connectedPersons) {
                playerText.append(String.format("@%s Joined", name));
                playerText.append("\n");
            }
        }
        return playerText.toString();
    }

    private String getTotalConnectedText() {
        if (connectedPersons != null && connectedPersons.size() > 0) {
            // Counts 1 to 4 are spelled out and five or more use the number. An empty list and a
            // null list show "NO PLAYERS JOINED".
            switch (connectedPersons.size()) {
                case 1:
                    return "ONE PLAYERS JOINED";
                case 2:
                    return "TWO PLAYERS JOINED";
                case 3:
                    return "THREE PLAYERS JOINED";
                case 4:
                    return "FOUR PLAYERS JOINED";
                default:
                    // Five or more use the number, for example six names give "6 PLAYERS JOINED".
                    return connectedPersons.size() + " PLAYERS JOINED";
            }
        }
        return "NO PLAYERS JOINED";
    }

    private void showError(Throwable throwable) {
        // Only logs the throwable with the given tag; nothing is shown to the user.
        Timber.tag("start play quiz").d(throwable, "showError: ");
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (startPlayDialogListener != null) {
            startPlayDialogListener.onCancel();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.start_play_multi_quiz_dialog, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Done in onResume because the dialog window exists and can be resized by then. For
        // example, a 1080-pixel-wide screen gives a width of 972.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
            layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setAttributes(layoutParams);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ImageView closeImageBtn = view.findViewById(R.id.close_image_btn);
        TextView totalPlayerText = view.findViewById(R.id.connected_player_count_text_view);
        TextView playerText = view.findViewById(R.id.connected_player_text_view);
        Button startPlayBtn = view.findViewById(R.id.start_play_btn);
        // Without arguments, both text views keep whatever their layout defines.
        if (getArguments() != null) {
            getArguments().getString(EXTRA_GROUP_ID, "");
            connectedPersons = getArguments().getStringArrayList(CONNECT_PERSON);
            totalPlayerText.setText(getTotalConnectedText());
            playerText.setText(getConnectedPlayerText());
        }
        closeImageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss does not trigger onCancel, so the listener gets exactly one onCancel
                // call from this button.
                StartPlayMultiQuizDialog.this.dismiss();
                if (StartPlayMultiQuizDialog.getDialogListener(StartPlayMultiQuizDialog.this) != null) {
                    StartPlayMultiQuizDialog.getDialogListener(StartPlayMultiQuizDialog.this).onCancel();
                }
            }
        });
        startPlayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before onStartPlay runs, so the listener can show other UI
                // without this dialog on top.
                StartPlayMultiQuizDialog.this.dismiss();
                if (StartPlayMultiQuizDialog.getDialogListener(StartPlayMultiQuizDialog.this) != null) {
                    StartPlayMultiQuizDialog.getDialogListener(StartPlayMultiQuizDialog.this).onStartPlay();
                }
            }
        });
    }

    /**
     * Should be set before the user can press a button; until then, cancel and start only close
     * the dialog.
     */
    public void setStartPlayDialogListener(StartPlayDialogListener startPlayDialogListener) {
        this.startPlayDialogListener = startPlayDialogListener;
    }

    /**
     * Callbacks for the two outcomes: leaving without starting, and starting the game.
     */
    public interface StartPlayDialogListener {
        void onCancel();

        void onStartPlay();
    }
}
