/*
 * Pairs an optional comments dictionary result with the status fields inherited from
 * StatusBaseModel.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel

import com.evdavio.core.api.models.StatusBaseModel

class CommentsDictionaryModelWithStatus (
    var result: CommentsDictionaryModel? = null
) : StatusBaseModel()
