/*
 * Picks a Koin scope for an Android component; the first matching type wins in the order shown,
 * and otherwise the global root scope is used, failing if Koin has not started.
 */
package koin.android

import component.KoinComponent
import component.KoinScopeComponent
import context.KoinHolder
import common.DescriptorProvider
import org.koin.core.scope.Scope
import android.content.ComponentCallbacks

fun ComponentCallbacks.getScope(): Scope = when (this) {
    is DescriptorProvider -> getDescriptor()
    is KoinScopeComponent -> scope
    is KoinComponent -> getKoin().scopeRegistry.rootScope
    else -> (KoinHolder.koin ?: error("KoinApplication has not been started")).scopeRegistry.rootScope
}
