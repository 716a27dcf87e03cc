/*
 * Describes one leaderboard with its key, status, type, dates, prize texts and links, all
 * defaulted. Identity rests on boardKey alone, so boards sharing a key count as one in sets and
 * maps.
 */
package com.evdavio.apiclient.data.models.worldcup

import java.util.Date

class BoardModel(val boardKey: String = "",
                 val status: String = "",
                 val boardType: String = "",
                 val boardDescription: String = "",
                 val date: Date = Date(),
                 val endDate: Date = Date(),
                 val prize: String = "",
                 val inRunningPrize: String = "",
                 val boardUri: String = "",
                 val name: String = "",
                 val promoTitle: String = "",
                 val eventDescription: String = "",
                 val hasFixturesAvailable: Boolean = false,
                 val footerDescription: String = "",
                 val casinoPromoTitle: String = "") {

    /**
     * Other fields are ignored; for null or a non-BoardModel the as? cast yields null, which never
     * equals the non-null boardKey, so the result is false.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? BoardModel)?.boardKey == boardKey
    }

    override fun hashCode(): Int {
        return boardKey.hashCode()
    }

    companion object {
        const val BOARD_TYPE_DAILY = "DAILY"
        const val BOARD_TYPE_OVERALL = "OVERALL"
    }
}
