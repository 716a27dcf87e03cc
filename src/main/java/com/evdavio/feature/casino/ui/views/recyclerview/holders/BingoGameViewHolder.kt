/*
 * Binds a bingo game row into a card tile. onBindView places four info cells (prize, cost, players
 * and jackpot) in a GridLayout, sizes the thumbnail and its border from the screen width, and
 * picks images and colours from the game. It then calls updateTicker and the inherited favourite
 * binding. updateTicker serves both the first bind and bus events: it stores the ticker on
 * item.game, fills or hides each cell and may narrow the wide grid. The two @Subscribe handlers
 * filter events by game id or jackpot id before updating, and the grid must already be built when
 * updateTicker runs, because updateTicker only adjusts it.
 */
package com.evdavio.feature.casino.ui.views.recyclerview.holders

import android.app.Activity
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.gridlayout.widget.GridLayout
import events.BetSlipSelection as JalveDorSelection
import colors.ColorResolver
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import com.evdavio.feature.casino.domain.models.SimpleTickerData
import com.evdavio.feature.casino.ui.models.enums.TileStyle
import com.evdavio.feature.casino.ui.views.complexview.ComplexView
import com.google.android.material.card.MaterialCardView
import org.greenrobot.eventbus.Subscribe
import app.casino2.allJackpotIds
import app.casino.rows3.GameRow
import app.casino.rows.HideImagesCallable
import casino.ticker.JackpotTickerHolder
import casino.ticker.SimpleTickerHolder
import durations.TimeFormatter as LazyCreator
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.livedata.extensions.setMargins
import app.livedata.extensions.updateVisibility

/**
 * When compact is true, the card margins use the two_dp dimension instead of dp10, and the title
 * is aligned to the top centre instead of the centre.
 */
