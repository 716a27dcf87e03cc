/*
 * Extra data nested in ComponentModel; every field defaults to an empty value.
 */
package com.evdavio.apiclient.data.models.pelladex

class SpecificInfo(
    val teamName0: String = "",
    val teamName1: String = "",
    val disableWhen: List<String> = listOf(),
    val translations: TranslactionModel = TranslactionModel()
)
