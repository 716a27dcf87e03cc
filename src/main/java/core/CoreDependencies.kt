package core

import android.content.Context
import com.evdavio.commons.domain.state.AppState
import com.evdavio.core.bus.Bus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import retrofit2.Retrofit
import time.Clock

/** What the core features ask of the application component (app.di.AppComponent serves it). */
interface CoreDependencies {
    fun getContext(): Context

    fun retrofit(): Retrofit

    fun bus(): Bus

    fun appState(): AppState

    fun ioDispatcher(): CoroutineDispatcher

    fun appScope(): CoroutineScope

    fun clock(): Clock
}
