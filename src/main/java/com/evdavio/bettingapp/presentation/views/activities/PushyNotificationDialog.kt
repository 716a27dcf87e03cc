package com.evdavio.bettingapp.presentation.views.activities

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.evdavio.bettingapp.R

/**
 * Asks the user to allow push notifications (MainActivity shows it when the push manager asks):
 * allow and decline go to the listeners set by [setListener]; preferences runs [onOpenPreferences].
 */
class PushyNotificationDialog(private val onOpenPreferences: () -> Unit) : DialogFragment() {

    private var onAccept: (() -> Unit)? = null
    private var onDecline: (() -> Unit)? = null

    fun setListener(onAccept: () -> Unit, onDecline: () -> Unit): PushyNotificationDialog {
        this.onAccept = onAccept
        this.onDecline = onDecline
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.pushy_notification_title)
            .setMessage(R.string.pushy_notification_message)
            .setPositiveButton(R.string.pushy_notification_accept) { _, _ -> onAccept?.invoke() }
            .setNegativeButton(R.string.pushy_notification_decline) { _, _ -> onDecline?.invoke() }
            .setNeutralButton(R.string.pushy_notification_preferences) { _, _ -> onOpenPreferences() }
            .create()
}
