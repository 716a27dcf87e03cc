package app.ui.effects

import androidx.fragment.app.Fragment
import runtime.ComposeScope
import androidx.compose.runtime.MutableState

class ChildFragmentListenerEffect(
    val fragment: Fragment?,
    val listeners: List<Any?>,
    val state: MutableState<Boolean>
) : (ComposeScope) -> Any? {

    /**
     * The callback is registered only when a fragment exists, but state becomes true either way.
     */
    override fun invoke(scope: ComposeScope): Any? {
        val container = ComponentsEffect.ComponentsFragmentCallback(listeners)
        val frag = fragment
        if (frag != null) {
            val childFragmentManager = frag.childFragmentManager
            if (childFragmentManager != null) {
                childFragmentManager.e(container)
            }
        }
        state.value = true
        // The disposable gets the same fragment and container instance that was registered.
        return ComponentsEffect.ComponentsDisposable(fragment, container)
    }
}
