package casino

import com.evdavio.feature.casino.domain.mappers.GameUrlModelMapper
import dagger.internal.Factory
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Factory of the application component (app.di.AppComponent). kind 0: the game link mapper of the
 * casino launcher (casino module); kind 2: the main-thread scheduler (schedulers module).
 */
class SchedulerFactory(@JvmField val module: Any, @JvmField val kind: Int) : Factory<Any> {

    override fun get(): Any =
        when (kind) {
            0 -> GameUrlModelMapper()
            else -> AndroidSchedulers.mainThread()
        }
}
