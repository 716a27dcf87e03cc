/*
 * A function object that returns a copy of a component state with isExpanded set to the flag given
 * at construction.
 */
package app.betting

import com.evdavio.apiclient.data.models.inplay.eventlevel.ui.ComponentStateModel

class ExpandedStateSetter(private val expanded: Boolean) : (ComponentStateModel) -> ComponentStateModel {
    override fun invoke(component: ComponentStateModel): ComponentStateModel {
        return component.copy(isExpanded = expanded)
    }
}
