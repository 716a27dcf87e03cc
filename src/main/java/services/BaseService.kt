package services

import android.app.Service

/** Base of the app's own bound services. */
abstract class BaseService : Service()
