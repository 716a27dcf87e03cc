/*
 * Declares the injector for UpdateAddressFragment; DaggerUpdateAddressComponent implements it and
 * returns its AppComponent.
 */
package account.di

import app.di10.AppComponent
import app.di15.ComponentProvider
import com.evdavio.feature.account.ui.presentation.views.fragments.UpdateAddressFragment

interface UpdateAddressComponent: ComponentProvider<AppComponent> {

    fun injectUpdateAddress(updateAddressFragment: UpdateAddressFragment)
}
