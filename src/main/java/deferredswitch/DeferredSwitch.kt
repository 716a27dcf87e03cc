package deferredswitch

import app.callbacks7.ProblemCheckListPresenter
import app.di6.BindingsModule
import app.limits3.SgpPortalCardsSource
import app.obrevo.di.ProblemCheckListInjector2
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.obrevo.domain.model.ProblemCheckListResultMapperImpl
import com.evdavio.feature.obrevo.ui.views.fragments.ProblemCheckListFragment

/**
 * The deferred component of a BindingsModule entry; target is the module. Kind 2, the one
 * BindingsModule registers, is the problem check list screen's injector: the presenter reads the
 * portal cards and their translations on the application's Retrofit.
 */
class DeferredSwitch(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val dependencies = (target as BindingsModule).dependentsComponent
        return object : ProblemCheckListInjector2 {
            override fun injectProblemCheckList(fragment: ProblemCheckListFragment) {
                fragment.presenter = ProblemCheckListPresenter(
                    SgpPortalCardsSource(
                        dependencies.retrofit().create(SaferGamblingPortalApiService::class.java),
                        ProblemCheckListResultMapperImpl()
                    )
                )
                fragment.customNotifications = dependencies.getFeatureStore()
                fragment.featureFlag = FeatureFlag.getInstance()
            }
        }
    }
}
