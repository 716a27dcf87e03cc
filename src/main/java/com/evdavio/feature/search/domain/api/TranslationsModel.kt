package com.evdavio.feature.search.domain.api

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A model which represents a list of translations.
 */
class TranslationsModel(

    @JsonProperty("result")
    var translations: List<TranslationModel>? = null

) : StatusBaseModel()
