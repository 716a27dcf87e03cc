/*
 * A page of referred friends: the JSON key content fills the nullable items list, alongside an Int
 * totalElements.
 */
package com.evdavio.apiclient.data.models.referafriend

import com.fasterxml.jackson.annotation.JsonProperty

data class Raf2FriendsPageResult(
    @JsonProperty("content") val items: List<Raf2FriendResponse>?,
    @JsonProperty("totalElements") val totalElements: Int
)
