/*
 * Shows the web login page in a WebView wired to AuthenticationViewModel. When the view is
 * created, the fragment injects dependencies, configures the WebView and asks the view model to
 * prefetch the login QR code. It then loads each emitted login URL and finishes the activity on
 * the close event. Injection must run before viewModel is first read, because the lazy property
 * builds it with the injected factory.
 */
package app.auth.web

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import auth.injection.AuthViewsInjector
import app.di15.ComponentRegistry
import app.livedata.extensions.lazyNone
import app.livedata.extensions.updateVisibility
import toast.FeedbackNotifier
import app.di.providers.GeneralUtils
import viewmodel.ViewModelFactory
import app.web.NewWindowChromeClient
import app.webview.client.DelegatingWebViewClient
import com.evdavio.commons.presentation.views.activities.BindingFragment
import com.evdavio.feature.auth.ui.databinding.FragmentWebLoginBinding
import com.evdavio.feature.auth.ui.viewmodels.AuthenticationViewModel
import com.evdavio.feature.flags.FeatureFlag
import javax.inject.Inject

class WebLoginFragment : BindingFragment<FragmentWebLoginBinding>(FragmentWebLoginBinding::inflate) {

    @Inject
    lateinit var authService: ViewModelFactory

    @Inject
    lateinit var navigator: FeedbackNotifier

    @Inject
    lateinit var featureFlag: FeatureFlag

    /**
     * Built on first access with authService, so it fails if read before injectWebLogin assigns
     * that field.
     */
    val viewModel: AuthenticationViewModel by lazyNone {
        ViewModelProvider(this, authService)[AuthenticationViewModel::class.java]
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ComponentRegistry.getComponent(AuthViewsInjector::class.java).injectWebLogin(this)

        binding.webView.apply {

            with(settings) {
                javaScriptEnabled = true
                setSupportMultipleWindows(true)
            }

            // AuthWebViewClient reads viewModel through this fragment for every intercepted
            // navigation.
            webViewClient = DelegatingWebViewClient(AuthWebViewClient(this@WebLoginFragment))
            // Popups get no container view, newly loaded URIs go to the view model, and the close
            // callback triggers a back press.
            webChromeClient = NewWindowChromeClient(
                context,
                null,
                {},
                { uri: Uri -> viewModel.analyzeNewUriLoaded(uri) },
                { activity?.onBackPressedDispatcher?.onBackPressed() }
            )
        }

        viewModel.prefetchLoginQrCodeAsync()

        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed.
        viewModel.webLoginUrl.observe(viewLifecycleOwner) { url ->
            GeneralUtils.loadUrlWithSource(binding.webView, url)
        }
        viewModel.closeScreenEvent.observe(viewLifecycleOwner) { requireActivity().finish() }

        binding.footerBinding.firstFooter.updateVisibility(true)
    }

}
