/*
 * Removes a resume observer from its lifecycle owner when the Compose disposable effect that added
 * it ends.
 */
package offers.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

internal class LifecycleObserverHandle(
  private val lifecycleOwner: LifecycleOwner,
  private val observer: LifecycleResumeObserver,
) : DisposableEffectResult {
  override fun dispose() {
    lifecycleOwner.lifecycle.removeObserver(observer)
  }
}
