/*
 * Shows a modal alert dialog whose whole content is an inflated layout, or the default dialog when
 * no activity is attached.
 */
package app.pelladex.ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.vallavex.LeakWatchedSupportFragment

class LayoutDialogFragment : LeakWatchedSupportFragment() {
    override fun onCreateDialog(inState: Bundle?): Dialog {
        return activity?.let { safeActivity ->
            val builder = AlertDialog.Builder(safeActivity)

            // With a null parent, the layout's root layout params are not applied.
            builder.setView(safeActivity.layoutInflater.inflate(2131624061, null))

            // The user cannot dismiss it by back press or outside tap.
            isCancelable = false
            builder.create()


        } ?: super.onCreateDialog(inState)
    }
}
