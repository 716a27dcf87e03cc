/*
 * Embeds the verification explanation composable in a View and bridges its callbacks back to
 * View-style listeners. Translations and isExpanded are snapshot state, so writing either
 * recomposes Content, and nothing renders until translations arrive. The composable's button only
 * calls the expanded listener, so the body opens or closes only when the host writes isExpanded.
 * The contact-us action is routed to the listener kept by the overridden setOnClickListener.
 */
package com.evdavio.feature.account.ui.presentation.views.compose

import account.restrictions.VerificationExplanationContent
import account.restrictions.VerificationExplanationTranslations
import account.restrictions.defaultTranslations
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import app.ui.widgets.ThemedContainer

class VerificationExplanationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : AbstractComposeView(context, attrs) {
    private var onClickListener: View.OnClickListener? = null
    /**
     * Plain fields rather than state: replacing a listener does not recompose, but the lambdas in
     * Content read these fields when invoked, so the latest listener is always used.
     */
    private var onExpandedListener: (() -> Unit)? = null

    private var translationsState by mutableStateOf<VerificationExplanationTranslations?>(null)

    /** Whether the explanation's body shows; the host toggles it from the expanded listener. */
    var isExpanded by mutableStateOf(false)

    @Composable
    override fun Content() {
        // Use preview data when in IDE, real data otherwise
        val currentTranslations =
            if (isInEditMode) defaultTranslations else translationsState

        ThemedContainer {
            currentTranslations?.let { translations ->
                VerificationExplanationContent(
                    translations = translations,
                    onContactUsClicked = {
                        onClickListener?.onClick(this)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    onButtonClicked = {
                        onExpandedListener?.invoke()
                    },
                    expanded = isExpanded,
                    showAnimation = true,
                )
            }
        }
    }

    fun setExpandedListener(onExpandedListener: () -> Unit) {
        this.onExpandedListener = onExpandedListener
    }

    /**
     * Not forwarded to super, so the standard View click handling never gets this listener; it
     * runs only from the contact-us callback, with this view as the clicked view.
     */
    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        this.onClickListener = onClickListener
    }

    fun setTranslations(translations: VerificationExplanationTranslations) {
        translationsState = translations
    }
}
