/*
 * Converts API game models into domain games. Each game combines its own model data with shared
 * context (source, search category, component type, category, label and path) from one parameters
 * object. The payload and search mappers call toGames with their own parameters, so every game in
 * one call carries the same context values. Missing optional fields get defaults instead of nulls:
 * text and images become empty strings, the jackpot id becomes -1 and the jackpot id list becomes
 * empty.
 */
package casino.mapping

import com.evdavio.apiclient.data.models.casino.GameModel
import com.evdavio.feature.casino.domain.models.Game
import com.evdavio.feature.casino.domain.models.GameMapperParameters
import com.evdavio.feature.casino.domain.models.Studio
import com.evdavio.feature.casino.domain.models.Tickers

/**
 * Keeps order and size: there is one Game per model, in list order, and an empty list yields an
 * empty list. gameSearchCategoryId comes from the parameters, not the model.
 */
internal fun List<GameModel>.toGames(parameters: GameMapperParameters) = map { model ->
    Game(
        disabledByProvider = model.disabledByProvider,
        gameSearchCategoryId = parameters.gameSearchCategoryId,
        hasFunMode = model.hasFunMode,
        hasVideoStreaming = model.hasVideoStreaming,
        id = model.id,
        jackpotId = model.jackpotId ?: -1,
        jackpotIds = model.jackpotIds ?: emptyList(),
        largeBingoImage = model.largeBingoImage ?: "",
        largeImage = model.largeImage ?: "",
        largeLiveCasinoImage = model.largeLiveCasinoImage ?: "",
        largeAnimatedImage = model.largeAnimatedImage ?: "",
        regularBingoImage = model.regularBingoImage ?: "",
        regularImage = model.regularImage ?: "",
        regularLiveCasinoImage = model.regularLiveCasinoImage ?: "",
        regularAnimatedImage = model.regularAnimatedImage ?: "",
        ribbon = model.ribbon ?: "",
        source = parameters.gameSource,
        studio = model.studio?.let { Studio(it.id, it.logo ?: "") },
        title = model.title ?: "",
        tickers = model.tickers?.let {
            // Ticker flags are copied as they are. A missing tickers block leaves tickers null, as
            // a missing studio does, while a studio without a logo gets an empty logo.
            Tickers(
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
        },
        tileStyleInt = model.tileStyle,
        useAnimation = model.useAnimation,
        useWideTile = model.useWideTile,
        videoFallbackImage = model.videoFallbackImage ?: "",
        videoUrl = model.videoUrl ?: "",
        componentType = parameters.componentType,
        category = parameters.category,
        label = parameters.label,
        path = parameters.path
    )
}
