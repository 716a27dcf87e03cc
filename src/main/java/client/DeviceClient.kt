package client

import android.content.Context

/**
 * Device-side client built on the application context (app.di.factories2.ServiceFactory, kind 6).
 */
class DeviceClient(val context: Context)
