/*
 * Renders one live casino game row as a tile: a thumbnail, an optional muted video preview, stake
 * limits, a player or seat count, a strip of recent results and a baccarat road grid. onBindView
 * sizes the tile from the display width and creates or drops the numbers and roads adapters
 * according to the game's ticker flags. It then replays the ticker and road data cached on
 * item.game through updateTicker and updateRoadResults. Bus events re-run those updaters, but only
 * for the game id this holder shows, and they write the new data back to item.game so a later bind
 * or re-attach shows it. Video starts through updateVideoPlayer when the row becomes fully
 * visible, and stops when the view is detached.
 */
package app.casino.rows

import android.annotation.SuppressLint
import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.casino.CacheClearTask
import app.casino.rows3.FullyVisibleAware
import app.casino.rows3.LiveGameRow
import app.casino2.CasinoBaccaratRoadsItemModel
import app.casino2.CasinoNumberModel
import app.casino2.NumbersKind
import app.casino2.TickersPresenterModel
import colors.ColorResolver
import app.compat.isInteger
import app.di2.SharedUtils
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import events.BetSlipSelection as JalveDorSelection
import app.format.defaultCurrencyCode
import app.format.formatAmount
import app.livedata.extensions.bindView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.livedata.extensions.setHeight
import app.livedata.extensions.setMargins
import app.livedata.extensions.updateVisibility
import app.state2.StatefulValue
import casino.ticker.BaccaratTickerHolder
import casino.ticker.SimpleTickerHolder
import casino.ticker.VideoStreamConfigHolder
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import org.greenrobot.eventbus.Subscribe
import com.evdavio.feature.casino.domain.models.BaccaratTickerData
import com.evdavio.feature.casino.domain.models.SimpleTickerData
import com.evdavio.feature.casino.ui.views.recyclerview.adapters.BaccaratRoadsAdapter
import com.evdavio.feature.casino.ui.views.recyclerview.adapters.NumbersAdapter
import com.evdavio.feature.casino.ui.views.recyclerview.decoration.GridSpacingDecoration
import com.evdavio.feature.casino.ui.views.recyclerview.holders.FavouritableViewHolder
import com.evdavio.feature.casino.ui.views.recyclerview.layoutmanagers.BaccaratRoadLayoutManager
import com.evdavio.feature.casino.ui.views.recyclerview.layoutmanagers.RecentNumbersLayoutManager
import fentadex.VideoPlayerManager

/**
 * topAligned changes the ticker container margins and the title gravity in onBindView, and
 * disposables is handed to every NumbersAdapter this holder creates.
 */
