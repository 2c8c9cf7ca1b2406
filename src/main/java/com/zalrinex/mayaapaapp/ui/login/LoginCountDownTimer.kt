/*
 * Counts down in 1000 ms ticks, forwarding each remaining time to LoginActivity, then shows the
 * resend button and zeroes its remaining timeout.
 */
package com.zalrinex.mayaapaapp.ui.login

import android.os.CountDownTimer

class LoginCountDownTimer(
    second: Long,
    private val activity: LoginActivity): CountDownTimer(second, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        activity.updateCountDownText(millisUntilFinished)
    }

    override fun onFinish() {
        activity.showResendBtn()
        activity.remainingTimeoutMillis = 0
    }
}
