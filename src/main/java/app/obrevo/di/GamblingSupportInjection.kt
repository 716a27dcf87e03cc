package app.obrevo.di

import com.evdavio.feature.obrevo.ui.views.custom.NeedHelpContactUsView
import com.evdavio.feature.obrevo.ui.views.fragments.GamblingSupportFragment

/**
 * Injection of the portal's gambling support screen and of its "need help" view. The component
 * registered for GamblingSupportInjector2 is the portal's GamblingSupportComponent, whose
 * application dependencies hand out the notifier and the bus.
 */
fun GamblingSupportInjector2.injectGamblingSupport(fragment: GamblingSupportFragment) {
    val dependencies = (this as GamblingSupportComponent).dependencies
    fragment.customNotifications = dependencies.getFeatureStore()
    fragment.bus = dependencies.bus()
}

fun GamblingSupportInjector2.injectNeedHelpView(view: NeedHelpContactUsView) {
    view.bus = (this as GamblingSupportComponent).dependencies.bus()
}
