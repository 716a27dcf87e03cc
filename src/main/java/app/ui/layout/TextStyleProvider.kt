/*
 * Combines the current J5_2.a_7 value with style via d, then provides that merged style and
 * J_2.i(color, u0_2.a_7) to content through z_2.b.
 */
package app.ui.layout

import C0.z_2
import C4.J_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import y0.J5_2
import y0.u0_2

@Composable
fun provideTextStyle(color: Long, style: TextStyle, content: @Composable () -> Unit) {
    val mergedStyle = J5_2.a_7.current.d(style)
    z_2.b(
        arrayOf(
            J_2.i(color, u0_2.a_7),
            J5_2.a_7.b(mergedStyle),
        ),
        content = content,
    )
}
