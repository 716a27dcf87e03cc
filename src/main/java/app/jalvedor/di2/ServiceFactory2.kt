package app.jalvedor.di2

import app.quatalio.BetFilterImpl
import app.cta.navigation.ActivityNavigator
import app.cta.navigation.NavigationCtaHandler
import app.factory2.KoinHolder
import com.evdavio.feature.account.domain.data.repository.OccupationSalaryRepository_Factory
import com.evdavio.feature.syrevik.ui.presentation.SyreVikActivity
import inject.Factory
import torvedor.SowNavigator
import account2.OccupationSalaryInteractor
import javax.inject.Provider
import android.content.Context

/**
 * source is read differently per mode. Mode 0 ignores it, and any other mode builds what mode 4
 * does.
 */
class ServiceFactory2(val source: Any, val mode: Int) : Factory {

    override fun get(): Any {
        return when (mode) {
            // A new BetFilterImpl is built on every call; nothing is cached.
            0 -> BetFilterImpl()
            1 -> {
                val holder = source as KoinHolder
                // ActivityNavigator takes the activity's class name as a string, built here from
                // SyreVikActivity.
                val name = SyreVikActivity::class.java.name
                NavigationCtaHandler(ActivityNavigator(holder.applicationContext, name))
            }
            // The Provider must yield a Context, or the cast fails on each call.
            3 -> SowNavigator((source as Provider<*>).get() as Context)
            else -> {  // kind 4
                OccupationSalaryInteractor((source as OccupationSalaryRepository_Factory).get())
            }
        }
    }
}
