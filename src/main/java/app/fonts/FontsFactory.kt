package app.fonts

import android.content.Context

/**
 * The fonts factory that the safer gambling support component provides (app.di.factories.AccountWidgetFactory,
 * switch 2). It is built from the application context only, so it never keeps a shorter-lived Context alive.
 */
class FontsFactory(val context: Context)
