/*
 * Searches content items for the first EventLevelModel among the row payloads of GroupsModel
 * payloads; returns null when none matches.
 */
@file:JvmName("ContentItemModelKt")

package com.evdavio.apiclient.data.models.sports

import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelModel

fun List<ContentItemModel>.getEventLevelModel(): EventLevelModel? = this.map {
    it.payload
}.filterIsInstance<GroupsModel>().flatMap { it.payload.rows }.map { it.payload }
    .filterIsInstance<EventLevelModel>().firstOrNull()
