package com.evdavio.feature.velderio.core.domain.api.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Contains multiple components which can be [ObsaDex] or [Group].
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ContentResponse(
    @JsonProperty("content") val content: List<ContentType>,
) {
    /**
     * Holds all the content types.
     */
    @JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        property = "type",
        defaultImpl = UnknownComponent::class,
        visible = true
    )
    /**
     * The "type" property picks the subtype; any other value falls back to UnknownComponent
     * instead of failing, and visible = true keeps that name in the object.
     */
    @JsonSubTypes(
        JsonSubTypes.Type(name = "group", value = Group::class),
        JsonSubTypes.Type(name = "obsadex", value = ObsaDex::class)
    )
    interface ContentType {
        /**
         * Specifies what type of object it is: can be obsadex | group
         */
        val type: String
    }
}
