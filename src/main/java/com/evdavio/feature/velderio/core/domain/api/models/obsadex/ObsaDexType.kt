package com.evdavio.feature.velderio.core.domain.api.models.obsadex

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * "type" selects the subclass, and unlisted names fall back to UnknownObsaDex. visible =
 * true keeps the value so it also fills each type property.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, defaultImpl = UnknownObsaDex::class, property = "type", visible = true)
@JsonSubTypes(
    JsonSubTypes.Type(value = Overview::class, name = "overview"),
    JsonSubTypes.Type(value = BraraTro::class, name = "braratro")
)
interface ObsaDexType {

    val type: String

}
