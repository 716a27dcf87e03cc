package contactusapi

import com.evdavio.feature.contactus.ui.presentation.views.requestCallbackScreen.RequestCallbackViewModel

/** What the request-callback screen takes from the view-model component. */
interface RequestCallbackDependencies {
    fun viewModel(): RequestCallbackViewModel
}
