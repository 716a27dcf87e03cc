/*
 * Splash-screen ambassador record whose three string fields default to empty.
 */
package com.evdavio.feature.splash.domain.models

data class AmbassadorApiModel(
    val title: String = "",
    val name: String = "",
    val path: String = ""
)
