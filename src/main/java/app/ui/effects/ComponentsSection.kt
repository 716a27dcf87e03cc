/*
 * Embeds a fragment-based layout in Compose and passes a list of widget models to a
 * CtcComponentsFragment once it attaches and starts. The composable finds the hosting fragment
 * from the current view and registers an attach listener on its child fragment manager. It then
 * sets a state flag, so the layout is inflated only after the listener is in place. On the first
 * CtcComponentsFragment attach, the listener removes itself and adds a lifecycle observer, which
 * hands over the components at onStart and then removes itself. Disposal unregisters the listener
 * and removes the fragment tagged "CtcComponentsFragment_TAG".
 */
@file:JvmName("ComponentsSection")

package app.ui.effects

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.fragment.app.findFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.livedata.extensions.removeFragmentByTag
import com.evdavio.apiclient.data.models.widget.WidgetModel
import com.evdavio.feature.components_legacy.databinding.FeaturedWidgetFragmentBinding
import com.evdavio.feature.renbelor.zone.ui.components.CtcComponentsFragment

@Composable
fun ComponentsContent(
    components: List<WidgetModel>,
) {
    // In inspection mode only a 30dp spacer is drawn, and the fragment lookup, listener and
    // inflation are all skipped.
    val isPreview = LocalInspectionMode.current
    if (isPreview) {
        Spacer(modifier = Modifier.height(30.dp))
        return
    }

    val localView = LocalView.current

    // findFragment throws IllegalStateException when the view has no fragment; that case becomes
    // null, so the effect then registers nothing. The lookup is redone only if the view changes.
    val fragment = remember(localView) {
        try {
            localView.findFragment<Fragment>()
        } catch (e: IllegalStateException) {
            null
        }
    }

    // The flag starts false, so the first composition inflates nothing; the effect sets it true
    // only after the listener is added.
    val isVisible = remember { mutableStateOf(false) }

    // The effect restarts only when fragment changes, so the listener keeps the components list
    // from the run that created it.
    DisposableEffect(fragment) {
        val isVisibleObserver = ComponentsFragmentCallback(components)
        fragment?.childFragmentManager?.addFragmentOnAttachListener(isVisibleObserver)
        isVisible.value = true

        return@DisposableEffect ComponentsDisposable(
            fragment,
            isVisibleObserver
        )
    }

    if (isVisible.value) {
        AndroidViewBinding(factory = FeaturedWidgetFragmentBinding::inflate) {}
    }
}

internal class ComponentsDisposable(
    val defaultFragment: Fragment?,
    val isVisibleObserver: ComponentsFragmentCallback
) : DisposableEffectResult {
    override fun dispose() {
        defaultFragment?.childFragmentManager?.removeFragmentOnAttachListener(isVisibleObserver)

        // The tagged child fragment is also removed, so it does not stay behind once this content
        // leaves composition.
        defaultFragment?.childFragmentManager?.removeFragmentByTag("CtcComponentsFragment_TAG")
    }
}

// Hands the components to the CtcComponentsFragment once it is attached and started.
internal class ComponentsFragmentCallback(private val components: List<WidgetModel>) :
    FragmentOnAttachListener {
    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        if (fragment is CtcComponentsFragment) {
            // Unregistering here means only the first CtcComponentsFragment attached after
            // registration receives the components.
            fragmentManager.removeFragmentOnAttachListener(this)

            fragment.lifecycle.addObserver(ComponentsStartObserver(fragment, components))
        }
    }

    internal class ComponentsStartObserver(
        private val fragment: Fragment,
        private val components: List<WidgetModel>
    ) : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            // The observer is removed before delivering, so the components are set once even if
            // the fragment starts again later.
            fragment.lifecycle.removeObserver(this)

            (fragment as CtcComponentsFragment).setComponents(components)
        }
    }
}
