package strings

import android.content.Context
import androidx.annotation.StringRes
import javax.inject.Inject

/** Reads the app's string resources for view models, which hold no context of their own. */
class StringProvider @Inject constructor(private val context: Context) {
    fun getString(@StringRes id: Int): String = context.getString(id)
}
