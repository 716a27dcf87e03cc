package com.evdavio.commons.presentation.di.modules

/**
 * The application module under the name the app-state factory (app.di.factories.UseCaseFactory2)
 * gives it: the same module app.di.AppComponent passes as applicationModule.
 */
typealias AppStateModule = ApplicationKoinProvider
