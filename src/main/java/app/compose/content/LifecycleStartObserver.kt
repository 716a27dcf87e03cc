/*
 * Delivers the widget list to the fragment on its first onStart and then stops observing, so each
 * observer sets components once.
 */
package app.compose.content

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver

import com.evdavio.apiclient.data.models.widget.WidgetModel
import com.evdavio.feature.renbelor.zone.ui.components.CtcComponentsFragment

class LifecycleStartObserver(
    private val fragment: Fragment,
    private val components: List<WidgetModel>
): DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        fragment.lifecycle.removeObserver(this)
        (fragment as CtcComponentsFragment).setComponents(components)
    }
}
