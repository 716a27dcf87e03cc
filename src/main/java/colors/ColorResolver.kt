/*
 * Gives the program one place for resource and activity calls that works the same on every API
 * level. Three colour functions and three drawable functions each pass their arguments straight to
 * ContextCompat, so the functions in each group return the same values. startActivity passes the
 * intent and its options on. No state is kept.
 */
package colors

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.content.ContextCompat

/** Reads colour and drawable resources against the context's theme, on every API level. */
object ColorResolver {
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

    @JvmStatic
    fun resolveColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

    /**
     * This does the same lookup as getColor. An id that does not name a colour resource throws
     * Resources.NotFoundException from the framework.
     */
    @JvmStatic
    fun resolve(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

    /**
     * The drawable is nullable, as ContextCompat declares it, so the caller must handle null.
     */
    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    @JvmStatic
    fun resolveDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    @JvmStatic
    fun getDrawableCompat(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    /**
     * A null options bundle starts the activity with no launch options.
     */
    @JvmStatic
    fun startActivity(context: Context, intent: Intent, options: Bundle?) =
        ContextCompat.startActivity(context, intent, options)
}
