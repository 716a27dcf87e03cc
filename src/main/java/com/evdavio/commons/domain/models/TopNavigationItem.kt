/*
 * Immutable top navigation entry whose call-to-action is optional and defaults to null.
 */
package com.evdavio.commons.domain.models

import app.parcel2.CallToAction

data class TopNavigationItem(
    val id: Int,
    val label: String,
    val cta: CallToAction? = null,
)
