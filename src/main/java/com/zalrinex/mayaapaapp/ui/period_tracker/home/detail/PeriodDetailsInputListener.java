/*
 * Lets PeriodDetailsFragment receive mode, weight and sleep inputs through one object implementing
 * all three listener interfaces; each callback passes its string unchanged to the matching static
 * handler on the fragment.
 */
package com.zalrinex.mayaapaapp.ui.period_tracker.home.detail;

import com.zalrinex.mayaapaapp.Listeners.ModeInputListener;
import com.zalrinex.mayaapaapp.Listeners.SleepInputListener;
import com.zalrinex.mayaapaapp.Listeners.WeightInputListener;

public final class PeriodDetailsInputListener implements ModeInputListener, WeightInputListener, SleepInputListener {
    public final PeriodDetailsFragment fragment;
    public PeriodDetailsInputListener(PeriodDetailsFragment periodDetailsFragment, int i) {
        this.fragment = periodDetailsFragment;
    }

    /**
     * Because one instance implements all three interfaces, the same object can be registered
     * wherever any of the three inputs is requested.
     */
    @Override // com.zalrinex.mayaapaapp.Listeners.ModeInputListener
    public void onModeGiven(String str) {
        PeriodDetailsFragment.handleModeSelectionResult(this.fragment, str);
    }

    @Override // com.zalrinex.mayaapaapp.Listeners.SleepInputListener
    public void onSleepGiven(String str) {
        PeriodDetailsFragment.handleSleepInputResult(this.fragment, str);
    }

    @Override // com.zalrinex.mayaapaapp.Listeners.WeightInputListener
    public void onWeightGiven(String str) {
        PeriodDetailsFragment.handleWeightInputResult(this.fragment, str);
    }
}
