/*
 * Handles the rating dialog's clicks as an extension on RateTheAppDialog. Each branch reports a
 * DialogAction to the dialog's listener, if one is set, and then dismisses the dialog. Only the
 * rate branch first tries to open the app's store page.
 */
package com.evdavio.feature.ratetheapp.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.core.factory.Logger2 as AppLogger

internal fun RateTheAppDialog.handleRateAppClick(action: RateAppEventClick) {
    when (action) {
        RateAppEventClick.RateClick -> {
            val packageName = requireContext().packageName
            // Strips every ".debug" from the package name, so a build id such as com.example.debug
            // opens the com.example listing.
            val productId = packageName.replace(".debug", "")
            val intent = Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("https://play.google.com/store/apps/details?id=$productId"))
                .setPackage("com.android.vending")
            // The intent is pinned to the store package, so if that app is absent, startActivity
            // throws ActivityNotFoundException, which is only logged here.
            try {
                this@handleRateAppClick.startActivity(intent)
            } catch (exc: ActivityNotFoundException) {
                AppLogger.d("Play Market not present")
            }
            // CONFIRM is reported even when the store page could not be opened.
            this@handleRateAppClick.listener?.invoke(RateTheAppDialog.DialogAction.CONFIRM)
            this@handleRateAppClick.dismiss()
        }

        RateAppEventClick.CancelClick -> {
            this@handleRateAppClick.listener?.invoke(RateTheAppDialog.DialogAction.CANCEL)
            this@handleRateAppClick.dismiss()
        }

        RateAppEventClick.ReportProblemClick -> {
            this@handleRateAppClick.listener?.invoke(RateTheAppDialog.DialogAction.REPORT_PROBLEM)
            this@handleRateAppClick.dismiss()
        }
    }
}
