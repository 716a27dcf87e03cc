/*
 * Declares how a LotteryFragment is injected, typed on AppComponent as a ComponentProvider.
 */
package account.di

import app.di10.AppComponent
import app.di15.ComponentProvider
import com.evdavio.feature.account.ui.presentation.views.fragments.LotteryFragment

interface LotteryComponent: ComponentProvider<AppComponent> {

    fun injectLottery(lotteryFragment: LotteryFragment)

}
