/*
 * Receives the regulatory dialog's outcome; false means declined or cancelled.
 */
package com.evdavio.feature.account.ui.presentation.views.dialogs

interface RegulatoryReturnListener {
    fun onRegulatoryResult(successful: Boolean)
}
