/*
 * Runs a phone sign-in screen as three steps in one layout: number entry, one-time code entry and
 * a profile form, then a short confirmation before gotoSpecificScreen leaves. The number goes
 * either to UserViewModel's own send and verify calls or to Firebase phone auth; isLoginWithOwnApi
 * picks between them by country code. Both paths end in UserViewModel, and the companion's
 * on...Result functions handle its LiveData results. currentStep, layout visibility and a
 * 60-second resend countdown change together in the show...View methods. A code can be typed,
 * arrive through the SMS User Consent flow via OTPReceiver and otpResult, or come from Firebase's
 * automatic completion.
 */
package com.zalrinex.mayaapaapp.ui.login

import android.animation.Animator
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.view.WindowManager
import android.widget.RadioGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.navArgs

import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.broadcastreceivers.OTPReceiver
import com.zalrinex.mayaapaapp.data.local.PrefHelper
import com.zalrinex.mayaapaapp.data.model.User
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.ActivityLoginBinding
import com.zalrinex.mayaapaapp.mayaDialog.DialogWebView
import com.zalrinex.mayaapaapp.models.AnalyticsModel
import com.zalrinex.mayaapaapp.models.ConfigUrl
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.ui.dialog.DatePickerBottomSheet
import com.zalrinex.mayaapaapp.ui.splash.SplashViewModel
import com.zalrinex.mayaapaapp.ui.update_profile.UserViewModel
import com.zalrinex.mayaapaapp.utils.getStringArrayByLocale
import com.zalrinex.mayaapaapp.utils.hideKeyboard
import com.zalrinex.mayaapaapp.utils.toast
import com.zalrinex.mayaapaapp.utils.sharedpreference.AppPreference
import com.zalrinex.mayaapaapp.view.MayaCalendar

import dagger.hilt.android.AndroidEntryPoint

import dmax.dialog.SpotsDialog

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import timber.log.Timber

