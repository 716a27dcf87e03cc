package com.evdavio.commons.presentation.di.modules

import app.core.MainApplication
import org.koin.core.component.KoinComponent

/**
 * The application module: the component's factories read the [application] from it (context,
 * dimension utils, tracking).
 */
class ApplicationKoinProvider(val application: MainApplication) : KoinComponent
