package flags

import androidx.annotation.DrawableRes
import app.R

/**
 * The drawable of a country's flag, by ISO code. No flag art ships with the app, so every code
 * gets the same placeholder flag.
 */
@DrawableRes
fun flagDrawable(isoCode: String): Int = R.drawable.ic_flag_placeholder
