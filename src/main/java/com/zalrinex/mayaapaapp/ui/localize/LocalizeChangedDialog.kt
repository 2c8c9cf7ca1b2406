/*
 * Shows a frameless, transparent dialog with a single OK button and reports the OK press through
 * an optional listener.
 */
package com.zalrinex.mayaapaapp.ui.localize

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.databinding.LocalizeChangedDialogBinding

class LocalizeChangedDialog: DialogFragment() {
    companion object {
        private const val TAG = "LocalizeChangedDialog"
    }

    interface OnLocalizeChangedListener {
        fun onDismiss()
    }

    private lateinit var localizeChangedDialog: LocalizeChangedDialogBinding

    /**
     * Nullable and held only in this instance, so with no listener set the OK button just
     * dismisses the dialog.
     */
    var onLocalizeChangedListener: OnLocalizeChangedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.TransparentDialog) //frameless transparent style
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        localizeChangedDialog = LocalizeChangedDialogBinding.inflate(inflater, container, false)
        return localizeChangedDialog.root
    }

    /**
     * Sizing is applied here because the dialog window exists by onResume. On a 1080 by 2400 pixel
     * screen the window becomes 972 wide and 1920 tall.
     */
    override fun onResume() {
        super.onResume()

        context?.apply {
            val params = dialog?.window?.attributes
            params?.height = (resources.displayMetrics.heightPixels * 0.8).toInt()
            params?.width = (resources.displayMetrics.widthPixels * 0.9).toInt()
            dialog?.window?.attributes = params
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // dismiss runs before the listener is called, so the listener is notified while the dialog
        // is already closing.
        localizeChangedDialog.okBtn.setOnClickListener {
            dismiss()
            onLocalizeChangedListener?.onDismiss()
        }


    }



}
