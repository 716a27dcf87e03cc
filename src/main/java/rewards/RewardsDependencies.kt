package rewards

import com.evdavio.feature.ratetheapp.domain.RateTheAppController

/** What the rewards features ask of the application component (app.di.AppComponent serves it). */
interface RewardsDependencies {
    fun rateTheAppController(): RateTheAppController
}
