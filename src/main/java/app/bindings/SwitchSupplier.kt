/*
 * Builds, when invoked, an injector for the refer a friend activity from the ReferAFriendBindings
 * module's dependencies. The injector gives each activity it injects a view-model factory whose
 * single entry creates a RafScreenViewModel. The dependencies are read once, when invoke runs. The
 * context, the RafApiService and the provider are made anew on every inject call, and the view
 * model is built only when the factory asks the provider.
 */
package app.bindings

import androidx.lifecycle.ViewModel
import app.compose3.RafScreenViewModel
import app.referafriend.di.ReferAFriendActivityInjector
import app.referafriend.di.ReferAFriendBindings
import app.share.ClipboardHelper
import app.share.IntentTextSharer
import app.share.MediaStoreImageSaver
import com.evdavio.apiclient.data.services.referafriend.RafApiService
import com.evdavio.feature.referafriend.domain.data.repository.QrCodeRepositoryImpl
import com.evdavio.feature.referafriend.domain.data.repository.RafRepositoryImpl
import com.evdavio.feature.referafriend.ui.ReferAFriendActivity
import javax.inject.Provider
import sharing.CopyLinkHolder
import sharing.QrCodeHolder
import sharing.RepositoryHolder
import sharing.ShareLinkHolder
import viewmodel.ViewModelFactory

/**
 * Builds the component that [module] registers under [id] (2: the refer a friend screen's
 * injector) from the module's core dependencies.
 */
class SwitchSupplier(private val module: Any, private val id: Int) : () -> Any? {

    override fun invoke(): Any? {
        // The cast means this supplier works only with a ReferAFriendBindings module; any other
        // module throws ClassCastException here.
        val dependencies = (module as ReferAFriendBindings).dependencies
        return object : ReferAFriendActivityInjector {
            override fun inject(instance: ReferAFriendActivity) {
                val context = dependencies.getContext()
                // The API service is created from the dependencies' Retrofit at each injection,
                // not once per supplier.
                val service = dependencies.getRetrofit().create(RafApiService::class.java)
                // The Provider defers all construction until the factory is asked for the view
                // model. Each get builds a fresh RafScreenViewModel whose repository, clipboard,
                // sharer and QR-code helpers are all bound to the same context.
                val viewModel = Provider<ViewModel> {
                    RafScreenViewModel(
                        RepositoryHolder(RafRepositoryImpl(service, dependencies.getAccountManagerProxy())),
                        CopyLinkHolder(ClipboardHelper(context)),
                        ShareLinkHolder(IntentTextSharer(context)),
                        QrCodeHolder(QrCodeRepositoryImpl(MediaStoreImageSaver(context))),
                        context.resources,
                    )
                }
                // The map is keyed by the view-model class, so the factory serves only requests
                // for RafScreenViewModel.
                instance.viewModelFactory = ViewModelFactory(mapOf(RafScreenViewModel::class.java to viewModel))
            }
        }
    }
}
