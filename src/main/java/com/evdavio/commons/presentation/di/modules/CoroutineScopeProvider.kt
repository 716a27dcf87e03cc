package com.evdavio.commons.presentation.di.modules

import app.di.providers.ProtoChecks
import app.coroutines.DispatcherProvider
import inject.Factory
import app.ui.util.LayoutImageUtils

class CoroutineScopeProvider : Factory {

    override fun get(): Any {
        val dispatcher = DispatcherProvider.dispatcher
        // The dispatcher is checked before it is combined with the holder below.
        ProtoChecks.requireProvided(dispatcher)
        return kotlinx.coroutines.f_2.a(
            dispatcher + LayoutImageUtils.createNullHolder()
        )
    }
}
