/*
 * Base bet button for racing-style outcomes, showing odds, an optional silk image, subtitles, a
 * rating bar and the last two entries of the price history. setUp runs the flow: it inflates the
 * layout from getLayout, binds the view fields, applies the enabled and jalvedor colour state,
 * then fills in silk, subtitles and prices. The lateinit view fields can be used only after
 * bindViews, so every method that touches them relies on that order. Subclasses customise the
 * button through the open getLayout, loadImage, hasSubtitles and updateSubtitles.
 */
package app.elrevia

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.annotation.ColorRes
import colors.ColorResolver
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.apiclient.data.models.common.PriceModel
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import com.evdavio.feature.mibetra.domain.MibeTra

open class StandardBetButton(
    fragmentId: Long,
    context: Context,
    bus: Bus,
    imageLoader: ImageLoader,
    model: OutcomeBaseModel,
    fatherPositionInList: Int,
    positionInSubList: Int,
    val hidesIndicator: Boolean,
    type: String,
    sportId: Long,
    breadcrumbs: String?
) : BaseOutcomeView(
    fragmentId,
    context,
    bus,
    imageLoader,
    fatherPositionInList,
    positionInSubList,
    model,
    type,
    sportId,
    breadcrumbs
) {
    lateinit var silkImage: ImageView
    lateinit var subtitleView: TextView
    lateinit var secondaryLabel: TextView
    lateinit var ratingContainer: View
    lateinit var ratingBar: RatingBar
    var changeIndicator: View? = null
    /**
     * updatePriceHistory forces this with !! when the history is empty, so it must be bound by
     * then or a NullPointerException follows.
     */
    var trendIndicator: View? = null
    lateinit var previousPriceView: TextView
    lateinit var currentPriceView: TextView

    /**
     * This block reads ratingContainer and ratingBar, so those lateinit fields must already be
     * assigned here, otherwise UninitializedPropertyAccessException is thrown.
     */
    init {
        val rating = outcome.rating
        if (rating != null && !rating.isEmpty()) {
            ratingContainer.visibility = View.VISIBLE
            // The rating string is parsed with toFloat: "3.5" sets the bar to 3.5, and non-numeric
            // text throws NumberFormatException.
            ratingBar.rating = rating.toFloat()
        } else {
            ratingContainer.visibility = View.GONE
        }
        if (hidesIndicator) {
            changeIndicator?.visibility = View.GONE
        }
    }

     /**
      * Picks the image source in this order. For the listed sports, a non-null URL goes through
      * loadImage; otherwise outcome.silk is looked up in RacingIconIds.iconIdsByName, and an
      * unknown name or -1 hides the view. For other sports, the URL is loaded as an SVG, and the
      * view is hidden when the URL is null.
      */
     fun loadSilkImage(silkUrl: String?) {
        // These sports show a silk image instead of the default SVG
        val usingExternalImage = sportId == 20000L
                || sportId == 20100L
                || sportId == 20500L
                || sportId == 20300L
                || sportId == 20200L
                || sportId == 433200L
                || sportId == 1000L
        if (usingExternalImage) {
            if (silkUrl != null) {
                silkImage.visibility = View.VISIBLE
                loadImage(silkImage, silkUrl)
            } else if (outcome.silk != null) {
                val resourceId = RacingIconIds.iconIdsByName[outcome.silk]
                if (resourceId != null) {
                    silkImage.visibility = if (resourceId != -1) View.VISIBLE else View.GONE
                    if (resourceId != -1) {
                        silkImage.setImageResource(resourceId)
                    }
                } else {
                    silkImage.visibility = View.GONE
                }
            } else {
                silkImage.visibility = View.GONE
            }
        } else {
            silkImage.visibility = View.VISIBLE
            if (silkUrl != null) {
                silkImage.visibility = View.VISIBLE
                imageLoader.loadSvgImage(silkImage, silkUrl)
            } else {
                silkImage.visibility = View.GONE
            }
        }
    }

     /**
      * Open hook for loading the external silk image; the default delegates to
      * imageLoader.loadWithoutAnimation.
      */
     open fun loadImage(view: ImageView, imageUrl: String) {
        imageLoader.loadWithoutAnimation(view, imageUrl)
    }

     /**
      * Only the first subtitle is checked, so an empty first entry gives false even when later
      * entries have text. Unavailable outcomes always give false.
      */
     open fun hasSubtitles(): Boolean {
        return if (!outcome.isOutcomeNotAvailable() && outcome.subtitles.isNotEmpty()
            && !(outcome.subtitles[0]).equals("", ignoreCase = true)
        ) {
            true
        } else false
    }

    /**
     * The last entry is the current price and, when there are two or more entries, the one before
     * it is the previous price: for example, 2.0, 2.5, 3.0 shows 2.5 then 3.0. With exactly one
     * entry, the previous view and the trend indicator keep their earlier visibility.
     */
    fun updatePriceHistory() {
        if (outcome.priceHistory.isEmpty()) {
            previousPriceView.visibility = View.INVISIBLE
            currentPriceView.visibility = View.INVISIBLE
            trendIndicator!!.visibility = View.INVISIBLE
        } else {
            if (outcome.priceHistory.size > 1) {
                // Entries must be PriceModel, or the cast throws ClassCastException.
                val price = outcome.priceHistory[outcome.priceHistory.size - 2] as PriceModel
                previousPriceView.text = MibeTra.formatDisplayValue(price.decimalValue, price.displayValue)
                previousPriceView.visibility = View.VISIBLE
                trendIndicator?.visibility = View.VISIBLE
            }
            val price = outcome.priceHistory[outcome.priceHistory.size - 1] as PriceModel
            currentPriceView.visibility = View.VISIBLE
            currentPriceView.text = MibeTra.formatDisplayValue(price.decimalValue, price.displayValue)
        }
    }

     /**
      * Joins the non-empty subtitles with newlines and also breaks each one on " / ", so "A / B"
      * followed by "C" becomes three lines A, B and C. The separator depends on the index rather
      * than on the next entry, so an empty last entry leaves a trailing newline after the one
      * before it.
      */
     open fun updateSubtitles() {
        subtitleView.visibility = View.VISIBLE
        if (hasSubtitles()) {
            val builder = StringBuilder()
            val subtitles = outcome.subtitles
            for (i in subtitles.indices) {
                if (subtitles[i].isNotEmpty()) {
                    builder.append(subtitles[i].replace(" / ", "\n"))
                    if (i != subtitles.size - 1) {
                        builder.append("\n")
                    }
                }
            }
            subtitleView.text = builder.toString()
        } else {
            subtitleView.visibility = View.GONE
        }
        // The secondary label is hidden on every call, whether or not subtitles exist.
        secondaryLabel.visibility = View.GONE
    }

    override fun applyOutcomeState() {
        outcomeFrameLayout.isEnabled = !outcome.isOutcomeNotAvailable()
        // Unavailable outcomes are disabled and keep their current colours; jalvedor colours are
        // applied only when the outcome is available.
        if (!outcome.isOutcomeNotAvailable()) {
            applyInJalvedorState()
        }
    }

    override fun applyInJalvedorState() {
        if (inJalvedor) {
            odds.setBackgroundColor(ColorResolver.getColor(context, R.color.base_colour_green))
            setTextStyle(R.color.text_color_white)
        } else {
            odds.setBackgroundColor(ColorResolver.getColor(context, R.color.background_secondary))
            setTextStyle(R.color.text_color_primary)
        }
    }

     override fun setTextStyle(@ColorRes textStyle: Int) {
        odds.setTextColor(ColorResolver.getColor(context, textStyle))
    }

     override fun bindViews() {
        super.bindViews()
        silkImage = findViewById(R.id.image_view_horse_racing)
        subtitleView = findViewById(R.id.subtitle_view)
        secondaryLabel = findViewById(R.id.secondary_label)
        ratingContainer = findViewById(R.id.rating_container)
        ratingBar = findViewById(R.id.rating_bar)
        changeIndicator = findViewById(R.id.view_change_indicator)
        trendIndicator = findViewById(R.id.trend_indicator)
        previousPriceView = findViewById(R.id.previous_price_view)
        currentPriceView = findViewById(R.id.current_price_view)
    }

     /**
      * The return type is nullable, but setUp passes the value through requireNotNull, so a null
      * layout throws IllegalArgumentException.
      */
     open fun getLayout(): Int? {
        return R.layout.jalvedor_standard_button
    }

     override fun setUp() {
        inflateLayout(requireNotNull(getLayout()))
        bindViews()
        applyOutcomeState()
        loadSilkImage(outcome.imageUri)
        updateSubtitles()
        updatePriceHistory()
    }

    /**
     * Updates for other outcome ids are ignored; the prices are refreshed before the base class
     * handles the update.
     */
    override fun onOutcomeUpdated(id: Long){
        if (id != outcome.id) {
            return
        }
        updatePriceHistory()
        super.onOutcomeUpdated(id)
    }
}
