/*
 * A function object that returns a copy of a component state with isSelected set to the flag given
 * at construction.
 */
package app.betting

import com.evdavio.apiclient.data.models.inplay.eventlevel.ui.ComponentStateModel

class SelectedStateSetter(private val enabled: Boolean) : (ComponentStateModel) -> ComponentStateModel {
    override fun invoke(component: ComponentStateModel): ComponentStateModel {
        return component.copy(isSelected = enabled)
    }
}
