/*
 * Binds the marketing-consent section of the account settings screen to the views under rootView.
 * initializeLayout sets the four notification checkboxes from AccountInfo and keeps each label's
 * colour in step with its box, and the isNotification getters read the boxes' current state back.
 * populateTranslations fills titles and labels from translation entries, sets up the highlighted,
 * tappable email text, and swaps the not-configured layout for the configured one. Views are
 * looked up by id on every call instead of being cached.
 */
package com.evdavio.feature.account.ui.presentation.views

import app.compat.toSpannedHtml
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.livedata.extensions.setTextColorRes
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.evdavio.apiclient.data.models.account.SettingsTranslationModel
import com.evdavio.core.accountmanager.AccountInfo
import colors.ColorResolver
import kotlin.Triple as CheckboxBinding
import app.storage2.KeyValueStore

class SettingsViewConfiguration(private val rootView: View) : SettingsViewConfigurationBase() {
    /**
     * The colour resource depends only on checked, and the label is looked up again on each call.
     */
    private fun setTextColor(textViewId: Int, checked: Boolean) {
        rootView.findViewById<TextView>(textViewId).setTextColorRes(if (checked) R.color.settings_toggle_button_on else R.color.settings_toggle_button_off)
    }

    /** A notification toggle changed: its label takes the on or off colour. */
    fun onToggleChanged(textViewId: Int, buttonView: CompoundButton?, checked: Boolean) {
        setTextColor(textViewId, checked)
    }

    private fun setUpTextWithEmail(textView: TextView, textWithEmail: String, emailLink: String) {
        // Highlights the email; the whole text is highlighted when the email is not found
        val emailPosition = textWithEmail
            .replace(PLACEHOLDER_MAGIC_STRING_LINK, emailLink)
            .replace(PLACEHOLDER_MAGIC_STRING_SITE_NAME, rootView.resources.getString(R.string.app_name))
            .let { newString ->
                val emailIndex = newString.indexOf(emailLink, 0, false)
                // Placeholders are replaced before the search, so the index refers to the final
                // text; only the first case-sensitive match counts. For example, "Mail %{link}"
                // with link "x" becomes "Mail x", and index 5 gives a span from 5 to 6. When the
                // link is absent, indexOf returns -1, so the start clamps to 0 and the end becomes
                // the full length.
                val startSpan = Math.max(emailIndex, 0)
                val endSpan = if (emailIndex >= 0) startSpan + emailLink.length else newString.length
                Pair(newString, Pair(startSpan, endSpan))
            }

        val color = ColorResolver.getColor(rootView.context, R.color.btv_light_green)

        // The end never exceeds the string's length, so the span bounds stay inside the text.
        textView.text = SpannableString(emailPosition.first).apply {
            setSpan(ForegroundColorSpan(color), emailPosition.second.first, emailPosition.second.second, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Reads the checkbox's live state, so the result reflects changes the user made after
     * initializeLayout.
     */
    override fun isNotificationEmailEnabled(): Boolean {
        return rootView.findViewById<AppCompatCheckBox>(R.id.setting_email).isChecked
    }

    override fun isNotificationSmsEnabled(): Boolean {
        return rootView.findViewById<AppCompatCheckBox>(R.id.setting_sms).isChecked
    }

    override fun isNotificationSocialMediaEnabled(): Boolean {
        return rootView.findViewById<AppCompatCheckBox>(R.id.setting_social_media).isChecked
    }

    override fun isNotificationPhoneEnabled(): Boolean {
        return rootView.findViewById<AppCompatCheckBox>(R.id.setting_phone).isChecked
    }

    override fun initializeLayout(model: AccountInfo) {
        rootView.findViewById<TextView>(R.id.setting_details)
                .run {
                    // The legal text is parsed as HTML, and LinkMovementMethod makes its links
                    // respond to taps.
                    text = this.rootView.resources.getString(R.string.legal_info_clickable_text).toSpannedHtml()
                    movementMethod = LinkMovementMethod.getInstance()
                }

        listOf(
                CheckboxBinding(R.id.setting_email_label, R.id.setting_email, model.isNotificationEmailEnabled),
                CheckboxBinding(R.id.setting_sms_label, R.id.setting_sms, model.isNotificationSmsEnabled),
                CheckboxBinding(R.id.setting_social_media_label, R.id.setting_social_media, model.isNotificationSocialMediaEnabled),
                CheckboxBinding(R.id.setting_phone_label, R.id.setting_phone, model.isNotificationPhoneEnabled)
        ).forEach { (textViewId, checkBoxId, isChecked) ->
            rootView.findViewById<AppCompatCheckBox>(checkBoxId).run {
                // The checked value is assigned before this block attaches its listener, so the
                // assignment does not run that listener; the label is coloured explicitly after
                // the block instead.
                this.isChecked = isChecked
                this.setOnCheckedChangeListener { _, checked ->
                    this@SettingsViewConfiguration.setTextColor(textViewId, checked)
                }
            }
            setTextColor(textViewId, isChecked)
        }
    }

    override fun enableViews(enable: Boolean) {
        // ViewGroup.setEnabled does not propagate to the checkboxes, so each one is set as well.
        rootView.findViewById<ViewGroup>(R.id.layout_setting_configured).isEnabled = enable
        listOf(R.id.setting_email, R.id.setting_sms, R.id.setting_social_media, R.id.setting_phone).forEach {
            rootView.findViewById<AppCompatCheckBox>(it).isEnabled = enable
        }
    }

    override fun populateTranslations(translations: List<SettingsTranslationModel>?, preferences: KeyValueStore) {
        rootView.findViewById<TextView>(R.id.marketing_title).let {
            // A missing key and a null translations list both give an empty string, which the
            // blank check below treats as absent.
            val textWithEmail = getTranslation(translations, "javascript.gdpr_personal_details_msg_links")
            val email = getTranslation(translations, "javascript.gdpr_personal_details_email")
            val helpEmail = preferences.getStringOrEmpty("helpEmail")

            when {
                // The message is hidden if the text, the displayed email or the stored help email
                // is blank. Otherwise the translated email is highlighted, but a tap opens mail to
                // the stored helpEmail, which need not be the same string.
                listOf(textWithEmail, email, helpEmail).any { it.isBlank() } -> it.makeGone()
                else -> {
                    setUpTextWithEmail(it, textWithEmail, email)
                    addEmailAction(it, helpEmail)
                }
            }
        }

        // setTranslatedText keeps a view's existing text when its key has no non-empty
        // translation.
        listOf(
                Pair(R.id.notifications_title, "javascript.registration_path.marketing.title"),
                Pair(R.id.setting_email_label, "javascript.registration_path.marketing.email"),
                Pair(R.id.setting_sms_label, "javascript.registration_path.marketing.sms"),
                Pair(R.id.setting_social_media_label, "javascript.registration_path.marketing.social_media"),
                Pair(R.id.setting_phone_label, "javascript.registration_path.marketing.phone")
        ).forEach { (viewResId, keyCode) ->
            rootView.findViewById<TextView>(viewResId).let { setTranslatedText(it, translations, keyCode) }
        }

        // These steps run even when translations is null, so the configured layout is shown with
        // whatever default texts its views had.
        rootView.findViewById<View>(R.id.layout_setting_configured).makeVisible()
        rootView.findViewById<View>(R.id.layout_setting_not_configured).makeGone()
    }
}
