/*
 * Builds the safer-gambling message on a TextView from a quick-deposit method's texts, for GB
 * users only. The three placeholders in the message are replaced by formatted string resources and
 * the result is turned into a Spanned. setLinks then swaps each link whose URL is "portal" for a
 * clickable span that posts a sticky call-to-action on the bus. In every other case, including a
 * missing text or a non-GB or null country code, the view is hidden.
 */
package com.evdavio.feature.account.ui.presentation.views.custom

import account.format.RunnableClickableSpan
import app.cashier.model.QuickDepositMethod
import app.compat.toSpannedHtml
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.parcel2.CallToActionHolder
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evdavio.core.bus.Bus
import com.evdavio.core.navigation.model.SaferGamblingCta

object SaferGamblingSettings {

    /**
     * Placeholders substituted inside saferGamblingMessage.
     */
    private const val SAFER_GAMBLING_PORTAL_LINK = "%{safer_gambling_portal_link}"

    private const val SAFER_GAMBLING_PORTAL_PHONE = "%{phone_number}"

    private const val GAMBLE_AWARE_URL = "%{gamble_aware_link}"

    /**
     * Link target that marks the anchor which opens the questionnaire instead of a URL.
     */
    private const val SAFER_GAMBLING_PORTAL = "portal"

    private const val GB = "GB"

    /**
     * True only when all six fields are non-null and non-empty. A single missing field hides the
     * whole message.
     */
    private fun hasAllTranslations(quickDepositMethodModel: QuickDepositMethod): Boolean = listOf(
        quickDepositMethodModel.saferGamblingMessage,
        quickDepositMethodModel.saferGamblingAlias,
        quickDepositMethodModel.saferGamblingPhoneNumber,
        quickDepositMethodModel.saferGamblingPhoneNumberAlias,
        quickDepositMethodModel.saferGamblingPortalLink,
        quickDepositMethodModel.saferGamblingAwareLink
    ).none { it.isNullOrEmpty() }

    private fun setLinks(tv: TextView, html: Spanned, bus: Bus) {
        val text = SpannableStringBuilder(html)
        // Collects the URL spans over the whole text; only those pointing at "portal" are
        // replaced.
        val spans = text.getSpans(0, html.length, URLSpan::class.java)
        val list = spans.filter { it.url == SAFER_GAMBLING_PORTAL }
        list.forEach {
            // A fresh task is created for each replaced link.
            val action = SaferGamblingSettingsTask(bus)
            // swap the portal URL span for a clickable span that opens the questionnaire
            val start = text.getSpanStart(it)
            val end = text.getSpanEnd(it)
            val flags = text.getSpanFlags(it)
            // The clickable span takes over the same range and flags before the original URL span
            // is removed.
            text.setSpan(RunnableClickableSpan(action), start, end, flags)
            text.removeSpan(it)
        }

        tv.text = text
        tv.setLinkTextColor(ContextCompat.getColor(tv.context, R.color.color_link))
        // LinkMovementMethod is what makes taps on the spans fire. Other URL spans keep their
        // normal link behaviour.
        tv.movementMethod = LinkMovementMethod.getInstance()
    }

    @JvmStatic
    fun openAllowanceQuestionnaire(bus: Bus) {
        // Posted sticky, so a subscriber that registers after the post still receives the
        // call-to-action.
        bus.postSticky(CallToActionHolder(SaferGamblingCta.ObreVo("allowance_questionnaire")))
    }

    fun refreshSaferGamblingMessage(tv: TextView?, model: QuickDepositMethod, bus: Bus, countryCode: String?) {
        if (tv == null) return
        if (hasAllTranslations(model)) {
            // The comparison ignores case, so "gb" matches, while a null countryCode does not and
            // hides the view.
            if (countryCode.equals(GB, true)) {
                val saferGamblingMessageValue = model.saferGamblingMessage
                val portalLink = tv.context.getString(
                    R.string.cstu_00051_safer_gambling_portal_box_message_portal_alias,
                    model.saferGamblingAlias
                )

                val phoneLink = tv.context.getString(
                    R.string.cstu_00052_safer_gambling_portal_box_message_number_info,
                    model.saferGamblingPhoneNumber,
                    model.saferGamblingPhoneNumberAlias
                )

                val aboutLink = tv.context.getString(
                    R.string.cstu_00053_safer_gambling_portal_box_message_about_info,
                    model.saferGamblingPortalLink,
                    model.saferGamblingAwareLink
                )

                // Each placeholder is replaced wherever it appears, in order: portal alias, then
                // phone details, then the about links.
                val step1 = saferGamblingMessageValue?.replace(SAFER_GAMBLING_PORTAL_LINK, portalLink)
                val step2 = step1?.replace(SAFER_GAMBLING_PORTAL_PHONE, phoneLink)
                // The substituted markup becomes a Spanned whose URL spans setLinks then inspects.
                val step3 = (step2?.replace(GAMBLE_AWARE_URL, aboutLink)).toSpannedHtml()

                setLinks(tv, step3, bus)

                tv.makeVisible()
            } else {
                tv.makeGone()
            }
        } else {
            tv.makeGone()
        }
    }
}
