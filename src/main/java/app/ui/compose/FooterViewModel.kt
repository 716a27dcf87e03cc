/*
 * Connects FooterUseCase to the footer UI. It collects the use case's flow into a StateFlow of
 * FooterState and turns footer click events into CTAs handled by CtaProcessorRegistry.
 */
package app.ui.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdavio.core.navigation.model.StaticPagesDetailCta
import cta.CtaProcessorRegistry
import app.cta3.CtaAction
import footer2.FooterUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FooterViewModel(
    private val footerUseCase: FooterUseCase,
    private val navigator: CtaProcessorRegistry,
) : ViewModel() {
    /**
     * Begins in the default loading state until the first model arrives.
     */
    val mutableState = MutableStateFlow(FooterState())
    val state = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            // Each emitted model replaces the whole state and sets isLoading to false, which never
            // returns to true. Collection runs until viewModelScope is cancelled when the view
            // model is cleared.
            footerUseCase.flowState.collect { footerModel ->
                mutableState.update {
                    FooterState(
                        regulatoryText = footerModel.regulatoryText,
                        footerLinks = footerModel.footerLinks,
                        sponsors = footerModel.sponsorLogos,
                        partners = footerModel.partnerLogos,
                        isLoading = false,
                    )
                }
            }
        }
    }

    fun onEvent(event: FooterEvent) {
        when (event) {
            is FooterEvent.OnLogoClicked -> {
                val url = event.url
                // Empty sponsor URLs are dropped, so no external-URL CTA is processed for them.
                if (url.isNotEmpty()) {
                    navigator.processCta(CtaAction.ExternalUrlAction(url))
                }
            }
            is FooterEvent.OnFooterLinkClikedEvent -> navigator.processCta(StaticPagesDetailCta(event.footerLink.slug))
        }
    }
}
