package sports

import com.evdavio.feature.mibetra.domain.MibeTra

/** What the sports features ask of the application component (app.di.AppComponent serves it). */
interface SportsDependencies {
    fun mibeTra(): MibeTra
}
