/*
 * Effect body that registers a fresh attach listener on the host's child fragment manager, sets
 * the flag that lets the container inflate, and returns the disposable that reverses the
 * registration.
 */
package app.compose.content

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

import androidx.fragment.app.Fragment

import com.evdavio.apiclient.data.models.widget.WidgetModel

class FragmentListenerEffect(
    private val fragment: Fragment?,
    private val components: List<WidgetModel>,
    private val visibleState: MutableState<Boolean>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
// deliver the components once the child fragment attaches
        val listener = FragmentAttachListener(components)
        fragment?.childFragmentManager?.addFragmentOnAttachListener(listener)
        // Set even when the host is null, so the container still shows without a listener.
        visibleState.value = true
        return FragmentListenerDisposable(fragment, listener)
    }
}
