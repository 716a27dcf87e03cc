package colors

import android.content.Context
import androidx.annotation.ColorRes

/** The colour of a colour resource, for tinting text and icons (the bet slip's view holders). */
fun Context.tintColor(@ColorRes id: Int): Int = ColorResolver.getColor(this, id)
