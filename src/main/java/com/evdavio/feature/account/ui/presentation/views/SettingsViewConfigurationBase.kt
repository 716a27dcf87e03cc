/*
 * Provides the shared part of the settings configuration: abstract hooks for the view-specific
 * subclass, plus helpers that look up translation text by keycode, put it on a TextView, and make
 * a TextView open an email composer. SettingsViewConfiguration replaces the placeholder tokens in
 * translated text.
 */
package com.evdavio.feature.account.ui.presentation.views

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.evdavio.apiclient.data.models.account.SettingsTranslationModel
import com.evdavio.core.accountmanager.AccountInfo
import app.storage2.KeyValueStore

abstract class SettingsViewConfigurationBase {
    abstract fun enableViews(enable: Boolean)
    abstract fun initializeLayout(model: AccountInfo)
    abstract fun isNotificationEmailEnabled(): Boolean
    abstract fun isNotificationPhoneEnabled(): Boolean
    abstract fun isNotificationSmsEnabled(): Boolean
    abstract fun isNotificationSocialMediaEnabled(): Boolean

    abstract fun populateTranslations(
        translations: List<SettingsTranslationModel>?,
        preferences: KeyValueStore
    )

    fun addEmailAction(textView: TextView, email: String) {
        // Replaces any earlier click listener on the view. ACTION_SENDTO with a bare mailto: URI
        // limits handlers to email apps, the recipient goes in EXTRA_EMAIL as an array, and the
        // chooser has an empty title.
        textView.setOnClickListener { view ->
            val intent = Intent(Intent.ACTION_SENDTO)
                .setData(Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                .let { emailIntent -> Intent.createChooser(emailIntent, "") }
            view.context.startActivity(intent)
        }
    }

    /**
     * Returns the text of the first entry whose keycode matches exactly, so later duplicates are
     * ignored. A null list, no match or a null text all give an empty string.
     */
    fun getTranslation(translations: List<SettingsTranslationModel>?, keyCode: String): String {
        return when (translations) {
            null -> ""

            else -> translations
                .indices
                .find { index -> translations[index].keycode == keyCode }
                ?.let { index -> translations[index].text.orEmpty() }
                .orEmpty()
        }
    }

    fun setTranslatedText(tv: TextView, translations: List<SettingsTranslationModel>?, keyCode: String) {
        getTranslation(translations, keyCode).let {
            if (it.isNotEmpty()) {
                tv.text = it
            }
        }
    }

    companion object {
        const val PLACEHOLDER_MAGIC_STRING_SITE_NAME = "%{site_name}"
        const val PLACEHOLDER_MAGIC_STRING_LINK = "%{link}"
    }
}
