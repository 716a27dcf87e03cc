/*
 * Polymorphic base for groups: Jackson reads the type property and picks Collapsible or Container
 * by name; any other value becomes UnknownGroup.
 */
package com.evdavio.feature.velderio.core.domain.api.models.group

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * With visible = true, the type value also fills each subtype's type field.
 */
@JsonTypeInfo(
    include = JsonTypeInfo.As.PROPERTY,
    use = JsonTypeInfo.Id.NAME,
    defaultImpl = UnknownGroup::class,
    visible = true,
    property = "type",
)
@JsonSubTypes(
    JsonSubTypes.Type(value = Collapsible::class, name = "collapsible"),
    JsonSubTypes.Type(value = Container::class, name = "container"),
)
interface GroupType {
    val type: String
}
