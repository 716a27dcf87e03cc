package casinoui

import com.evdavio.feature.flags.FeatureFlag

/** What the casinoui features ask of the application component (app.di.AppComponent serves it). */
interface CasinoUiDependencies {
    fun featureFlag(): FeatureFlag
}
