/*
 * Jackson model for the acknowledgement dialog's title, description, checkbox and button labels,
 * read from JSON fields of the same names.
 */
package com.evdavio.rdl.data.models

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON fields not declared here are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class NetDepositAcknowledgementDialogContent(
    @JsonProperty("title")
    val title: String,

    @JsonProperty("description")
    val description: String,

    @JsonProperty("checkboxTitle")
    val checkboxTitle: String,

    @JsonProperty("buttonTitle")
    val buttonTitle: String,
) : StatusBaseModel()