/**
 * User login with phone number is implemented in this class.
 * The phone number is verified either through the app's own API or through Firebase phone auth.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    private lateinit var firebaseAuth: FirebaseAuth
    private lateinit var preference: AppPreference
    private lateinit var prefHelper: PrefHelper
    private lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    /**
     * Which step is on screen: 1 is number entry, 2 is code entry and 3 is the profile form. Only
     * showLoginView, showOTPView and showProfileView set it, and onBackPressed, manageBackStack
     * and onResume branch on it.
     */
    private var currentStep = 1
    private lateinit var otpReceiver: OTPReceiver

    /**
     * Both values come from onCodeSent. resendVerificationCode uses the token to ask Firebase for
     * a new code, and verifyNonBdPhoneNumberWithCode pairs the id with the typed code.
     */
    private var resendingToken: PhoneAuthProvider.ForceResendingToken? = null
    private var verificationId: String = ""
    /**
     * The number with its leading plus. sendOtp sets it before either path runs, so the title of
     * the code step can show it.
     */
    private var mobileNumber = ""
    /**
     * Passed to PhoneAuthOptions as the timeout in seconds, on the first request and on each
     * resend.
     */
    private var firebaseOTPTimeout: Long = 0
    /**
     * Chooses verifyPhone over loginWithPhone in every verify path: typed, consent-filled and
     * auto-completed codes.
     */
    private var isEditProfile = false
    private val splashViewModel by viewModels<SplashViewModel>()
    private lateinit var binding: ActivityLoginBinding
    /**
     * Holds the English label of the chosen gender, taken from the English genders array whatever
     * the UI language is.
     */
    private var selectedGender: String = ""
    /**
     * Navigation arguments; gotoSpecificScreen forwards their data and bundle to MainActivity.
     */
    private val args by navArgs<LoginActivityArgs>()
    private val userViewModel by viewModels<UserViewModel>()
    private var countDownTimer: CountDownTimer? = null
    /**
     * An absolute wall-clock deadline for the current countdown, not a duration. onStop cancels
     * the timer, and onResume subtracts the current time from this value to rebuild it.
     */
    var remainingTimeoutMillis: Long = 0L
    /**
     * Set by the login, profile-update and verification results. validateProfileData writes form
     * values into it, and every navigation path checks that it is non-null before leaving.
     */
    private var user: User? = null
    private var dialog: AlertDialog? = null
    private var isAutoFillingOtp = false

    /**
     * Registered as a field initializer, so it exists before the activity starts, as the result
     * API requires. It launches the consent screen sent by OTPReceiver and passes the result to
     * handleOtpResult.
     */
    private val otpResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleOtpResult(this, it) }



    // Marks the profile as incomplete when name, birthday or gender is missing.
    private fun checkForIncompleteProfile() {
        // The checks run in order and the first empty field ends them. The terms box plays no
        // part, so all three fields filled counts as complete even when the box is unticked.
        if (binding.nameET.text.toString().trim().length == 0) {
            UsersSharedInfoHelper.setIncompleteProfile(this, true)
            return
        }
        if (binding.birthdayET.text.toString().trim().length == 0) {
            UsersSharedInfoHelper.setIncompleteProfile(this, true)
            return
        }
        if (selectedGender.isEmpty()) {
            UsersSharedInfoHelper.setIncompleteProfile(this, true)
            return
        }
        UsersSharedInfoHelper.setIncompleteProfile(this, false)
    }


    /**
     * One callbacks object serves both startNonBDPhoneNumberVerification and
     * resendVerificationCode, so a resent code replaces the same token and id fields.
     */
    private val verificationStateChangedCallbacks =
        object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            override fun onCodeSent(
                s: String,
                forceResendingToken: PhoneAuthProvider.ForceResendingToken,
            ) {
                super.onCodeSent(s, forceResendingToken)
                // Closes the wait dialog opened by startNonBDPhoneNumberVerification and shows the
                // code step, which restarts the 60-second countdown. The token and id are then
                // stored for a resend and for manual verification.
                hideDialog()
                showOTPView()
                binding.title1.text = getString(R.string.login_otp_title, mobileNumber)
                resendingToken = forceResendingToken
                verificationId = s
            }

            override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {
                // The flag keeps the otpEditText watcher from calling verifyOtp for this code, so
                // only the call below runs.
                isAutoFillingOtp = true
                binding.otpEditText.setText(phoneAuthCredential.smsCode)
                isAutoFillingOtp = false
                // The number without its plus sign. isEditProfile picks between verifying the
                // number for an existing profile and a full login with the auto-retrieved
                // credential.
                val phone = binding.countryCodePicker.fullNumber
                if (isEditProfile) {
                    userViewModel.verifyPhone(phoneAuthCredential, phone, "")
                } else {
                    userViewModel.loginWithPhone(phoneAuthCredential, phone, "")
                }
            }

            override fun onVerificationFailed(e: FirebaseException) {
                hideDialog()
                e.printStackTrace()
                // A bad number format and an exceeded request quota each get their own message.
                // Every other Firebase error shows the generic retry text.
                when (e) {
                    is FirebaseAuthInvalidCredentialsException ->
                        ContentToastHelper.showMayaErrorToast(
                            this@LoginActivity,
                            this@LoginActivity.getString(R.string.invalid_phone_number),
                        )
                    is FirebaseTooManyRequestsException ->
                        ContentToastHelper.showMayaErrorToast(
                            this@LoginActivity,
                            this@LoginActivity.getString(R.string.quota_extended),
                        )
                    else ->
                        ContentToastHelper.showMayaErrorToast(
                            this@LoginActivity,
                            this@LoginActivity.getString(R.string.something_went_wrong_please_try_again),
                        )
                }
                // After any failure the resend button is enabled at once and the countdown stops,
                // so the user can retry without waiting.
                showResendBtn()
            }
        }

    private fun initView() {
        // Linking the picker to phoneET lets it read the typed digits. isValidFullNumber and the
        // fullNumber getters used later depend on this link.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.phoneET)
        binding.countryCodePicker.setHintExampleNumberEnabled(true)

        // Labels come from the genders array in the current UI language. onGenderChecked and
        // showProfile use the English array at the same indices, so both arrays must keep male,
        // female and others at positions 0, 1 and 2.
        val genderList = resources.getStringArray(R.array.genders)
        binding.genderMale.text = genderList[0]
        binding.genderFemale.text = genderList[1]
        binding.genderOthers.text = genderList[2]

        val termsAndCondition = getString(R.string.login_terms_and_condition)
        val terms = getString(R.string.login_terms, termsAndCondition)
        // Every occurrence of the terms-and-conditions phrase inside the sentence is tinted with
        // the given color.
        val span = colorized(terms, termsAndCondition, Color.parseColor("#613ABD"))
        binding.termsTV.text = span
    }

    private fun initSMSRetrieverClient() {
        // startSmsUserConsent with a null sender listens for a one-time code SMS from any number.
        // When one arrives, OTPReceiver gets an intent for the consent screen.
        val client = SmsRetriever.getClient(this)
        client.startSmsUserConsent(null)

        otpReceiver = OTPReceiver()
        // The consent screen is launched only for a successful broadcast that carries an intent.
        // Its result reaches handleOtpResult through otpResult.
        otpReceiver.onListen = { isSuccess, intent ->
            Timber.d("otpDebug isSuccess \$isSuccess")
            if (isSuccess && intent != null) {
                otpResult.launch(intent)
            }
        }
    }

    private fun initClickLister() {
        // Every handler is a companion function that takes the activity, so these lambdas only
        // forward this and the tapped view.
        binding.backBtn.setOnClickListener { onBackClicked(this, it) }
        binding.submitBtn.setOnClickListener { onSendOtpClicked(this, it) }
        binding.resendOTPBtn.setOnClickListener { onResendClicked(this, it) }
        binding.verifyBtn.setOnClickListener { onVerifyClicked(this, it) }
        binding.birthdayET.setOnClickListener { onBirthdayClicked(this, it) }
        // A tap anywhere on termsLayout flips the checkbox. Taps on termsTV go to its own listener
        // instead and open the terms page.
        binding.termsLayout.setOnClickListener { onCheckBoxToggled(this, it) }
        binding.termsTV.setOnClickListener { onTermsClicked(this, it) }
        binding.saveBtn.setOnClickListener { onSaveClicked(this, it) }
        binding.skipBtn.setOnClickListener { onSkipClicked(this, it) }

        binding.phoneET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Send stays disabled until the picker judges the country code plus digits a valid
                // full number. The check runs again after every edit.
                binding.submitBtn.isEnabled = binding.countryCodePicker.isValidFullNumber
            }
        })

        binding.otpEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A full six-character code starts verification with no tap. This covers a code
                // typed by hand and one filled in by handleOtpResult. A code set in
                // onVerificationCompleted is verified there instead.
                if (s.toString().length == 6) {
                    binding.verifyBtn.isEnabled = true
                    this@LoginActivity.hideKeyboard()
                    if (!isAutoFillingOtp) verifyOtp()
                } else {
                    binding.verifyBtn.isEnabled = false
                }
            }
        })

        // The English labels are read once here and passed to every gender change, so
        // selectedGender holds the same value in any UI language.
        val genderList = getStringArrayByLocale(R.array.genders, Locale("en")).toTypedArray()
        binding.genderRadio.setOnCheckedChangeListener { group, checkedId ->
            onGenderChecked(this, genderList, group, checkedId)
        }
        // The confirmation title appears only after the check animation finishes. showConfirmation
        // starts that animation.
        binding.confirmationIcon.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.confirmationTitle.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    /**
     * Paints the three-step indicator. Steps up to the given one get the selected background and
     * white text, and the connecting lines before that step turn purple. For example, step 2 fills
     * circles 1 and 2, colors view1 purple and leaves view2 gray. A value outside 1 to 3 leaves
     * the indicator unchanged.
     */
    private fun updateStep(step: Int) {
        val white = ContextCompat.getColor(this, R.color.white)
        val defaultColor = ContextCompat.getColor(this, R.color.purple_300)
        val purple = ContextCompat.getColor(this, R.color.m_purple)
        val gray = ContextCompat.getColor(this, R.color.lightGray)
        when (step) {
            1 -> {
                binding.step1.setImageResource(R.drawable.bg_stepper_selected)
                binding.step2.setImageResource(R.drawable.bg_stepper_unselected)
                binding.step3.setImageResource(R.drawable.bg_stepper_unselected)
                binding.step1Text.setTextColor(white)
                binding.step2Text.setTextColor(defaultColor)
                binding.step3Text.setTextColor(defaultColor)
                binding.view1.setBackgroundColor(gray)
                binding.view2.setBackgroundColor(gray)
            }
            2 -> {
                binding.step1.setImageResource(R.drawable.bg_stepper_selected)
                binding.step2.setImageResource(R.drawable.bg_stepper_selected)
                binding.step3.setImageResource(R.drawable.bg_stepper_unselected)
                binding.step1Text.setTextColor(white)
                binding.step2Text.setTextColor(white)
                binding.step3Text.setTextColor(defaultColor)
                binding.view1.setBackgroundColor(purple)
                binding.view2.setBackgroundColor(gray)
            }
            3 -> {
                binding.step1.setImageResource(R.drawable.bg_stepper_selected)
                binding.step2.setImageResource(R.drawable.bg_stepper_selected)
                binding.step3.setImageResource(R.drawable.bg_stepper_selected)
                binding.step1Text.setTextColor(white)
                binding.step2Text.setTextColor(white)
                binding.step3Text.setTextColor(white)
                binding.view1.setBackgroundColor(purple)
                binding.view2.setBackgroundColor(purple)
            }
        }
    }

    /**
     * Each search starts after the previous match, so every non-overlapping occurrence gets a
     * span. For example, fullString "Accept Terms, read Terms" with subString "Terms" gets spans
     * over 7 to 12 and 19 to 24. The next indexOf then returns -1 and the loop ends.
     */
    private fun colorized(
        fullString: String,
        subString: String,
        @ColorInt foregroundColor: Int,
    ): Spannable {
        val spannable = SpannableString(fullString)
        var startIndexOfLink = 0
        while (true) {
            startIndexOfLink = fullString.indexOf(subString, startIndexOfLink)
            if (startIndexOfLink < 0) {
                break
            }
            spannable.setSpan(
                ForegroundColorSpan(foregroundColor),
                startIndexOfLink,
                startIndexOfLink + subString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Moving past the whole match, rather than by one character, keeps the spans from
            // overlapping.
            startIndexOfLink += subString.length
        }
        return spannable
    }

    /**
     * ts is the starting date in milliseconds, and the current time is passed as the fourth
     * argument. The chosen date is written back into birthdayET only as text.
     */
    private fun showDatePicker(ts: Long) {
        val picker = DatePickerBottomSheet.newInstance(
            getString(R.string.login_birthday_hint),
            null,
            ts,
            Date().time,
        )
        picker.show(supportFragmentManager, DatePickerBottomSheet.tag)
        // The callback's month is one-based, while Calendar counts months from 0, so month - 1
        // turns 3 into 2, which Calendar treats as March. The text uses the English "MMM dd, yyyy"
        // pattern, the same one onBirthdayClicked parses to reopen the picker on this date.
        picker.onDateSelected = { day, month, year ->
            Timber.d("Selected date $day $month $year")
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.DAY_OF_MONTH, day)
            calendar.set(Calendar.MONTH, month - 1)
            calendar.set(Calendar.YEAR, year)
            val newDate =
                MayaCalendar.getFormattedDate(calendar.timeInMillis, "MMM dd, yyyy", "en")
            binding.birthdayET.setText(newDate)
        }
    }

    /**
     * Pre-fills the profile form from the logged-in user and moves to step 3. Checking a gender
     * button fires the group listener, which sets selectedGender. A gender that matches none of
     * the English labels leaves every button unchecked.
     */
    private fun showProfile(user: User) {
        binding.nameET.setText(user.fName)
        binding.birthdayET.setText(user.birthday)
        val genderList = getStringArrayByLocale(R.array.genders, Locale("en"))
        when (user.gender) {
            genderList[0] -> binding.genderMale.isChecked = true
            genderList[1] -> binding.genderFemale.isChecked = true
            genderList[2] -> binding.genderOthers.isChecked = true
        }
        // Only a user whose isNew is 0 starts with the terms box ticked. Any other user must tick
        // it before validateProfileData passes.
        if (user.isNew == 0) binding.checkBox.isChecked = true
        showProfileView()
    }

    /**
     * Also stops the countdown, since the code step it belongs to is hidden. Back does nothing
     * from here, because manageBackStack acts only on step 2.
     */
    private fun showProfileView() {
        currentStep = 3
        updateStep(3)
        binding.loginLayout.visibility = View.GONE
        binding.otpLayout.visibility = View.GONE
        binding.profileLayout.visibility = View.VISIBLE
        binding.confirmationLayout.visibility = View.GONE
        binding.backBtn.visibility = View.VISIBLE
        stopCountDownTimer()
    }

    /**
     * Hides the stepper and every step layout and plays the check animation. After 5500 ms it
     * calls onConfirmationTimeout, which leaves the screen if user is set. currentStep keeps its
     * value of 3.
     */
    private fun showConfirmation() {
        binding.stepperLayout.visibility = View.GONE
        binding.loginLayout.visibility = View.GONE
        binding.otpLayout.visibility = View.GONE
        binding.profileLayout.visibility = View.GONE
        binding.confirmationLayout.visibility = View.VISIBLE
        binding.backBtn.visibility = View.GONE

        binding.confirmationIcon.playAnimation()

        // The posted callback runs on the main thread, so onConfirmationTimeout can read the
        // activity's fields and start an activity directly.
        Handler(Looper.getMainLooper()).postDelayed({
            onConfirmationTimeout(this)
        }, 5500)
    }

    /**
     * Step 1 hides the back arrow; the system back key here goes to onBackPressed's leave dialog
     * instead.
     */
    private fun showLoginView() {
        currentStep = 1
        updateStep(1)
        binding.loginLayout.visibility = View.VISIBLE
        binding.otpLayout.visibility = View.GONE
        binding.profileLayout.visibility = View.GONE
        binding.confirmationLayout.visibility = View.GONE
        binding.backBtn.visibility = View.GONE
    }

    /**
     * Entering step 2 disables the resend button and starts a fresh 60-second countdown, replacing
     * any that is running. showResendBtn enables the button again when the countdown ends.
     */
    private fun showOTPView() {
        currentStep = 2
        updateStep(2)
        binding.loginLayout.visibility = View.GONE
        binding.otpLayout.visibility = View.VISIBLE
        binding.profileLayout.visibility = View.GONE
        binding.confirmationLayout.visibility = View.GONE
        binding.backBtn.visibility = View.VISIBLE
        binding.title1.text = getString(R.string.login_otp_title, mobileNumber)
        binding.resendOTPBtn.text = getText(R.string.login_resend)
        binding.resendOTPBtn.isEnabled = false
        startCountDownTimer(60000)
    }

    /**
     * Cancels any running timer first, so only one ticks at a time, and records the deadline for
     * onResume. The timer then calls updateCountDownText every second and showResendBtn at the
     * end. For example, elapse 60000 started at time T stores T + 60000.
     */
    private fun startCountDownTimer(elapse: Long) {
        stopCountDownTimer()
        remainingTimeoutMillis =
            System.currentTimeMillis() + elapse

        countDownTimer = object : CountDownTimer(elapse, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                updateCountDownText(millisUntilFinished)
            }

            override fun onFinish() {
                showResendBtn()
            }
        }.start()
    }

    /**
     * Firebase path for a first request. It shows the wait dialog, which onCodeSent or
     * onVerificationFailed closes, and starts a countdown that showOTPView restarts once the code
     * is sent.
     */
    private fun startNonBDPhoneNumberVerification(phoneNumber: String) {
        showDialog()
        val options = PhoneAuthOptions.newBuilder()
            .setPhoneNumber(phoneNumber)       // Phone number to verify
            .setActivity(this)                 // Activity (for callback binding)
            .setCallbacks(verificationStateChangedCallbacks)          // OnVerificationStateChangedCallbacks
            .setTimeout(firebaseOTPTimeout, TimeUnit.SECONDS)
            .build()
        PhoneAuthProvider.verifyPhoneNumber(options)
        startCountDownTimer(60000)
    }

    private fun resendVerificationCode(phoneNumber: String, token: PhoneAuthProvider.ForceResendingToken?) {
        // Without a token from an earlier onCodeSent this returns at once: nothing is sent and no
        // countdown starts.
        if (token == null) return
        val optionsBuilder = PhoneAuthOptions.newBuilder()
            .setPhoneNumber(phoneNumber)
            .setActivity(this)
            .setForceResendingToken(token)
            .setCallbacks(verificationStateChangedCallbacks)
            .setTimeout(firebaseOTPTimeout, TimeUnit.SECONDS)
        PhoneAuthProvider.verifyPhoneNumber(optionsBuilder.build())
        startCountDownTimer(60000)
    }

    /**
     * Picks the path by country code. The own API gets the number without its plus and answers
     * through sendVerificationCodeObserver. Firebase gets the number with its plus and answers
     * through the callbacks. mobileNumber is stored first so the title of the code step shows it
     * on either path. The send or resend analytics event is logged whichever path runs.
     */
    private fun sendOtp(resend: Boolean) {
        mobileNumber = binding.countryCodePicker.fullNumberWithPlus
        val countryCode = binding.countryCodePicker.selectedCountryCode
        if (userViewModel.isLoginWithOwnApi(countryCode)) {
            val phone = binding.countryCodePicker.fullNumber
            userViewModel.sendVerificationCode(phone)
        } else {
            val phoneNumber: String = binding.countryCodePicker.fullNumberWithPlus
            if (resend) resendVerificationCode(phoneNumber, resendingToken)
            else startNonBDPhoneNumberVerification(phoneNumber)
        }

        if (resend) {
            AnalyticsHelper.saveAnalyticsEventNameData(
                this, "login_screen", "login",
                "login_otp_resend", ArrayList()
            )
        } else {
            AnalyticsHelper.saveAnalyticsEventNameData(
                this, "login_screen", "login",
                "login_otp_send", ArrayList()
            )
        }
    }

    /**
     * Called when the countdown ends, on a send error and on a Firebase failure. Cancelling first
     * keeps a running timer from overwriting the button text on its next tick.
     */
    fun showResendBtn() {
        stopCountDownTimer()
        binding.resendOTPBtn.text = getString(R.string.login_resend)
        binding.resendOTPBtn.isEnabled = true
    }

    /**
     * Formats the remaining time as mm:ss, or as h:mm:ss from one hour up. For example, 59500 ms
     * gives value 59.5, so hours 0, minutes 0 and seconds 59 make "00:59". 3725000 ms gives 3725,
     * so hours 1, minutes 125 / 60 = 2 and seconds 5 make "1:02:05". toInt drops fractions, so the
     * shown second rounds down.
     */
    fun updateCountDownText(millisUntilFinished: Long) {
        val value = millisUntilFinished.toFloat() / 1000f

        val hours = (value / 3600).toInt()
        val minutes = (value % 3600 / 60).toInt()
        val seconds = (value % 60).toInt()

        val time = if (hours > 0) String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
        else String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)


        val text = getString(R.string.login_otp_subtitle, time)
        // Finds the time inside the formatted subtitle and sets it in a monospace face, so each
        // digit keeps the same width. If the subtitle does not contain the time, no span is set.
        val start = text.indexOf(time)
        val spanText = SpannableString(text).apply {
            if (start >= 0) setSpan(
                TypefaceSpan("monospace"),
                start,
                start + time.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.resendOTPBtn.text = spanText
    }

    private fun stopCountDownTimer() {
        // The timer is cancelled but the reference is kept; startCountDownTimer replaces it with a
        // new one.
        if (countDownTimer != null) countDownTimer!!.cancel()
    }

    /**
     * For own-API numbers the raw code is sent with no credential. Other numbers build a Firebase
     * credential from the stored verificationId. On both paths isEditProfile chooses number
     * verification over a full login. An empty field shows a toast and sends nothing.
     */
    private fun verifyOtp() {
        val code = binding.otpEditText.text.toString()
        if (code.isEmpty()) {
            toast(this, getString(R.string.verification_send_cannot_be_empty))
            return
        }
        val countryCode = binding.countryCodePicker.selectedCountryCode
        if (userViewModel.isLoginWithOwnApi(countryCode)) {
            val phone = binding.countryCodePicker.fullNumber
            if (isEditProfile) userViewModel.verifyPhone(null, phone, code)
            else userViewModel.loginWithPhone(null, phone, code)
        } else verifyNonBdPhoneNumberWithCode(verificationId, code)
    }

    /**
     * Any exception from building the credential or making the call is reported as an invalid
     * code. Edit-profile verification passes the number with its plus sign; login passes it
     * without.
     */
    private fun verifyNonBdPhoneNumberWithCode(verificationId: String, code: String) {
        try {
            val credential = PhoneAuthProvider.getCredential(verificationId, code)
            val phone = binding.countryCodePicker.fullNumberWithPlus
            if (isEditProfile) userViewModel.verifyPhone(credential, phone, code)
            else userViewModel.loginWithPhone(credential, binding.countryCodePicker.fullNumber, code)
        } catch (e: Exception) {
            e.printStackTrace()
            ContentToastHelper.showMayaErrorToast(this, getString(R.string.invalid_verification_code))
        }
    }

    /**
     * On a successful login the profile step is shown and login analytics are recorded.
     * On an error a message is shown and the user is signed out of Facebook and FirebaseAuth.
     */
    private fun observerLogin() {
        userViewModel.loginObserver.observe(this) { onLoginResult(this, it) }
    }

    /**
     * LiveData delivers to these observers only while the activity is started, and hands over the
     * latest value when it starts again.
     */
    private fun observerOTPCode() {
        userViewModel.sendVerificationCodeObserver.observe(this) { onOtpCodeResult(this, it) }
    }

    private fun observeVerification() {
        userViewModel.onlyVerifyObserver.observe(this) { onVerificationResult(this, it) }
    }

    private fun observeProfileUpdate() {
        userViewModel.updateUserObserver.observe(this) { onProfileUpdateResult(this, it) }
    }

    /**
     * Checks name, birthday, gender and then the terms box, stopping with a toast at the first
     * failure. Each field that passes is written into user before the next check, so a later
     * failure still leaves the earlier fields changed on user. When user is null the writes are
     * skipped, but a complete form still returns true.
     */
    private fun validateProfileData(): Boolean {
        val name = binding.nameET.text.toString().trim()
        if (name.isEmpty()) {
            toast(this, "Please type your name")
            return false
        }
        user?.fName = name

        val birthday = binding.birthdayET.text.toString().trim()
        if (birthday.isEmpty()) {
            toast(this, "Please select your date of birth")
            return false
        }
        user?.birthday = birthday

        if (selectedGender.isEmpty()) {
            toast(this, "Please select your gender")
            return false
        }
        user?.gender = selectedGender

        if (!binding.checkBox.isChecked) {
            toast(this, "Please accept the terms & condition")
            return false
        }
        return true
    }

    private fun updateUserProfile() {
        // Nothing is sent when user is null.
        val _user = user ?: return
        userViewModel.updateUserProfile(_user)
    }

    /**
     * A launch with SESSION_OUT set to true only finishes this screen, so whatever started it
     * shows again. Otherwise MainActivity starts in a fresh task that clears this one. The nav
     * args' data URI and extras bundle are forwarded, with an empty bundle when there is none.
     * Exceptions are only printed.
     */
    private fun gotoSpecificScreen() {
        try {
            val i = intent
            if (i != null && i.getBooleanExtra("SESSION_OUT", false)) {
                finish()
                return
            }
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            if (args.data != null) intent.data = args.data
            intent.putExtras(args.bundle ?: bundleOf())
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores a token through ConfigUrl and sets the analytics identity to the user id. It then
     * logs a registration event when isNew is 1 and a login event for any other value. Both events
     * carry phone, email, gender and login type.
     */
    private fun setLoginRegistrationAnalytics(user: User) {
        ConfigUrl.storeToken(applicationContext)
        AnalyticsHelper.setUserIdentity(this, user.id)
        val analyticsData = mutableListOf(
            AnalyticsModel("phone", user.phone),
            AnalyticsModel("email", user.email),
            AnalyticsModel("gender", user.gender),
            AnalyticsModel("login_type", "phone")
        )
        if (user.isNew == 1) {
            AnalyticsHelper.saveAnalyticsEventNameData(
                this, "login_screen", "login",
                "registration", analyticsData
            )
        } else {
            AnalyticsHelper.saveAnalyticsEventNameData(
                this, "login_screen",
                "login", "login", analyticsData
            )
        }
        UsersSharedInfoHelper.setIsUserExitingApp(applicationContext, false)
    }

    /**
     * Only step 2 goes back, to number entry with the countdown stopped. Step 1 is handled by
     * onBackPressed's dialog, and other steps stay as they are.
     */
    private fun manageBackStack() {
        if (currentStep == 2) {
            stopCountDownTimer()
            showLoginView()
        }
    }

    /**
     * Chooses the legal page by checking whether the text contains a keyword for disclaimer, terms
     * or privacy, in English or in the other listed scripts, and sets the matching title. Text
     * that matches none keeps its own value with an empty title. The user's language data is
     * appended before the page opens in DialogWebView.
     */
    private fun showLegalDialog(url: String) {
        var urlWithLang = url
        var title = ""
        if (url.contains("disclaimer") || url.contains("\u0985\u09b8\u09cd\u09ac\u09c0\u0995\u09c3\u09a4\u09bf") || url.contains("\u0627\u0639\u0644\u0627\u0646\u0650 \u0628\u0631\u06cc") || url.contains(
                "\u0905\u0938\u094d\u0935\u0940\u0915\u0930\u0923"
            ) || url.contains("\u0642\u0631\u0627\u0621\u0629 \u0625\u062e\u0644\u0627\u0621")
        ) {
            urlWithLang = "https://legal.example/appcontent/disclaimer/"
            title = getString(R.string.disclaimer)
        } else if (url.contains("terms_and_condition") || url.contains("\u09b6\u09b0\u09cd\u09a4\u09b8\u09ae\u09c2\u09b9") || url.contains(
                "\u0634\u0631\u0648\u0637"
            ) || url.contains("\u0636\u0648\u0627\u0628\u0637\u0650") || url.contains("\u0936\u0930\u094d\u0924\u094b\u0902")
        ) {
            urlWithLang = "https://legal.example/appcontent/terms_and_condition/"
            title = getString(R.string.terms_and_condition)
        } else if (url.contains("privacy") || url.contains("\u0997\u09cb\u09aa\u09a8\u09c0\u09af\u09bc\u09a4\u09be") || url.contains(
                "\u0917\u094b\u092a\u0928\u0940\u092f\u0924\u093e \u0928\u0940\u0924\u093f\u092f\u094b\u0902"
            ) || url.contains("\u0631\u0627\u0632\u062f\u0627\u0631\u06cc \u067e\u0627\u0644\u06cc\u0633\u06cc") || url.contains("\u0648\u0633\u064a\u0627\u0633\u0629 \u0627\u0644\u062e\u0635\u0648\u0635\u064a\u0629 \u0627\u0644\u062e\u0627\u0635\u0629")
        ) {
            urlWithLang = "https://legal.example/appcontent/privacy/"
            title = getString(R.string.privacy_policy)
        }
        urlWithLang += UsersSharedInfoHelper.getUserLanguageData(applicationContext)
        val dialog = DialogWebView.getDialog(
            urlWithLang, title
        )
        dialog.show(supportFragmentManager, "LegalDialog")
    }

    private fun showDialog() {
        // Each call closes any earlier dialog, then builds a new one and replaces the reference.
        dialog?.dismiss()
        dialog = SpotsDialog.Builder().setContext(this).build()
        dialog?.setMessage(getString(R.string.please_wait))
        dialog?.setCancelable(false)
        // The dialog is not shown while the activity is finishing, or when it is already showing.
        if (!isFinishing && dialog != null && !dialog!!.isShowing) dialog?.show()
    }

    private fun hideDialog() {
        // Does nothing when there is no dialog, when it is already hidden or when the activity is
        // finishing.
        if (!isFinishing && dialog != null && dialog!!.isShowing) dialog?.dismiss()
    }


    //***********************
    // Android lifecycle events
    // ***********************
    override fun onCreate(savedInstanceState: Bundle?) {
        // The window's status bar is set up before super.onCreate and before any content view
        // exists.
        transparentStatusBar()
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // firebaseAuth must be set here, because the error branch of onLoginResult reads it to
        // sign out.
        firebaseAuth = FirebaseAuth.getInstance()
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        prefHelper = PrefHelper.getInstance(application)
        preference = AppPreference(this)

        // The order matters. initView links the picker before the watchers read it, showLoginView
        // sets step 1, and initSMSRetrieverClient creates otpReceiver before onStart registers it.
        // The four observers are attached last, after the views they update exist.
        initView()
        showLoginView()
        initClickLister()
        initSMSRetrieverClient()
        observerOTPCode()
        observeVerification()
        observerLogin()
        observeProfileUpdate()

        AnalyticsHelper.saveAnalyticsScreenName(this, "login_screen")
    }

    override fun onBackPressed() {
        // Step 1 asks before leaving. Steps 2 and 3 go to manageBackStack instead of finishing.
        if (currentStep == 1) showVerificationCancelDialog()
        else manageBackStack()
    }

    /**
     * Leave finishes the activity through onLeaveConfirmed; Stay only closes the dialog.
     */
    private fun showVerificationCancelDialog() {
        val builder = MaterialAlertDialogBuilder(
            this, R.style.ThemeOverlay_App_MaterialAlertDialog,
        )
        builder.setTitle(getString(R.string.are_you_leaving))
        builder.setMessage(getString(R.string.cancel_verification_message))

        builder.setPositiveButton(
            getString(R.string.leave)
        ) { dialog, which -> onLeaveConfirmed(this, dialog, which) }
        builder.setNegativeButton(
            getString(R.string.stay)
        ) { dialog, which -> dismissLeaveDialog(dialog, which) }
        builder.show()
    }


    override fun onResume() {
        super.onResume()
        // Rebuilds the countdown on the code step from the stored deadline. For example, a code
        // view opened at 1,000,000 ms stores 1,060,000; resuming at 1,045,000 restarts the timer
        // with 15000 ms. If the deadline has passed, the resend button is enabled and the deadline
        // cleared.
        if (currentStep == 2) {
            val toFinish = remainingTimeoutMillis - System.currentTimeMillis()
            if (toFinish > 0)
                startCountDownTimer(toFinish)
            else {
                showResendBtn()
                remainingTimeoutMillis = 0
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered with SmsRetriever.SEND_PERMISSION, so only a sender holding that permission
        // can deliver the SMS broadcast. The registration lasts until the matching
        // unregisterReceiver in onStop.
        registerReceiver(
            otpReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION,
            null,
        )
    }

    override fun onStop() {
        super.onStop()
        // This must pair with the registration in onStart. The timer also stops while the screen
        // is hidden, and onResume restarts it from remainingTimeoutMillis.
        unregisterReceiver(otpReceiver)
        stopCountDownTimer()
    }


    private fun transparentStatusBar() {
        window.decorView.systemUiVisibility = 9472

        // Clears the translucent status flag and then sets a transparent status bar color.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.TRANSPARENT


    }

    override fun getFeatureName(): String {
        return ""
    }


    /**
     * Click, dialog and result handlers live here and take the activity as a parameter. Because
     * they sit inside the class, they can reach its private fields and methods.
     */
    companion object {
        const val TYPE_PHONE = "com.zalrinex.mayaapaapp.Activities.Generic.TYPE_PHONE"
        const val EXTRA_TYPE = "com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_TYPE"
        const val EXTRA_PHONE_NUMBER = "com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_PHONE_NUMBER"
        const val EXTRA_COUNTRY_CODE = "com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_COUNTRY_CODE"

        /**
         * Builds an intent that opens this screen.
         */
        fun bind(context: Context) = Intent(context, LoginActivity::class.java)

        fun onLeaveConfirmed(activity: LoginActivity, dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
            activity.finish()
        }

        @JvmStatic
        fun dismissLeaveDialog(dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
        }

        /**
         * Starts a first-time send, and sendOtp picks the path.
         */
        @JvmStatic
        fun onSendOtpClicked(activity: LoginActivity, view: View) {
            activity.hideKeyboard()
            activity.sendOtp(false)
        }

        @JvmStatic
        fun onResendClicked(activity: LoginActivity, view: View) {
            // The button is disabled before the resend, so repeated taps cannot send again.
            // showResendBtn enables it again.
            activity.binding.resendOTPBtn.isEnabled = false
            activity.sendOtp(true)
        }

        /**
         * Result of an own-API send. Loading shows the wait dialog, and success moves to the code
         * step with a new countdown. An error enables resend at once and shows the server message.
         * A null or other resource is ignored.
         */
        @JvmStatic
        fun onOtpCodeResult(activity: LoginActivity, resource: DataResource<*>?) {
            when (resource) {
                is DataResource.Loading -> activity.showDialog()
                is DataResource.Success -> {
                    activity.hideDialog()
                    activity.showOTPView()
                }
                is DataResource.Error -> {
                    activity.hideDialog()
                    activity.showResendBtn()
                    ContentToastHelper.showMayaErrorToast(activity, resource.error.message)
                }
                else -> {}
            }
        }

        @JvmStatic
        fun onBackClicked(activity: LoginActivity, view: View) {
            activity.hideKeyboard()
            activity.manageBackStack()
        }

        /**
         * On success, resource.data is cast to User and stored, then the profile form is filled
         * and the analytics identity set. An authentication error shows the invalid-code text as a
         * plain toast; other errors show the server message. Both kinds of error end any active
         * Facebook or Firebase session.
         */
        @JvmStatic
        fun onLoginResult(activity: LoginActivity, resource: DataResource<*>?) {
            when (resource) {
                is DataResource.Loading -> activity.showDialog()
                is DataResource.Success -> {
                    activity.hideDialog()
                    resource.data as User
                    activity.user = resource.data
                    activity.showProfile(resource.data)
                    activity.setLoginRegistrationAnalytics(resource.data)
                }
                is DataResource.Error -> {
                    activity.hideDialog()
                    val invalidCredentials =
                        activity.getString(R.string.invalid_verification_code)
                    if (resource.isAuthenticationError) toast(activity, invalidCredentials)
                    else ContentToastHelper.showMayaErrorToast(
                        activity,
                        resource.error.message
                    )

                    // Sign Out from facebook account
                    if (AccessToken.getCurrentAccessToken() != null) LoginManager.getInstance()
                        .logOut()
                    // Sign Out from FirebaseAuth
                    if (activity.firebaseAuth.currentUser != null) activity.firebaseAuth.signOut()
                }
                else -> {}
            }
        }

        @JvmStatic
        fun onSaveClicked(activity: LoginActivity, view: View) {
            activity.hideKeyboard()
            // The update runs only when every field is valid, but the tap is logged to analytics
            // either way.
            if (activity.validateProfileData()) activity.updateUserProfile()

            AnalyticsHelper.saveAnalyticsEventNameData(
                activity, "edit_profile_screen", "profile",
                "edit_profile_save_tap", listOf()
            )
        }

        /**
         * Reopens the picker on the date already in the field, parsing it with the same English
         * pattern that showDatePicker writes. An empty field or a failed parse leaves ts at 0.
         */
        @JvmStatic
        fun onBirthdayClicked(activity: LoginActivity, view: View) {
            activity.hideKeyboard()
            val existingBirthday = activity.binding.birthdayET.text.toString().trim()

            var ts = 0L
            if (existingBirthday.isNotEmpty()) {
                val format = SimpleDateFormat("MMM dd, yyyy", Locale("en"))
                try {
                    val parsed = format.parse(existingBirthday)
                    if (parsed != null) ts = parsed.time
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            activity.showDatePicker(ts)
        }

        /**
         * Always passes the terms page, so showLegalDialog matches its keyword and sets the terms
         * title.
         */
        @JvmStatic
        fun onTermsClicked(activity: LoginActivity, view: View) {
            activity.showLegalDialog("https://legal.example/appcontent/terms_and_condition/")
        }

        @JvmStatic
        fun onCheckBoxToggled(activity: LoginActivity, view: View) {
            // Flips the box on each tap of the surrounding layout.
            activity.binding.checkBox.isChecked = !activity.binding.checkBox.isChecked
        }

        /**
         * Maps the checked button id to the English label at the same index. An id outside the
         * three buttons leaves selectedGender unchanged.
         */
        @JvmStatic
        fun onGenderChecked(
            activity: LoginActivity,
            genderList: Array<String>,
            group: RadioGroup,
            checkedId: Int,
        ) {
            when (checkedId) {
                R.id.genderMale -> activity.selectedGender = genderList[0]
                R.id.genderFemale -> activity.selectedGender = genderList[1]
                R.id.genderOthers -> activity.selectedGender = genderList[2]
            }
        }

        /**
         * The manual path to the same verifyOtp that the code watcher calls once six characters
         * are entered.
         */
        @JvmStatic
        fun onVerifyClicked(activity: LoginActivity, view: View) {
            activity.hideKeyboard()
            activity.verifyOtp()
        }

        /**
         * Success stores the returned user and shows the confirmation, whose delayed timeout then
         * leaves the screen. An error only shows its message and keeps the form for another save.
         */
        @JvmStatic
        fun onProfileUpdateResult(activity: LoginActivity, resource: DataResource<*>?) {
            when (resource) {
                is DataResource.Loading -> activity.showDialog()
                is DataResource.Success -> {
                    activity.hideDialog()
                    activity.user = resource.data as User
                    activity.showConfirmation()
                }
                is DataResource.Error -> {
                    activity.hideDialog()
                    toast(activity, resource.error.message)
                }
                else -> {}
            }
        }

        /**
         * Success reloads the user from UsersSharedInfoHelper rather than from the resource, and
         * leaves the screen only when a user is stored. An error only closes the wait dialog.
         */
        @JvmStatic
        fun onVerificationResult(activity: LoginActivity, resource: DataResource<*>?) {
            when (resource) {
                is DataResource.Loading -> activity.showDialog()
                is DataResource.Success -> {
                    activity.hideDialog()
                    activity.user = UsersSharedInfoHelper.getUser(activity)
                    if (activity.user != null) activity.gotoSpecificScreen()
                }
                is DataResource.Error -> {
                    activity.hideDialog()
                }
                else -> {}
            }
        }

        /**
         * Receives the result of the consent screen launched from OTPReceiver. A refusal or
         * missing data does nothing.
         */
        @JvmStatic
        fun handleOtpResult(activity: LoginActivity, result: ActivityResult) {
            val intent = result.data
            if (result.resultCode == Activity.RESULT_OK && intent != null) {
                // Get SMS message content
                val message = intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                Timber.d("otpDebug sms \$sms")
                if (message != null) {
                    try {
                        // The first run of exactly six digits in the message is taken as the
                        // code. Filling otpEditText with it triggers automatic verification
                        // through the watcher.
                        val pattern = Pattern.compile("(?<!\\d)\\d{6}(?!\\d)")
                        // For example, in "Code 483920, ref 1234567" the match is 483920. The
                        // seven-digit run is skipped because the lookarounds forbid a digit on
                        // either side of the six.
                        val matcher = pattern.matcher(message)
                        if (matcher.find()) {
                            val otpCode = matcher.group(0)
                            Timber.d("otpDebug otpCode \$otpCode")
                            activity.binding.otpEditText.setText(otpCode)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        /**
         * Runs from the delayed post in showConfirmation. With no user, the confirmation view
         * stays on screen.
         */
        fun onConfirmationTimeout(activity: LoginActivity) {
            if (activity.user != null) activity.gotoSpecificScreen()
        }

        /**
         * Records whether name, birthday or gender is still missing, then leaves without sending
         * the form. The skip is logged even when user is null and the screen stays.
         */
        @JvmStatic
        fun onSkipClicked(activity: LoginActivity, view: View) {
            activity.hideKeyboard()
            activity.checkForIncompleteProfile()
            if (activity.user != null) activity.gotoSpecificScreen()

            AnalyticsHelper.saveAnalyticsEventNameData(
                activity, "edit_profile_screen", "profile",
                "edit_profile_skip_tap", listOf()
            )
        }
    }
}
