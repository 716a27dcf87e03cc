/*
 * A row for an outcome error; isValid true picks the valid-error layout, false the plain error
 * layout.
 */
package obnetro

import app.errors.OutcomeError
import app.recycler.TextContent

class JalvedorErrorRow(
        val error: OutcomeError,
        val isValid: Boolean
): TextContent{
    override fun getText(): String = error.hashCode().toString()
    override var renderableId = if (isValid) {
        R.layout.adapter_jalvedor_valid_error
    } else {
        R.layout.adapter_jalvedor_error
    }
}
