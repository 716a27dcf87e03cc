package com.evdavio.feature.sow.ui

// Mode 0 wraps the input as a source field; any other mode forwards the raw text.
class InputEventAdapter(
    val send: (Any) -> Unit,
    val mode: Int,
) : (String) -> Unit {
    /**
     * send takes Any, so its receiver must accept both AdditionalField and String.
     */
    override fun invoke(value: String) {
        when (mode) {
            0 -> send(AdditionalField.SourceField(value))
            else -> send(value)
        }
    }
}
