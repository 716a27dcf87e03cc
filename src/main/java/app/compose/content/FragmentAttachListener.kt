/*
 * Waits for a CtcComponentsFragment to attach, then defers handing it the widget list until that
 * fragment starts.
 */
package app.compose.content

import androidx.fragment.app.FragmentOnAttachListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.evdavio.apiclient.data.models.widget.WidgetModel
import com.evdavio.feature.renbelor.zone.ui.components.CtcComponentsFragment

class FragmentAttachListener(private val components: List<WidgetModel>): FragmentOnAttachListener{
    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        if (fragment is CtcComponentsFragment){
            // Unregisters on the first match, so later attaches are ignored.
            fragmentManager.removeFragmentOnAttachListener(this)
            fragment.lifecycle.addObserver(LifecycleStartObserver(fragment, components))
        }
    }
}
