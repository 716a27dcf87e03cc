/*
 * Binds a game row to a video tile with the same width-based thumbnail sizing and price label as
 * the static game tile, plus a poster image and a VideoView. The path is set on each bind.
 * Playback is driven by the row's fully-visible stream, through a callback that shares a boolean
 * with the prepared listener. Each bind disposes the previous stream subscription before
 * subscribing again, and also adds the new one to the shared disposable bag passed in. Jackpot
 * ticker events update the stored amount and the price label.
 */
package com.evdavio.feature.casino.ui.views.recyclerview.holders

import android.app.Activity
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import app.casino.rows.BaseGameViewHolder
import app.casino.rows.VideoImageResetTask
import app.casino.rows.VideoPreparedListener
import app.casino.rows3.GameVisibilityRow
import app.format.defaultCurrencyCode
import app.format.formatAmount
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.livedata.extensions.setMargins
import app.recycler.Renderable
import events.BetSlipSelection as JalveDorSelection
import casino.ticker.JackpotTickerHolder
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import com.evdavio.feature.casino.R
import com.evdavio.feature.casino.ui.views.complexview.ComplexView
import app.casino.rows3.FullyVisibleAware as VisibilityAwareRenderable
import com.evdavio.feature.sow.ui.PlaybackCallback
import com.google.android.material.card.MaterialCardView
import org.greenrobot.eventbus.Subscribe
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import io.reactivex.rxkotlin.addTo

