/*
 * One wizard step read from JSON: its name, title, a list of field name strings and
 * FieldsDataModel validation entries, all nullable.
 */
package com.evdavio.apiclient.data.models.account.stepwizard

import com.fasterxml.jackson.annotation.JsonProperty

data class StepModel(
    @JsonProperty("fields")
    val fields: List<String>? = null,

    @JsonProperty("fieldValidations")
    val fieldValidations: List<FieldsDataModel>? = null,

    @JsonProperty("title")
    val title: String? = null,

    @JsonProperty("name")
    val name: String? = null

) {

}
