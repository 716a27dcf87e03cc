/*
 * Hosts the Compose restrictions card inside a classic View hierarchy. The host pushes data
 * through the two setters, and because both fields are Compose snapshot state, each assignment
 * recomposes Content. The card draws only once both state and translations are non-null. In the
 * IDE layout preview, default data replaces both fields.
 */
package com.evdavio.feature.account.ui.presentation.views.compose

import account.restrictions.RestrictionsCardTranslations
import account.restrictions.RestrictionsCards
import account.restrictions.RestrictionsUiState
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import app.ui.widgets.ThemedContainer

class AccountRestrictionsCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractComposeView(context, attrs) {

    /**
     * Starts null and is written only by setRestrictionsUiState; snapshot-backed, so each write
     * triggers recomposition.
     */
    private var uiState by mutableStateOf<RestrictionsUiState?>(null)
    private var translationsState by mutableStateOf<RestrictionsCardTranslations?>(null)

    @Composable
    override fun Content() {
        // Use preview data when in IDE, real data otherwise
        val currentState = if (isInEditMode) RestrictionsCards.defaultState else uiState
        val currentTranslations =
            if (isInEditMode) RestrictionsCards.defaultTranslations else translationsState

        ThemedContainer {
            // Until both setters have run, the themed container renders empty rather than a
            // partial card.
            if (currentState != null && currentTranslations != null) {
                RestrictionsCards.RestrictionsCard(
                    state = currentState,
                    translations = currentTranslations
                )
            }
        }
    }

    fun setRestrictionsUiState(restrictionsUiState: RestrictionsUiState) {
        uiState = restrictionsUiState
    }

    fun setTranslations(translations: RestrictionsCardTranslations) {
        translationsState = translations
    }
}
