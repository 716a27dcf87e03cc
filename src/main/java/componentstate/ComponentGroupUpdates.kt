package componentstate

import com.evdavio.apiclient.data.models.inplay.eventlevel.ui.ComponentGroupStateModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.ui.ComponentStateModel

/**
 * In the group with [groupId], the component keyed [componentKey] is replaced by [update]'s copy of
 * it, and the group by a copy holding the new component list. Returns that new group, or null when
 * no group has the id (the list is then left as it is).
 */
fun MutableList<ComponentGroupStateModel>.replaceComponent(
    groupId: Int,
    componentKey: String,
    update: (ComponentStateModel) -> ComponentStateModel
): ComponentGroupStateModel? {
    val index = indexOfFirst { it.id == groupId }
    if (index == -1) return null
    val group = this[index]
    val updated = group.copy(components = group.components.map { if (it.key == componentKey) update(it) else it })
    this[index] = updated
    return updated
}
