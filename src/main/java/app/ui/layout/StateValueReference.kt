package app.ui.layout

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.PropertyReference0Impl

class StateValueReference(
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : PropertyReference0Impl(receiver, owner, name, signature, flags) {
    /**
     * The receiver must be an MutableState. Each get reads its current value.
     */
    override fun get(): Any? {
        return (receiver as MutableState<*>).value
    }
}
