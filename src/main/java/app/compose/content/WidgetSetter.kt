package app.compose.content

import com.evdavio.apiclient.data.models.widget.WidgetModel
import com.evdavio.feature.renbelor.zone.ui.components.CtcComponentsFragment
import ui.binding.ContainerViewBinding

/**
 * Mode 0 expects a ContainerViewBinding; a mismatched target throws ClassCastException. Other modes
 * are in WidgetSetterOtherVersionCases.
 */
class WidgetSetter(private val items: List<WidgetModel>, private val mode:Int) : (Any) -> Unit {
    override fun invoke(target: Any) {
        when(mode){
            0 -> {
                val container = target as ContainerViewBinding
                val fragment = container.bottomContainer.getFragment<CtcComponentsFragment>()
                // Nothing is submitted while the container holds no CtcComponentsFragment.
                fragment?.setComponents(items)
            }
        }
    }
}
