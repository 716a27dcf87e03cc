/*
 * Carries the data a game tile is drawn from: images per size and layout, video and stream URLs,
 * jackpot figures, ticker flags, studio and favourite state. Jackpot values, ticker data, stream
 * URL, tile width, large-image choice and favourite flag are var, so they can be updated on an
 * existing instance.
 */
package app.casino2

import com.evdavio.feature.casino.domain.models.BaccaratTickerData
import com.evdavio.feature.casino.domain.models.SimpleTickerData
import com.evdavio.feature.casino.ui.models.enums.TileStyle
import parcel.GameSource

/**
 * As a data class, equals, hashCode and copy include the var fields, so changing one alters how
 * the instance compares.
 */
data class GamePresenterModel(
    var baccaratTickerData: BaccaratTickerData? = null,
    val disabledByProvider: Boolean,
    val gameSearchCategoryId: Long?,
    val hasFunMode: Boolean,
    val hasVideoStreaming: Boolean,
    val id: Long,
    var jackpot: Double = 0.0,
    val jackpotId: Long,
    val jackpotIds: List<Long>,
    val jackpotIncrement: Double = 0.0,
    var jackpotCurrencyCode: String,
    var jackpotFormattedValue: String? = null,
    val largeBingoImage: String,
    val largeImage: String,
    val largeLiveCasinoImage: String,
    val largeAnimatedImage: String,
    val regularBingoImage: String,
    val regularImage: String,
    val regularLiveCasinoImage: String,
    val regularAnimatedImage: String,
    val ribbon: String,
    var simpleTickerData: SimpleTickerData? = null,
    val source: GameSource,
    val studio: StudioPresenterModel?,
    val title: String,
    val tickers: TickersPresenterModel,
    val tileStyle: TileStyle,
    val useAnimation: Boolean,
    var useWideTile: Boolean,
    val videoFallbackImage: String,
    val videoUrl: String,
    var videoStreamUrl: String = "",
    var useLargeImage: Boolean = false,
    val componentType: String?,
    val category: String?,
    val label: String?,
    val path: String?,
    var isFavourite: Boolean?,
    /** Text laid over the tile; the API sends none yet, so the base holder keeps the overlay. */
    val overlayInfo: String? = null
)
