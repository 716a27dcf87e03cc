package appcontext

import android.content.Context

/** A service bound to the application context that the DI graph builds it with. */
class ContextBoundService(val context: Context)
