/*
 * Dialog fragment that renders an HTML message with an optional confirm button, an optional cancel
 * button and an always-present close button. The content and callback are set by newInstance
 * before the fragment is shown. Each button click reports a DialogInterface button constant to the
 * callback and then dismisses the dialog. The view binding exists from onCreateView until
 * onDestroy. onResume resizes the window to a fraction of the screen.
 */
package com.zalrinex.mayaapaapp.mayaDialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.DisclaimerDialogContent
import com.zalrinex.mayaapaapp.databinding.DialogDisclaimerBinding
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class DisclaimerDialog : DialogFragment() {
    //region Variables -------------------------------------------------------------------------------------------------
    private var _binding: DialogDisclaimerBinding? = null
    /**
     * Called with BUTTON_POSITIVE, BUTTON_NEGATIVE or BUTTON_NEUTRAL. When it is null, clicks only
     * dismiss the dialog.
     */
    private var lister: ((Int) -> Unit)? = null
    private var message: String? = ""
    private var positiveBtnText: String? = ""
    private var negativeBtnText: String? = ""

    /**
     * Throws if read before onCreateView or after onDestroy has cleared _binding.
     */
    private val binding get() = _binding!!

    companion object {
        /**
         * The fully qualified class name, exposed as a static field for Java callers to use as a
         * fragment tag.
         */
        @JvmField
        val tag: String = DisclaimerDialog::class.java.name

        /**
         * Every handler invokes the callback before calling dismiss, so the listener runs while
         * the dialog is still attached.
         */
        fun onCloseButtonClick(dialog: DisclaimerDialog, view: View) {
            dialog.lister?.invoke(DialogInterface.BUTTON_NEUTRAL)
            dialog.dismiss()
        }

        fun onConfirmButtonClick(dialog: DisclaimerDialog, view: View) {
            dialog.lister?.invoke(DialogInterface.BUTTON_POSITIVE)
            dialog.dismiss()
        }

        fun onCancelButtonClick(dialog: DisclaimerDialog, view: View) {
            dialog.lister?.invoke(DialogInterface.BUTTON_NEGATIVE)
            dialog.dismiss()
        }

        /**
         * The content's title becomes the message body, with null turned into an empty string. The
         * button texts are copied as given, so a null or empty text later hides that button.
         */
        @JvmStatic
        fun newInstance(
            disclaimerDialogContent: DisclaimerDialogContent,
            listener: ((Int) -> Unit)?,
        ): DisclaimerDialog =
            DisclaimerDialog().apply {
                this.message = disclaimerDialogContent.title ?: ""
                this.positiveBtnText = disclaimerDialogContent.positiveBtnText
                this.negativeBtnText = disclaimerDialogContent.negativeBtnText
                this.lister = listener
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME together with the transparent theme removes the default dialog frame.
        setStyle(STYLE_NO_FRAME, R.style.TransparentDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DialogDisclaimerBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // The window is sized from the display, for example a 1080x2000 px screen gives a width of
        // 864 px (0.8) and a height of 1400 px (0.7). The attributes must be reassigned for the
        // change to take effect.
        if (context != null) {
            val params = dialog?.window?.attributes
            params?.height = (requireContext().resources.displayMetrics.heightPixels * 0.7).toInt()
            params?.width = (requireContext().resources.displayMetrics.widthPixels * 0.8).toInt()

            dialog?.window?.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // FROM_HTML_MODE_COMPACT parses the message as HTML, so tags in the title are rendered
        // rather than shown as text.
        binding.message.text =
            HtmlCompat.fromHtml(this.message ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.apply {
            // A null or empty label hides the button and attaches no listener, so that button can
            // never fire its constant.
            if (positiveBtnText.isNullOrEmpty()) {
                confirmBtn.isVisible = false
            } else {
                confirmBtn.text = positiveBtnText
                confirmBtn.isVisible = true
                confirmBtn.setOnClickListener { onConfirmButtonClick(this@DisclaimerDialog, it) }
            }
            if (negativeBtnText.isNullOrEmpty()) {
                cancelBtn.isVisible = false
            } else {
                cancelBtn.text = negativeBtnText
                cancelBtn.isVisible = true
                cancelBtn.setOnClickListener { onCancelButtonClick(this@DisclaimerDialog, it) }
            }
            // The close button is always wired and reports BUTTON_NEUTRAL, so the dialog can be
            // left even when both other buttons are hidden.
            closeBtn.setOnClickListener { onCloseButtonClick(this@DisclaimerDialog, it) }
        }
    }
}
