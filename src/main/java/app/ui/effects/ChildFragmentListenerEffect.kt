/*
 * Acts as a Compose disposable-effect body. It registers a fragment-attach callback, built from a
 * widget list, on the fragment's child fragment manager. It then sets the state flag to true and
 * passes the fragment and that same callback to the returned disposable.
 */
package app.ui.effects

import androidx.fragment.app.Fragment
import androidx.compose.runtime.DisposableEffectScope as ComposeScope
import com.evdavio.apiclient.data.models.widget.WidgetModel
import androidx.compose.runtime.MutableState

class ChildFragmentListenerEffect(
    val fragment: Fragment?,
    val listeners: List<Any?>,
    val state: MutableState<Boolean>
) : (ComposeScope) -> Any? {

    override fun invoke(scope: ComposeScope): Any? {
        @Suppress("UNCHECKED_CAST")
        val container = ComponentsFragmentCallback(listeners as List<WidgetModel>)
        val frag = fragment
        if (frag != null) {
            val childFragmentManager = frag.childFragmentManager
            if (childFragmentManager != null) {
                childFragmentManager.addFragmentOnAttachListener(container)
            }
        }
        // The flag is set even when fragment is null and no callback was registered.
        state.value = true
        return ComponentsDisposable(fragment, container)
    }
}
