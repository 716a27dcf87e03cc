/*
 * Returns ContextCompat's result for one permission: PERMISSION_GRANTED or PERMISSION_DENIED.
 */
package compat

import android.content.Context
import androidx.core.content.ContextCompat

object PermissionCompat {
    fun checkSelfPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
