package app.casino.mapping

import app.casino.rows3.SupplierRow

/**
 * Every string becomes one supplier row, always flagged as not coming from the header.
 */
class StringMapper : Converter<String, SupplierRow> {
    override fun convert(input: String) = SupplierRow(input, isFromHeader = false)
}
