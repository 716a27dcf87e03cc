/*
 * Scroller and stepper strings nested in SpecificInfo, both empty by default.
 */
package com.evdavio.apiclient.data.models.pelladex

class TranslactionModel(
    val scroller: String = "",
    val stepper: String = ""
)
