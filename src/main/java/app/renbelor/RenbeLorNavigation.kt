/*
 * Gives RenbeLorCtaHandler the application context and the name of the activity class to launch.
 */
package app.renbelor

import app.core.MainApplication

class RenbeLorNavigation(
    val appContext: MainApplication,
    val activityClassName: String,
)
