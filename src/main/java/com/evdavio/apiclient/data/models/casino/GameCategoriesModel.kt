/*
 * Status response holding game categories, supplier options and a banner location in mutable
 * properties, so it can be built empty and then filled in one field at a time.
 */
package com.evdavio.apiclient.data.models.casino

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonProperty

class GameCategoriesModel: StatusBaseModel {

    /**
     * Starts as the shared EMPTY instance until it is assigned.
     */
    var result: Result = Result.EMPTY

    constructor(): super()

    constructor(result: Result) : this() {
        this.result = result
    }

  class Result() {
        var categories: List<GameCategoryModel> = emptyList()
        /**
         * Bound to the JSON key suppliersOpts.
         */
        @field:JsonProperty("suppliersOpts")
        var suppliersOptions: List<String> = emptyList()
        var bannersLocation: String? = ""

        /**
         * Leaves bannersLocation at its empty default.
         */
        constructor(categories: List<GameCategoryModel>, suppliersOptions: List<String>) : this() {
            this.categories = categories
            this.suppliersOptions = suppliersOptions
        }

        companion object {
            @JvmField
            val EMPTY = Result()
        }
    }
}
