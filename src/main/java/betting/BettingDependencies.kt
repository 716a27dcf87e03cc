package betting

import com.evdavio.feature.mibetra.domain.MibeTra

/** What the betting features ask of the application component (app.di.AppComponent serves it). */
interface BettingDependencies {
    fun oddsConverter(): MibeTra
}
