/*
 * Holds a message, an Int code that defaults to 0, and a nullable Int list named legs.
 */
package com.evdavio.apiclient.data.models.pelladex

class PellaDexResponseErrorModel(
    val legs: List<Int>? = emptyList(),
    val errorMsg: String = "",
    val errorCode: Int = 0
)
