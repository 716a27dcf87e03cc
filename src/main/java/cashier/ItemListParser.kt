/*
 * Splits a comma list into QuickAmounts, keeping only numeric parts; "5,ten,20" gives two entries,
 * and null gives none.
 */
package cashier

import app.cashier.ui2.QuickAmount

object ItemListParser {

    fun parseItems(commaSeparatedItems: String?): List<QuickAmount> {
        return commaSeparatedItems
            ?.split(",")
            ?.filter { it.toDoubleOrNull() != null }
            ?.map { QuickAmount(it) } ?: emptyList()
    }
}
