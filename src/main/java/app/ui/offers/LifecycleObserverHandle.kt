/*
 * Removes the given observer from the owner's lifecycle when the Compose effect that returned this
 * handle is disposed.
 */
package app.ui.offers

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverHandle(private val owner: LifecycleOwner, private val observer: ResumeRefreshObserver) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
