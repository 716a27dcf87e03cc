package app.casino.lobby

import app.catalog.ComponentWithGames
import app.catalog.GameWithData

import com.evdavio.apiclient.data.enums.ComponentType
import com.evdavio.feature.casino.domain.models.Component
import com.evdavio.feature.casino.domain.models.Game
import com.evdavio.feature.casino.domain.models.Payload
import com.evdavio.feature.casino.domain.models.Studio
import com.evdavio.feature.casino.domain.models.Tickers

import parcel.GameSource

/**
 * Maps each stored component with its games to a domain Component and keeps the input order. The
 * second Payload list is always empty here.
 */
object ComponentListMapper: Function1<List<ComponentWithGames>, List<Component>> {
    override fun invoke(input: List<ComponentWithGames>): List<Component> = input.map { componentWithGames ->
        val entityComponent = componentWithGames.component
        Component(
            entityComponent.id,
            Payload(
                componentWithGames.games.map { it.toDomain() },
                emptyList(),
                entityComponent.label,
                entityComponent.useLargeImages,
                entityComponent.direction,
                entityComponent.title,
            ),
            ComponentType.from(entityComponent.type),
        )
    }

    private fun GameWithData.toDomain(): Game {
        // first throws NoSuchElementException when no GameSource has this value. That aborts
        // mapping of the whole list, not just this game.
        val source = GameSource.values().first { it.value == game.sourceString }
        val entityStudio = studio

        // Arguments are positional, so they must follow the Game constructor order. Swapping two
        // fields of the same type still compiles but mixes up their values.
        return Game(
            game.superGame,
            game.jackpotId,
            game.useAnimation,
            game.disabledByProvider,
            game.gameId,
            game.gameSearchCategoryId,
            game.jackpotIds,
            game.title,
            game.ribbon,
            game.template,
            game.gamesListUrl,
            game.regularImage,
            game.largeImage,
            game.regularAnimatedImage,
            game.largeAnimatedImage,
            game.regularLiveCasinoImage,
            source,
            entityStudio?.let {
                // A missing studio gives a null Studio, but a missing logo becomes an empty
                // string.
                Studio(it.id, it.logo ?: "")
            },
            game.largeLiveCasinoImage,
            Tickers(
                tickers.hasBingoTickers,
                tickers.hasBaccaratRoadsTickers,
                tickers.hasMonopolyResultsTickers,
                tickers.hasSuperSicBoResultsTickers,
                tickers.hasMinStakeLimitsTickers,
                tickers.hasCrazyTimeTickers,
                tickers.hasLightningRouletteResultsTickers,
                tickers.hasDreamCatcherResultsTickers,
                tickers.hasSeatsTakenOutOfTotalTickers,
                tickers.hasMaxStakeLimitsTickers,
                tickers.hasRouletteResultsTickers,
                tickers.hasPlayerCountTickers,
                tickers.hasLightningDiceResultsTickers,
                tickers.hasJackpotTickers
            ),
            game.tileStyleInt,
            game.hasFunMode,
            game.useWideTile,
            game.videoUrl,
            game.videoFallbackImage,
        )
    }
}
