/*
 * Pairs a type string with an optional payload container, null by default.
 */
package com.evdavio.apiclient.data.models.sports

data class PayloadGroupElementModel(
    val type: String = "",
    val payload: PayloadContainerModel? = null
)
