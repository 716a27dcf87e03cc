package app.compose.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.L0_2
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.O_2

import com.evdavio.apiclient.data.models.widget.WidgetModel
import com.evdavio.feature.renbelor.zone.ui.components.CtcComponentsFragment

import spacer.SpacerComposable
import androidx.compose.foundation.layout.height

@Composable
fun WidgetsContent(
    components: List<WidgetModel>
){
    // When this flag is set, only a 30 dp spacer is drawn and no fragment work happens.
    if (L0_2.a_7.current) {
        SpacerComposable(Modifier.height(30.dp))
        return
    }

    val view = LocalView.current
    // Looked up again only when the view changes; an IllegalStateException leaves the fragment
    // null.
    val fragment: Fragment? = remember(view) {
        try {
            view.let { view->
                O_2.a(view)}
        }catch (e: IllegalStateException){ null}
    }
    val visibleState = remember {
        mutableStateOf(false)
    }

    // Kept across recompositions until the components or the fragment change.
    val listener = remember(components, fragment){
        // listen for the child fragment attaching, then show the container
        FragmentListenerEffect(fragment, components,visibleState)
    }

    // Keyed on the fragment only, so new components alone do not restart the effect.
    DisposableEffect(fragment){
        listener.invoke(this)
    }

    if (visibleState.value){
        // The update block submits the components itself, which covers a fragment that is already
        // attached.
        AndroidViewBinding(FeaturedWidgetFragmentInflater, update = {
            //    bind fragment.
            val container = this
            val fragment = container.bottomContainer.getFragment<CtcComponentsFragment>()
            fragment?.submitComponents(components)
        }
        )
    }

}
