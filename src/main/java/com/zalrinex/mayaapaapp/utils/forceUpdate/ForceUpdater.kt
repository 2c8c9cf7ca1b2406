/*
 * Shows a Material alert dialog that cannot be cancelled and reports the user's choice through a
 * single callback: true for Ok and false for Close. The static click functions give the same
 * true/false mapping to callers that wire the buttons themselves.
 */
package com.zalrinex.mayaapaapp.utils.forceUpdate

import android.content.Context
import android.content.DialogInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zalrinex.mayaapaapp.R

object ForceUpdater {

    fun showDialog(
        context: Context, title: String, msg: String, onListener: (
            status: Boolean
        ) -> Unit
    ) {
        // Because setCancelable is false, back presses and outside touches do not dismiss the
        // dialog, so onListener runs only from a button.
        MaterialAlertDialogBuilder(context, R.style.CustomDialogTheme)
            .setTitle(title)
            .setMessage(msg)
            .setCancelable(false)
            .setPositiveButton("Ok") { _, _ -> onListener(true) }
            .setNegativeButton("Close") { _, _ -> onListener(false) }
            .show()
    }

    // Entry points the shared DialogClickHandler calls for the dialog's buttons.
    @JvmStatic
    fun onPositiveClick(onListener: (status: Boolean) -> Unit, dialog: DialogInterface, which: Int) = onListener(true)

    @JvmStatic
    fun onNegativeClick(onListener: (status: Boolean) -> Unit, dialog: DialogInterface, which: Int) = onListener(false)
}
