/*
 * Holds a typed row of payload group containers, empty by default.
 */
package com.evdavio.apiclient.data.models.sports

data class PayloadGroupContainerRowModel(
    val type: String = "",
    val groups: List<PayloadGroupContainerModel> = emptyList()
)
