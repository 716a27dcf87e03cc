/*
 * Pairs breadcrumb labels with a mutable list of content items, both empty by default.
 */
package com.evdavio.apiclient.data.models.inplay

import com.evdavio.apiclient.data.models.sports.ContentItemModel

data class ContentListModel (
    val breadcrumbs: List<String> = listOf(),
    val content: MutableList<ContentItemModel> = mutableListOf()
)