class CasinoTickerViewHolder(
    view: View,
    imageLoader: ImageLoader,
    bus: Bus,
    private val topAligned: Boolean,
    onClickEvent: JalveDorSelection,
    private val disposables: DisposableBag,
    position: Int,
) : FavouritableViewHolder<LiveGameRow>(view, imageLoader, bus, position, onClickEvent) {


    private val playerView: PlayerView by bindView(R.id.livePlayerView)
    private val roadsContainer: View by bindView(R.id.road_results_frame)
    private val numbersContainer: View by bindView(R.id.numbers_results_frame)
    private val tickerContainer: View by bindView(R.id.simpleTickerContainer)
    val iconStart: ImageView by bindView(R.id.simpleTickerIconLeft)
    val iconEnd: ImageView by bindView(R.id.simpleTickerIconRight)
    private val ribbonView: TextView by bindView(R.id.ribbonText)

    private val playerFrame: View by bindView(R.id.livePlayerViewWrapper)
    private val infoContainer: View by bindView(R.id.infoContainer)
    private val playersCountView: TextView by bindView(R.id.simpleTickerPlayers)
    private val stakeLimitView: TextView by bindView(R.id.simpleTickerStakeLimit)
    private val playersIcon: ImageView by bindView(R.id.simpleTickerPeopleIcon)
    private val roadsRecycler: RecyclerView by bindView(R.id.ticker_duration_holder)
    private val numbersRecycler: RecyclerView by bindView(R.id.numbers_duration_holder)
    private val videoPlaceholder: View by bindView(R.id.layout_video_placeholder)
    private val loadingIndicator: ImageView by bindView(R.id.fast_image_video_placeholder)
    private val seatsLabel: TextView by bindView(R.id.seatsLabel)
    /**
     * Subscription to the row's fully-visible changes. onBindView disposes it before replacing it,
     * so rebinding does not leave several subscriptions starting video.
     */
    private var tickerSubscription: Disposable? = null
    /**
     * Road grid column count set in onBindView. The roads adapter is prefilled with (roadColumns +
     * 2) * 6 cells.
     */
    private var roadColumns = 0
    /**
     * Number of result chips that fit the strip width, computed in onBindView. updateNumbers keeps
     * only this many entries, so while it is 0 the strip gets no items.
     */
    private var maxVisibleNumbers = 0
    /**
     * Null when the tile's ticker flags call for no numbers strip. updateTicker reads its item
     * count to decide visibility, and null counts as zero.
     */
    private var numbersAdapter: NumbersAdapter? = null

    /**
     * Created on the first updateVideoPlayer call and released when the view is detached.
     */
    var videoPlayer: VideoPlayerManager? = null
    /**
     * Null when the game has no baccarat roads ticker. Its enabled flag decides in updateTicker
     * whether the road grid is shown.
     */
    private var roadsAdapter: BaccaratRoadsAdapter? = null
    private val tileImageLoader = imageLoader

    /**
     * When onIsLoadingChanged reports true, shows the spinning placeholder in place of the
     * thumbnail, and when it reports false, shows the thumbnail again.
     */
    private val loadingListener = object : Player.Listener {
        override fun onIsLoadingChanged(playWhenReady: Boolean) {
            if (playWhenReady) {
                // The rotation animation is loaded and attached again each time loading starts.
                val anim: Animation = AnimationUtils.loadAnimation(context, R.anim.slow_rotate_animation)
                loadingIndicator.animation = anim
                loadingIndicator.animate()
                videoPlaceholder.makeVisible()
                thumbnail.makeGone()
            } else {
                videoPlaceholder.makeGone()
                thumbnail.makeVisible()
            }
        }
    }

    /**
     * Creates the player manager once and attaches its exoPlayer to playerView. With a non-blank
     * stream URL it points the manager at that URL, starts playback muted and registers the
     * listeners. With a blank URL it hides the player and leaves the thumbnail showing.
     */
    fun updateVideoPlayer() {
        if (videoPlayer == null) {
            videoPlayer = VideoPlayerManager(context).apply {
                playerView.player = this.exoPlayer
            }
        }
        val vp = videoPlayer
        if (item.game.videoStreamUrl.isNotBlank() && vp != null) {
            playerView.makeVisible()
            vp.url = item.game.videoStreamUrl
            vp.startPlayback()
            // Volume 0 keeps the tile preview silent.
            vp.exoPlayer?.volume = 0f
            // Each listener is removed before it is added, so repeated calls never register the
            // manager or loadingListener twice.
            vp.exoPlayer?.removeListener(vp)
            vp.exoPlayer?.addListener(vp)
            playerView.player = vp.exoPlayer
            playerView.player?.removeListener(loadingListener)
            playerView.player?.addListener(loadingListener)
        } else {
            playerView.makeGone()
            thumbnail.makeVisible()
        }
    }

    /**
     * Stores the data on the game so onBindView can replay it, then rebuilds every cell of the
     * existing grid. Cell i takes valuesMap[i] when present and is left as a default model
     * otherwise. Keys at or beyond the grid size are ignored. Example: valuesMap {0: 5, 3: 0} on a
     * 6-cell grid fills cells 0 and 3 and enables the adapter, because 5 lies in 1..89. The value
     * 0 alone would not enable it.
     */
    private fun updateRoadResults(data: BaccaratTickerData) {
        item.game.baccaratTickerData = data

        val adapter = roadsAdapter
        if (adapter != null) {
            val map: Map<Int, Int> = data.valuesMap
            val newData = ArrayList<CasinoBaccaratRoadsItemModel>()
            val items = adapter.items
            for (i in 0 until items.size) {
                val item = CasinoBaccaratRoadsItemModel()

                val value = map[i]
                if (value != null) {
                    item.value = value
                    // The flag is only ever ORed to true here. It returns to false only when
                    // onBindView builds a new adapter.
                    adapter.enabled = adapter.enabled || item.value in 1..89
                }

                newData.add(item)
            }

            // The adapter's own list is replaced in place, and notifyDataSetChanged redraws every
            // cell.
            items.clear()
            items.addAll(newData)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Binds the shared row views and sets the tile's margins and size. It prepares the numbers and
     * roads recyclers as the ticker flags require, replays cached ticker and road data, and then
     * either wires video to fully-visible changes or hides the player.
     */
    override fun onBindView(item: LiveGameRow) {
        bind(item)

        val game = item.game
        if (game.ribbon.isNotEmpty()) {
            ribbonView.makeVisible()
            ribbonView.text = game.ribbon
        } else {
            ribbonView.makeGone()
        }
        bindFavourite()

        val channel1Margin =
            context.resources.getDimensionPixelSize(R.dimen.live_tile_ticker_margin)
        val channel2Margin =
            context.resources.getDimensionPixelSize(R.dimen.live_tile_ticker_margin)
        // Both channel margins come from the same dimension. topAligned replaces only the ticker
        // container margin with the round-corner margin.
        val androidExclusiveMargin =
            if (topAligned) context.resources.getDimensionPixelSize(R.dimen.tile_round_corners_margin) else channel1Margin

        tickerContainer.setMargins(start = androidExclusiveMargin, end = androidExclusiveMargin)
        playerFrame.setMargins(start = channel2Margin, end = channel2Margin)
        // Wide tiles use the large image and an inset title. Regular tiles use the regular image
        // and a title with no side margins.
        val imageUrl = when (game.useWideTile) {
            true -> {
                title.setMargins(start = channel1Margin, end = channel1Margin)
                game.largeImage
            }
            false -> {
                title.setMargins(start = 0, end = 0)
                game.regularImage
            }
        }

        title.gravity = if (topAligned) Gravity.TOP or Gravity.CENTER_HORIZONTAL else Gravity.CENTER

        // viewWidth is the screen width less 3 global paddings and 4 spacings, the room for two
        // tiles side by side. videoViewWidth keeps a full-width tile. Example: width 1080, padding
        // 16 and spacing 8 give viewWidth 1000, so a regular tile is 500x500 and a wide tile is
        // 1032x500.
        val metrics = DisplayMetrics()
        val activity = context as Activity
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        val viewWidth =
            metrics.widthPixels - (3 * context.resources.getDimensionPixelSize(R.dimen.global_padding))  - (4 * context.resources.getDimensionPixelSize(
                R.dimen.margin_normal_spacing
            ))
        val videoViewWidth =
            metrics.widthPixels - (2 * context.resources.getDimensionPixelSize(R.dimen.global_padding)) - (2 * context.resources.getDimensionPixelSize(
                R.dimen.margin_normal_spacing
            ))
        val tileWidth = if (game.useWideTile) videoViewWidth else viewWidth / 2

        // Every thumbnail is half of viewWidth tall, whatever its width.
        thumbnail.layoutParams.height = viewWidth / 2
        thumbnail.layoutParams.width = tileWidth
        itemView.setMargins(bottom = context.resources.getDimensionPixelSize(R.dimen.global_padding))

        // Placeholder shown until the tile image is loaded
        thumbnail.setImageResource(R.drawable.zap_placeholder)

        iconStart.makeVisible()
        iconEnd.makeVisible()

        // With an empty URL no load is started and the placeholder stays.
        if (imageUrl.isNotEmpty()) {
            val width = itemView.resources.getDimensionPixelOffset(R.dimen.tileImageSize)
            tileImageLoader.loadWithCallback(thumbnail, imageUrl, width, CacheClearTask(this,1))
        }

        updateDisabledState(item)

        // A null componentType counts as not a slider.
        val isSlider = game.componentType.orEmpty().contains("CasinoSliderComponent")

        val tickers = game.tickers
        // A tile that is not a slider keeps a numbers strip only if it has at least one results
        // ticker: crazy time, dream catcher, lightning dice, lightning roulette, monopoly,
        // roulette or super sic bo. A slider keeps one if it has a max stake, player count, min
        // stake or lightning dice ticker.
        if ((isSlider.not() && tickers.hasCrazyTimeTickers.not() && tickers.hasDreamCatcherResultsTickers.not() && tickers.hasLightningDiceResultsTickers.not() && tickers.hasLightningRouletteResultsTickers.not() && tickers.hasMonopolyResultsTickers.not() && tickers.hasRouletteResultsTickers.not() && tickers.hasSuperSicBoResultsTickers.not())
            || isSlider && tickers.hasMaxStakeLimitsTickers.not() && tickers.hasPlayerCountTickers.not() && tickers.hasMinStakeLimitsTickers.not() && tickers.hasLightningDiceResultsTickers.not()) {
            numbersAdapter = null
        }
        else {
            // Strip width is the window width less 2 paddings and 2 spacings, and a regular tile
            // halves it and subtracts one more of each. Example: window 1080, padding 16, spacing
            // 8 and chip 40 + 2*4 give 1032, then 492 for a regular tile, and 492 / 48 = 10 chips.
            val containerWidth =
                ((context as Activity).window.decorView.width - (2 * context.resources.getDimensionPixelSize(R.dimen.global_padding)) - (2 * context.resources.getDimensionPixelSize(
                    R.dimen.margin_normal_spacing
                )))

            var numbersContainerWidth =
                if (game.useWideTile) containerWidth
                else containerWidth / 2 - context.resources.getDimensionPixelSize(R.dimen.global_padding) - context.resources.getDimensionPixelSize(
                    R.dimen.margin_normal_spacing
                )

            val itemWidth = context.resources.getDimensionPixelSize(R.dimen.admin_menu_item_width) + (2 * context.resources.getDimensionPixelSize(R.dimen.admin_menu_item_margin_external_horizontal))
            maxVisibleNumbers = numbersContainerWidth / itemWidth

            val rv = numbersRecycler
            val adpt = numbersAdapter

            // The adapter and layout manager are set up once per holder. A rebind only empties the
            // adapter so the previous game's numbers never show.
            if(adpt == null) {
                val myAdapter = NumbersAdapter(ArrayList(),disposables)
                numbersAdapter = myAdapter

                rv.adapter = myAdapter
                rv.setHasFixedSize(true)
                (rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                val manager: LinearLayoutManager = RecentNumbersLayoutManager(rv.context, null, 0, 0)
                manager.setOrientation(LinearLayoutManager.HORIZONTAL)
                rv.layoutManager = manager
            }else{
                adpt.setItems(ArrayList())
            }

            // The strip's bottom margin follows the overlay visibility at bind time.
            rv.setMargins(
                bottom = if (overlay.visibility == View.GONE) rv.context.resources.getDimensionPixelSize(
                    R.dimen.ticker_duration_bottom_margin_overlay_gone
                ) else rv.context.resources.getDimensionPixelSize(R.dimen.ticker_duration_bottom_margin_overlay_visible)
            )
        }

        // Columns come from SharedUtils, falling back to 30 for wide tiles and 60 for regular
        // ones, on a fixed grid of 6 rows. Example: 30 columns prefill (30 + 2) * 6 = 192 empty
        // cells. The adapter starts disabled, so the grid stays hidden until updateRoadResults
        // sees a value in 1..89.
        when (tickers.hasBaccaratRoadsTickers) {
            true -> {
                roadColumns = when {
                    game.useWideTile -> SharedUtils.computeGridColumns(context as Activity, true) ?: 30
                    else -> SharedUtils.computeGridColumns(context as Activity, false) ?: 60
                }
                val spacing: Int =
                    context.resources.getDimensionPixelSize(R.dimen.distance_xxxs)
                val rv = roadsRecycler

                val myRoadAdapter = BaccaratRoadsAdapter()
                myRoadAdapter.items = ArrayList()
                myRoadAdapter.items = ArrayList()

                while (myRoadAdapter.items.size < (roadColumns + 2) * 6)
                    myRoadAdapter.items.add(CasinoBaccaratRoadsItemModel())

                myRoadAdapter.enabled = false
                roadsAdapter = myRoadAdapter


                rv.layoutManager = BaccaratRoadLayoutManager(rv.context, 6)
                // Existing decorations are removed first so repeated binds do not stack the
                // spacing.
                while (rv.itemDecorationCount > 0) {
                    rv.removeItemDecorationAt(0)
                }
                rv.addItemDecoration(GridSpacingDecoration(spacing, spacing))
                rv.adapter = roadsAdapter
            }
            else -> roadsAdapter = null
        }

        // Without cached data, an empty ticker for this game id resets every ticker view to empty.
        val tickerData = game.simpleTickerData ?: SimpleTickerData(gameId = game.id)
        updateTicker(tickerData)

        // Replays cached road results into the freshly built grid.
        game.baccaratTickerData?.let { updateRoadResults(it) }

        // Video is used only for wide tiles with video enabled. Each distinct change to
        // fully visible calls updateVideoPlayer.
        when (this.item.game.useWideTile && this.item.game.hasVideoStreaming) {
            true -> {
                // The player takes the thumbnail's size so the video covers the same area.
                playerView.layoutParams.height = thumbnail.layoutParams.height
                playerView.layoutParams.width = thumbnail.layoutParams.width
                tickerSubscription?.dispose()
                tickerSubscription =
                    (this.item as FullyVisibleAware).fullyVisible.changes.distinctUntilChanged()
                        .subscribe { fullyVisible ->
                            if (fullyVisible) updateVideoPlayer()
                        }
            }

            // Tiles without video always show the static thumbnail.
            false -> {
                playerView.makeGone()
                videoPlaceholder.makeGone()
                thumbnail.makeVisible()
            }
        }
    }

    /**
     * The bus delivers updates for all games. Only data whose gameId matches the bound game is
     * applied.
     */
    @Subscribe
    fun onEvent(event: SimpleTickerHolder) {
        val game = item?.game
        if (game != null && game.id == event.simpleTickerData.gameId)
            updateTicker(event.simpleTickerData)
    }

    /**
     * Re-applies the stored ticker data on attach so the views match the latest data written to
     * the game.
     */
    override fun onViewAttachedToWindow() {
        super.onViewAttachedToWindow()

        val tickerData = item.game.simpleTickerData
            ?: SimpleTickerData(gameId = item.game.id)
        updateTicker(tickerData)
    }

    /**
     * Releases the player when the tile leaves the window.
     */
    override fun onViewDetachedFromWindow() {
        videoPlayer?.release()
        super.onViewDetachedFromWindow()
    }

    /**
     * Shows the "full" label only when seats reads "a/b" with two integer parts whose text is
     * equal. For example, "7/7" shows it, while "6/7", "7", "07/7" and null hide it. The first
     * string is drawn in red and the rest in light grey.
     */
    @SuppressLint("ResourceAsColor")
    private fun updateSeatsLabel(seats: String?) {
        val seatPattern = seats?.split("/")
        val isValid =
            seatPattern?.size == 2
                    && seatPattern[0].isInteger()
                    && seatPattern[1].isInteger()
                    && seatPattern[0] == seatPattern[1]

        seatsLabel.let { label ->
            if (isValid) {
                val spannableString = SpannableStringBuilder()

                val fullXstring = label.resources.getString(R.string.casino_ticker_seats_full_x)
                val fullString = label.resources.getString(R.string.casino_ticker_seats_full)

                spannableString.append(fullXstring)
                spannableString.append(fullString)
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ColorResolver.getColor(
                            label.context,
                            R.color.red_500
                        )
                    ), 0, fullXstring.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ColorResolver.getColor(
                            label.context,
                            R.color.zap_light_grey
                        )
                    ),
                    fullXstring.length,
                    spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                label.visibility = View.VISIBLE
                label.text = spannableString

                // The bottom margin follows the overlay visibility, as for the numbers strip.
                label.setMargins(bottom = when(overlay.visibility == View.GONE) {
                    true -> label.context.resources.getDimensionPixelSize(R.dimen.ticker_duration_bottom_margin_overlay_gone)
                    false -> label.context.resources.getDimensionPixelSize(R.dimen.ticker_duration_bottom_margin_overlay_visible)
                })


            } else {
                label.visibility = View.GONE
            }
        }
    }

    /**
     * A null list leaves the adapter unchanged. Each kept entry is split on "x", so "17x50" gives
     * value "17" with multiplier "50", and "8" gives "8" with an empty multiplier. Only the first
     * entry gets StatefulValue(true).
     */
    private fun updateNumbers(nums: List<String>?, kind: NumbersKind) {
        nums?.let {
            val numbers = ArrayList<CasinoNumberModel>()
            nums.take(maxVisibleNumbers).forEachIndexed { index, number ->
                val parts = number.split("x")
                val value = parts[0]
                val multiplier = if (parts.size > 1) parts[1] else ""
                val newModel = CasinoNumberModel(value, StatefulValue(index == 0), multiplier, kind)
                numbers.add(newModel)
            }
            numbersAdapter?.setItems(numbers)
        }
    }

    /**
     * Stores the data on the game, then fills the stake, player and seat texts and the numbers
     * list. Each view's visibility, and the player frame, overlay offset and roads and numbers
     * containers, are then derived from what was filled.
     */
    private fun updateTicker(tickerData: SimpleTickerData) {
        item.game.simpleTickerData = tickerData
        val tickers = item?.game?.tickers ?: TickersPresenterModel()

        // A blank currency code falls back to the default currency.
        val currencyCode = if (tickerData.currencyCode.isBlank()) defaultCurrencyCode() else tickerData.currencyCode
        // The limits text is set only when both min and max are present and both limit tickers are
        // on. In every other case the run block clears it. Amounts use 2 digits, as "min - max".
        tickerData.minStakeLimit?.let { minStakeLimit ->
            tickerData.maxStakeLimit?.let { maxStakeLimit ->

                if (tickers.hasMaxStakeLimitsTickers && tickers.hasMinStakeLimitsTickers) {
                    val min = minStakeLimit.toDouble()
                    val max = maxStakeLimit.toDouble()
                    val formattedLimits =
                        "${formatAmount(min, currencyCode, 2)} - ${formatAmount(max, currencyCode, 2)}"
                    stakeLimitView.text = formattedLimits
                    stakeLimitView.isSelected = true
                } else null
            }
        } ?: run { stakeLimitView.text = null }

        // The player count wins over seats when both are available, so a tile with both shows the
        // count, such as "12", rather than "7/7".
        val visiblePlayersCount = tickers.hasPlayerCountTickers && tickerData.playersCount != null
        val visibleSeatsTaken = tickers.hasSeatsTakenOutOfTotalTickers && tickerData.seatsTakenOutOfTotal != null

        val numberOfPeople =
            when {
                visiblePlayersCount -> tickerData.playersCount?.toString() ?: ""
                visibleSeatsTaken -> tickerData.seatsTakenOutOfTotal ?: ""
                else -> ""
            }
        if ((visiblePlayersCount || visibleSeatsTaken) && numberOfPeople.isNotBlank()) {
            playersCountView.text = numberOfPeople
            playersCountView.isSelected = true
        }
        else {
            playersCountView.text = null
        }


        when {
            // The seats label is refreshed from the seat data only when the seats ticker is on.
            // Otherwise it is passed null, which hides it.
            visibleSeatsTaken -> updateSeatsLabel(tickerData.seatsTakenOutOfTotal)
            else -> updateSeatsLabel(null)
        }

        when {
            // The first matching flag wins, so a tile fills at most one results kind. Roulette and
            // lightning roulette both use the ROULETTE kind.
            tickers.hasRouletteResultsTickers -> updateNumbers(tickerData.rouletteResults, NumbersKind.ROULETTE)
            tickers.hasLightningRouletteResultsTickers -> updateNumbers(tickerData.lightningRouletteResults, NumbersKind.ROULETTE)
            tickers.hasSuperSicBoResultsTickers -> updateNumbers(tickerData.superSickBoResults, NumbersKind.SUPER_SIC_BO)
            tickers.hasLightningDiceResultsTickers -> updateNumbers(tickerData.lightningDiceResults, NumbersKind.LIGHTNING_DICE)
            tickers.hasDreamCatcherResultsTickers -> updateNumbers(tickerData.dreamCatcherResults, NumbersKind.DREAM_CATCHER)
            tickers.hasMonopolyResultsTickers -> updateNumbers(tickerData.monopolyResults, NumbersKind.MONOPOLY)
            tickers.hasCrazyTimeTickers -> updateNumbers(tickerData.crazyTimeResults, NumbersKind.CRAZY_TIME)
        }

        // The numbers recycler is visible only while the adapter holds items.
        numbersRecycler.updateVisibility((numbersAdapter?.items?.size ?: 0) > 0, false)

        if (!stakeLimitView.text.isNullOrBlank())
            stakeLimitView.makeVisible()
        else
            stakeLimitView.makeGone()


        if (!playersCountView.text.isNullOrBlank()) {
            playersCountView.makeVisible()
            playersIcon.makeVisible()
        }
        else {
            playersCountView.makeGone()
            playersIcon.makeGone()
        }


        // Update player frame, overlay and infoContainer visibility
        when {
            // The frame shows when either text is present. A gone overlay hides infoContainer with
            // no offset, and a visible overlay shows infoContainer and lifts the overlay by
            // distance_xs.
            stakeLimitView.isVisible || playersCountView.isVisible -> {
                playerFrame.makeVisible()

                if (overlay.isGone) {
                    infoContainer.makeGone()
                    overlay.translationY = 0f
                } else {
                    infoContainer.makeVisible()
                    overlay.translationY =
                        -itemView.resources.getDimensionPixelSize(R.dimen.distance_xs).toFloat()
                }
            }
            else -> {
                playerFrame.makeGone()
                infoContainer.makeGone()
                overlay.translationY = 0f
            }
        }

        // Resets the road margin on each update before the branches below may change it.
        roadsRecycler.setMargins(0, 0, 0, itemView.resources.getDimensionPixelSize(R.dimen.distance_s))

        // Show or hide road results depending from availability of data
        val isEnabled = roadsAdapter?.enabled ?: false
        // The grid shows only once the roads adapter is enabled. With the overlay gone the
        // container is shown as well. Otherwise the container is hidden and the recycler margin
        // depends on whether the player frame is shown.
        when {
            isEnabled -> {
                when {
                    overlay.isGone -> roadsContainer.makeVisible()
                    else -> {
                        roadsContainer.makeGone()
                        when {
                            playerFrame.isGone -> roadsRecycler.setMargins(0, 0, 0, 0)
                            else -> roadsRecycler.setMargins(0, 0, 0, itemView.resources.getDimensionPixelSize(R.dimen.distance_xs))
                        }
                    }
                }
                roadsRecycler.makeVisible()
            }
            else -> {
                roadsRecycler.makeGone()
                roadsContainer.makeGone()
            }

        }

        // Show or hide numbers results depending from availability of data
        numbersContainer.let { numbersView ->
            val numbersCount = numbersAdapter?.items?.size ?: 0
            // With no numbers and no seats label the container is hidden. The return leaves
            // updateTicker, and this is its last step.
            if (numbersCount <= 0 && !seatsLabel.isVisible) {
                numbersView.visibility = View.GONE
                return
            }
            // Height is the seats height or the base height, plus an extra margin while the
            // overlay is visible.
            val totalHeight =
                (if (seatsLabel.isVisible) numbersView.resources.getDimensionPixelSize(R.dimen.rn_tiles_container_seats_height)
                else numbersView.resources.getDimensionPixelSize(R.dimen.rn_tiles_container_base_height)) +
                        // If overlay is visible, we add extra space
                        (if (overlay.isGone) 0 else numbersView.resources.getDimensionPixelSize(
                            R.dimen.rn_selected_bottom_margin_overlay_visible
                        ))
            setHeight(totalHeight, numbersView)
            numbersView.visibility = View.VISIBLE
        }

    }

    /**
     * Applies road results only to the game this holder shows.
     */
    @Subscribe
    fun onEvent(event: BaccaratTickerHolder) {
        val game = item?.game
        if (game != null && game.id == event.baccaratTickerData.gameId)
            updateRoadResults(event.baccaratTickerData)
    }

    /**
     * Applies a new stream URL only for the matching wide tile whose player is hidden. Playback
     * starts at once if the row is fully visible. Otherwise it starts when the fully-visible
     * subscription from onBindView next fires.
     */
    @Subscribe
    fun onEvent(event: VideoStreamConfigHolder) {
        val game = item?.game
        if (game != null && game.id == event.data.gameId && playerView.isGone && item.game.useWideTile) {
            item.game.videoStreamUrl = event.data.url
            if ((item as FullyVisibleAware).fullyVisible.value)
                updateVideoPlayer()
        }
    }
}
