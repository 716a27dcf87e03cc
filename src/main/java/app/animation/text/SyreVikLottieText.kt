package app.animation.text

import app.animation.LottieReplacement
import com.airbnb.lottie.LottieProperty

/** Builds the lucky dip wheel's text and text-size replacements for the Lottie layers named by key path. */
internal object SyreVikLottieText {
    private const val MAX_FULL_SIZE_LENGTH = 18
    private const val TEXT_SIZE = 14f

    fun formatLabel(name: String): String = name.trim()

    /** Shrinks the text in proportion, so a label longer than 18 characters takes the room of 18. */
    fun textScaleFor(length: Int): Float = TEXT_SIZE * MAX_FULL_SIZE_LENGTH / length

    fun addTextReplacement(list: ArrayList<LottieReplacement<*>>, text: String, keyPath: List<String>) {
        list.add(LottieReplacement(LottieProperty.TEXT, text, keyPath))
    }

    fun addTextScaleReplacement(list: ArrayList<LottieReplacement<*>>, size: Float, keyPath: List<String>) {
        list.add(LottieReplacement(LottieProperty.TEXT_SIZE, size, keyPath))
    }
}
