/*
 * A RecyclerView adapter that binds each BridaTorOutcomeModel in outcomes to an inflated card,
 * giving every card the fixed width itemWidth and horizontal margins worked out from spacing.
 * OutcomeViewHolder.bindOutcome rebuilds a card from scratch on each bind: a new
 * BridaTorBetButton, the optional ssl block with its ribbon colours, and up to eight timeform info
 * rows spread over two columns, each row built by addInfoRow from an InfoRow. It ends by measuring
 * the card at its set width to place the ribbon title. The layout params written in
 * onBindViewHolder must therefore be in place before bindOutcome runs.
 */
package app.actions

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.updateMarginsRelative
import androidx.recyclerview.widget.RecyclerView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.livedata.extensions.updateVisibility
import app.push.velderio.RibbonMapper
import com.evdavio.apiclient.data.models.sports.BridaTorOutcomeModel
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.ui.views.custom.BridaTorBetButton

/**
 * Callers fill outcomes, spacing and itemWidth directly, and the adapter never calls a notify
 * method itself, so refreshing the list after a change is up to the caller.
 */
class RaceOutcomeAdapter(
    val metrics: DisplayMetrics,
    val bus: Bus,
    val imageLoader: ImageLoader
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list read by position in onBindViewHolder and getItemCount; its order is the display
     * order.
     */
    val outcomes: MutableList<BridaTorOutcomeModel> = ArrayList()

    /**
     * Pixel gap used for item margins: the outer edges of the first and last items get all of it,
     * and each edge shared by two items gets half.
     */
    var spacing = 0
    /**
     * Exact width in pixels given to every item; bindOutcome also measures the card at this width.
     */
    var itemWidth = 0

    /**
     * Every position uses the same layout and holder type, so viewType is not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.horse_race_outcome_item, parent, false)

        return OutcomeViewHolder(parent.context, view, bus, imageLoader)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds for every holder made by onCreateViewHolder, which only creates
        // OutcomeViewHolder.
        holder as OutcomeViewHolder

        val params = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // With spacing 16, the first item gets 16 left and 8 right, middle items get 8 and 8, and
        // the last gets 8 and 16, so neighbours end up 16 apart. A single item takes the position
        // 0 branch. These are left and right margins, not start and end.
        if (position == 0) {
            params.setMargins(
                spacing, params.topMargin, spacing / 2, params.bottomMargin
            )
        } else if (position == outcomes.size - 1) {
            params.setMargins(
                spacing / 2, params.topMargin, spacing, params.bottomMargin
            )
        } else {
            params.setMargins(
                spacing / 2, params.topMargin, spacing / 2, params.bottomMargin
            )
        }
        params.width = itemWidth
        // The params must be set before bindOutcome, which measures the card using params.width.
        holder.itemView.layoutParams = params

        holder.bindOutcome(outcomes[position])
    }

    override fun getItemCount(): Int {
        return outcomes.size
    }

    class OutcomeViewHolder(
        val context: Context, view: View,
        val bus: Bus,
        val imageLoader: ImageLoader
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Rebuilds each part of the card from outcome and clears old child views first, because a
         * recycled holder still holds the views and text of the outcome it showed before.
         */
        fun bindOutcome(outcome: BridaTorOutcomeModel) {
            val bettingGroup = itemView.findViewById<Group>(R.id.bettingGroup)
            val bettingContainer = itemView.findViewById<ConstraintLayout>(R.id.bettingContainer)

            val sslTitle = itemView.findViewById<TextView>(R.id.sslTitle)
            val sslDescription = itemView.findViewById<TextView>(R.id.sslDescription)
            val sslRibbonTitle = itemView.findViewById<TextView>(R.id.sslRibbonTitle)
            val sslRibbonIconContainer = itemView.findViewById<ImageView>(R.id.sslRibbonIconIcon)
            val sslVerticalLine = itemView.findViewById<View>(R.id.sslVerticalLine)

            val infoColumn1 = itemView.findViewById<LinearLayout>(R.id.infoColumn1)
            val infoColumn2 = itemView.findViewById<LinearLayout>(R.id.infoColumn2)

            val analystsComments = itemView.findViewById<TextView>(R.id.analystsComments)

            // Removes the bet button from an earlier bind so the container holds one button; the
            // new button takes this holder's hash code as its id.
            bettingContainer.removeAllViews()
            val betButton = BridaTorBetButton(
                this.hashCode().toLong(),
                context,
                bus,
                imageLoader,
                outcome,
                true,
                "HorseTimeform",
                364,
                false
            )
            // The bet button's own moreInfo view is hidden on every card.
            betButton.moreInfo.updateVisibility(isVisible = false, keepOriginalVisibility = false)
            bettingContainer.addView(betButton)

            // SSL
            if (outcome.timeformData?.ssl == null) {
                bettingGroup.makeGone()
                sslRibbonTitle.makeGone()
            } else {
                bettingGroup.makeVisible()
                sslRibbonTitle.makeVisible()

                var backgroundColor: Int? = null
                var textColor: Int? = null
                var iconColor: Int? = null

                var ribbonBackgroundColor: Int? = null
                var ribbonTextColor: Int? = null

                // A zero, negative or missing id skips all colour lookups, so none of the colours
                // below is changed.
                val ribbonId = outcome.timeformData!!.ssl?.ribbonId
                if (ribbonId != null && ribbonId.isPositive()) {
                    // Only ids 1 to 5 get a line colour and an icon tint. Any other positive id
                    // leaves both null, while RibbonMapper is still asked for the ribbon drawable
                    // and text colour.
                    backgroundColor = when (ribbonId) {
                        1 -> R.color.sslMayBeLiveBackground
                        2 -> R.color.sslEyeCatcherBackground
                        3 -> R.color.sslScratchBackground
                        4 -> R.color.sslGoingWellBackground
                        5 -> R.color.sslAtLongLastBackground
                        else -> null
                    }

                    // Despite its name, this value is used as a drawable resource for the ribbon
                    // background.
                    ribbonBackgroundColor = RibbonMapper.backgroundRes(ribbonId)
                    ribbonTextColor = RibbonMapper.textColorRes(ribbonId)

                    iconColor = when (ribbonId) {
                        1 -> R.color.sslMayBeLiveRibbonTint
                        2 -> R.color.sslEyeCatcherRibbonTint
                        3 -> R.color.sslScratchRibbonTint
                        4 -> R.color.sslGoingWellRibbonTint
                        5 -> R.color.sslAtLongLastRibbonTint
                        else -> null
                    }
                }

                if (backgroundColor != null) {
                    sslVerticalLine.setBackgroundColor(
                        ContextCompat.getColor(
                            context, backgroundColor
                        )
                    )
                }
                if (ribbonBackgroundColor != null) {
                    sslRibbonTitle.background =
                        ContextCompat.getDrawable(context, ribbonBackgroundColor)
                }
                if (ribbonTextColor != null) {
                    sslRibbonTitle.setTextColor(
                        ContextCompat.getColor(
                            context,
                            ribbonTextColor
                        )
                    )
                }
                // The drawable is mutated before tinting so the tint does not spread to other
                // views that share the same icon background.
                if (iconColor != null) {
                    DrawableCompat.setTint(
                        DrawableCompat.wrap(sslRibbonIconContainer.background.mutate()),
                        ContextCompat.getColor(context, iconColor)
                    )
                }

                // Title is set before subtitle is appended on a new line. If title is null, the
                // subtitle is shown alone.
                outcome.timeformData!!.ssl?.ribbonTitle?.let { sslRibbonTitle.text = it }
                val sslTitleText = outcome.timeformData!!.ssl?.title
                // An empty string is written for a missing title so that text from an earlier bind
                // is cleared; a title A with a subtitle B shows as A, then B on the next line.
                sslTitle.text = sslTitleText ?: ""
                outcome.timeformData!!.ssl?.subtitle?.let {
                    sslTitle.text = if (sslTitleText == null) it else String.format("%s\n%s", sslTitle.text, it)
                }
                outcome.timeformData!!.ssl?.description?.let { sslDescription.text = it }
            }

            // Timeform info rows
            infoColumn1.removeAllViews()
            infoColumn2.removeAllViews()

            outcome.timeformData?.let { timeformData ->
                val rows: MutableList<InfoRow> = mutableListOf()
                // The rating row has only a label and a star rating; the !! cannot fail, because
                // isPositive already returned false for null.
                if (timeformData.rating.isPositive()) {
                    rows.add(
                        InfoRow(
                            label = context.getString(R.string.label_race_rating),
                            rating = timeformData.rating!!,
                        )
                    )
                }

                if (timeformData.horseAge.isPositive()) {
                    rows.add(
                        InfoRow(
                            label = context.getString(R.string.label_race_horse_age),
                            value = timeformData.horseAge!!.toString(),
                        )
                    )
                }

                if (!timeformData.weightCarried.isNullOrEmpty()) {
                    rows.add(
                        InfoRow(
                            label = context.getString(R.string.label_race_weight_carried),
                            value = timeformData.weightCarried,
                        )
                    )
                }

                if (timeformData.bhaRating.isPositive()) {
                    rows.add(
                        InfoRow(
                            label = context.getString(R.string.label_race_bha_rating),
                            value = timeformData.bhaRating!!.toString(),
                        )
                    )
                }

                // The wind surgery row has no label; highlighted makes addInfoRow add a
                // superscript 1 after its text.
                if (timeformData.windOp == true) {
                    rows.add(
                        InfoRow(
                            value = context.getString(R.string.label_race_wind_surgery),
                            highlighted = true,
                        )
                    )
                }

                // Equipment gets the superscript 1 only when equipmentFirstTime is true.
                if (!timeformData.equipmentDescription.isNullOrEmpty()) {
                    rows.add(
                        InfoRow(
                            label = context.getString(R.string.label_race_equipment),
                            value = timeformData.equipmentDescription,
                            highlighted = timeformData.equipmentFirstTime == true,
                        )
                    )
                }

                // Each win count is shown as a superscript after its text; for example, 3 wins
                // gives the course and distance label followed by a small 3.
                if (timeformData.winsAtCourseDistance.isPositive()) {
                    rows.add(
                        InfoRow(
                            value = context.getString(R.string.label_race_course_and_distance),
                            superscriptCount = timeformData.winsAtCourseDistance!!
                        )
                    )
                }

                if (timeformData.winsAtCourse.isPositive()) {
                    rows.add(
                        InfoRow(
                            value = context.getString(R.string.label_race_course),
                            superscriptCount = timeformData.winsAtCourse!!
                        )
                    )
                }

                if (timeformData.winsAtDistance.isPositive()) {
                    rows.add(
                        InfoRow(
                            value = context.getString(R.string.label_race_distance),
                            superscriptCount = timeformData.winsAtDistance!!
                        )
                    )
                }
                var recyclerData = rows

                // A list of more than eight rows keeps only its first seven; eight or fewer rows
                // are kept as they are.
                if (recyclerData.size > 8) {
                    recyclerData = rows.subList(0, 7).toMutableList()
                }

                // Rows are split over two columns depending on how many there are
                val inflater = LayoutInflater.from(context)
                // Up to four rows all go in the first column, with a divider between neighbours
                // and none after the last; three rows give row, divider, row, divider, row.
                if (recyclerData.size < 5) {
                    for (i in recyclerData.indices) {
                        val hasDivider = i < recyclerData.size - 1
                        val row = recyclerData[i]
                        addInfoRow(infoColumn1, inflater, row, hasDivider)
                    }
                } else if (recyclerData.size == 5) {
                    // Five rows go three to the first column and two to the second, with no
                    // divider after index 2 or 4, the last row of each column.
                    for (i in recyclerData.indices) {
                        val hasDivider = !(recyclerData.size > 1 && (i == 2 || i == 4))
                        val row = recyclerData[i]
                        val column = if (i < 3) infoColumn1 else infoColumn2
                        addInfoRow(column, inflater, row, hasDivider)
                    }
                } else if (recyclerData.size == 6) {
                    // Six rows split three and three, with no divider after index 2 or 5.
                    for (i in recyclerData.indices) {
                        val hasDivider = !(recyclerData.size > 1 && (i == 2 || i == 5))
                        val row = recyclerData[i]
                        val column = if (i < 3) infoColumn1 else infoColumn2
                        addInfoRow(column, inflater, row, hasDivider)
                    }
                } else {
                    // Only seven or eight rows reach this branch. Four go in the first column and
                    // the rest in the second, with no divider after index 3 or after the final
                    // row.
                    for (i in recyclerData.indices) {
                        val hasDivider = (recyclerData.size > 1 && i != 3) && i < recyclerData.size - 1
                        val row = recyclerData[i]
                        val column = if (i < 4) infoColumn1 else infoColumn2
                        addInfoRow(column, inflater, row, hasDivider)
                    }
                }
            }

            // Analyst comments are written only when timeformData exists; a null comments value
            // leaves the view empty.
            outcome.timeformData?.let { timeformData ->
                analystsComments.text = timeformData.analystsComments
            }

            val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
            // Measures the whole card at the exact width from onBindViewHolder and with unbounded
            // height, so child heights are known before the real layout pass.
            itemView.measure(
                View.MeasureSpec.makeMeasureSpec(params.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )

            val bettingContainerView = itemView.findViewById<ConstraintLayout>(R.id.bettingContainer)
            // moreInfo here is the ribbon title view, the same view as sslRibbonTitle.
            val moreInfo = itemView.findViewById<TextView>(R.id.sslRibbonTitle)

            // Centre the ribbon title vertically on the bottom edge of the betting container
            val moreInfoParams = moreInfo.layoutParams as ViewGroup.MarginLayoutParams
            val containerHeight = bettingContainerView.measuredHeight
            // A container 120 px tall and a ribbon 30 px tall give a top margin of 105, so the
            // ribbon runs from 105 to 135 with its middle at 120.
            val moreInfoCenter = containerHeight - moreInfo.measuredHeight / 2
            moreInfoParams.updateMarginsRelative(
                moreInfoParams.marginStart,
                moreInfoCenter,
                moreInfoParams.marginEnd,
                moreInfoParams.bottomMargin
            )
            moreInfo.layoutParams = moreInfoParams
        }

        companion object {
            /**
             * Null, zero and negative values all count as not positive.
             */
            fun Int?.isPositive(): Boolean = this?.let { it > 0 } ?: false

            /**
             * Inflates one row into container and shows only the parts the InfoRow fills: the
             * label, the value text and the star rating are each hidden when empty or zero. A
             * divider view follows the row when hasDivider is set.
             */
            fun addInfoRow(
                container: LinearLayout,
                inflater: LayoutInflater,
                item: InfoRow,
                hasDivider: Boolean
            ) {
                val view = inflater.inflate(R.layout.horse_race_outcome_item_info_item, container, false)
                run {
                    val infoRowLabel = view.findViewById<TextView>(R.id.infoRowLabel)
                    if (!item.label.isNullOrEmpty()) {
                        infoRowLabel.makeVisible()
                        infoRowLabel.text = item.label
                    } else {
                        infoRowLabel.makeGone()
                    }
                }

                run {
                    val infoRowValue = view.findViewById<TextView>(R.id.infoRowValue)
                    val value = item.value
                    val isHighlighted = item.highlighted
                    val superscriptCount = item.superscriptCount

                    if (!value.isNullOrEmpty()) {
                        infoRowValue.makeVisible()

                        // A value is styled when it is highlighted or has a count. A count takes
                        // priority over highlighting, and highlighting alone adds a 1.
                        if (isHighlighted || superscriptCount > 0) {
                            val superscript = if (superscriptCount > 0) {
                                superscriptCount.toString()
                            } else {
                                "1"
                            }

                            // For value CD and count 2, the text is CD2: characters 0 to 2 are
                            // bold, and 2 to 3 are raised and drawn at 10 dp, since the size
                            // span's second argument selects dip units.
                            val str = SpannableStringBuilder(
                                "%s%s".format(value, superscript)
                            )

                            str.setSpan(
                                StyleSpan(Typeface.BOLD),
                                0,
                                value.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            str.setSpan(
                                SuperscriptSpan(),
                                value.length, value.length + superscript.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            str.setSpan(
                                AbsoluteSizeSpan(10, true),
                                value.length,
                                value.length + superscript.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            infoRowValue.text = str
                        } else {
                            infoRowValue.text = value
                        }
                    } else {
                        infoRowValue.makeGone()
                    }
                }

                run {
                    val infoRowRating = view.findViewById<RatingBar>(R.id.infoRowRating)
                    // The star rating comes from a whole number; zero hides the bar, and zero is
                    // the default for rows without a rating.
                    if (item.rating > 0) {
                        infoRowRating.makeVisible()
                        infoRowRating.rating = item.rating.toFloat()
                    } else {
                        infoRowRating.makeGone()
                    }
                }

                container.addView(view)
                if (hasDivider) {
                    val divider = inflater.inflate(R.layout.horse_race_outcome_item_info_divider, container, false)
                    container.addView(divider)
                }
            }
        }

        /**
         * Holds one row's data; any field left at its default hides that part of the row or leaves
         * the value unstyled.
         */
        class InfoRow(
            val label: String? = null, val superscriptCount: Int = 0,
            val highlighted: Boolean = false, val value: String? = null, val rating: Int = 0
        )
    }
}
