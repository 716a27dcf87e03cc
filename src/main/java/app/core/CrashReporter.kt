/*
 * Routes ErrorLogger calls: exceptions become non-fatal analytics reports, while log messages go
 * to both Logger2 and Crashlytics.
 */
package app.core

import app.analytics.AnalyticsEvents
import app.analytics.LimitAnalytics
import app.core.factory.Logger2
import logger.ErrorLogger

class CrashReporter : ErrorLogger {
  override fun recordException(e: RuntimeException) {
    // A null exception message falls back to a fixed label.
    AnalyticsEvents.logNonFatal(
      message = e.message ?: "TooLargeToolException",
      throwable = e,
    )
  }

  override fun log(msg: String) {
    Logger2.instance.log(msg)
    LimitAnalytics.crashlytics.log("size_of_bundle: $msg")
  }
}
