package contextres

import android.content.Context

/** The resources of the context that the DI graph builds it with. */
class ContextResources(val context: Context)
