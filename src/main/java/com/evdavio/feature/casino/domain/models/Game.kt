/*
 * Turns a casino game domain model into the catalog's GameWithData record. The list mapper runs
 * the single-game mapper on each element with one shared componentId and useLargeImage flag. The
 * single-game mapper copies the game's own fields into a catalog Game and writes the source as its
 * value. It then attaches a tickers record and a studio record, each built by a private helper
 * that fills in defaults when the game has none. No state is shared, so the functions can be
 * called in any order.
 */
package com.evdavio.feature.casino.domain.models

import app.catalog.Game as Game2
import app.catalog.GameWithData
import app.catalog.Studio as Studio2
import app.catalog.Tickers as Tickers2
import parcel.GameSource

/**
 * Every property is a val except isFavourite, and data-class equality and hashing include it, so
 * changing it changes equals and hashCode. componentType, category, label, path and isFavourite
 * are not copied by mapToDataModel below.
 */
data class Game(
    val disabledByProvider: Boolean,
    val gameSearchCategoryId: Long?,
    val hasFunMode: Boolean,
    val hasVideoStreaming: Boolean,
    val id: Long,
    val jackpotId: Long,
    val jackpotIds: List<Long>,
    val largeBingoImage: String,
    val largeImage: String,
    val largeLiveCasinoImage: String,
    val largeAnimatedImage: String,
    val regularBingoImage: String,
    val regularImage: String,
    val regularLiveCasinoImage: String,
    val regularAnimatedImage: String,
    val ribbon: String,
    val source: GameSource,
    val studio: Studio?,
    val title: String,
    val tickers: Tickers?,
    val tileStyleInt: Int,
    val useAnimation: Boolean,
    val useWideTile: Boolean,
    val videoFallbackImage: String,
    val videoUrl: String,
    val componentType: String? = null,
    val category: String? = null,
    val label: String? = null,
    val path: String? = null,
    var isFavourite: Boolean? = null,
) {
    companion object {
        /**
         * Holds the same value as the -1L fallbacks written by the mappers in this file.
         */
        const val ID_UNKNOWN = -1L
    }
}

/**
 * Always returns a Studio2. With no studio, the id becomes -1 and the logo null; a studio with id
 * 7 keeps id 7 and its logo.
 */
private fun Game.createStudioDataModel(): Studio2 = Studio2(
    id = this.studio?.id ?: -1L,
    logo = this.studio?.logo
)

/**
 * Never returns null. A present tickers object has its fourteen flags copied one-to-one, and a
 * null one gives a Tickers2 with all fourteen flags false.
 */
private fun Game.createTickersDataModel() = this.tickers?.let {
    Tickers2(
        hasBaccaratRoadsTickers = it.hasBaccaratRoadsTickers,
        hasCrazyTimeTickers = it.hasCrazyTimeTickers,
        hasDreamCatcherResultsTickers = it.hasDreamCatcherResultsTickers,
        hasJackpotTickers = it.hasJackpotTickers,
        hasLightningDiceResultsTickers = it.hasLightningDiceResultsTickers,
        hasLightningRouletteResultsTickers = it.hasLightningRouletteResultsTickers,
        hasMaxStakeLimitsTickers = it.hasMaxStakeLimitsTickers,
        hasMinStakeLimitsTickers = it.hasMinStakeLimitsTickers,
        hasMonopolyResultsTickers = it.hasMonopolyResultsTickers,
        hasPlayerCountTickers = it.hasPlayerCountTickers,
        hasRouletteResultsTickers = it.hasRouletteResultsTickers,
        hasSeatsTakenOutOfTotalTickers = it.hasSeatsTakenOutOfTotalTickers,
        hasSuperSicBoResultsTickers = it.hasSuperSicBoResultsTickers,
        hasBingoTickers = it.hasBingoTickers
    )
} ?: Tickers2(
    hasBaccaratRoadsTickers = false,
    hasCrazyTimeTickers = false,
    hasDreamCatcherResultsTickers = false,
    hasJackpotTickers = false,
    hasLightningDiceResultsTickers = false,
    hasLightningRouletteResultsTickers = false,
    hasMaxStakeLimitsTickers = false,
    hasMinStakeLimitsTickers = false,
    hasMonopolyResultsTickers = false,
    hasPlayerCountTickers = false,
    hasRouletteResultsTickers = false,
    hasSeatsTakenOutOfTotalTickers = false,
    hasSuperSicBoResultsTickers = false,
    hasBingoTickers = false
)

/**
 * Studio and tickers ids are always written as -1, logged-in as false and order as 0, whatever
 * the game holds. A null search category id also becomes -1.
 */
fun Game.mapToDataModel(
    componentId: Long,
    useLargeImage: Boolean
): GameWithData = GameWithData(
    game = Game2(
        disabledByProvider = this.disabledByProvider,
        gameId = this.id,
        componentId = componentId,
        gameSearchCategoryId = this.gameSearchCategoryId ?: -1L,
        hasFunMode = this.hasFunMode,
        hasVideoStreaming = this.hasVideoStreaming,
        jackpotId = this.jackpotId,
        jackpotIds = this.jackpotIds,
        largeAnimatedImage = this.largeAnimatedImage,
        largeBingoImage = this.largeBingoImage,
        largeImage = this.largeImage,
        largeLiveCasinoImage = this.largeLiveCasinoImage,
        regularAnimatedImage = this.regularAnimatedImage,
        regularBingoImage = this.regularBingoImage,
        regularImage = this.regularImage,
        regularLiveCasinoImage = this.regularLiveCasinoImage,
        ribbon = this.ribbon,
        sourceString = this.source.value,
        studioId = -1L,
        tickersId = -1L,
        tileStyleInt = this.tileStyleInt,
        title = this.title,
        useAnimation = this.useAnimation,
        useLargeImage = useLargeImage,
        useWideTile = this.useWideTile,
        videoFallbackImage = this.videoFallbackImage,
        videoUrl = this.videoUrl,
        isUserLogged = false,
        order = 0
    ),
    tickers = this.createTickersDataModel(),
    studio = this.createStudioDataModel()
)

/**
 * Keeps the input order and gives an empty list for an empty input. Each game gets the same
 * componentId and useLargeImage, and its position in the list is not written into the result.
 */
fun List<Game>.mapToDataModel(
    componentId: Long,
    useLargeImage: Boolean
): List<GameWithData> = this.map {
    it.mapToDataModel(componentId = componentId, useLargeImage = useLargeImage)
}
