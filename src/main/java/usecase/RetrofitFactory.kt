package usecase

import app.di.factories.PriorityUtils
import app.raf.state.FriendsListStateUseCase
import com.evdavio.core.api.API
import com.evdavio.raf.v2.data.RafRepository
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

/**
 * Factory of the application component (app.di.AppComponent). kind 3: the app's Retrofit, taken
 * from the network module ([priorityUtils]); kind 2: the referral friends list state, built on the
 * RAF repository that [priorityUtils] then provides.
 */
class RetrofitFactory(@JvmField val priorityUtils: Any, @JvmField val kind: Int) : Factory<Any?> {

    override fun get(): Any? =
        when (kind) {
            3 -> provideRetrofit(priorityUtils as PriorityUtils)
            else -> FriendsListStateUseCase((priorityUtils as Provider<*>).get() as RafRepository)
        }

    companion object {
        /** The Retrofit that Config.init built (through NetworkConfig); throws until then. */
        @JvmStatic
        fun provideRetrofit(module: PriorityUtils): Retrofit {
            val retrofit = API.retrofit
            Preconditions.checkNotNullFromProvides(retrofit)
            return retrofit
        }
    }
}
