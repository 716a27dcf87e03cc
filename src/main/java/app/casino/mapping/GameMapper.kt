/*
 * Maps casino domain games into game presenter models, either as a plain list or with each one
 * wrapped in a game row. Both list functions hand every element to mapGame. mapGame copies most
 * fields straight across and derives a few: the jackpot currency, the studio, the ticker flags and
 * the tile style.
 */
package app.casino.mapping

import app.casino.rows3.BaseGameRow
import app.casino2.GamePresenterModel
import app.casino2.StudioPresenterModel
import app.casino2.TickersPresenterModel
import app.format.defaultCurrencyCode
import com.evdavio.feature.casino.domain.models.Game
import com.evdavio.feature.casino.ui.models.enums.TileStyle

/**
 * Each game becomes one BaseGameRow around its presenter model, in input order, and an empty list
 * gives an empty list.
 */
fun List<Game>.mapGames(): List<BaseGameRow> {
    return map { BaseGameRow(it.mapGame()) }
}

/**
 * Same mapping as mapGames without the row wrapper, for callers that want the presenter models
 * themselves.
 */
fun List<Game>.mapGameList(): List<GamePresenterModel> {
    return map { it.mapGame() }
}

/**
 * Builds one presenter model from a single game. hasSimpleTickers leaves out the jackpot and
 * baccarat roads flags. So a game whose only flag is hasJackpotTickers maps with hasJackpotTickers
 * true but hasSimpleTickers false.
 */
fun Game.mapGame(): GamePresenterModel {
    // jackpotCurrencyCode comes from defaultCurrencyCode() rather than from the game, and a null
    // studio stays null. Null tickers become a default TickersPresenterModel() instead of null.
    // tileStyle is looked up from the stored integer through TileStyle.findByValue.
    return GamePresenterModel(
        disabledByProvider = disabledByProvider,
        gameSearchCategoryId = gameSearchCategoryId,
        hasFunMode = hasFunMode,
        hasVideoStreaming = hasVideoStreaming,
        id = id,
        jackpotId = jackpotId,
        jackpotIds = jackpotIds,
        jackpotCurrencyCode = defaultCurrencyCode(),
        largeBingoImage = largeBingoImage,
        largeImage = largeImage,
        largeLiveCasinoImage = largeLiveCasinoImage,
        largeAnimatedImage = largeAnimatedImage,
        regularBingoImage = regularBingoImage,
        regularImage = regularImage,
        regularLiveCasinoImage = regularLiveCasinoImage,
        regularAnimatedImage = regularAnimatedImage,
        ribbon = ribbon,
        source = source,
        studio = studio?.let { StudioPresenterModel(id = it.id, logo = it.logo) },
        title = title,
        tickers = tickers?.let {
            // hasSimpleTickers is true when any flag in the OR chain below is set. For example, a game
            // with only bingo tickers still gets hasTickers = true.
            TickersPresenterModel(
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
                hasSimpleTickers = it.hasCrazyTimeTickers ||
                    it.hasDreamCatcherResultsTickers ||
                    it.hasLightningDiceResultsTickers ||
                    it.hasLightningRouletteResultsTickers ||
                    it.hasMaxStakeLimitsTickers ||
                    it.hasMinStakeLimitsTickers ||
                    it.hasMonopolyResultsTickers ||
                    it.hasPlayerCountTickers ||
                    it.hasRouletteResultsTickers ||
                    it.hasSeatsTakenOutOfTotalTickers ||
                    it.hasSuperSicBoResultsTickers ||
                    it.hasBingoTickers,
                hasBingoTickers = it.hasBingoTickers,
            )
        } ?: TickersPresenterModel(),
        tileStyle = TileStyle.findByValue(tileStyleInt),
        useAnimation = useAnimation,
        useWideTile = useWideTile,
        videoFallbackImage = videoFallbackImage,
        videoUrl = videoUrl,
        componentType = componentType,
        category = category,
        label = label,
        path = path,
        isFavourite = isFavourite,
    )
}
