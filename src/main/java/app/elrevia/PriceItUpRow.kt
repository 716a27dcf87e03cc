/*
 * Shows a price-it-up outcome with an odds view, a list of leg descriptions, an optional edit link
 * and an optional popularity banner. setUp only inflates the content layout. The init block then
 * binds the views and applies the outcome state. It also sets the legs bottom margin, decides
 * whether the edit link and banner are shown, and fills the legs container. The in-jalvedor state
 * shows in the odds background and text colours. Taps on the odds go to the base handling, while
 * taps elsewhere open the edit flow when the outcome has an edit URI.
 */
package app.elrevia

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import app.analytics.LimitAnalytics as AnalyticsHolder
import pelladex.navigation.PellaDexLegacyMessage
import pelladex.navigation.PellaDexSource
import com.evdavio.apiclient.data.models.offers.EnhancedOutcome
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import colors.ColorResolver
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.livedata.extensions.setMargins
import app.livedata.extensions.updateMargins

/**
 * The row type passed to the base is "PriceItUp" for manual outcomes and "PriceItUpAutomated"
 * otherwise. priceItUp only affects the background and side margins set in bindViews.
 */
open class PriceItUpRow(fragmentId: Long,
                        context: Context,
                        bus: Bus,
                        imageLoader: ImageLoader,
                        outcome: EnhancedOutcome,
                        fatherPositionInList: Int,
                        positionInSubList: Int,
                        sportId: Long,
                        manual: Boolean,
                        sourceTag: String?,
                        hideEdit: Boolean = false,
                        val priceItUp: Boolean = false) : BaseOutcomeView(fragmentId, context, bus, imageLoader, fatherPositionInList, positionInSubList, outcome, if (manual) "PriceItUp" else "PriceItUpAutomated", sportId, sourceTag) {

    lateinit var outcomePiuEdit: TextView
    lateinit var outcomeItemOdds: TextView
    lateinit var priceItUpRowBackgroundLayout: View

    lateinit var priceItUpLegsContainer: LinearLayout
    lateinit var popularityBanner: TextView

    @ColorRes
    private fun getOutcomePiuEditTextColor() = R.color.ff373540

    init {
        // bindViews assigns the lateinit fields, so the content layout must already be inflated
        // when this block runs. applyOutcomeState follows once those fields exist.
        bindViews()
        applyOutcomeState()
        // With an edit link, the legs get the custombet_legs_margin_with_edit bottom margin.
        // Without one, the link is gone and the plain custombet_legs_margin is used.
        if (outcome.editUri.isNotEmpty() && !hideEdit) {
            priceItUpLegsContainer.setMargins(bottom = context.resources.getDimension(R.dimen.custombet_legs_margin_with_edit).toInt())
            makeVisible(outcomePiuEdit)
        } else {
            priceItUpLegsContainer.setMargins(bottom = context.resources.getDimension(R.dimen.custombet_legs_margin).toInt())
            makeGone(outcomePiuEdit)
        }
        // A popularity of 0 or below hides the banner. A popularity of 5, for example, shows the
        // banner with popular_num_of_section formatted with 5.
        if (outcome.popularity > 0) {
            makeVisible(popularityBanner)
            popularityBanner.text = context.getString(R.string.popular_num_of_section, outcome.popularity)
        } else {
            makeGone(popularityBanner)
        }
        // Populate legs
        val inflater = LayoutInflater.from(context)
        val legs = outcome.legDescriptions

        priceItUpLegsContainer.removeAllViews()

        legs.forEachIndexed { index, leg ->
            val legTextView = inflater.inflate(R.layout.leg_item, priceItUpLegsContainer, false) as TextView
            legTextView.text = leg

            // The test index < size - 1 excludes only the last leg, so with two legs only the
            // first gets the separator background. An empty list adds nothing.
            if (index < legs.size - 1) {
                legTextView.background = ColorResolver.getDrawable(context, R.drawable.bg_shape_selector_shape_leg)
            }
            priceItUpLegsContainer.addView(legTextView)
        }
    }

    /**
     * In the jalvedor, the odds get a green background with white text; otherwise they get a grey
     * background with black text. setTextStyle resolves the colour resource.
     */
    override fun applyInJalvedorState() {
        if (inJalvedor) {
            odds.setBackgroundColor(ColorResolver.getColor(context, R.color.green_l))
            setTextStyle(R.color.white)
        } else {
            odds.setBackgroundColor(ColorResolver.getColor(context, R.color.grey_d))
            setTextStyle(R.color.ff000000)
        }
    }

    override fun bindViews() {
        super.bindViews()
        outcomePiuEdit = findViewById(R.id.outcome_piu_edit)
        outcomeItemOdds = findViewById(R.id.outcome_odds)
        priceItUpRowBackgroundLayout = findViewById(R.id.price_it_up_row_background_layout)
        priceItUpLegsContainer = findViewById(R.id.legs_container)
        popularityBanner = findViewById(R.id.popularity_banner)
        outcomePiuEdit.setTextColor(ColorResolver.getColor(context, getOutcomePiuEditTextColor()))
        // Only the odds view gets this row as its click listener here; onClick below checks which
        // view was tapped.
        outcomeItemOdds.setOnClickListener(this)
        // Only price-it-up rows get the bubble background and equal left and right margins, both
        // taken from the legs margin dimension.
        if (priceItUp) {
            priceItUpRowBackgroundLayout.setBackgroundResource(R.color.piu_bubble)
            val sideViewMarginForOddsView = context.resources.getDimension(R.dimen.custombet_legs_margin).toInt()
            priceItUpRowBackgroundLayout.updateMargins(right = sideViewMarginForOddsView, left = sideViewMarginForOddsView)
        }

    }

    override fun setUp() {
        inflateLayout(R.layout.d_price_it_up_row_content)
    }

    /**
     * Final, so subclasses keep this routing. A tap on the odds always goes to the base handler,
     * even when an edit URI exists.
     */
    final override fun onClick(view: View) {
        if (view == outcomeItemOdds) {
            super.onClick(view)
        } else if (outcome.editUri.isNotEmpty()) {
            AnalyticsHolder.firebaseAnalytics.a(null, "bet_builder_from_edit")
            bus.postSticky(PellaDexLegacyMessage(outcome.editUri, sportId, PellaDexSource.EDIT_BET))
        } else {
            super.onClick(view)
        }
    }

    override fun setLegsTextColor(@ColorInt color: Int) {

        val childCount = priceItUpLegsContainer.childCount

        // The range runs to childCount inclusive. getChildAt returns null for that last index, and
        // the is-check skips it, along with any child that is not a TextView.
        for (i in 0..childCount) {
            val view = priceItUpLegsContainer.getChildAt(i)
            if (view is TextView) {
                view.setTextColor(color)
            }
        }
    }

    /**
     * Only the odds text colour changes; textColor is a resource id resolved against the context.
     */
    override fun setTextStyle(@ColorRes textColor: Int) {
        odds.setTextColor(ColorResolver.getColor(context, textColor))
    }

}
