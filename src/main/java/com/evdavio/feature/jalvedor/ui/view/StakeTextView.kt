/*
 * Holds a stake amount and a currency symbol derived from currencyCode, and rewrites its text
 * whenever the code, the stake or the activated state changes. getCurrentStake parses the text
 * that is shown, not the stored stake, so it returns what the user sees.
 */
package com.evdavio.feature.jalvedor.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.format.currencyFormat
import app.format.formatCurrency
import com.evdavio.feature.jalvedor.R
import java.text.ParseException
import java.util.Currency

/**
 * Text view showing a stake formatted for [currencyCode]. While not activated and with a zero
 * stake, it shows the currency symbol followed by a placeholder instead.
 */
class StakeTextView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet?
) : AppCompatTextView(context, set, 0) {

    private var currencySymbol = ""
    var currencyCode: String? = ""
        set(value) {
            field = value
            // A null or empty code falls back to GBP. An unknown code makes Currency.getInstance
            // throw IllegalArgumentException after field has already been assigned, so the symbol
            // and the text are left as they were.
            currencySymbol =
                (if (value.isNullOrEmpty()) Currency.getInstance("GBP") else Currency.getInstance(value))
                    .symbol
                    .replace("CN", "")
                    .also { currencySymbol = it }
            refreshText()
        }
    private var stake: Double = 0.0

    private val currentStakeText: String
        get() = "${this.text}"

    @SuppressLint("SetTextI18n")
    fun refreshText() {
        // The stake is compared to exactly 0.0. When inactive with 0.0, the view shows the symbol,
        // a space and the placeholder. When activated with 0.0, it shows zero formatted for the
        // currency.
        if (!isActivated && stake == 0.0) {
            val stakePlaceholder = "${context.getString(R.string.jalvedor_labelStakeInput)}"
            text = "$currencySymbol $stakePlaceholder"
        } else {
            text = stake.formatCurrency(currencyCode)
        }
    }

    /**
     * Parses the shown text with the format for currencyCode. A ParseException or a null result
     * gives 0.0.
     */
    fun getCurrentStake(): Double {
        val stakeText = this.currentStakeText
        try {
            return stakeText.let { currencyFormat(currencyCode).parse(it)?.toDouble() } ?: 0.0
        } catch (ex: ParseException) {
        }
        return 0.0
    }

    /**
     * Activation decides which branch refreshText takes, so the text is redrawn straight after the
     * state changes.
     */
    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        refreshText()
    }

    fun setStake(stake: Double) {
        this.stake = stake
        refreshText()
    }
}
