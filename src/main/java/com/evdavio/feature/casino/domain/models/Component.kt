/*
 * Describes a component by id and type, with an optional payload.
 */
package com.evdavio.feature.casino.domain.models

import com.evdavio.apiclient.data.enums.ComponentType

data class Component(
    val id: Long,
    val payload: Payload?,
    val type: ComponentType
)
