package crashreporting

import app.analytics.AnalyticsEvents

/** Reports [throwable] to crash reporting as a non-fatal, with [message] logged first. */
fun logNonFatal(message: String, throwable: Throwable) = AnalyticsEvents.logNonFatal(message, throwable)
