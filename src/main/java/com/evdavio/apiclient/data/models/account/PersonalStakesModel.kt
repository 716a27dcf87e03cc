package com.evdavio.apiclient.data.models.account

import com.evdavio.core.api.models.StatusBaseModel

import java.io.Serializable

class PersonalStakesModel(
    var result: Map<String, Any>?,
) : StatusBaseModel(), Serializable {
    /**
     * The no-arg constructor starts with an empty map, so getDefaultStakes returns 5, 10, 50 and
     * 100.
     */
    constructor() : this(
        emptyMap()
    )

    private fun defaultValues(): List<Int> {
        return listOf(5, 10, 50, 100)
    }

    // Falls back to the built-in stakes when the result has no "default" list
    fun getDefaultStakes(): List<Int> =
        result?.get("default") as? List<Int> ?: defaultValues()

}
