package com.evdavio.apiclient.data.models.casino

import com.evdavio.core.api.models.StatusBaseModel

class GamesModel() : StatusBaseModel() {

    /**
     * Never null; defaults to an empty Result with zero totalEntries.
     */
    var result: Result = Result()

    // A null result falls back to an empty one
    constructor(result: Result?) : this() {
        this.result = result ?: Result()
    }

    class Result(
        val games: List<GameModel>? = null,
        val nextPage: Int? = null,
        val totalEntries: Int = 0,
        val title: String? = null
    )
}
