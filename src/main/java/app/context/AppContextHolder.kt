/*
 * Injectable wrapper that exposes the Android Context it was constructed with.
 */
package app.context

import android.content.Context
import javax.inject.Inject

class AppContextHolder @Inject constructor(val appContext: Context)
