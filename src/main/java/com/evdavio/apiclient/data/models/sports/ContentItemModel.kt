/*
 * Pairs a type string with an untyped payload; Jackson builds it through ContentItemDeserializer
 * instead of default field binding.
 */
package com.evdavio.apiclient.data.models.sports

import com.evdavio.apiclient.data.util.helpers.deserializers.ContentItemDeserializer
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(using = ContentItemDeserializer::class)
data class ContentItemModel(
    val type: String = "",
    var payload: Any? = null,
)
