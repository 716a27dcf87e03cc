package com.evdavio.feature.evtavio.ui.presentation.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import app.livedata.extensions.makeVisible
import bets.BetStatus
import com.evdavio.feature.evtavio.ui.R

/**
 * The placed-bets list's empty state: says that the section (open or settled) has no bets.
 */
class NoBetToShowView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /** Why no bets are shown. */
    enum class State { Empty }

    private val text = AppCompatTextView(context).also { addView(it) }

    /** Shows the state for the section; a message, when given, replaces the section's own text. */
    fun show(section: BetStatus, state: State, message: String?) {
        text.text = message ?: context.getString(
            when (section) {
                BetStatus.OPEN -> R.string.evtavio_no_open_bets
                BetStatus.SETTLED -> R.string.evtavio_no_settled_bets
            }
        )
        makeVisible()
    }
}
