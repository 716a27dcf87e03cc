/*
 * Models a JSON reply read with Jackson: an optional result holds a list of types plus a
 * string-to-string translations map. Each Type bundles its selectable periods, an optional list of
 * current limits and a Configuration of boolean flags. Limit refers to periods and types by the
 * numeric periodId and typeId values rather than by nesting Period or Type objects.
 */
package com.evdavio.apiclient.data.models.account.obbevik

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Applies only to the outer class, so unknown top-level fields are skipped; the nested classes
 * carry no such annotation.
 */
@JsonIgnoreProperties(ignoreUnknown = true)

data class StakeObbeVikResponse(@JsonProperty("result") val result: Content? = null) : StatusBaseModel() {

    /**
     * Reached through the nullable result, which defaults to null, so callers must check it before
     * reading types or translations.
     */
    data class Content(
        @JsonProperty("types") val types: List<Type>,
        @JsonProperty("translations") val translations: Map<String, String>,
    )

     /**
      * All five flags are taken as the server sends them; nothing in this model derives them or
      * checks them against each other.
      */
     data class Configuration(
        @JsonProperty("forceLimit") val forceLimit: Boolean,
        @JsonProperty("confirmationRequired") val confirmationRequired: Boolean,
        @JsonProperty("limitMandatory") val limitMandatory: Boolean,
        @JsonProperty("noLimitActive") val noLimitActive: Boolean,
        @JsonProperty("noLimitPending") val noLimitPending: Boolean
    )

     /**
      * currentLimits is nullable while periods is not, so an absent or null limit list has to be
      * handled apart from an empty one.
      */
     data class Type(
        @JsonProperty("id") val id: Long,
        @JsonProperty("key") val key: String,
        @JsonProperty("title") val title: String,
        @JsonProperty("description") val description: String,
        @JsonProperty("showRemovalButton") val showRemovalButton: Boolean,
        @JsonProperty("periods") val periods: List<Period>,
        @JsonProperty("currentLimits") val currentLimits: List<Limit>?,
        @JsonProperty("configuration") val configuration: Configuration
    )

     /**
      * Most properties are var, so a Period can be changed after parsing; minLimit is the only
      * val. Both bounds are nullable, so either may be missing.
      */
     data class Period(
        @JsonProperty("id") var id: Long?,
        @JsonProperty("typeId") var typeId: Long?,
        @JsonProperty("description") var description: String,
        @JsonProperty("minLimit") val minLimit: Double?,
        @JsonProperty("maxLimit") var maxLimit: Double?,
        @JsonProperty("amountRequired") var amountRequired: Boolean,
        @JsonProperty("editorHint") var editorHint: String,
        @JsonProperty("editorHintSmall") var editorHintSmall: String?,
        @JsonProperty("amountMinError") var amountMinError: String?,
        @JsonProperty("amountMaxError") var amountMaxError: String?,
        @JsonProperty("defaultPeriod") var defaultPeriod: Boolean?
    )

     /**
      * amount, remaining and pending are nullable numbers, while pendingOverride is held as text.
      */
     data class Limit(
        @JsonProperty("periodId") val periodId: Long,
        @JsonProperty("typeId") val typeId: Long,
        @JsonProperty("description") val description: String,
        @JsonProperty("amount") val amount: Double?,
        @JsonProperty("remaining") val remaining: Double?,
        @JsonProperty("pending") val pending: Double?,
        @JsonProperty("pendingOverride") val pendingOverride: String?
    )
}
