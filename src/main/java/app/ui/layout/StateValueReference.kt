package app.ui.layout

import C0.o0_2
import kotlin.jvm.internal.PropertyReference0Impl

class StateValueReference(
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : PropertyReference0Impl(receiver, owner, name, signature, flags) {
    /**
     * The receiver must be an o0_2. Each get reads its current value.
     */
    override fun get(): Any? {
        return (receiver as o0_2<*>).value
    }
}
