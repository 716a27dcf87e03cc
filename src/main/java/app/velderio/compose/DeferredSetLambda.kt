/*
 * Two deferred callables: one reports a tab's key to the selection callback, and the other loads a
 * set from a descriptor's proto through the context's loader.
 */
package app.velderio.compose

import app.reflect.deserialization.DeserializationContext
import app.reflect.members.ClassDescriptorHolder
import app.velderio.tabs.VelderioTopBarTab

internal class DeferredSetLambda(private val parentSelected: (Int?) -> Unit, private val tabItem: VelderioTopBarTab) : Function0<Unit> {
    override fun invoke() {
        parentSelected(tabItem.key)
    }
}

internal class Builder(
    private val context: DeserializationContext,
    private val descriptor: ClassDescriptorHolder
) : Function0<Set<*>> {
    override fun invoke(): Set<*> {
        val components = context.components
        val proto = descriptor.proto
        // toSet() drops duplicate loaded entries.
        return components.loader.load(proto, context).toSet()
    }
}
