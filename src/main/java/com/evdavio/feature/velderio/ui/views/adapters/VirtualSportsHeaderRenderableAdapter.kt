/*
 * Holds a virtual sports event's groups and its header fragment, which is set after construction;
 * eventId is a plain constructor parameter and is not stored.
 */
package com.evdavio.feature.velderio.ui.views.adapters

import com.evdavio.apiclient.data.models.sports.GroupsModel
import com.evdavio.feature.velderio.ui.views.fragments.streaming.VirtualSportsHeaderFragment

class VirtualSportsHeaderRenderableAdapter(
    val groups: List<GroupsModel>?,
    eventId: Long
) {
    var headerFragment: VirtualSportsHeaderFragment? = null

    companion object {}
}
