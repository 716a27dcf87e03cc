/*
 * Builds the request body for one page of referred friends. The constructor arguments are not
 * stored as they are; they are folded into a nested pagination object, which Jackson writes out as
 * page, size and sort.
 */
package com.evdavio.apiclient.data.models.referafriend

import com.fasterxml.jackson.annotation.JsonProperty

class Raf2FriendsPageRequest(
    pageNumber: Int,
    pageSize: Int,
    sortingMethod: SortingMethod,
    isSortingAscending: Boolean
) {

    /**
     * Written under the "pagination" key through its getter. Sort holds one string: for example,
     * REGISTERED_DATE descending gives "registrationDate,desc".
     */
    @get:JsonProperty("pagination")
    internal val pagination = Pagination(
        pageNumber = pageNumber,
        pageSize = pageSize,
        sortingArgs = listOf("${sortingMethod.key},${if (isSortingAscending) ASCENDING else DESCENDING}")
    )

    internal class Pagination(
        @get:JsonProperty("page") val pageNumber: Int,
        @get:JsonProperty("size") val pageSize: Int,
        @get:JsonProperty("sort") val sortingArgs: List<String>
    )

    enum class SortingMethod(internal val key: String) {
        REGISTERED_DATE("registrationDate"),
        ACCUMULATED_CREDIT("accumulatedCredit")
    }
    private companion object {
        const val ASCENDING = "asc"
        const val DESCENDING = "desc"
    }
}
