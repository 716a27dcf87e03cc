/*
 * Mutable meeting statement with id, header, description and optional events.
 */
package com.evdavio.apiclient.data.models.account

class StatementMeetingModel(

    var id: Int = 0,
    var header: String? = null,
    var description: String? = null,
    var events: List<MeetingsEventModel>? = null,

    )
