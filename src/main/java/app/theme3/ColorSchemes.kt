package app.theme3

import androidx.compose.ui.graphics.Color

/** The Compose Color whose packed value a [ColorScheme] getter answers (the value ColorKt.Color returned). */
fun Long.asColor(): Color = Color(toULong())