class VideoGameViewHolder(
    view: View,
    imageLoader: ImageLoader,
    bus: Bus,
    onClickEvent: JalveDorSelection,
    private val compositeDisposable: DisposableBag,
    position: Int): BaseGameViewHolder<GameVisibilityRow>(view, imageLoader, bus, position, onClickEvent) {

    /**
     * Holds the current fully-visible subscription, so the next bind of this reused holder can
     * dispose it before following a new row.
     */
    var subscription: Disposable? = null

    private val cardView by lazyFindView<MaterialCardView>(R.id.card_view)
    val leftIcon by lazyFindView<ImageView>(R.id.left_icon)
    val rightIcon by lazyFindView<ImageView>(R.id.right_icon)
    /**
     * This label shows the price, since it is looked up by R.id.price.
     */
    private val titleView by lazyFindView<TextView>(R.id.price)
    private val complexView by lazyFindView<ComplexView>(R.id.overlay_complex_view)
    val videoView by lazyFindView<VideoView>(R.id.video)
    private val clipView by lazyFindView<View>(R.id.clipView)
    val posterView by lazyFindView<ImageView>(R.id.poster)

    companion object {
        private const val DEFAULT_RIBBON_COLOR = 2131107013
    }


    /**
     * Zero hides the price and its frame, and any other amount is shown with 2 decimals and the
     * default currency used when none is given.
     */
    private fun updatePrice(price: Double, currency: String) {
        val currencyCode = if (currency.isNotBlank()) currency else defaultCurrencyCode()
        val priceText = if (price == 0.0) "" else formatAmount(price, currencyCode, 2)

        if (priceText.isNotEmpty()) {
            titleView.makeVisible()
            complexView.makeVisible()
            titleView.text = priceText
        } else {
            titleView.makeGone()
            complexView.makeGone()
        }
    }

    /**
     * Unlike the static tile, the price is set here rather than in bind, margins have no compact
     * variant, and the title is always top-centred.
     */
    override fun onBindView(b: GameVisibilityRow) {
        val data = b as GameVisibilityRow
        this.bind(data)

        updatePrice(data.game.jackpot, data.game.jackpotCurrencyCode)

        val cardMargin = context.resources.getDimensionPixelSize(2131165418)
        val cardPriceMargin = cardMargin +
                context.resources.getDimensionPixelSize(2131166192)

        cardView.setMargins(start = cardMargin, end = cardMargin)
        titleView.setMargins(start = cardPriceMargin, end = cardPriceMargin)

        // Video tiles never use the animated image, only the static one for the chosen size.
        val imageUrl = if (data.game.useLargeImage){
            data.game.largeImage
        } else {
            data.game.regularImage
        }

        if(data.game.useLargeImage) {
            title.setMargins(start = cardMargin, end = cardMargin)
        } else {
            title.setMargins(start = 0, end = 0)
        }

        title.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL

        val bound = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(bound)

        val defaultPadding = context.resources.getDimensionPixelSize(2131166190) * 4
        val defaultMarginPadding = context.resources.getDimensionPixelSize(2131165434) * 6

        // Same arithmetic as the static tile: with a 1080 px screen and dimensions of 8 and 12,
        // viewWidth is 976 / 3 = 325.
        val availableWidth = bound.widthPixels - defaultPadding - defaultMarginPadding

        val viewWidth = availableWidth/3
        val cardMarginPadding = context.resources.getDimensionPixelSize(2131166190)
        val viewBounds = viewWidth + cardMarginPadding + viewWidth

        thumbnail.layoutParams.height = (viewWidth / context.resources.getInteger(2131492887)) * context.resources.getInteger(2131492886)

        thumbnail.layoutParams.width = if(data.game.useLargeImage) viewBounds + (context.resources.getDimensionPixelSize(2131165434) * 2) else viewWidth
        itemView.setMargins(bottom = context.resources.getDimensionPixelSize(2131166190))
        thumbnail.setImageResource(DEFAULT_RIBBON_COLOR)

        leftIcon.makeVisible()
        rightIcon.makeVisible()

        if(imageUrl.isNotEmpty()) {
            imageLoader.loadWithCallback(thumbnail, imageUrl, itemView.resources.getDimensionPixelOffset(2131165415), VideoImageResetTask(this))
        }

        // Clips the video and poster inside clipView to that view's outline.
        clipView.clipToOutline = true

        val posterUrl = data.game.videoFallbackImage
        // A blank poster URL shows the placeholder resource instead of loading.
        if(posterUrl.isNotBlank()){
            imageLoader.loadCroppedImage(posterView, posterUrl, itemView.resources.getDimensionPixelOffset(2131165415))
        } else {
            posterView.setImageResource(DEFAULT_RIBBON_COLOR)
        }

        // One mutable flag is shared by the prepared listener and the playback callback, so both
        // see the same state.
        val initialSet = Ref.BooleanRef()
        val videoUrl = data.game.videoUrl

        // A blank video URL cancels any playback subscription left from the previous row and hides
        // the view.
        if(videoUrl.isNotBlank()) {
            videoView.makeVisible()
            videoView.setVideoPath(videoUrl)
            videoView.setOnPreparedListener(VideoPreparedListener(initialSet, this))
            subscription?.dispose()
            // Assumes the bound item implements the fully-visible interface. distinctUntilChanged
            // passes only real visibility changes, so repeated equal values do not call playback
            // again.
            subscription = (item as VisibilityAwareRenderable).fullyVisible.changes.distinctUntilChanged().subscribe(
                PlaybackCallback(2, initialSet, this)::invoke).addTo(compositeDisposable)
        } else {
            subscription?.dispose()
            videoView.makeGone()
        }
        updateDisabledState(data)
    }

    /**
     * Each time the tile attaches, the poster is shown and the video made fully transparent, so
     * the tile starts from the still image.
     */
    override fun onViewAttachedToWindow() {
        super.onViewAttachedToWindow()
        posterView.makeVisible()
        videoView.alpha = 0F
    }

    /**
     * Matching events store the new amount and currency in the game, but only amounts above zero
     * refresh the label.
     */
    @Subscribe
    fun onEvent(event: JackpotTickerHolder) {
        (item as GameVisibilityRow?)?.let { row ->
            row.game?.let { game ->
                if (event.data.jackpotId == game.jackpotId) {
                    if ((item as GameVisibilityRow).game.tickers.hasJackpotTickers) {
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
