/*
 * One tab entry holding text, an icon, a string data map and a CallToAction that defaults to
 * DefaultEvent.
 */
package com.evdavio.feature.search.domain.models

import app.cta3.DefaultEvent
import app.parcel2.CallToAction

data class TabResult(
    val title: String = "",
    val subtitle: String = "",
    val icon: String = "",
    val data: Map<String, String> = mapOf(),
    val cta: CallToAction = DefaultEvent
)
