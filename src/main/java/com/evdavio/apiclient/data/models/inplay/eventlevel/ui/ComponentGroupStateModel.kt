/*
 * Holds an id, a description that can be reassigned in place, and a fixed list of component
 * states.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel.ui

data class ComponentGroupStateModel(
    val id: Int,
    var description: String,
    val components: List<ComponentStateModel>
)
