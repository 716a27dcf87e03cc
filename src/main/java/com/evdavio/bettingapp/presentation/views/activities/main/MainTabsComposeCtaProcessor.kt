/*
 * Handles product page actions raised from the main tabs. It first dispatches the parameterless
 * bottom menu action through the registry, then posts a sticky bus event that carries the result.
 */
package com.evdavio.bettingapp.presentation.views.activities.main

import cta.CtaProcessor
import cta.CtaProcessorRegistry
import app.cta3.BottomMenuAction
import app.cta3.ProductPageAction
import app.messaging.ProductPageMessage
import app.parcel2.CallToAction
import app.parcel2.CallToActionHolder
import com.evdavio.core.bus.Bus
import kotlin.reflect.KClass

class MainTabsComposeCtaProcessor(
    private val navigator: CtaProcessorRegistry,
) : CtaProcessor {

    override val ctaClass: KClass<*> = ProductPageAction::class

    override fun process(cta: CallToAction) {
        navigator.processCta(BottomMenuAction.ParameterlessBottomMenuAction)
        
        when (cta) {
            is ProductPageAction.NavigateToProductPage -> {
                // A product page navigation becomes a ProductPageMessage with only its page, and
                // any other action is wrapped unchanged in a CallToActionHolder.
                Bus.getInstance().postSticky(
                    ProductPageMessage(
                        extras = null,
                        productPage = cta.productPage
                    )
                )
            }
            else -> {
                Bus.getInstance().postSticky(CallToActionHolder(cta))
            }
        }
    }
}
