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

object ComponentListMapper: Function1<List<ComponentWithGames>, List<Component>> {
    /**
     * An empty input list gives an empty list. Each component's games keep their stored order
     * inside its Payload, and the second Payload list is always empty here.
     */
    override fun invoke(input: List<ComponentWithGames>): List<Component> = input.map { componentWithGames ->
        val entityComponent = componentWithGames.component
        // The component type comes from ComponentType.from applied to the stored type value, and
        // the id is the stored componentId.
        Component(
            entityComponent.componentId,
            Payload(
                componentWithGames.games.map { it.toDomain() },
                emptyList(),
                entityComponent.label,
                entityComponent.useLargeImages,
                entityComponent.url,
                entityComponent.direction,
            ),
            ComponentType.from(entityComponent.type),
        )
    }

    private fun GameWithData.toDomain(): Game {
        // If no GameSource value matches the stored string, first throws NoSuchElementException,
        // and the whole list mapping fails rather than skipping that one game.
        val source = GameSource.values().first { it.value == game.sourceString }
        val entityStudio = studio

        // Arguments are named, so each stored column reaches the Game field of the same meaning.
        return Game(
            disabledByProvider = game.disabledByProvider,
            gameSearchCategoryId = game.gameSearchCategoryId,
            hasFunMode = game.hasFunMode,
            hasVideoStreaming = game.hasVideoStreaming,
            id = game.gameId,
            jackpotId = game.jackpotId,
            jackpotIds = game.jackpotIds,
            largeBingoImage = game.largeBingoImage,
            largeImage = game.largeImage,
            largeLiveCasinoImage = game.largeLiveCasinoImage,
            largeAnimatedImage = game.largeAnimatedImage,
            regularBingoImage = game.regularBingoImage,
            regularImage = game.regularImage,
            regularLiveCasinoImage = game.regularLiveCasinoImage,
            regularAnimatedImage = game.regularAnimatedImage,
            ribbon = game.ribbon,
            source = source,
            studio = entityStudio?.let {
                // A studio without a logo gets an empty logo string, and a game with no studio row
                // gets a null studio.
                Studio(it.id, it.logo ?: "")
            },
            title = game.title,
            tickers = Tickers(
                hasBingoTickers = tickers.hasBingoTickers,
                hasBaccaratRoadsTickers = tickers.hasBaccaratRoadsTickers,
                hasMonopolyResultsTickers = tickers.hasMonopolyResultsTickers,
                hasSuperSicBoResultsTickers = tickers.hasSuperSicBoResultsTickers,
                hasMinStakeLimitsTickers = tickers.hasMinStakeLimitsTickers,
                hasCrazyTimeTickers = tickers.hasCrazyTimeTickers,
                hasLightningRouletteResultsTickers = tickers.hasLightningRouletteResultsTickers,
                hasDreamCatcherResultsTickers = tickers.hasDreamCatcherResultsTickers,
                hasSeatsTakenOutOfTotalTickers = tickers.hasSeatsTakenOutOfTotalTickers,
                hasMaxStakeLimitsTickers = tickers.hasMaxStakeLimitsTickers,
                hasRouletteResultsTickers = tickers.hasRouletteResultsTickers,
                hasPlayerCountTickers = tickers.hasPlayerCountTickers,
                hasLightningDiceResultsTickers = tickers.hasLightningDiceResultsTickers,
                hasJackpotTickers = tickers.hasJackpotTickers,
            ),
            tileStyleInt = game.tileStyleInt,
            useAnimation = game.useAnimation,
            useWideTile = game.useWideTile,
            videoFallbackImage = game.videoFallbackImage,
            videoUrl = game.videoUrl,
        )
    }
}
