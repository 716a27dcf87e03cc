/*
 * Shows a race's current status as a coloured badge. A caller sets status and startTime, then
 * calls updateAppearance, which either hides the whole view or fills the single TextView with
 * localized text and a background colour chosen from the status. Dormant and None show a countdown
 * to startTime built by getRaceCountdown. That text is computed only inside updateAppearance, so
 * it refreshes only as often as the caller calls it.
 */
package com.evdavio.feature.velderio.ui.views.custom

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.livedata.extensions.getResourceString
import app.livedata.extensions.makeInvisible
import app.livedata.extensions.makeVisible
import app.livedata.extensions.setTextColorRes
import timing.LazyCreator
import java.util.Calendar

class BridaTorStatusView(internal val context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Raw status code, compared by exact, case-sensitive string; changing it has no visible effect
     * until updateAppearance is called.
     */
    var status: String = ""
    /**
     * Scheduled start in epoch milliseconds, compared with the device clock; 0 hides a Dormant or
     * None status.
     */
    var startTime: Long = 0

    private val statusView: TextView

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.horse_racing_status_layout, this, true)

        statusView = findViewById(R.id.status)

        // Runs with the empty default status, so the view starts invisible.
        updateAppearance()
    }

    fun updateAppearance() {
        // && binds tighter than ||, so the view hides for an empty status, or for Dormant or None
        // with no start time; Dormant with a non-zero startTime still shows a countdown.
        if (status == "" || arrayOf("Dormant", "None").contains(status) && startTime == 0L) {
            makeInvisible(this)
        } else {
            // An unrecognised status yields empty text, but the badge is still shown.
            statusView.text = getCommentFromStatus()

            statusView.setTextColorRes(
                when (status) {
                    "Finished",
                    "RaceVoid",
                    "Photograph",
                    "Result",
                    "WeighedIn",
                    "Abandoned" -> R.color.white
                    else -> R.color.white
                }
            )
            // Requires the layout to give the status view a GradientDrawable background; any other
            // drawable type makes this cast throw.
            val background: GradientDrawable = statusView.background as GradientDrawable
            // Off is green, Delayed and FalseStart are grey, and finished or void results get a
            // transparent fill. Every other status, including the countdown and Parading, uses the
            // error colour.
            background.setColor(
                context.getColor(
                    when {
                        status == "Off" -> R.color.vr_roulette_grid_background_green
                        arrayOf("Delayed", "FalseStart").contains(status) -> R.color.vr_roulette_grid_background_grey
                        arrayOf("Finished", "RaceVoid", "Photograph", "Result", "WeighedIn", "Abandoned").contains(
                            status
                        ) -> R.color.transparent
                        else -> R.color.core_error_500
                    }
                )
            )


            makeVisible(this)
        }

    }

    private fun getCommentFromStatus(): String = when {
        // The countdown is formatted into the string resource, which must take one string
        // argument.
        listOf("Dormant", "None").contains(status) -> {
            getResourceString(R.string.iom_starting_in, this).format(getRaceCountdown())
        }
        status == "Parading" -> {
            getResourceString(R.string.iom_status_parading, this)
        }
        status == "GoingDown" -> {
            getResourceString(R.string.iom_status_going_down, this)
        }
        status == "AtThePost" -> {
            getResourceString(R.string.iom_status_at_the_post, this)
        }
        status == "GoingBehind" -> {
            getResourceString(R.string.iom_status_going_behind, this)
        }
        status == "GoingInStalls" -> {
            getResourceString(R.string.iom_status_going_in_stalls, this)
        }
        status == "UnderOrders" -> {
            getResourceString(R.string.iom_status_under_orders, this)
        }
        status == "Off" -> {
            getResourceString(R.string.iom_status_off, this)
        }
        // Photograph, Result and WeighedIn share the Finished text, while RaceVoid and Abandoned
        // have their own.
        listOf("Finished", "Photograph", "Result", "WeighedIn").contains(status) -> {
            getResourceString(R.string.iom_status_finished, this)
        }
        status == "Delayed" -> {
            getResourceString(R.string.iom_status_delayed, this)
        }
        status == "Abandoned" -> {
            getResourceString(R.string.iom_status_abandoned, this)
        }
        status == "FalseStart" -> {
            getResourceString(R.string.iom_status_false_start, this)
        }
        status == "RaceVoid" -> {
            getResourceString(R.string.iom_status_race_void, this)
        }
        status == "Inspection" -> {
            getResourceString(R.string.iom_status_inspection, this)
        }
        else -> ""
    }

    private fun getRaceCountdown(): String {
        // Milliseconds until start, truncated to whole seconds: 5,999 ms ahead gives 5.
        var warm = (startTime - Calendar.getInstance().timeInMillis) / 1000
        var countdown = ""
        // Once the start has passed, the countdown stays at 0m 0s rather than going negative.
        if (warm < 0) {
            countdown = "0m 0s"
        } else {
            // Division and remainder peel off days, hours and minutes in turn, leaving whole
            // seconds in warm.
            val days = warm / LazyCreator.secondsPerDay
            warm %= LazyCreator.secondsPerDay
            val hours = warm / LazyCreator.secondsPerHour
            warm %= LazyCreator.secondsPerHour
            val minutes = warm / LazyCreator.secondsPerMinute
            warm %= LazyCreator.secondsPerMinute
            val seconds = warm
            // Only the two largest units are shown: days and hours, else hours and minutes, else
            // minutes and seconds. So a start more than a day away shows no minutes.
            if (days > 0) countdown += "${days}d ${hours}h"
            else if (hours > 0) countdown += "${hours}h ${minutes}m"
            else countdown += "${minutes}m ${seconds}s"
        }
        return countdown
    }
}
