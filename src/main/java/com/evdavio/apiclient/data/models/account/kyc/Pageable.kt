/*
 * Maps the paging block of a JSON response: the sort info, page size and number, item offset, and
 * the paged and unpaged flags; unknown keys are ignored.
 */
package com.evdavio.apiclient.data.models.account.kyc

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class Pageable(
  @JsonProperty("sort") val sort: Sorted,
  @JsonProperty("pageSize") val pageSize: Int,
  @JsonProperty("pageNumber") val pageNumber: Int,
  @JsonProperty("offset") val offset: Int,
  @JsonProperty("paged") val paged: Boolean,
  @JsonProperty("unpaged") val unpaged: Boolean
)
