/*
 * Binds a game row to a grid tile: a ribbon label, a favourite icon, a jackpot price, a thumbnail
 * sized from the screen width, and colours chosen by tile style. onBindView calls bind first,
 * which sets the label, icon and price visibility and ends with updatePrice and bindFavourite.
 * onBindView then sets margins, sizes, the image load and the style colours. Jackpot ticker events
 * delivered to onEvent write the new amount into the bound game model and refresh only the price,
 * so a later rebind shows the same value.
 */
package com.evdavio.feature.casino.ui.views.recyclerview.holders

import android.app.Activity
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import app.casino.rows.GameImageResetTask
import app.casino.rows3.BaseGameRow
import app.format.defaultCurrencyCode
import app.format.formatAmount
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeInvisible
import app.livedata.extensions.makeVisible
import app.livedata.extensions.setMargins
import app.recycler.Renderable
import events.BetSlipSelection as JalveDorSelection
import casino.ticker.JackpotTickerHolder
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import com.evdavio.feature.casino.R
import com.evdavio.feature.casino.ui.models.enums.TileStyle
import com.evdavio.feature.casino.ui.views.complexview.ComplexView
import com.google.android.material.card.MaterialCardView
import colors.ColorResolver
import org.greenrobot.eventbus.Subscribe

class GameViewHolder(
    view: View,
    imageLoader: ImageLoader,
    bus: Bus,
    private val compact: Boolean,
    position: Int,
    onClickEvent: JalveDorSelection
): FavouritableViewHolder<BaseGameRow>(view, imageLoader, bus, position, onClickEvent) {

    companion object {
        /**
         * Used as the thumbnail and poster resource set before an image load, so a recycled tile
         * does not keep showing the previous game's image.
         */
        private const val DEFAULT_RIBBON_COLOR = 2131107013
    }

    @get:JvmName("gameFavouriteIconDelegate")
    private val favouriteIcon by lazyFindView<ImageView>(R.id.favorite_icon)
    private val titleView by lazyFindView<TextView>(R.id.title)
    private val priceView by lazyFindView<TextView>(R.id.price)
    private val complexView by lazyFindView<ComplexView>(R.id.complex_view)
    private val cardView by lazyFindView<MaterialCardView>(R.id.card_view)
    /**
     * Read at construction, which forces the card lookup early, and kept so that a TileStyle.None
     * bind can restore the original stroke after a reused holder showed a styled one.
     */
    private val defaultStrokeColor = cardView.strokeColorStateList
    val leftIcon by lazyFindView<ImageView>(R.id.left_icon)
    val rightIcon by lazyFindView<ImageView>(R.id.right_icon)
    private val overlayView by lazyFindView<View>(R.id.overlay)
    private val overlayComplexView by lazyFindView<ComplexView>(R.id.overlay_complex_view)

    /**
     * A blank currency falls back to the default code, and a price of exactly 0.0 gives empty
     * text, which hides the price, overlayComplexView and overlayView. Any other amount is
     * formatted with 2 decimals and lifts overlay up by a dimension so it sits clear of the price.
     */
    private fun updatePrice(price: Double, currency: String) {
        val currencyCode = if (currency.isNotBlank()) currency else defaultCurrencyCode()
        val priceText = if (price == 0.0) "" else formatAmount(price, currencyCode, 2)

        if (priceText.isNotEmpty()) {
            priceView.makeVisible()
            overlayComplexView.makeVisible()
            // overlayView follows overlay: it is shown only while overlay is not GONE.
            if(overlay.visibility != View.GONE) overlayView.makeVisible()
            overlay.translationY = -itemView.resources.getDimensionPixelSize(2131165433).toFloat()
            priceView.text = priceText
        } else {
            overlayView.makeGone()
            if(overlay.visibility != View.GONE) overlay.translationY = 0F
            priceView.makeGone()
            overlayComplexView.makeGone()
        }
    }

    /**
     * An empty ribbon hides the title. A null isFavourite hides the icon, while true and false
     * each pick their own image and background pair.
     */
    override fun bind(b: BaseGameRow) {
        super.bind(b)

        if(b.game.ribbon.isNotEmpty()) {
            titleView.makeVisible()
            titleView.text = b.game.ribbon
        } else {
            titleView.makeGone()
        }

        if(b.game.isFavourite == null) {
            favouriteIcon.makeGone()
        } else {
            favouriteIcon.makeVisible()
            if (b.game.isFavourite == true) {
                favouriteIcon.setImageResource(2131232099)
                favouriteIcon.setBackgroundResource(2131231213)
            } else {
                favouriteIcon.setImageResource(2131232439)
                favouriteIcon.setBackgroundResource(2131231214)
            }
        }

        updatePrice(b.game.jackpot, b.game.jackpotCurrencyCode)

        bindFavourite()
    }

    /**
     * bind runs first so visibility and price are settled before layout and styling.
     */
    override fun onBindView(b: BaseGameRow) {
        val data = b as BaseGameRow
        this.bind(data)

        var cardMargin = context.resources.getDimensionPixelSize(2131165418)
        // cardPriceMargin is computed before compact mode replaces cardMargin, so the price keeps
        // the wider inset. For example, with dimensions 16 and 4 the price gets 20 while a compact
        // card gets 4.
        val cardPriceMargin = cardMargin +
            context.resources.getDimensionPixelSize(2131166192)
        if (compact) {
            cardMargin = context.resources.getDimensionPixelSize(2131166192)
        }

        cardView.setMargins(start = cardMargin, end = cardMargin)
        priceView.setMargins(start = cardPriceMargin, end = cardPriceMargin)

        // The animated image is used only when the provider has not disabled the game and
        // useAnimation is set, and a blank animated URL falls back to the static image of the same
        // size.
        val imageUrl = if (data.game.useLargeImage){
            if(data.game.disabledByProvider.not() && data.game.useAnimation)
                data.game.largeAnimatedImage.ifBlank{data.game.largeImage}
            else
                data.game.largeImage
        } else {
            if(data.game.disabledByProvider.not() && data.game.useAnimation)
                data.game.regularAnimatedImage.ifBlank{data.game.regularImage}
            else
                data.game.regularImage
        }

        if(data.game.useLargeImage) {
            title.setMargins(start = cardMargin, end = cardMargin)
        } else {
            title.setMargins(start = 0, end = 0)
        }

        title.gravity = if(compact) Gravity.TOP or Gravity.CENTER_HORIZONTAL else Gravity.CENTER

        val bound = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(bound)

        val defaultPadding = context.resources.getDimensionPixelSize(2131166190) * 4
        val defaultMarginPadding = context.resources.getDimensionPixelSize(2131165434) * 6

        // Example: a screen 1080 px wide with dimensions of 8 and 12 gives 1080 - 32 - 72 = 976,
        // so viewWidth = 325 after integer division, and a large tile is 325 + 8 + 325 + 24 = 682
        // px wide.
        val availableWidth = bound.widthPixels - defaultPadding - defaultMarginPadding

        val viewWidth = availableWidth/3
        val cardMarginPadding = context.resources.getDimensionPixelSize(2131166190)
        val viewBounds = viewWidth + cardMarginPadding + viewWidth

        // The division happens before the multiplication, so the result is truncated first: with
        // integers 4 and 3 and viewWidth 325, the height is 81 * 3 = 243.
        thumbnail.layoutParams.height = (viewWidth / context.resources.getInteger(2131492887)) * context.resources.getInteger(2131492886)

        thumbnail.layoutParams.width = if(data.game.useLargeImage) viewBounds + (context.resources.getDimensionPixelSize(2131165434) * 2) else viewWidth
        itemView.setMargins(bottom = context.resources.getDimensionPixelSize(2131166190))
        thumbnail.setImageResource(DEFAULT_RIBBON_COLOR)

        leftIcon.makeVisible()
        rightIcon.makeVisible()

        // With an empty URL no load starts, and the placeholder set above stays.
        if(imageUrl.isNotEmpty()) {
            imageLoader.loadWithCallback(thumbnail, imageUrl, itemView.resources.getDimensionPixelOffset(2131165415), GameImageResetTask(this))
        }

        // Colours and backgrounds are picked by the tile style's declaration order
        val tileStyle = data.game.tileStyle
        // Ordinals 1 and 3 have their own colours, while 2 shares the fallback colour for the
        // frame and the title but has its own price background.
        val complexViewColor = when(tileStyle.ordinal){
            1 -> 2131106899
            3 -> 2131106903
            else -> 2131106897
        }
        priceView.background = ColorResolver.getDrawable(context, when(tileStyle.ordinal){
            1 -> 2131231217
            2 -> 2131231216
            3 -> 2131231218
            else -> 2131231215
        })
        titleView.setTextColor(ColorResolver.getColor(context, when(tileStyle.ordinal){
            1 -> 2131106900
            3 -> 2131106904
            else -> 2131106898
        }))
        // INVISIBLE rather than GONE keeps the frame's space in the layout, so the tile does not
        // shift between styles.
        if(tileStyle == TileStyle.None) {
            complexView.makeInvisible()
            cardView.setStrokeColor(defaultStrokeColor)
        } else {
            complexView.makeVisible()
            complexView.setColor(complexViewColor)
            cardView.setStrokeColor(ColorResolver.getColor(context, complexViewColor))
        }

        // Needs the thumbnail size set above, because the frame grows by the same dimension in
        // each axis.
        complexView.layoutParams.width = thumbnail.layoutParams.width + itemView.resources.getDimensionPixelSize(2131166187)
        complexView.layoutParams.height = thumbnail.layoutParams.height + itemView.resources.getDimensionPixelSize(2131166187)

        // mutate() gives this view its own drawable state, so the tint does not spread to other
        // views using the same background resource.
        titleView.background.mutate().let {
            DrawableCompat.setTint(it, ColorResolver.getColor(context, complexViewColor))
        }

        overlayComplexView.setColor(complexViewColor)
        updateDisabledState(data)
    }


    /**
     * Events for other jackpot ids and games without jackpot tickers are ignored. A matching value
     * is stored even when it is not positive, but the display refreshes only for amounts above
     * zero.
     */
    @Subscribe
    fun onEvent(event: JackpotTickerHolder) {
        (item as BaseGameRow?)?.let { row ->
            row.game?.let { game ->
                if (event.data.jackpotId == game.jackpotId) {
                    if ((item as BaseGameRow).game.tickers.hasJackpotTickers) {
                        game.jackpot = event.data.value
                        game.jackpotCurrencyCode = event.data.currencyCode
                        if (game.jackpot > 0) {
                            updatePrice(game.jackpot, game.jackpotCurrencyCode)
                        }
                    }
                }
            }
        }
    }
}
