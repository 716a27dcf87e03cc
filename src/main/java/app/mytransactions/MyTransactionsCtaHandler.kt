/*
 * Turns the open-transactions call to action into opening the transactions screen; any other
 * MyTransactionsCta is ignored.
 */
package app.mytransactions

import app.callbacks9.MyTransactionsNavigation
import app.parcel2.CallToAction
import com.evdavio.core.navigation.model.MyTransactionsCta
import cta.CtaProcessor

class MyTransactionsCtaHandler(
    private val myTransactionsNavigation: MyTransactionsNavigation
) : CtaProcessor {

    /**
     * The class of call to action this processor accepts.
     */
    override val ctaClass = MyTransactionsCta::class

    override fun process(cta: CallToAction) {
        when (cta) {
            is MyTransactionsCta.OpenTransactionsCta -> myTransactionsNavigation.openMyTransactions()
        }
    }
}
