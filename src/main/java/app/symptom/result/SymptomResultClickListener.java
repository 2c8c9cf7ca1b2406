/*
 * Wires the video call and ask buttons on a symptom result screen, carrying the result card, its
 * details, the view model and the activity into the activity's static handlers. The action is not
 * passed in. The two constructors take the same four objects in different parameter orders, and
 * the order used picks the action.
 */
package app.symptom.result;

import android.view.View;

import com.zalrinex.mayaapaapp.data.model.SymptomResultCard;
import com.zalrinex.mayaapaapp.data.model.SymptomResultDetails;
import com.zalrinex.mayaapaapp.ui.symptom.SymptomViewModel;
import com.zalrinex.mayaapaapp.ui.symptom.covid.result.SymptomResultActivity;

public final class SymptomResultClickListener implements View.OnClickListener {
    public final SymptomResultCard card;
    public final SymptomResultActivity activity;
    public final SymptomViewModel viewModel;
    public final SymptomResultDetails details;
    public final int action;

    /**
     * The order card, activity, view model, details selects action 0, which sends clicks to the
     * video call handler.
     */
    public SymptomResultClickListener(SymptomResultCard card, SymptomResultActivity activity, SymptomViewModel viewModel, SymptomResultDetails details) {
        this.action = 0;
        this.card = card;
        this.activity = activity;
        this.viewModel = viewModel;
        this.details = details;
    }

    /**
     * The order activity, card, details, view model selects action 1; calling the other
     * constructor by mistake would give the button the video call behavior.
     */
    public SymptomResultClickListener(SymptomResultActivity activity, SymptomResultCard card, SymptomResultDetails details, SymptomViewModel viewModel) {
        this.action = 1;
        this.activity = activity;
        this.card = card;
        this.details = details;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0:
                SymptomResultActivity.onVideoCallClicked(card, activity, viewModel, details, view);
                break;

            // Reached only with action 1 from the second constructor.
            default:
                SymptomResultActivity.onAskClicked(activity, card, details, viewModel, view);
                break;
        }
    }
}
