package com.evdavio.feature.casino.domain.models

import app.catalog.Game2
import app.catalog.GameWithData
import app.catalog.Studio2
import app.catalog.Tickers2

/**
 * A game with no studio maps to id -1 and a null logo, so a studio record is always produced.
 */
private fun Game.createStudioDataModel(): Studio2 = Studio2(
    id = this.studio?.id ?: -1L,
    logo = this.studio?.logo
)

/**
 * A null tickers object maps to every ticker flag false rather than to null.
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
 * Studio and supplier ids are always written as -1, favourite as false and position as 0, whatever
 * the game holds. A null search category id also becomes -1.
 */
fun Game.mapToDataModel(
    componentId: Long,
    useLargeImage: Boolean
): GameWithData = GameWithData(
    game = Game2(
        disabledByProvider = this.disabledByProvider,
        id = this.id,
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
        source = this.source.value,
        studioId = -1L,
        gameSupplierId = -1L,
        tileStyle = this.tileStyleInt,
        title = this.title,
        useAnimation = this.useAnimation,
        useLargeImage = useLargeImage,
        useWideTile = this.useWideTile,
        videoFallbackImage = this.videoFallbackImage,
        videoUrl = this.videoUrl,
        isFavourite = false,
        position = 0
    ),
    tickers = this.createTickersDataModel(),
    studio = this.createStudioDataModel()
)

/**
 * Every game gets the same componentId and useLargeImage. Order is kept, and an empty list gives
 * an empty list.
 */
fun List<Game>.mapToDataModel(
    componentId: Long,
    useLargeImage: Boolean
): List<GameWithData> = this.map {
    it.mapToDataModel(componentId = componentId, useLargeImage = useLargeImage)
}
