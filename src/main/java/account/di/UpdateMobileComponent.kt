/*
 * Declares how an UpdateMobileFragment is injected, typed on AppComponent as a ComponentProvider.
 */
package account.di

import app.di10.AppComponent
import app.di15.ComponentProvider
import com.evdavio.feature.account.ui.presentation.views.fragments.UpdateMobileFragment

interface UpdateMobileComponent: ComponentProvider<AppComponent> {

    fun injectUpdateMobile(fragment: UpdateMobileFragment)
}
