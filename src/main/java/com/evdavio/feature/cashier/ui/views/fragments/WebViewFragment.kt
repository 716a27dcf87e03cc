/*
 * Provides a base cashier fragment that shows payment methods as selectable icons, has the
 * injected presenter load the selected method into a web view, and runs a Google Pay amount form.
 * selectedIndex is state shared across the fragment: renderPayments reads it to pick the
 * highlighted icon, onClick sets it, getSelectedMethodName may reset it, and it is saved and
 * restored across recreation. requestDataFromServer asks the presenter for payments, and
 * renderPayments stores them and builds the icons. Cancellable withdrawals cached in memory are
 * summarized in an info container, and tapping that container opens CashierScreenFragment. Google
 * Pay payment data requested by the form comes back through taskLauncher to the presenter.
 */
package com.evdavio.feature.cashier.ui.views.fragments

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.commit
import app.cashier.gpay.WebViewFragmentPresenter
import app.cashier.ui2.CashierContentState
import app.cashier.ui2.GPayEvent
import app.cashier.ui2.GPayEvent2
import cashier.AmountMath
import app.format.formatCurrency
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.ui.hideFragmentKeyboard
import app.ui.widgets.ThemedContainer
import toast.FeedbackNotifier
import org.greenrobot.eventbus.Subscribe
import app.parcel2.CallToActionHolder
import com.google.android.gms.wallet.contract.TaskResultContracts
import com.evdavio.apiclient.data.models.account.PaymentBaseModel
import com.evdavio.apiclient.data.models.account.cashier.CancellableWithdrawalsModel
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import com.evdavio.core.navigation.model.CashierCta
import com.evdavio.feature.account.domain.events.AccountOpenEvent
import com.evdavio.feature.account.ui.presentation.views.dialogs.CustomerConsentDialogFragment
import com.evdavio.feature.account.ui.presentation.views.dialogs.RegulatoryReturnListener
import com.evdavio.feature.cashier.R
import javax.inject.Inject

