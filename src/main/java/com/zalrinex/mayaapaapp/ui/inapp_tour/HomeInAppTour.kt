/*
 * Runs a four-step guided tour over the home screen. Each step overlays a tour layout and
 * highlights one view with a circle or a rounded rectangle. The only public entry, startTour,
 * opens the video call step. Each step's dismiss listener then opens the next, going to ask
 * question, then other feature, then profile. A step's Next button dismisses it and continues the
 * chain, while its Skip button sets a local flag before dismissing so the listener stops the chain
 * there.
 */
package com.zalrinex.mayaapaapp.ui.inapp_tour

import android.app.Activity
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.view.tour.TutoShowcase
import timber.log.Timber

object HomeInAppTour {


    /**
     * Second step. Its local skipFlag is captured by both the Skip click handler and the dismiss
     * listener, which is how the listener tells a skip from a Next press.
     */
    private fun askQuestionFeatureTour(activity: Activity) {
        var skipFlag = false

        val showCase = TutoShowcase.from(activity)
            .setContentView(R.layout.app_tour_home_ask_question)
            .withDismissView(R.id.nextBtn)
            .on(R.id.card1)
            .addCircle(1.2f)
            .show()
            .apply {
                onClickContentView(R.id.skipBtn) {
                    Timber.d("InAppTourDebug skip btn pressed")
                    skipFlag = true
                    dismiss()
                }
            }
        // The listener is attached after show(). When Next is pressed, skipFlag stays false and
        // the tour moves on to otherFeatureTour.
        showCase.setListener {
            Timber.d("InAppTourDebug dismissed")
            if (!skipFlag) otherFeatureTour(activity)
        }
    }

    private fun otherFeatureTour(activity: Activity) {
        var skipFlag = false

        val showCase = TutoShowcase.from(activity)
            .setContentView(R.layout.app_tour_home_other_feature)
            .withDismissView(R.id.nextBtn)
            .on(R.id.otherFeature)
            .addRoundRect(0f)
            .show()
            .apply {
                onClickContentView(R.id.skipBtn) {
                    Timber.d("InAppTourDebug skip btn pressed")
                    skipFlag = true
                    dismiss()
                }
            }
        showCase.setListener {
            Timber.d("InAppTourDebug dismissed")
            if (!skipFlag) profileFeatureTour(activity)
        }
    }

    /**
     * Last step, with no Skip handler and no follow-on step, so its dismiss listener only logs.
     */
    private fun profileFeatureTour(activity: Activity) {
        TutoShowcase.from(activity)
            .setContentView(R.layout.app_tour_home_profile)
            .withDismissView(R.id.nextBtn)
            .on(R.id.profile)
            .addCircle(1f)
            .show()
            .setListener(::profileFeatureDismissed)
    }

    private fun profileFeatureDismissed()  { Timber.d("InAppTourDebug dismissed") }

    /**
     * First step of the chain. Unlike the later steps, it is displayed with showOnce and the key
     * InAppTourFlag rather than with show.
     */
    private fun videoCallFeatureTour(activity: Activity) {
        var skipFlag = false
        val showCase = TutoShowcase.from(activity)
            .setContentView(R.layout.app_tour_home_video_call)
            .withDismissView(R.id.nextBtn)
            .on(R.id.card2)
            .addCircle(1.2f)
            .showOnce("InAppTourFlag")
            .apply {
                onClickContentView(R.id.skipBtn) {
                    Timber.d("InAppTourDebug skip btn pressed")
                    skipFlag = true
                    dismiss()
                }
            }
        showCase.setListener {
            Timber.d("InAppTourDebug dismissed")
            if (!skipFlag) askQuestionFeatureTour(activity)
        }
    }

    fun startTour(activity: Activity) {
        videoCallFeatureTour(activity) // next step will call implicitly, including chaining
    }
}
