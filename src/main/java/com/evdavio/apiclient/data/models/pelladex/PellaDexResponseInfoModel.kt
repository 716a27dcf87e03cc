/*
 * Has the same shape as the error model: a message, an Int code that defaults to 0, and a nullable
 * Int list.
 */
package com.evdavio.apiclient.data.models.pelladex

class PellaDexResponseInfoModel(
    val legs: List<Int>? = emptyList(),
    val infoMsg: String = "",
    val infoCode: Int = 0
)