abstract class WebViewFragment<Presenter : WebViewFragmentPresenter> :
    PayPalBaseFragment(),
    View.OnClickListener,
    RegulatoryReturnListener {

    /**
     * Assigned only in renderPayments when the model has methods, so reading it earlier
     * (getSelectedMethodName, onClick, highlightSelectedMethod) throws as an unset lateinit.
     */
    lateinit var payments: PaymentBaseModel

    /**
     * When this holds a non-empty list, refreshWithdrawals uses it instead of asking the presenter
     * again.
     */
    var cancellableWithdrawals: CancellableWithdrawalsModel? = null
    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires; the task result always reaches the presenter with a fixed
     * RESULT_OK code.
     */
    val taskLauncher = registerForActivityResult(TaskResultContracts.GetPaymentDataResult()) {
        presenter.verifyGooglePayRequest(Activity.RESULT_OK, it)
    }
    /**
     * Attached in onCreate to a consent dialog that already exists, so accepting the terms fetches
     * the payments again.
     */
    val termsDoneListener = {
        requestDataFromServer()
    }

    @Inject
    lateinit var presenter: Presenter

    /**
     * Position in the payments' methods list, kept across recreation under the bundle key used in
     * onSaveInstanceState and onViewCreated.
     */
    var selectedIndex = DEFAULT_SELECTED_INDEX

    /** The icon of the selected method; set when the icons are built. */
    lateinit var selectedPaymentMethodImage: ImageView

    public final override fun setupPresenter() {
        presenter.view = this
    }

    /**
     * A null methods list counts as size 0. For example, with 3 methods and selectedIndex 5, the
     * index is reset to 0 and defaultMethodName is returned, not the name at 0.
     */
    fun getSelectedMethodName(): String? =
        if (selectedIndex < payments.paymentArrayModel?.methods?.size ?: 0) {
            payments.paymentArrayModel?.methods?.get(selectedIndex)?.name
        } else {
            selectedIndex = DEFAULT_SELECTED_INDEX
            payments.paymentArrayModel?.defaultMethodName
        }

    final override fun initViews(
        rootView: View,
        customNotificationImpl: FeedbackNotifier,
        bus: Bus,
        imageLoader: ImageLoader
    ) {
        super.initViews(rootView, customNotificationImpl, bus, imageLoader)
        infoContainer?.setOnClickListener(this)
        horizontalScrollView = rootView.findViewById(R.id.images_scroll_pane)
        itemContainer = rootView.findViewById(R.id.container)
    }

    open fun renderPayments(model: PaymentBaseModel) {
        // isNotEmpty() on a null chain yields null, so both a missing list and an empty list fall
        // to the error branch.
        when (model.paymentArrayModel?.methods?.isNotEmpty()) {
            true -> {
                this.payments = model

                // Cleared first so that rendering again does not add a second row of icons.
                itemContainer.removeAllViews()

                payments.paymentArrayModel?.methods?.let { methods ->
                    when {
                        // With a single method there is no picker; the small image appears only
                        // when its image string is non-empty.
                        methods.size == 1 -> {
                            selectedIndex = 0
                            horizontalScrollView.makeGone()
                            binding.cashierSmallPmImage.makeGone()
                            this.payments.getImageMethod(selectedIndex)?.let {
                                if (it.isNotEmpty()) {
                                    binding.cashierSmallPmImage.makeVisible()
                                    ImageLoader.newInstance(this)
                                        .loadWithoutAnimation(binding.cashierSmallPmImage, it)
                                }
                            }
                        }

                        else -> {
                            horizontalScrollView.makeVisible()
                            binding.cashierSmallPmImage.makeGone()
                            val loader = ImageLoader.newInstance(this)
                            // One cashier_provider view is inflated per method, and only the one
                            // at selectedIndex gets the white bordered background and full alpha
                            // and becomes selectedPaymentMethodImage.
                            for (index in methods.indices) {
                                val view = View.inflate(activity, R.layout.cashier_provider, null)
                                val imageView: ImageView =
                                    view.findViewById(R.id.imageView)
                                imageView.setOnClickListener(this)
                                if (index == selectedIndex) {
                                    val parent = imageView.parent as View
                                    parent.setBackgroundResource(R.drawable.bordered_circle_white_fill_shape)
                                    parent.alpha = 1.0f
                                    selectedPaymentMethodImage = imageView
                                }
                                loader.loadWithoutAnimation(
                                    imageView,
                                    this.payments.getImageMethod(index)
                                )
                                // The position is stored under the view's own id, and onClick
                                // reads it back from that same key.
                                imageView.setTag(imageView.id, index)
                                itemContainer.addView(view)
                            }
                        }
                    }
                }
                // Runs after the icons are built; getSelectedMethodName may reset an out-of-range
                // index here.
                presenter.loadUrlIntoWebView(getSelectedMethodName())
            }

            else -> manageError(getString(R.string.error_no_payment_methods))
        }
    }

    /**
     * Dims the previous icon's parent to 0.4 alpha and highlights the new one. It then writes the
     * name at selectedIndex into paymentMethodsModel's defaultMethodName through copy, using an
     * empty string when the name is missing. onClick sets selectedIndex first, so that name
     * belongs to the tapped icon.
     */
    open fun highlightSelectedMethod(view: ImageView) {
        (selectedPaymentMethodImage.parent as View).setBackgroundResource(R.drawable.transparent_shape)
        (selectedPaymentMethodImage.parent as View).alpha = 0.4f

        (view.parent as View).setBackgroundResource(R.drawable.bordered_circle_white_fill_shape)
        (view.parent as View).alpha = 1.0f

        selectedPaymentMethodImage = view
        payments.paymentMethodsModel?.let { methodsModel ->
            methodsModel.paymentArrayModel = methodsModel.paymentArrayModel?.copy(
                defaultMethodName = methodsModel.paymentArrayModel?.methods?.get(selectedIndex)?.name ?: ""
            )
        }

        hideFragmentKeyboard()
    }

    abstract fun renderContent()

    open fun handleUrl(url: String) {}

    /**
     * The call-to-action is posted sticky, so a subscriber that registers after this activity
     * finishes still receives it.
     */
    fun redirectToAccountVerification() {
        activity?.finish()
        bus.postSticky(CallToActionHolder(CashierCta.AccountVerificationCta()))
    }

    /**
     * Returns early when the fragment has no activity or is not added. The count shows the list
     * size, or stays empty when the list is null. The total adds each amount as a Double, for
     * example 10 and 5.5 give 15.5, formatted in the account's currency; a null list gives 0.
     */
    fun updateWithdrawalSummary() {
        activity ?: return
        if (!isAdded) return
        infoContainer?.visibility = View.VISIBLE
        viewRoot.findViewById<TextView>(R.id.cancelableWithdrawalCount)?.text =
            cancellableWithdrawals?.withdrawals?.size?.toString() ?: ""
        viewRoot.findViewById<TextView>(R.id.withdrawCash)?.text =
            (cancellableWithdrawals?.withdrawals ?: listOf()).sumOf { it.amount.toDouble() }
                .formatCurrency(accountManager.getCurrentState().accountInfo.currencyIsoCode)
    }

    fun refreshWithdrawals() {
        // prefer the withdrawals already cached in memory
        if (cancellableWithdrawals?.withdrawals?.isNotEmpty() == true) {
            updateWithdrawalSummary()
        } else {
            // The summary stays hidden while the presenter is asked for the list.
            infoContainer?.visibility = View.GONE
            presenter.getGooglePayCancellableWithdrawalsList()
        }
    }

    final override fun onClick(view: View) {
        when (view.id) {
            R.id.imageView -> {
                // renderPayments stored this position under the view's id.
                val index: Int = view.getTag(view.id) as Int
                // A tap on the method already recorded as default does nothing. Otherwise
                // selectedIndex is set first, because highlightSelectedMethod and
                // getSelectedMethodName both read it.
                if (payments.paymentArrayModel?.defaultMethodName != payments.paymentArrayModel?.methods?.get(
                        index
                    )?.name
                ) {
                    selectedIndex = index
                    disableItems()
                    renderContent()
                    highlightSelectedMethod(view as ImageView)
                    presenter.loadUrlIntoWebView(getSelectedMethodName())
                }
            }

            // Nothing happens without arguments. When they are present, ContainerID picks the
            // container, and the withdrawals screen is added there and pushed on the back stack as
            // "Cancellable", so going back returns to this fragment.
            R.id.infoContainer -> arguments?.run {
                val contId = getInt("ContainerID")
                activity?.run {
                    supportFragmentManager?.commit {
                        add(contId, CashierScreenFragment(), "Cancellable")
                        addToBackStack("Cancellable")
                    }
                }
            }
        }
    }

    /**
     * After recreation the consent dialog is found again by its tag and its terms listener is
     * attached once more.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (parentFragmentManager.findFragmentByTag("customer_consent_dialog") as? CustomerConsentDialogFragment)?.onTermsDoneListener = { termsDoneListener() }
    }

    /**
     * The presenter is destroyed and detached and the bus subscription is removed before the
     * superclass tears the fragment down.
     */
    final override fun onDestroy() {
        presenter.destroy()
        bus.unregister(this)
        presenter.detach()
        super.onDestroy()
    }

    /**
     * Because it is sticky, an AccountOpenEvent posted before registration is still delivered;
     * removing it afterwards keeps it from being delivered again.
     */
    @Subscribe(sticky = true)
    fun onEvent(event: AccountOpenEvent) {
        disableItems()
        presenter.loadUrlIntoWebView(getSelectedMethodName())
        presenter.getGooglePayCancellableWithdrawalsList()
        bus.removeStickyEvent(event)
    }

    final override fun onRegulatoryResult(accepted: Boolean) {
        when {
            accepted -> requestDataFromServer()
            else -> activity?.finish()
        }
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onViewCreated reads this key back.
        outState.putInt("bundle-selected-payment-method-position", selectedIndex)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restored before any payments are rendered, so the icon at the saved position is
        // highlighted.
        if (savedInstanceState != null) {
            selectedIndex =
                savedInstanceState.getInt("bundle-selected-payment-method-position")
        }
        binding.cashierGpayCompose.setContent {
            ThemedContainer {
                ComposeContentFunction(this).invoke()
            }
        }
    }

    /**
     * The Google Pay form's events (CashierContent's onEvent). Form events are dropped while no
     * Google Pay state is shown; Idle clears the content and loads the selected method again.
     */
    fun dispatchAction(action: GPayEvent2) {
        when (action) {
            is GPayEvent2.OnGPay -> {
                val gPayState = presenter.state.value.gPayState ?: return
                // AmountAdded adds to the current amount through AmountMath. ButtonClick formats
                // the current amount, requests payment data, and launches the finished task
                // through taskLauncher.
                when (val event = action.event) {
                    is GPayEvent.AmountChanged -> presenter.refreshGPayState(event.amount)
                    is GPayEvent.AmountAdded ->
                        presenter.refreshGPayState(AmountMath.addToAmount(gPayState.amount, event.amount))
                    is GPayEvent.ButtonClick ->
                        presenter.gPayManager.requestPaymentData(AmountMath.formatAmount(gPayState.amount))
                            .addOnCompleteListener { task -> taskLauncher.launch(task) }
                }
            }

            is GPayEvent2.Idle -> {
                presenter.showContentState(CashierContentState())
                // Reloads by presenter.paymentName, not by selectedIndex.
                presenter.loadUrlIntoWebView(presenter.paymentName)
            }
        }
    }

    /**
     * Does nothing while the presenter is detached. A logged-out account closes the activity;
     * otherwise the items are disabled and loading is shown before payments are requested.
     */
    final override fun requestDataFromServer() {
        if (presenter.isAttached()) {
            if (presenter.accountManager.getCurrentState().settings.isLoggedIn()) {
                disableItems()
                showLoading()
                presenter.getPayments()
            } else {
                activity?.finish()
            }
        }
    }

    companion object {
        /**
         * The starting index, and the fallback used when getSelectedMethodName finds the index out
         * of range.
         */
        const val DEFAULT_SELECTED_INDEX = 0
    }
}
