/*
 * Supplies one shared RxJava Scheduler through Dagger's Factory interface, and its companion
 * builds MyTransactionsRepository instances from their three dependencies.
 */
package mytransactions

import com.evdavio.apiclient.data.services.mytransactions.MyTransactionsApiService
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.flags.FeatureFlag
import io.reactivex.rxjava3.core.Scheduler
import dagger.internal.Factory
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Executors

class MyTransactionsRepositoryFactory : Factory<Scheduler> {
    override fun get(): Scheduler {
        // All calls share one pool of 12 threads.
        return sharedScheduler
    }

    companion object {
        /**
         * Created on the first get() call and kept in the companion, so every factory instance
         * returns the same scheduler.
         */
        private val sharedScheduler: Scheduler by lazy {
            Schedulers.from(Executors.newFixedThreadPool(12))
        }

        @JvmStatic
        fun provideMyTransactionsRepository(
            myTransactionsApiService: MyTransactionsApiService,
            accountManagerProxy: AccountManagerProxy,
            featureFlag: FeatureFlag,
        ): MyTransactionsRepository {
            // Each call builds a new repository, and nothing here caches it.
            return MyTransactionsRepository(myTransactionsApiService, accountManagerProxy, featureFlag)
        }
    }
}
