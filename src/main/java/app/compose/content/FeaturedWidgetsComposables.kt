/*
 * Shows the featured widgets by hosting a CtcComponentsFragment container inside Compose, tied to
 * the fragment that owns the current view. An attach listener is registered on that fragment's
 * child manager before the container is inflated. Components then reach the child either through
 * the update block or when the child starts.
 */
@file:JvmName("FeaturedWidgetsComposables")

package app.compose.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.evdavio.apiclient.data.models.widget.WidgetModel
import com.evdavio.feature.renbelor.zone.ui.components.CtcComponentsFragment

import androidx.compose.foundation.layout.Spacer as SpacerComposable
import androidx.compose.foundation.layout.height

@Composable
fun WidgetsContent(
    components: List<WidgetModel>
){
    // Previews get a fixed 30dp placeholder, because there is no fragment host to attach to.
    if (LocalInspectionMode.current) {
        SpacerComposable(Modifier.height(30.dp))
        return
    }

    val view = LocalView.current
    // findFragment throws IllegalStateException when the view belongs to no fragment; that case
    // yields null, and no listener is then registered.
    val fragment: Fragment? = remember(view) {
        try {
            view.let { view->
                FragmentManager.findFragment<Fragment>(view)}
        }catch (e: IllegalStateException){ null}
    }
    val visibleState = remember {
        mutableStateOf(false)
    }

    val listener = remember(components, fragment){
        // listen for the child fragment attaching, then show the container
        FragmentListenerEffect(fragment, components,visibleState)
    }

    // Keyed only on fragment, so a new components list does not restart the effect; the update
    // block below passes the new list instead.
    DisposableEffect(fragment){
        listener.invoke(this)
    }

    // False on the first composition and set to true inside the effect, so the container inflates
    // only after the listener is in place.
    if (visibleState.value){
        AndroidViewBinding(FeaturedWidgetFragmentInflater::invoke, update = {
            //    bind fragment.
            val container = this
            val fragment = container.bottomContainer.getFragment<CtcComponentsFragment>()
            fragment?.setComponents(components)
        }
        )
    }

}
