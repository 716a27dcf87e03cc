package com.evdavio.commons.presentation.di.modules

import app.di.providers.ProtoChecks
import inject.Factory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class CoroutineScopeProvider : Factory {

    override fun get(): Any {
        val dispatcher = Dispatchers.Default
        // The dispatcher is checked before it is combined with the supervisor job below.
        ProtoChecks.checkProvidesNotNull(dispatcher)
        return CoroutineScope(
            dispatcher + SupervisorJob()
        )
    }
}
