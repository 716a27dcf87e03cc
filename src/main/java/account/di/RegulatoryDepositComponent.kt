/*
 * Declares how a RegulatoryDepositDialog is injected, as a ComponentProvider typed on
 * AppComponent.
 */
package account.di

import app.di10.AppComponent
import app.di15.ComponentProvider
import com.evdavio.feature.account.ui.presentation.views.dialogs.RegulatoryDepositDialog

interface RegulatoryDepositComponent: ComponentProvider<AppComponent> {

    fun injectRegulatoryDeposit(dialog: RegulatoryDepositDialog)

}
