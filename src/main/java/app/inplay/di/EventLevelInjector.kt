/*
 * Injector contract for the in-play event level screen, with one method each for the event level
 * fragment, the scorecast filter dialog and the scorecast coupon component.
 */
package app.inplay.di

import com.evdavio.feature.velderio.ui.views.custom.inplay.eventlevel.ScorecastCouponComponent
import com.evdavio.feature.velderio.ui.views.dialogs.inplay.eventlevel.ScorecastFilterDialogFragment
import com.evdavio.feature.velderio.ui.views.fragments.inplay.eventlevel.EventLevelFragment

interface EventLevelInjector {
    fun injectEventLevel(inject: EventLevelFragment)
    fun injectFilterDialog(inject: ScorecastFilterDialogFragment)
    fun injectCouponComponent(component: ScorecastCouponComponent)
}
