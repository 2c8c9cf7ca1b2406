/*
 * Shows a frameless privacy-policy dialog at 80% of the screen width, with a title, description
 * and button label read from Firebase Remote Config and parsed as HTML. onCreateView inflates the
 * binding, onViewCreated fills it, and onResume resizes the window each time the dialog comes back
 * to the foreground.
 */
package com.zalrinex.mayaapaapp.mayaDialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.databinding.DialogPrivacyPolicyBinding

class PrivacyPolicyDialog : DialogFragment() {
    private lateinit var dialogPrivacyPolicyBinding: DialogPrivacyPolicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME drops the default dialog frame, so the dialog's look comes from the
        // TransparentDialog style.
        setStyle(STYLE_NO_FRAME, R.style.TransparentDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialogPrivacyPolicyBinding = DialogPrivacyPolicyBinding.inflate(inflater)
        return dialogPrivacyPolicyBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Skipped while detached, because requireContext() below would throw without a context.
        if (context != null) {
            // The width is derived from the screen: a 1080 px wide display gives (1080 *
            // 0.80).toInt() = 864 px. The height wraps the content.
            val attributes = dialog!!.window!!.attributes
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes.width =
                (requireContext().resources.displayMetrics.widthPixels * 0.80).toInt()
            // The changed attributes are assigned back so the window applies the new size.
            dialog!!.window!!.attributes = attributes
            // Touches outside the window no longer close it. The OK button's dismiss() closes it
            // instead.
            dialog!!.setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // LinkMovementMethod lets the links in linkTextView respond to taps.
        dialogPrivacyPolicyBinding.linkTextView.movementMethod = LinkMovementMethod.getInstance()
        dialogPrivacyPolicyBinding.okBtn.setOnClickListener { dismiss() }
        // getString returns an empty string for a key with no value, so each check below keeps the
        // layout's own text in that case.
        val firebaseRemoteConfiguration = FirebaseRemoteConfig.getInstance()
        val title = firebaseRemoteConfiguration.getString("update_privacy_policy_title")
        val description =
            firebaseRemoteConfiguration.getString("update_privacy_policy_description")
        val buttonText = firebaseRemoteConfiguration.getString("update_privacy_policy_btn_text")

        if (title.isNotEmpty()) {
            // FROM_HTML_MODE_COMPACT separates block-level elements with single line breaks.
            dialogPrivacyPolicyBinding.titleTexView.text =
                HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_COMPACT)
        }
        if (description.isNotEmpty()) {
            dialogPrivacyPolicyBinding.descTextView.text =
                HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_COMPACT)
        }
        if (buttonText.isNotEmpty()) {
            dialogPrivacyPolicyBinding.okBtn.text =
                HtmlCompat.fromHtml(buttonText, HtmlCompat.FROM_HTML_MODE_COMPACT)
        }
    }
}
