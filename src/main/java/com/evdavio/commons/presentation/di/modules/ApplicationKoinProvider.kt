package com.evdavio.commons.presentation.di.modules

import app.core.MainApplication
import org.koin.core.component.KoinComponent

/**
 * Keeps the application privately; no member shown here reads it.
 */
class ApplicationKoinProvider(private val application: MainApplication) : KoinComponent
