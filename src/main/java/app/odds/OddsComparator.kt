/*
 * Serves as a two-argument comparison picked by mode: mode 0 orders rows by their first outcome's
 * decimal price, giving 1, 0 or -1 (2.5 against 1.8 gives 1), while any other mode passes both
 * arguments, as strings, to PellaDexTemplateTranslationImpl.
 */
package app.odds

import com.evdavio.apiclient.data.models.sports.PayloadOutcomesModel
import com.evdavio.apiclient.data.models.sports.PayloadRowModel
import com.evdavio.feature.velderio.domain.data.services.pelladex.PellaDexTemplateTranslationImpl

class OddsComparator(val mode: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (mode) {
            0 -> {
                // Orders rows by the decimal price of their first outcome
                val row1 = first as PayloadRowModel
                val row2 = second as PayloadRowModel
                val payload1 = row1.payload as PayloadOutcomesModel
                // Index 0 throws on an empty outcomes list, so each row compared in mode 0 needs
                // at least one outcome.
                val value1 = payload1.outcomes[0]
                val payload2 = row2.payload as PayloadOutcomesModel
                val value2 = payload2.outcomes[0]
                return when {
                    value1.price.decimalValue > value2.price.decimalValue -> 1
                    value1.price.decimalValue == value2.price.decimalValue -> 0
                    else -> -1
                }
            }
            else -> return PellaDexTemplateTranslationImpl.invokeForStrings(first as String, second as String)
        }
    }
}
