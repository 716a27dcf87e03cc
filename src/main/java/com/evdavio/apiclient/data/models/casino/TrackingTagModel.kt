/*
 * Pairs a required numeric id with a title, with no default or annotation on either.
 */
package com.evdavio.apiclient.data.models.casino

data class TrackingTagModel(
    val id: Long,
    val title: String
)
