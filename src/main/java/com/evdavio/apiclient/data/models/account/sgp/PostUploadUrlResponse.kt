/*
 * Server response carrying a result that holds an upload URL, next to the status fields from
 * StatusBaseModel.
 */
package com.evdavio.apiclient.data.models.account.sgp

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonProperty

data class PostUploadUrlResponse(
        @JsonProperty ("result") val result: PostUploadUrlResultModel
): StatusBaseModel()
