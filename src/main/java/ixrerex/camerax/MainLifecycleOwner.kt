/*
 * Supplies a Lifecycle backed by its own LifecycleRegistry. The registry starts in INITIALIZED and
 * nothing here advances it.
 */
package ixrerex.camerax

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry

import kotlinx.coroutines.CoroutineScope

class MainLifecycleOwner(private val mainScope: CoroutineScope) : LifecycleProvider {

    private val lifecycleRegistry = LifecycleRegistry(this)
    override fun getLifecycle(): Lifecycle = lifecycleRegistry
}
