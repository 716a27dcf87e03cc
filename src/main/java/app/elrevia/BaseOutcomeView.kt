/*
 * Renders one outcome as a tappable odds button and keeps its look in step with an event bus. The
 * constructor runs setUp, which inflates the layout, binds the lateinit views and applies the
 * state styling. Subclasses override these hooks and the colour methods. While the view is
 * attached it is registered on the bus: a tap on an available outcome posts a sticky
 * OutcomeBaseMessage, and each OutcomeIdSet updates inJalvedor and restyles the button.
 */
package app.elrevia

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import jalvedor.model.OutcomeBaseMessage
import colors.ColorResolver
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import com.evdavio.feature.mibetra.domain.MibeTra
import org.greenrobot.eventbus.Subscribe
import messages.OutcomeIdSet

/**
 * Bet button for one outcome. A click posts a sticky OutcomeBaseMessage, and sticky OutcomeIdSet
 * events decide whether it shows as in the jalvedor.
 */
open class BaseOutcomeView : LinearLayout, View.OnClickListener {
    val fragmentId: Long
    internal val context: Context
    val bus: Bus
    val imageLoader: ImageLoader
    /**
     * Set to -1 when the eight-argument constructor is used.
     */
    val fatherPositionInList: Int
    val positionInSubList: Int
    var outcome: OutcomeBaseModel
    val type: String
    var sportId: Long
    val breadcrumbs: String?
    lateinit var outcomeFrameLayout: View
    lateinit var odds: TextView
    lateinit var title: TextView
    lateinit var itemUnderline: View

    /**
     * Starts false, so the applyOutcomeState call in setUp draws the unselected style until an
     * OutcomeIdSet arrives.
     */
    var inJalvedor = false

    /**
     * Recomputed from the current outcome price on every read, so reassigning outcome changes the
     * next value.
     */
    val oddValue: String
        get() = MibeTra.formatDisplayValue(outcome.price.decimalValue, outcome.price.displayValue)

    /**
     * Delegates with positionInSubList -1 and null breadcrumbs.
     */
    constructor(
            fragmentId: Long,
            context: Context,
            bus: Bus,
            imageLoader: ImageLoader,
            fatherPositionInList: Int,
            outcome: OutcomeBaseModel,
            type: String,
            sportId: Long
    ) : this(fragmentId, context, bus, imageLoader, fatherPositionInList, -1, outcome, type, sportId, null)

    /**
     * An unavailable outcome takes the not-available colours whatever inJalvedor is. Only available
     * outcomes get the jalvedor styling.
     */
    open fun applyOutcomeState() {
        if (outcome.isOutcomeNotAvailable()) {
            val outcomeNotAvailableColor = ColorResolver.getColor(context, R.color.odds_button_not_available_text_color)
            setLegsTextColor(outcomeNotAvailableColor)
            odds.setTextColor(outcomeNotAvailableColor)
            val color = ColorResolver.getColor(context, R.color.odds_button_not_available_background_color)
            outcomeFrameLayout.setBackgroundColor(color)
            itemUnderline.setBackgroundColor(
                ColorResolver.getColor(context, R.color.odds_button_not_available_background_color_underline)
            )
        } else {
            applyInJalvedorState()
        }
    }

    open fun applyInJalvedorState() {
        if (inJalvedor) {
            outcomeFrameLayout.setBackgroundColor(ColorResolver.getColor(context, R.color.odds_button_selected_background))
            setTextStyle(R.color.odds_button_default_selected_text_color)
        } else {
            outcomeFrameLayout.setBackgroundColor(ColorResolver.getColor(context, R.color.odds_button_background_color))
            setTextStyle(R.color.odds_button_default_not_selected_text_color)
        }
        // The underline colour is the same in both branches; only the background and text change
        // with selection.
        itemUnderline.setBackgroundColor(ColorResolver.getColor(context, R.color.odds_button_background_color_underline))
    }

    /**
     * Takes a colour resource id, which is resolved separately for the title and the odds.
     */
    open fun setTextStyle(@ColorRes id: Int) {
        setLegsTextColor(ColorResolver.getColor(context, id))
        setOddTextStyle(id)
    }

    /**
     * Takes an already resolved colour int, unlike setTextStyle and setOddTextStyle.
     */
    open fun setLegsTextColor(color: Int) {
        title.setTextColor(color)
    }

    fun setOddTextStyle(@ColorRes id: Int) {
        odds.setTextColor(ColorResolver.getColor(context, id))
    }

    constructor(
            fragmentId: Long,
            context: Context,
            bus: Bus,
            imageLoader: ImageLoader,
            fatherPositionInList: Int,
            positionInSubList: Int,
            outcome: OutcomeBaseModel,
            type: String,
            sportId: Long,
            breadcrumbs: String?
    ) : super(context, null) {
        this.fragmentId = fragmentId
        this.context = context
        this.bus = bus
        this.imageLoader = imageLoader
        this.fatherPositionInList = fatherPositionInList
        this.positionInSubList = positionInSubList
        this.outcome = outcome
        this.type = type
        this.sportId = sportId
        this.breadcrumbs = breadcrumbs
        // setUp is open and runs inside this constructor, so a subclass override runs before that
        // subclass's own property initializers.
        setUp()
        setOnClickListener(this)
    }

    /**
     * attachToRoot is true, so the inflated children are added directly to this LinearLayout.
     */
    open fun inflateLayout(layoutId: Int) {
        LayoutInflater.from(context).inflate(layoutId, this, true)
    }

    open fun bindViews() {
        outcomeFrameLayout = this.findViewById(R.id.outcome_frame_layout)
        title = this.findViewById(R.id.title_text_view)
        itemUnderline = this.findViewById(R.id.item_underline)
        title.text = outcome.title
        odds = this.findViewById(R.id.odds_text_view)
        odds.text = oddValue
    }

    /**
     * Ids of other outcomes are ignored, and the title text is not refreshed here.
     */
    open fun onOutcomeUpdated(id: Long) {
        if (id == outcome.id) {
            applyOutcomeState()
            odds.text = oddValue
        }
    }

    open fun setUp() {
        // The order matters: bindViews needs the inflated views, and applyOutcomeState needs the
        // bound lateinit fields.
        inflateLayout(R.layout.outcome_view)
        bindViews()
        applyOutcomeState()
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Final, so subclasses cannot skip bus registration.
        bus.register(this)
    }

    override fun onClick(view: View) {
        // Taps on an unavailable outcome post nothing.
        if (!outcome.isOutcomeNotAvailable()) {
            val msg = OutcomeBaseMessage(outcome, sportId, type, breadcrumbs)
            // A sticky post keeps the last message on the bus for subscribers that register later.
            bus.postSticky(msg)
        }
    }

    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pairs with registration in onAttachedToWindow, so a detached view receives no events.
        bus.unregister(this)
    }

    /**
     * Sticky, so the current jalvedor ID set is applied on registration. Styling changes only when
     * this outcome's membership flips.
     */
    @Subscribe(sticky = true)
    open fun onEvent(msg: OutcomeIdSet) {
        val isInJalvedor = msg.outcomeIds.contains(outcome.id)
        // A repeated set with unchanged membership causes no restyle.
        if (inJalvedor != isInJalvedor) {
            inJalvedor = msg.outcomeIds.contains(outcome.id)
            applyOutcomeState()
        }
    }
}
