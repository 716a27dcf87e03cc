/*
 * Jackson model of one page of referred friends. The nested Result reads its items from "content",
 * which may be null, and also holds a totalElements integer.
 */
package com.evdavio.apiclient.data.models.referafriend

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonProperty

data class Raf2FriendsPageResponse (
    @JsonProperty("result") val result: Result
    ) : StatusBaseModel() {

    data class Result (
        @JsonProperty("content") val items: List<Raf2FriendResponse>?,
        @JsonProperty("totalElements") val totalElements: Int
        )
}
