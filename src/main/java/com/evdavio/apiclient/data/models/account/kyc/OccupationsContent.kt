/*
 * Maps one page of Occupation results, read from "content", together with its paging metadata:
 * first and last flags, page number, size, element counts and sort.
 */
package com.evdavio.apiclient.data.models.account.kyc

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class OccupationsContent(
    @JsonProperty("content")
    val payload: List<Occupation> = emptyList(),
    @JsonProperty("last")
    val last: Boolean,
    @JsonProperty("totalPages")
    val totalPages: Int,
    @JsonProperty("totalElements")
    val totalElements: Int,
    @JsonProperty("first")
    val first: Boolean,
    @JsonProperty("number")
    val number: Int,
    @JsonProperty("numberOfElements")
    val numberOfElements: Int,
    @JsonProperty("size")
    val size: Int,
    @JsonProperty("sort")
    val sort: Sorted
)
