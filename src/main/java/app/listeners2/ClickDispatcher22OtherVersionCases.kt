// kotlinc: another version's payment helper view (app.cashier.ui2.PaymentHelperView and its eventBus); nothing in the
// program creates this kind. Moved here whole and unchanged from ClickDispatcher22.onClick; this file stays out of the build.
package app.listeners2

import app.cashier.ui2.PaymentHelperView
import com.evdavio.core.navigation.model.StaticPagesDetailCta

internal fun ClickDispatcher22.otherVersionCase() {
        when(t){
            2->{
                (presenter as PaymentHelperView).eventBus.post(
                    StaticPagesDetailCta.toCtaMessage(slug = "terms_and_conditions")
                )
            }
        }
}
