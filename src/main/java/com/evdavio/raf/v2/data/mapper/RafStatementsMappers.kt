/*
 * Maps a page of friends into RafFriendsPage, reusing the shared friend mapper for each item. A
 * null item list becomes an empty page, while totalCount still comes from totalElements.
 */
package com.evdavio.raf.v2.data.mapper

import app.format.DateFormatter
import com.evdavio.apiclient.data.models.referafriend.Raf2FriendsPageResult
import com.evdavio.raf.v2.data.model.RafFriendsPage

fun Raf2FriendsPageResult.asDto(
    greetingMapper: RafGreetingMapper,
    registrationDatePattern: DateFormatter,
): RafFriendsPage {
    return RafFriendsPage(
        totalCount = totalElements,
        items = (items ?: emptyList()).map { it.asDto(greetingMapper, registrationDatePattern) },
    )
}
