/*
 * Hosts a cashier payment form in a WebView and reports its loading, error and message state to
 * the parent fragment as fragment results under "req_key_loading", "req_key_error" and
 * "req_key_message". Subclasses supply the view model, while this class wires the WebView, the
 * warnings list and the bank-id and submit observers in onViewCreated. A form URL reaches the page
 * through setCashierFormUrl, which keeps the progress view up until a value exists. On view
 * teardown the WebView client and list adapter are detached, and loading is reported as finished.
 */
package com.evdavio.feature.cashier.ui.views.fragments.child

import app.cashier.ui.WarningAdapter
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import app.callbacks2.CashierFinishObserver
import app.callbacks2.ConsentObserver
import paypal.ExternalWindowChromeClient
import com.evdavio.commons.presentation.views.CommonView
import com.evdavio.commons.presentation.views.activities.BindingFragment
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.ui.presentation.views.dialogs.CustomerConsentDialogFragment
import com.evdavio.feature.cashier.ui.R
import com.evdavio.feature.cashier.ui.databinding.FragmentCashierWebFormBinding
import app.cashier.options.Input as CashierFormUrl
import com.evdavio.feature.cashier.ui.util.helpers.BVWebviewClient
import com.evdavio.feature.cashier.ui.viewmodel.CashierFormViewModel
import app.di15.ComponentRegistry
import app.cashier.di.CashierComponent
import app.cashier.model.CashierTranslations
import viewmodel.ViewModelFactory
import app.webview.client.DelegatingWebViewClient
import java.lang.ref.WeakReference
import javax.inject.Inject

abstract class CashierWebFormFragment :
    BindingFragment<FragmentCashierWebFormBinding>(FragmentCashierWebFormBinding::inflate), CommonView {
    companion object

    @Inject
    lateinit var bus: Bus

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    abstract val viewModel: CashierFormViewModel
    val messageAdapter = WarningAdapter()
    /**
     * Reads binding when invoked, so it only works while the view exists; it is handed to the
     * consent dialog so finishing the terms reloads the form.
     */
    val termsDoneListener: () -> Unit = { binding.webView.reload() }

    /**
     * Loads the given URL in the WebView.
     * Shows the loading state until the URL is available and loads the URL once available.
     */
    fun setCashierFormUrl(formUrl: CashierFormUrl) {
        when (formUrl) {
            // Empty keeps the progress view showing, while Value is sent with an empty body, so
            // the page is requested by POST rather than GET.
            CashierFormUrl.Empty -> showLoading()
            is CashierFormUrl.Value -> binding.webView.postUrl(formUrl.value, ByteArray(0))
        }
    }

    fun showMessages(translations: CashierTranslations?) {
        // Server messages with nulls removed are used only if at least one remains; null
        // translations, a null list or an all-null list fall back to the three bundled strings.
        val progressMessages = translations?.progressMessages?.filterNotNull()?.takeIf { it.isNotEmpty() }
            ?: listOf(
                R.string.cashier_progress_message_1,
                R.string.cashier_progress_message_2,
                R.string.cashier_progress_message_3,
            ).map(::getString)

        binding.progress.setMessages(progressMessages)
    }

    /**
     * Sends only the visibility flag as false, so the parent hides its error UI without receiving
     * new text.
     */
    final override fun hideErrorView() {
        parentFragmentManager.setFragmentResult(
            "req_key_error",
            bundleOf(
                "arg_error_isVisible" to false,
            ),
        )
    }

    final override fun hideLoading() {
        binding.content.visibility = View.VISIBLE
        binding.progress.visibility = View.GONE
        // Besides swapping content and progress locally, the parent is told loading ended so it
        // can update its own indicator.
        parentFragmentManager.setFragmentResult(
            "req_key_loading",
            bundleOf("arg_isLoading" to false),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs first because viewModelFactory and bus are lateinit and are read by the
        // view model delegate and the WebView client.
        ComponentRegistry.getComponent(CashierComponent::class.java).inject(this)

        // A consent dialog found by tag may belong to an earlier instance of this fragment, so its
        // listener is re-pointed here to reload this WebView.
        val dialog =
            parentFragmentManager.findFragmentByTag("customer_consent_dialog")
        (dialog as? CustomerConsentDialogFragment)?.onTermsDoneListener = { termsDoneListener() }
    }

    final override fun onDestroyView() {
        with(binding) {
            // A plain WebViewClient replaces the delegating client so the outgoing WebView no
            // longer calls into BVWebviewClient, and the adapter is cleared from the list.
            webView.webViewClient = WebViewClient()
            recyclerView.adapter = null
        }
        // hideLoading reads binding, so it is called before super.onDestroyView, and leaves the
        // parent not showing a loading state.
        hideLoading()
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = messageAdapter
        WebView.setWebContentsDebuggingEnabled(false)
        with(binding.webView) {
            // The WeakReference does not keep this fragment reachable from the WebView client
            // after the fragment is gone.
            val bvClient = BVWebviewClient(WeakReference(this@CashierWebFormFragment), bus)
            webViewClient = DelegatingWebViewClient(bvClient)
            webChromeClient = ExternalWindowChromeClient()
            // JavaScript, DOM storage and multiple-window support let form scripts open new
            // windows, which reach ExternalWindowChromeClient.
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                setSupportMultipleWindows(true)
            }
            setBackgroundColor(Color.TRANSPARENT)
        }

        // These two observers are shared by every subclass; subclasses add their own after calling
        // super.
        observe(viewModel.bankIdsUpdates, ConsentObserver(this)::onChanged)
        observe(viewModel.submitEvents, CashierFinishObserver(this)::onChanged)
    }

    final override fun showErrorView(error: String?) {
        // Progress is hidden first so the content area shows, then the error text is sent with the
        // visible flag set to true.
        hideLoading()
        parentFragmentManager.setFragmentResult(
            "req_key_error",
            bundleOf(
                "arg_error" to error,
                "arg_error_isVisible" to true,
            ),
        )
    }

    final override fun showLoading() {
        binding.content.visibility = View.GONE
        binding.progress.visibility = View.VISIBLE
        parentFragmentManager.setFragmentResult(
            "req_key_loading",
            bundleOf("arg_isLoading" to true),
        )
    }

    /**
     * The message, possibly null, is forwarded to the parent rather than shown here.
     */
    final override fun showMessage(message: String?) {
        parentFragmentManager.setFragmentResult(
            "req_key_message",
            bundleOf("arg_message" to message),
        )
    }
}
