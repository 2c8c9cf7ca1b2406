/*
 * Shows a bottom sheet with a rating bar and a skip button; when the rating changes it waits half
 * a second, passes the new value to the registered listener and then closes itself. The view
 * binding is inflated in onCreateView and read again in onViewCreated, so it is only usable after
 * the view exists. Callers must set the listener before the user rates, since a null listener
 * makes the rating go unreported.
 */
package com.zalrinex.mayaapaapp.mayaDialog;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.databinding.LastAnswerRatingDialogBinding;

import timber.log.Timber;

public class RatingBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Tag under which Timber writes the debug lines for each rating change.
     */
    private static final String TAG = "RatingDialogTask";
    private LastAnswerRatingDialogBinding lastAnswerRatingDialogBinding;

    /**
     * May stay null; the delayed callback checks it before each use.
     */
    public OnRatingChangedListener onRatingChangedListener;

    public void setOnRatingChangedListener(OnRatingChangedListener onRatingChangedListener) {
        this.onRatingChangedListener = onRatingChangedListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        lastAnswerRatingDialogBinding = LastAnswerRatingDialogBinding.inflate(inflater);
        return lastAnswerRatingDialogBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // The dialog and its window exist only by this callback; if either is null the
            // exception is swallowed and the sheet keeps its default animation.
            getDialog().getWindow().getAttributes().windowAnimations = R.style.SlideAnimation;
        } catch (Exception e) {
            // Just in case something goes wrong
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The style must be set here in onCreate, before the dialog is built, to take effect.
        setStyle(STYLE_NO_FRAME, R.style.full_screen_dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        lastAnswerRatingDialogBinding.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                Timber.tag(TAG).d("onRatingChanged: %s", fromUser);
                Timber.tag(TAG).d("onRatingChanged: %s", rating);
                // A no-argument Handler binds to the current thread's looper, here the UI thread
                // where the listener runs. The 500 ms delay leaves the chosen stars visible before
                // the sheet closes. Each change posts its own runnable, so two quick changes
                // report twice.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (onRatingChangedListener != null) {
                            onRatingChangedListener.onRatingChanged(rating);
                        }
                        // The sheet may already be gone during the delay, for example after Skip,
                        // so isAdded guards the dismiss; the state-loss variant avoids an
                        // exception if state was already saved.
                        if (isAdded()) dismissAllowingStateLoss();
                    }
                }, 500);
            }
        });

        // Skip closes the sheet without calling the listener.
        lastAnswerRatingDialogBinding.skipBtn.setOnClickListener(v -> dismiss());
    }

    /**
     * Receives the RatingBar's value, such as 4.0 for four stars.
     */
    public interface OnRatingChangedListener {
        void onRatingChanged(float rating);
    }
}
