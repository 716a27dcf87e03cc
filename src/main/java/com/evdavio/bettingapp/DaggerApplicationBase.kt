package com.evdavio.bettingapp

import app.core.MainApplication
import app.di12.AccountComponentProvider
import com.evdavio.core.di.component.DaggerViewModelComponentProvider

/**
 * Exposes the application component ([appComponent], built in MainApplication.onCreate) and the
 * view-model component derived from it (`result`, from AccountComponentProvider) to the screens that
 * cast their application to DaggerApplicationBase, DaggerViewModelComponentProvider or ResultProvider.
 */
abstract class DaggerApplicationBase : MainApplication(), DaggerViewModelComponentProvider, AccountComponentProvider
