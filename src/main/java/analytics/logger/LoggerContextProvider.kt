package analytics.logger

import android.content.Context

/** DI module that hands on the context the logger bindings are built with. */
class LoggerContextProvider(val delegate: Context)
