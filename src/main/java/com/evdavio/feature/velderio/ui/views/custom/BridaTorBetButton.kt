/*
 * Bet button for horse racing outcomes, built on StandardBetButton. It adds a lock, a smart stats
 * ribbon, a horse number, a more-info marker and a timeform dialog that opens on tap. setUp
 * inflates the horse layout, binds the views, then applies outcome state, silk image, subtitles,
 * price history and more info. init then sets margins, ribbon, draw and horse number from the
 * outcome's timeform data. init reads the lateinit views, so bindViews must already have run when
 * it starts. An unavailable outcome shows the lock and dims the ribbon.
 */
package com.evdavio.feature.velderio.ui.views.custom

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AnalyticsEvents
import app.elrevia.StandardBetButton
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.livedata.extensions.updateVisibility
import app.push.velderio.RibbonMapper
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.apiclient.data.models.sports.BridaTorOutcomeModel
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import com.evdavio.feature.jalvedor.domain.constants.SmartStatsDimension
import com.evdavio.feature.velderio.ui.views.dialogs.horses.TimeformDataHorseDialogFragment
import colors.ColorResolver
import app.core.factory.Logger2 as AppLogger

open class BridaTorBetButton(
    id: Long,
    context: Context,
    bus: Bus,
    imageLoader: ImageLoader,
    outcome: OutcomeBaseModel,
    width: Int,
    height: Int,
    disclaimer: Boolean,
    type: String,
    groupId: Long,
    fixedLabel: Boolean,
    val eventId: Long,
    val meetingId: Long,
    label: String?
) : StandardBetButton(
    id,
    context,
    bus,
    imageLoader,
    outcome,
    width,
    height,
    disclaimer,
    type,
    groupId,
    label
) {

    /**
     * The cast runs on first access and throws if outcome is not a BridaTorOutcomeModel. init
     * reads it for the draw, so every instance needs a horse racing outcome.
     */
    private val horseOutcome: BridaTorOutcomeModel by lazy { outcome as BridaTorOutcomeModel }
    /**
     * Each of these is assigned in bindViews; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var outcomeWrapper: View
    lateinit var outcomeContainer: LinearLayout
    lateinit var smartStatsRibbon: TextView
    lateinit var lock: View
    lateinit var horseNumber: TextView
    lateinit var textContainer: LinearLayout
    lateinit var moreInfo: View
    lateinit var subtitleForm: TextView

    val outcomeId: Long
        get() = outcome.id

    /**
     * Builds a suffix from the smart stats data: "_" plus the ribbon id when one exists, then
     * "_typeId_" plus the label SmartStatsDimension.find gives for a positive type id. For
     * example, ribbon 3 with type 2 gives "_3_2_" followed by that label. When neither part
     * applies, it returns null instead of an empty string.
     */
    val smartStatsTrackingInfo: String?
        get() {
            val builder = StringBuilder()
            val ribbonId = horseOutcome.timeformData?.ssl?.ribbonId
            if (ribbonId != null) {
                builder.append("_").append(ribbonId)
            }
            val trackingTypeId = horseOutcome.timeformData?.ssl?.typeId
            if (trackingTypeId != null && trackingTypeId > 0) {
                builder.append('_')
                    .append(trackingTypeId)
                    .append('_')
                builder.append(SmartStatsDimension.find(trackingTypeId)?.label)
            }
            return if (builder.isNotEmpty()) builder.toString() else null
        }

    /**
     * Builds a button with no explicit size (-1 for width and height) and no label. Both the event
     * id and the meeting id are 0, and onClick passes these ids to the timeform dialog.
     */
    constructor(
        id: Long,
        context: Context,
        bus: Bus,
        imageLoader: ImageLoader,
        outcome: BridaTorOutcomeModel,
        disclaimer: Boolean,
        type: String,
        groupId: Long,
        fixedLabel: Boolean
    ) : this(
        id,
        context,
        bus,
        imageLoader,
        outcome,
        -1,
        -1,
        disclaimer,
        type,
        groupId,
        fixedLabel,
        0L,
        0L,
        null
    )

    init {
        // Only fixed-label buttons get the mid spacing start margin and may show the ribbon; every
        // other button hides the ribbon.
        if (fixedLabel) {
            val horizontalMargin = resources.getDimension(R.dimen.default_mid_spacing).toInt()
            // Override the left margin of the outcome container and of the lock
            var containerLP = outcomeContainer.layoutParams as? ViewGroup.MarginLayoutParams
            if (containerLP != null) {
                containerLP.setMargins(
                    horizontalMargin,
                    containerLP.topMargin,
                    containerLP.rightMargin,
                    containerLP.bottomMargin
                )
            }
            outcomeContainer.layoutParams = containerLP

            // The lock gets the same start margin as the outcome container, so the two stay
            // aligned.
            containerLP = lock.layoutParams as? ViewGroup.MarginLayoutParams
            if (containerLP != null) {
                containerLP.setMargins(
                    horizontalMargin,
                    containerLP.topMargin,
                    containerLP.rightMargin,
                    containerLP.bottomMargin
                )
            }
            lock.layoutParams = containerLP
            // When smart stats data exists, 20dp is added to the container's bottom padding,
            // converted to pixels for the screen density. For example, at density 2 an existing
            // 8px padding becomes 48px.
            val extraBottomHeight = 20f
            if (horseOutcome.timeformData?.ssl != null) {

                val actualHeight = outcomeContainer.paddingBottom + TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    extraBottomHeight,
                    this.context.resources.displayMetrics
                ).toInt()
                outcomeContainer.setPadding(
                    outcomeContainer.paddingLeft,
                    outcomeContainer.paddingTop,
                    outcomeContainer.paddingRight,
                    actualHeight
                )

                // The ribbon shows only when the ribbon id is positive and the title is non-empty;
                // a missing id counts as 0 and hides it. Each RibbonMapper color is applied only
                // when it returns a resource.
                val ribbonId = horseOutcome.timeformData?.ssl?.ribbonId ?: 0
                val ribbonTitle = horseOutcome.timeformData?.ssl?.ribbonTitle
                if (ribbonId > 0 && ribbonTitle.isNullOrEmpty().not()) {
                    smartStatsRibbon.makeVisible()
                    val backgroundColorId = RibbonMapper.backgroundColorRes(ribbonId)
                    val textColorId = RibbonMapper.textColorRes(ribbonId)
                    if (backgroundColorId != null) {
                        smartStatsRibbon.background =
                            ColorResolver.resolveDrawable(this.context, backgroundColorId)
                    }
                    if (textColorId != null) {
                        smartStatsRibbon.setTextColor(ColorResolver.resolveColor(this.context, textColorId))
                    }
                    smartStatsRibbon.text = ribbonTitle
                } else {
                    smartStatsRibbon.makeGone()
                }
            } else {
                smartStatsRibbon.makeGone()
            }
        } else {
            smartStatsRibbon.makeGone()
        }

        // A non-zero draw is appended to the title in brackets. For example, title "Star" with
        // draw 4 becomes "Star (4)"; a null or 0 draw leaves the title unchanged.
        horseOutcome.draw?.let {
            if (it != 0) {
                title.text = "${title.text} ($it)"
            }
        }

        // The horse number shows only when it is set and non-zero.
        val number = horseOutcome.horseNumber
        if (number != null && number != 0) {
            horseNumber.text = number.toString()
            horseNumber.makeVisible()
        } else {
            horseNumber.makeGone()
        }

        // A tap on the wrapper goes to onClick, which opens the timeform dialog.
        outcomeWrapper.setOnClickListener { onClick(it) }


        // The text container's start margin depends on what sits to its left. With neither the
        // ribbon nor the silk visible, it gets the wider startage padding, and the horse number
        // and more info are hidden; this overrides the number shown above until updateMoreInfo
        // runs again. Otherwise it gets the mid margin. The top, end and bottom margins are read
        // and written back unchanged.
        var containerLP = textContainer.layoutParams as? ViewGroup.MarginLayoutParams
        val dimenId: Int
        if (smartStatsRibbon.visibility == View.GONE && silkImage.visibility == View.GONE) {
            // No SS or silk image, use the wider starting margin
            if (containerLP != null) {
                dimenId = R.dimen.default_startage_padding
                val topMargin = containerLP?.topMargin ?: 0
                val horizontalMargin = containerLP?.marginEnd ?: 0
                val bottomMargin = containerLP?.bottomMargin ?: 0
                containerLP?.setMarginStart(resources.getDimension(dimenId).toInt())
                containerLP?.topMargin = topMargin
                containerLP?.marginEnd = horizontalMargin
                containerLP?.bottomMargin = bottomMargin
            }
            horseNumber.makeGone()
            moreInfo.makeGone()
        } else {
            // Set the default margin
            if (containerLP != null) {
                dimenId = R.dimen.default_mid_margin
                val topMargin = containerLP?.topMargin ?: 0
                val horizontalMargin = containerLP?.marginEnd ?: 0
                val bottomMargin = containerLP?.bottomMargin ?: 0
                containerLP?.setMarginStart(resources.getDimension(dimenId).toInt())
                containerLP?.topMargin = topMargin
                containerLP?.marginEnd = horizontalMargin
                containerLP?.bottomMargin = bottomMargin
            }
        }

        textContainer.layoutParams = containerLP
    }

    /**
     * The check reads jalvedorSubtitles, while updateSubtitles builds its text from subtitles.
     */
    final override fun hasSubtitles(): Boolean {
        val jalvedorSubtitles = outcome.jalvedorSubtitles
        // An empty first jalvedor subtitle counts as having no subtitles.
        return jalvedorSubtitles.size > 0 && !"".equals(jalvedorSubtitles[0], ignoreCase = true)
    }

    /**
     * Joins the non-empty subtitles with newlines and turns every " / " inside a subtitle into a
     * line break. For example, ["Good / Soft", "", "Form"] gives "Good\nSoft\nForm". The form
     * subtitle view is hidden in both branches.
     */
    final override fun updateSubtitles() {
        if (hasSubtitles()) {
            val sb = StringBuilder()
            val subtitles = outcome.subtitles
            for (i in subtitles.indices) {
                val s = subtitles[i]
                if (s.isNotEmpty()) {
                    sb.append(
                        s.replace(
                            ITIAL_GOING,
                            "\n"
                        )
                    )
                    if (i != subtitles.size - 1)
                        sb.append("\n")
                }
            }
            subtitleView.text = sb.toString()
        } else {
            subtitleView.makeGone()
        }
        subtitleForm.makeGone()
    }

    /**
     * Update the more info view
     * View is visible if the outcome is available and is a horse racing model with valid timeform data
     */
    fun updateMoreInfo() {
        // The as? cast gives null for any other outcome type, which keeps more info hidden; false
        // is passed as the second argument to updateVisibility.
        val horseOutcomeModel = (outcome as? BridaTorOutcomeModel)
        moreInfo.updateVisibility(
            !outcome.isOutcomeNotAvailable() && horseOutcomeModel != null && horseOutcomeModel.validTimeform(),
            false
        )
    }

    /**
     * Update [StandardBetButton.outcome] state
     * applies the not available API content state and in jalvedor state
     */
    override fun applyOutcomeState() {
        // An unavailable outcome shows the lock and dims the ribbon to half opacity. The
        // in-jalvedor state is applied only when the outcome is available.
        if (outcome.isOutcomeNotAvailable()) {
            lock.makeVisible()
            if (smartStatsRibbon.visibility == View.VISIBLE) {
                smartStatsRibbon.alpha = 0.5f
            }
        } else {
            lock.makeGone()
            applyInJalvedorState()
            if (smartStatsRibbon.visibility == View.VISIBLE) {
                smartStatsRibbon.alpha = 1f
            }
        }
        // More info is refreshed on every state change, so an outcome that turns unavailable hides
        // it.
        updateMoreInfo()
    }

    /**
     * Set up the views cast them to kotlin variables
     */
    override fun bindViews() {
        // The superclass views are bound first. The ids come from item_horse_bet_button, which
        // setUp inflates before calling this.
        super.bindViews()
        lock = findViewById(R.id.race_card_item_outcome_lock)
        outcomeContainer = findViewById(R.id.ll_race_card_title_value)
        smartStatsRibbon = findViewById(R.id.stv_smart_stats_ribbon)
        horseNumber = findViewById(R.id.tv_horse_number)
        outcomeWrapper = findViewById(R.id.velderio_item_line_outcome_container)
        textContainer = findViewById(R.id.race_card_ll_item_line)
        moreInfo = findViewById(R.id.race_card_ll_more_info)
        subtitleForm = findViewById(R.id.subtitle_form)
    }

    /**
     * The order matters: the layout must be inflated before bindViews looks up views, and the
     * views must be bound before any state is applied. updateMoreInfo also runs inside
     * applyOutcomeState, so it runs twice here.
     */
    override fun setUp() {
        inflateLayout(R.layout.item_horse_bet_button)

        bindViews()
        applyOutcomeState()
        loadSilkImage(outcome.imageUri)
        updateSubtitles()
        updatePriceHistory()
        updateMoreInfo()
    }

    override fun onClick(view: View) {
        // Only outcomes with valid timeform data open the dialog. The context must be an
        // AppCompatActivity to supply its fragment manager. Otherwise the ClassCastException is
        // logged, no dialog is shown and no analytics event is sent.
        if (horseOutcome.validTimeform()) {
            try {
                val activity = context as AppCompatActivity
                TimeformDataHorseDialogFragment.newInstance(
                    sportId,
                    meetingId,
                    eventId,
                    horseOutcome.id
                )
                    .show(activity.supportFragmentManager, TAG_TIMEFORMDATA_DIALOG)
                AnalyticsEvents.logRaceCardView(
                    eventId,
                    "tiemform_outcome"
                )
            } catch (castException: ClassCastException) {
                AppLogger.log("Can't get the fragment manager with this")
            }
        }
    }

    companion object {
        /**
         * The dialog is shown under this tag in the fragment manager. ITIAL_GOING is the separator
         * that updateSubtitles turns into a line break.
         */
        private const val TAG_TIMEFORMDATA_DIALOG = "TIMEFORM_TAG"
        @Suppress("SpellCheckingInspection")
        private const val ITIAL_GOING = " / "
    }
}
