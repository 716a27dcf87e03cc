package mytransactions

import com.evdavio.apiclient.data.services.mytransactions.MyTransactionsApiService
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.flags.FeatureFlag
import concurrency.Scheduler
import dagger.internal.Factory
import modules.MyTransactionsModule
import schedulers.Schedulers
import app.di2.SharedUtils
import java.util.concurrent.Executors

class MyTransactionsRepositoryFactory : Factory<Scheduler> {
    override fun get(): Scheduler {
        // Each call builds a new pool of 12 threads rather than sharing one.
        val executor = Executors.newFixedThreadPool(12)
        return Schedulers.from(executor)
    }

    companion object {
        /**
         * Lets Java callers reach this on the class itself without going through Companion.
         */
        @JvmStatic
        fun provideMyTransactionsRepository(
            module: MyTransactionsModule,
            myTransactionsApiService: MyTransactionsApiService,
            accountManagerProxy: AccountManagerProxy,
            featureFlag: FeatureFlag,
        ): MyTransactionsRepository {
            return MyTransactionsRepository(myTransactionsApiService, accountManagerProxy, featureFlag).apply {
                SharedUtils.checkFeatureFlag(this, "com.evdavio.mytransactions.MyTransactionsRepositoryMock")
            }
        }
    }
}
