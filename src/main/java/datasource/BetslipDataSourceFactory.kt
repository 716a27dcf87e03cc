package datasource

import com.evdavio.feature.jalvedor.domain.usecases.TrackBetInteractor
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Factory of the jalvedor component (jalvedor.di.JalvedorComponentImpl): the bet tracker, over the push
 * manager. The module argument is not read; mode is the component's binding number.
 */
class BetslipDataSourceFactory(val module: Any?, val pushManager: Provider<*>, val mode: Int) :
    Factory<TrackBetInteractor> {
    override fun get(): TrackBetInteractor = TrackBetInteractor(pushManager.get() as app.push.PushManager)
}
