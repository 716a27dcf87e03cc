/*
 * Mutable holder for one in-play event: two EventLevelModel slots, a version id, two renderable
 * lists, and period and comment data. Only eventLevelModel has an initialization check.
 */
package com.evdavio.feature.velderio.domain.data.models.inplay

import app.recycler.Renderable
import util.ListMultiMap
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.comments.InRunningMessageModel

class InPlayEventModel {

    lateinit var eventLevelModel: EventLevelModel

    fun isEventLevelModelAvailable() = ::eventLevelModel.isInitialized
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, and no
     * availability check exists for it.
     */
    lateinit var eventLevelModelRefetch: EventLevelModel

    var versionId: String? = null

    /**
     * The list references are fixed; only their contents can change.
     */
    val widgets: MutableList<Renderable> = ArrayList()
    val renderables: MutableList<Renderable> = ArrayList()

    var periodsDescription: ListMultiMap<String> = ListMultiMap(null)
    var commentsDescription: List<InRunningMessageModel> = ArrayList()

    /**
     * Short-circuits to false until eventLevelModel is assigned, so the uninitialized lateinit is
     * never read here.
     */
    val isVirtualEsport: Boolean
        get() = isEventLevelModelAvailable() && eventLevelModel.isVirtualEsport
}
