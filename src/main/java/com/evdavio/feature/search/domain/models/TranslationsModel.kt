package com.evdavio.feature.search.domain.models

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The list is read from the JSON key "result" and stays null when that key is absent.
 */
class TranslationsModel(
    @param:JsonProperty("result") var translations: List<TranslationModel>? = null
) : StatusBaseModel()
