/*
 * Declares a contract for turning a string into a supplier row.
 */
package app.casino.mapping

import app.casino.rows3.SupplierRow

interface Converter<INPUT, OUTPUT> {
    fun convert(input: String): SupplierRow
}
