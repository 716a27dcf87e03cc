package app.base

import android.app.Application

/**
 * Root of the application chain (MainApplication → DaggerApplicationBase → BvApplicationBase →
 * BvApplication).
 */
open class BaseApplication : Application()
