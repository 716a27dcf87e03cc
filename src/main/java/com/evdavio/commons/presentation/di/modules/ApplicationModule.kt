package com.evdavio.commons.presentation.di.modules

import android.app.Application

/**
 * Module of the application component (app.di.AppComponent), built once in MainApplication.onCreate
 * (there written as ApplicationContextModule(this)).
 */
class ApplicationModule(@JvmField val application: Application)
