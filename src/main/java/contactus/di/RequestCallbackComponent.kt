/*
 * Extends ViewModelFactoryProvider with one accessor that returns a RequestCallbackViewModel.
 */
package contactus.di

import app.session2.ViewModelFactoryProvider
import com.evdavio.feature.contactus.ui.presentation.views.requestCallbackScreen.RequestCallbackViewModel

internal interface RequestCallbackComponent : ViewModelFactoryProvider {

    fun getViewModel(): RequestCallbackViewModel
}
