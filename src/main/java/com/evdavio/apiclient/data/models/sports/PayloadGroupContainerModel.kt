/*
 * Groups payload elements under a title; both default to empty.
 */
package com.evdavio.apiclient.data.models.sports

data class PayloadGroupContainerModel(
    val title: String = "",
    val elements: List<PayloadGroupElementModel> = emptyList()
)
