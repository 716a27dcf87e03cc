package com.evdavio.feature.jalvedor.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.GridLayout
import io.reactivex.functions.Consumer

/**
 * Keypad for entering a stake. Each key edits the typed amount and reports it through the update
 * callback; DONE hands the amount to the done callback, CANCEL calls the cancel callback.
 */
class NumericKeyboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GridLayout(context, attrs) {

    enum class KeyboardKey(val label: String) {
        ONE("1"), TWO("2"), THREE("3"), FOUR("4"), FIVE("5"), SIX("6"), SEVEN("7"), EIGHT("8"), NINE("9"),
        DECIMAL("."), ZERO("0"), DELETE("\u232B"), CANCEL("Cancel"), DONE("Done")
    }

    private val input = StringBuilder()
    private var onUpdate: Consumer<Double>? = null
    private var onCancel: (() -> Unit)? = null
    private var onDone: ((Double) -> Unit)? = null

    init {
        columnCount = 3
        for (key in KeyboardKey.values()) {
            addView(Button(context).apply {
                text = key.label
                setOnClickListener { onKey(key) }
            })
        }
    }

    /** The typed amount, 0.0 while nothing parseable is typed. */
    val value: Double
        get() = input.toString().toDoubleOrNull() ?: 0.0

    /** Starts editing from [stake]; a zero stake starts from an empty input. */
    fun setCurrentValue(stake: Double) {
        input.setLength(0)
        if (stake != 0.0) {
            input.append(if (stake % 1.0 == 0.0) stake.toLong().toString() else stake.toString())
        }
    }

    fun setCallbacks(update: Consumer<Double>, cancel: () -> Unit, done: (Double) -> Unit) {
        onUpdate = update
        onCancel = cancel
        onDone = done
    }

    fun clearState() {
        input.setLength(0)
    }

    fun onKey(key: KeyboardKey) {
        when (key) {
            KeyboardKey.DONE -> {
                onDone?.invoke(value)
                return
            }
            KeyboardKey.CANCEL -> {
                onCancel?.invoke()
                return
            }
            KeyboardKey.DELETE -> if (input.isNotEmpty()) input.setLength(input.length - 1)
            KeyboardKey.DECIMAL -> if (!input.contains('.')) input.append(if (input.isEmpty()) "0." else ".")
            else -> {
                // At most two decimal places.
                val dot = input.indexOf(".")
                if (dot < 0 || input.length - dot <= 2) input.append(key.label)
            }
        }
        onUpdate?.accept(value)
    }
}
