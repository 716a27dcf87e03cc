/*
 * Holds the container and content colors for enabled and disabled filled buttons.
 */
package app.ui.button2

import androidx.compose.ui.graphics.Color

data class FilledButtonColors(
    val containerColor: Color,
    val contentColor: Color,
    val disabledContainerColor: Color,
    val disabledContentColor: Color,
) {
    /**
     * Replaces the data-class text so the output starts with BvFilledButtonColors and lists all
     * four colors.
     */
    override fun toString(): String {
        val s: String = containerColor.toString()
        val s2: String = contentColor.toString()
        val s3: String = disabledContainerColor.toString()
        val s4: String = disabledContentColor.toString()

        return "BvFilledButtonColors(containerColor=$s, contentColor=$s2, disabledContainerColor=$s3, disabledContentColor=$s4)"
    }
}
