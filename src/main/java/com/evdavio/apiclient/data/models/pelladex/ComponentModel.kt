package com.evdavio.apiclient.data.models.pelladex

import com.evdavio.apiclient.data.util.helpers.deserializers.PellaDexComponentDeserializer
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * Deserialization goes through PellaDexComponentDeserializer rather than Jackson's default
 * constructor binding.
 */
@JsonDeserialize(using = PellaDexComponentDeserializer::class)
class ComponentModel(
    val title: String = "",
    val mandatory: Boolean = false,
    val type: String = "",
    val selections: List<List<SelectionModel>> = listOf(),
    val specificInfo: SpecificInfo = SpecificInfo()
)
