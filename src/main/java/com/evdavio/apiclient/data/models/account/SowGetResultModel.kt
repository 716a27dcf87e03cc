/*
 * Jackson-bound data classes for one response, with nested classes mirroring the JSON nesting: a
 * list of main fields, each with a title, an optional value and length limits; an optional
 * additional section with period choices, limits, existing entries and a maximum count;
 * questionnaire flags; and a flat string-to-string translation map. @JsonProperty fixes each wire
 * name, so renaming a Kotlin property does not change the JSON mapping.
 */
package com.evdavio.apiclient.data.models.account

import com.fasterxml.jackson.annotation.JsonProperty

data class SowGetResultModel(
        @JsonProperty("main")
        val main: Main,
        @JsonProperty("additional")
        val additional: Additional?,
        @JsonProperty("questionnaire")
        val questionnaire: Questionnaire,
        @JsonProperty("translations")
        val translations: Map<String, String>
) {
    /**
     * The JSON key "fields" binds to the property items, so the wire name and the Kotlin name
     * differ here.
     */
    data class Main(
            @JsonProperty("fields")
            val items: List<Field>
    ) {
        /**
         * Only value is nullable; key, title and validation are declared non-null.
         */
        data class Field(
                @JsonProperty("key")
                val key: String,
                @JsonProperty("title")
                val title: String,
                @JsonProperty("value")
                val value: String?,
                @JsonProperty("validation")
                val validation: Validation
        ) {
            data class Validation(
                    @JsonProperty("maxLength")
                    val maxLength: Int,
                    @JsonProperty("minLength")
                    val minLength: Int
            )
        }
    }


    /**
     * The JSON key "field" binds to item; values is nullable while item and maxCount are not.
     */
    data class Additional(
            @JsonProperty("field")
            val item: Item,
            @JsonProperty("values")
            val values: List<Value>?,
            @JsonProperty("maxCount")
            val maxCount: Int
    ) {
        data class Item(
                @JsonProperty("periods")
                val periods: List<Period>,
                @JsonProperty("validation")
                val validation: Validation
        ) {
            data class Period(
                    @JsonProperty("key")
                    val key: String,
                    @JsonProperty("title")
                    val title: String
            )

            data class Validation(
                    @JsonProperty("maxAmount")
                    val maxAmount: Int,
                    @JsonProperty("maxLength")
                    val maxLength: Int,
                    @JsonProperty("minLength")
                    val minLength: Int
            )
        }

        /**
         * amount and period are carried as Strings, whereas the limit maxAmount in Item.Validation
         * is an Int.
         */
        data class Value(
                @JsonProperty("value")
                val value: String,
                @JsonProperty("amount")
                val amount: String,
                @JsonProperty("period")
                val period: String
        )
    }

    data class Questionnaire(
            @JsonProperty("alreadyFilled")
            val alreadyFilled: Boolean,
            @JsonProperty("showExtraIncomes")
            val showExtraIncomes: Boolean
    )
}
