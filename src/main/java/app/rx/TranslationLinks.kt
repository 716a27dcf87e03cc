/*
 * Builds the registration terms text for a TextView and turns its tc, pp and docs links into
 * clickable spans that report clicks through one callback. With terms translations present, the
 * description's link placeholders are replaced by formatted string resources and the result is
 * converted with toSpannedHtml. Without them, a fixed string resource is used.
 * linkTranslationSpans then swaps each matching URLSpan and installs the text.
 */
package app.rx

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView
import app.actions.ActionFunction as TermsLinkInvoker
import app.actions.TaggedInvoker as PrivacyLinkInvoker
import app.compat.toSpannedHtml
import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import android.content.res.Resources

fun TextView.setTranslatedText(model: RegistrationTranslationsModel?, resources: Resources, action: (Any?) -> Any?) {
    // A null model, or one without terms translations, takes the fallback resource path.
    if (model != null && model.containTermsAndConditionTranslations()) {
        var description = model.getTranslationForKeyCodeOrNull("javascript.registration_path.terms_privacy_policy.desc_core")
        val termsTitle = model.getTranslationForKeyCode("javascript.registration_path.terms_conditions.title")
        val privacyTitle = model.getTranslationForKeyCodeOrNull("javascript.registration_path.privacy_policy.title")
        val documentsTitle = model.getTranslationForKeyCodeOrNull("javascript.registration_path.documents_we_may_require.title")
        val spanned: Spanned
        if (description == null) {
            // A missing description gives an empty view, but the view still gets the link movement
            // method.
            spanned = SpannedString("")
        } else {
            // Placeholders stay in the text when their title is missing
            if (!termsTitle.isNullOrEmpty()) {
                // Replace acts on every occurrence. For example, "Read (terms_conditions_link)"
                // with the title "Terms" gets the resource formatted with "Terms" in place of the
                // placeholder.
                description = description.replace("(terms_conditions_link)", resources.getString(2132082747, termsTitle))
            }
            if (!privacyTitle.isNullOrEmpty()) {
                description = description.replace("(privacy_policy_link)", resources.getString(2132082745, privacyTitle))
            }
            if (!documentsTitle.isNullOrEmpty()) {
                description = description.replace("(account_documentation_requirements_link)", resources.getString(2132082750, documentsTitle))
            }
            spanned = description.toSpannedHtml()
        }
        linkTranslationSpans(this, spanned, action)
    } else {
        linkTranslationSpans(this, resources.getString(2132082748).toSpannedHtml(), action)
    }
}

fun replaceUrlSpan(spanned: SpannableStringBuilder, uRLSpan: URLSpan, action: () -> Any?) {
    // Start, end and flags are read before removeSpan, because a removed span no longer reports
    // its range. Both new spans cover exactly the old span's range.
    spanned.setSpan(CallbackClickableSpan(0, action), spanned.getSpanStart(uRLSpan), spanned.getSpanEnd(uRLSpan), spanned.getSpanFlags(uRLSpan))
    spanned.setSpan(UrlLinkSpan(uRLSpan.url), spanned.getSpanStart(uRLSpan), spanned.getSpanEnd(uRLSpan), spanned.getSpanFlags(uRLSpan))
    spanned.removeSpan(uRLSpan)
}

fun linkTranslationSpans(view: TextView, spanned: Spanned, action: (Any?) -> Any?) = SpannableStringBuilder(spanned).apply {
    // getSpans returns an array, so adding and removing spans inside the loop does not affect the
    // iteration. URLSpans with other urls stay as they are.
    for (span in getSpans(0, spanned.length, URLSpan::class.java)) when (span.url) {
        "tc" -> replaceUrlSpan(this, span, TermsLinkInvoker(action))
        "pp" -> replaceUrlSpan(this, span, PrivacyLinkInvoker(action))
        "docs" -> replaceUrlSpan(this, span, ActionFunction(action))
    }
}.let { spannableStringBuilder ->
    view.setText(spannableStringBuilder)
    // Without LinkMovementMethod, taps on a TextView never reach its ClickableSpans.
    view.movementMethod = LinkMovementMethod.getInstance()
}
