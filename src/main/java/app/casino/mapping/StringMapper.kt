package app.casino.mapping

import app.casino.rows3.SupplierRow

/**
 * Every string becomes one supplier row, never active.
 */
class StringMapper : Converter<String, SupplierRow> {
    override fun convert(input: String) = SupplierRow(input, active = false)
}
