/*
 * Converts an ambassador API record into the shared Ambassador model, dropping its title.
 */
@file:JvmName("AmbassadorApiModelKt")

package com.evdavio.feature.splash.domain.models

import com.evdavio.commons.domain.models.Ambassador

fun AmbassadorApiModel.mapToAmbassador() = Ambassador(
    name = name,
    path = path
)