class BingoGameViewHolder(
	view: View,
	imageLoader: ImageLoader,
	bus: Bus,
	private val compact: Boolean,
	initialCellPosition: Int,
	onClickEvent: JalveDorSelection
) : FavouritableViewHolder<GameRow>(view, imageLoader, bus, initialCellPosition, onClickEvent) {

	private val prizeView by lazyFindView<TextView>(R.id.bingo_prize)
	private val prizeContainer by lazyFindView<LinearLayout>(R.id.bingo_prize_container)

	private val costView by lazyFindView<TextView>(R.id.bingo_cost)
	private val costContainer by lazyFindView<LinearLayout>(R.id.bingo_cost_container)

	private val jackpotView by lazyFindView<TextView>(R.id.bingo_jackpot)
	private val jackpotContainer by lazyFindView<LinearLayout>(R.id.bingo_jackpot_container)

	private val playersCountView by lazyFindView<TextView>(R.id.bingo_players_count)
	private val playersContainer by lazyFindView<LinearLayout>(R.id.bingo_players_count_container)

	val gridLayout by lazyFindView<GridLayout>(R.id.game_grid_layout)
	private val complexView by lazyFindView<ComplexView>(R.id.bingo_complex_view)
	private val cardView by lazyFindView<MaterialCardView>(R.id.card_view)
	val iconStart by lazyFindView<ImageView>(R.id.start_icon)
	val iconEnd by lazyFindView<ImageView>(R.id.end_icon)
	private val tagView by lazyFindView<TextView>(R.id.bingo_tag_label)
	private val tagContainer by lazyFindView<View>(R.id.bingo_tag_container)
	private val exclusiveBadge by lazyFindView<View>(R.id.exclusive_badge)
	private val nextGameView by lazyFindView<TextView>(R.id.bingo_next_game)
	private val highlightView by lazyFindView<View>(R.id.bingo_leapshare_hint)
	private val jackpotTextThird by lazyFindView<TextView>(R.id.jackpot_value_third)
	private val jackpotTextSecond by lazyFindView<TextView>(R.id.jackpot_value_second)
	private val jackpotTextFirst by lazyFindView<TextView>(R.id.jackpot_value_first)

	companion object {
		// A null text hides the whole container, while any non-null text, even an empty one, shows
		// it. The text is assigned only when it differs from the current value.
		fun bindOptionalText(text: String?, field: TextView, fieldContainer: LinearLayout) {
			if (text != null) {
				if (field.text != text) {
					field.text = text
				}
				fieldContainer.makeVisible()
			} else {
				fieldContainer.makeGone()
			}
		}
	}

	/**
	 * The container is detached first because GridLayout.addView throws if the view already has a
	 * parent. The column spec spans one column with FILL alignment, so spare width is shared among
	 * cells in proportion to their weights.
	 */
	fun addCell(container: LinearLayout, cellIndex: Int, rowIndex: Int, weight: Float, gravity: Int) {
		gridLayout.removeView(container)
		val layoutParams = container.layoutParams as GridLayout.LayoutParams
		layoutParams.columnSpec = GridLayout.spec(
			cellIndex,
			1,
			GridLayout.FILL,
			weight
		)
		layoutParams.rowSpec = GridLayout.spec(rowIndex)
		container.gravity = gravity
		container.isSelected = true
		gridLayout.addView(container, layoutParams)
	}

	override fun onBindView(item: GameRow) {
		bind(item)
		val game = item.game
		val useWideTile = game.useWideTile

		// All four cells are detached before any are placed, so a recycled holder that was last
		// bound as a three-column wide tile starts again from an empty grid.
		gridLayout.removeView(prizeContainer)
		gridLayout.removeView(costContainer)
		gridLayout.removeView(playersContainer)
		gridLayout.removeView(jackpotContainer)

		val cellConfig: List<CellSettings>

		if (useWideTile) {
			gridLayout.columnCount = 4
			gridLayout.rowCount = 1
			cellConfig = listOf(
				CellSettings(prizeContainer, 3f, Gravity.START),
				CellSettings(costContainer, 2f, Gravity.CENTER),
				CellSettings(playersContainer, 2f, Gravity.CENTER),
				CellSettings(jackpotContainer, 3f, Gravity.END)
			)
		} else {
			gridLayout.rowCount = 2
			gridLayout.columnCount = 2
			cellConfig = listOf(
				CellSettings(prizeContainer, 3f, Gravity.START),
				CellSettings(costContainer, 2f, Gravity.END),
				CellSettings(jackpotContainer, 3f, Gravity.START),
				CellSettings(playersContainer, 2f, Gravity.END)
			)
		}
		// Each cell's position is taken from its list index. In the 2x2 layout, index 2 gives
		// column 2 % 2 = 0 and row (2 / 2) % 2 = 1. In the wide 4x1 layout, index 3 gives column 3
		// and row (3 / 4) % 1 = 0.
		cellConfig.forEachIndexed {cellIndex, cell ->
			addCell(
				container = cell.container,
				cellIndex = cellIndex % gridLayout.columnCount,
				rowIndex = (cellIndex / gridLayout.columnCount) % gridLayout.rowCount,
				weight = cell.weight,
				gravity = cell.gravity
			)
		}

		// This runs after the cells are placed because updateTicker may remove the jackpot cell
		// and move the players cell in an already built grid. When no ticker is stored, a
		// SimpleTickerData built from the game id alone is used.
		updateTicker(game.simpleTickerData ?: SimpleTickerData(gameId = game.id))

		val defaultPadding = context.resources.getDimensionPixelSize(R.dimen.dp10)
		val padding = if (compact) context.resources.getDimensionPixelSize(R.dimen.two_dp) else defaultPadding

		cardView.setMargins(start = padding, end = padding)
		val isAnimated = game.useAnimation
		val disabled = game.disabledByProvider
		// Disabled or non-animated games use the static image, and animated games fall back to the
		// static one when the animated link is blank. Wide and regular tiles each have their own
		// pair of links.
		val imageLink = if (game.useWideTile) {
			if (disabled || !isAnimated)
				game.largeBingoImage
			else
				game.largeAnimatedImage.ifBlank { game.largeBingoImage }
		} else {
			if (disabled || !isAnimated)
				game.regularBingoImage
			else
				game.regularAnimatedImage.ifBlank { game.regularBingoImage }
		}
		if (game.useWideTile) {
			title.setMargins(start = padding, end = padding)
		} else {
			title.setMargins(start = 0, end = 0)
		}

		title.gravity = if (compact) Gravity.TOP or Gravity.CENTER_HORIZONTAL else Gravity.CENTER

		// The cast requires the holder's context to be an Activity.
		val displayMetrics = DisplayMetrics()
		(context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
		val columnPadding = context.resources.getDimensionPixelSize(R.dimen.grid_column_padding)
		// two regular tiles share a row, a wide tile takes the whole row
		val regularImageWidth = (displayMetrics.widthPixels -
				(context.resources.getDimensionPixelSize(R.dimen.bingo_cards_spacing) * 3) -
				(columnPadding * 4)) / 2
		// A wide tile spans the full width minus two spacings and two column paddings. For
		// example, a 1080 px screen with 8 px spacing and 4 px padding gives 1080 - 16 - 8 = 1056.
		val wideImageWidth = displayMetrics.widthPixels -
				(context.resources.getDimensionPixelSize(R.dimen.bingo_cards_spacing) * 2) -
				(columnPadding * 2)


		// The height uses integer arithmetic and divides before it multiplies. A 520 px width with
		// a 4:3 poster ratio gives 520 / 4 * 3 = 390. Both tile kinds get this height, which comes
		// from the regular width.
		thumbnail.layoutParams.height = regularImageWidth /
				context.resources.getInteger(R.integer.bingo_cards_poster_width) *
				context.resources.getInteger(R.integer.bingo_cards_poster_height)

		if (game.useWideTile) {
			thumbnail.layoutParams.width = wideImageWidth
		} else {
			thumbnail.layoutParams.width = regularImageWidth
		}

		itemView.setMargins(bottom = context.resources.getDimensionPixelSize(R.dimen.bingo_cards_spacing))
		// The placeholder colour is set before loading, so a recycled view never shows the
		// previous game's image. An empty link keeps the placeholder.
		thumbnail.setImageResource(R.color.bingo_thumbnail_placeholder)

		iconStart.makeVisible()
		iconEnd.makeVisible()

		if (imageLink.isNotEmpty()) {
			imageLoader.loadWithCallback(
				view = thumbnail,
				url = imageLink,
				radius = itemView.resources.getDimensionPixelOffset(R.dimen.dp19),
				onResourceReady = HideImagesCallable(this)
			)
		}

		val stateLabel = game.ribbon
		val hasTag = stateLabel.isNotEmpty()
		when (hasTag) {
			true -> {
				tagContainer.makeVisible()
				tagView.text = stateLabel
				nextGameView.background = ColorResolver.getDrawable(context, R.drawable.shape_bingo_next_game_bg_with_tag)
			}

			else -> {
				tagContainer.makeGone()
				nextGameView.background = ColorResolver.getDrawable(context, R.drawable.shape_bingo_next_game_bg)
			}
		}

		val tileStyle = game.tileStyle
		// The tint is chosen by the style's enum position: positions 1 and 3 get their own
		// colours, and every other style uses the default.
		val backgroundTint = when (tileStyle.ordinal) {
			1 -> R.color.bingo_tile_highlight
			3 -> R.color.bingo_tile_special
			else -> R.color.bingo_tile_default
		}
		val tagBackgroundTint = when (tileStyle.ordinal) {
			1 -> R.color.bingo_tile_highlight_text
			3 -> R.color.bingo_tile_special_text
			else -> R.color.bingo_tile_default_text
		}

		exclusiveBadge.isVisible =
			tileStyle == TileStyle.Exclusive && context.resources.getBoolean(R.bool.exclusive_games_visible)

		tagView.setTextColor(
			ColorResolver.getColor(context, tagBackgroundTint)
		)

		complexView.setColorRes(backgroundTint)
		cardView.strokeColor = ColorResolver.getColor(context, backgroundTint)

		// hack to make cell view wider than the thumbnail image,
		// to make border visible under image
		complexView.layoutParams.width = thumbnail.layoutParams.width +
				itemView.resources.getDimensionPixelSize(R.dimen.bingo_border_size)
		complexView.layoutParams.height = thumbnail.layoutParams.height +
				itemView.resources.getDimensionPixelSize(R.dimen.bingo_border_size)
		// mutate() gives this background its own state, so the tint does not spread to other views
		// that share the same drawable.
		val tagContainerBackground = tagContainer.background.mutate()
		DrawableCompat.setTint(
			tagContainerBackground,
			ColorResolver.getColor(context, backgroundTint)
		)

		// The highlight is shown only on wide tiles with at least three jackpot ids, the same
		// condition under which the jackpot handler writes into the three separate jackpot text
		// views.
		highlightView.updateVisibility(
			useWideTile &&
					game.allJackpotIds().size >= 3,
			false
		)

		updateDisabledState(item)

		bindFavourite()
	}

	@Subscribe
	fun onEvent(event: SimpleTickerHolder) {
		// Events are ignored until a row is bound, and also when they belong to another game.
		val data = item ?: return
		val game = data.game ?: return
		if (game.id != event.simpleTickerData.gameId) {
			return
		}
		updateTicker(event.simpleTickerData)
	}

	private fun updateTicker(simpleBingoTicker: SimpleTickerData) {
		// Storing the ticker on the game lets the jackpot handler call updateTicker again with the
		// latest data.
		item.game.simpleTickerData = simpleBingoTicker

		// A start value of zero or less hides the countdown. Values below 300 switch the text to
		// the "soon" colour.
		if (simpleBingoTicker.bingoNextGameStart > 0) {
			nextGameView.setTextColor(
				ColorResolver.getColor(
					context,
					if (simpleBingoTicker.bingoNextGameStart < 300)
						R.color.bingo_next_game_soon
					else
						R.color.bingo_next_game
				)
			)
			nextGameView.text =
				LazyCreator.format(
					simpleBingoTicker.bingoNextGameStart,
					LazyCreator.Separators(
						context.resources.getString(R.string.abbreviated_day),
						context.resources.getString(R.string.abbreviated_hour),
						context.resources.getString(R.string.abbreviated_minute),
						context.resources.getString(R.string.abbreviated_second)
					),
					false
				)
			nextGameView.makeVisible()
		} else {
			nextGameView.makeGone()
		}

		val prizeValue = simpleBingoTicker.bingoGamePrize
		bindOptionalText(text = prizeValue, field = prizeView, fieldContainer = prizeContainer)

		val costValue = simpleBingoTicker.bingoCardCost
		bindOptionalText(text = costValue, field = costView, fieldContainer = costContainer)

		// A positive jackpot on the game replaces the ticker's own jackpot text with the game's
		// formatted value, and the ticker object itself is changed.
		if (item.game.jackpot > 0) {
			simpleBingoTicker.bingoJackpot = item.game.jackpotFormattedValue
		}
		val bingoJackpotValue = simpleBingoTicker.bingoJackpot
		bindOptionalText(text = bingoJackpotValue, field = jackpotView, fieldContainer = jackpotContainer)

		if (simpleBingoTicker.playersCount != null) {
			playersCountView.text = "${simpleBingoTicker.playersCount}"
			playersContainer.makeVisible()
		} else {
			playersContainer.makeGone()
		}

		// The whole grid is hidden only when all four cells are gone.
		if (playersContainer.visibility == View.GONE &&
			prizeContainer.visibility == View.GONE &&
			costContainer.visibility == View.GONE &&
			jackpotContainer.visibility == View.GONE
		) {
			gridLayout.makeGone()
		} else {
			gridLayout.makeVisible()
		}

		// A wide tile with no jackpot drops to three columns, and the players cell moves into the
		// last column (2, row 0) with weight 3 and end gravity. The next onBindView resets the
		// grid to four columns.
		if (item.game.useWideTile && jackpotContainer.visibility == View.GONE) {
			gridLayout.removeView(jackpotContainer)
			gridLayout.columnCount = 3
			addCell(
				container = playersContainer,
				cellIndex = gridLayout.columnCount - 1,
				rowIndex = gridLayout.rowCount - 1,
				weight = 3f,
				gravity = Gravity.END
			)
		}
	}

	@Subscribe
	fun onEvent(event: JackpotTickerHolder) {
		val data = item ?: return
		// Only jackpots listed on the bound game are handled, and only when the game has jackpot
		// tickers.
		if (data.game?.jackpotIds?.contains(event.data.jackpotId) == true) {
			if (item.game.tickers.hasJackpotTickers) {
				val game = item?.game ?: return
				// Each of the first three jackpot ids is matched by position to the first, second
				// and third text views, and a matching view receives the event's label.
				if (game.useWideTile && game.allJackpotIds().size >= 3) {
					val jackpots = arrayOf(jackpotTextFirst, jackpotTextSecond, jackpotTextThird)
					for ((index, text) in jackpots.withIndex()) {
						if (event.data.jackpotId == item.game.jackpotIds?.get(index)) {
							text.text = event.label
						}
					}
				} else {
					// Otherwise the value and label are stored on the game, and the stored ticker
					// is rebuilt so the jackpot cell shows the new formatted value.
					game.jackpot = event.data.value
					game.jackpotFormattedValue = event.label

					val ticker = game.simpleTickerData
					if (ticker != null) {
						updateTicker(ticker)
					}
				}
			}
		}
	}

	/**
	 * Holds one cell's container, its column weight and its gravity for the layout loop in
	 * onBindView.
	 */
	data class CellSettings(
		val container: LinearLayout,
		val weight: Float,
		val gravity: Int,
	)
}
