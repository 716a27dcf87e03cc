/*
 * Groups in-running messages with a language code and sport id, and every field has an empty
 * default.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel

import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.comments.InRunningMessageModel

data class CommentsDictionaryModel (
    val lang:String = "",
    val sport:Long = 0L,
    val inRunningMessages:List<InRunningMessageModel>? = listOf(),
)
