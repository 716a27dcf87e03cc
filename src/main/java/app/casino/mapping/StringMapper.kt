package app.casino.mapping

import app.casino.rows3.SupplierRow
import casino.mapping.Converter2

/**
 * Every string becomes one supplier row, never active.
 */
class StringMapper : Converter<String, SupplierRow>, Converter2<String, SupplierRow> {
    override fun convert(input: String) = SupplierRow(input, active = false)

    // The supplier filter's cache reads rows through this name.
    override fun transform(input: String) = convert(input)
}
