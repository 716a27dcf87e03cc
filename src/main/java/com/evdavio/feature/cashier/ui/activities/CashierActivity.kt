/*
 * Hosts the cashier screen. onCreate injects dependencies, attaches PayPal and RDL, and forwards
 * shared cashier events, menu-dialog results and back presses. It then builds a router that swaps
 * fragments in the frame container. A route restored from saved state goes straight to the router;
 * otherwise the view model is started from the launching intent's extras. Navigation events from
 * the view model's actions and messages are dispatched in onEvent, and the last back-stack route
 * is saved so a recreated activity resumes there.
 */
package com.evdavio.feature.cashier.ui.activities

import app.auth.web.LoadingListener
import app.cashier.di.CashierComponent
import app.compat.collectWithLifecycle
import app.di15.ComponentRegistry
import app.livedata.extensions.lazyNone
import app.ui.hideActivityKeyboard
import com.evdavio.commons.presentation.views.activities.BindingActivity
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog
import com.evdavio.commons.presentation.views.navigation.MyAccountSection
import com.evdavio.apiclient.data.models.account.cashier.CancellableWithdrawalsModel
import com.evdavio.feature.account.myaccount.ui.MyAccountActivity
import com.evdavio.feature.account.ui.presentation.views.listeners.LoadingDataCashierListener
import com.evdavio.feature.cashier.R
import com.evdavio.feature.cashier.ui.databinding.ActivityCashierBinding
import com.evdavio.feature.cashier.ui.delegate.CashierActivityRouter
import com.evdavio.feature.cashier.ui.delegate.CashierIntentLauncher
import com.evdavio.feature.cashier.ui.delegate.PaypalDelegate
import app.cashier.options.Navigation as CashierActivityEvent
import app.cashier.options.CashierOption
import cashier.CashierAction
import cashier.CashierEvents
import cashier.CashierTitleUpdateAction
import cashier.OpenMyAccountAction
import com.evdavio.feature.cashier.ui.viewmodel.MainCashierViewModel
import com.evdavio.feature.cashier.ui.views.dialogs.CashierMenuDialog
import com.evdavio.feature.cashier.ui.views.fragments.GridWithdrawFragment
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.rdl.RDLConfirmationService
import toast.ToastSnackbarNotifier
import viewmodel.ViewModelFactory
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch

class CashierActivity : BindingActivity<ActivityCashierBinding>(ActivityCashierBinding::inflate),
    LoadingDataCashierListener,
    LoadingListener {

    @Inject
    lateinit var featureFlag: FeatureFlag

    @Inject
    lateinit var paypalDelegate: PaypalDelegate

    /**
     * Factory handed to viewModels for MainCashierViewModel, so it must be injected before
     * cashierViewModel is first read.
     */
    @Inject
    lateinit var accountHelper: ViewModelFactory

    /**
     * Built in onCreate and otherwise null, so the menu, save and routing paths reach it through
     * safe calls.
     */
    internal var router: CashierActivityRouter? = null

    /**
     * Renaming the JVM getter keeps it from clashing with the explicit getCashierViewModel()
     * below, which has the same JVM signature.
     */
    @get:JvmName("cashierViewModelDelegate")
    private val cashierViewModel: MainCashierViewModel by viewModels { accountHelper }

    fun getCashierViewModel(): MainCashierViewModel = cashierViewModel

    /**
     * Created on first .value access; the WeakReference keeps the notifier from holding the
     * activity strongly.
     */
    private val toastSnackbarNotifier = lazyNone { ToastSnackbarNotifier(WeakReference(this)) }
    private val intentLauncher = lazyNone { CashierIntentLauncher(this) }
    /**
     * Keeps getIntent() pointing at the newest delivered intent; stored in a field so the same
     * instance can be removed in onDestroy.
     */
    private val onNewIntentListener: (Intent) -> Unit = { intent -> setIntent(intent) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads featureFlag, paypalDelegate or cashierViewModel, since
        // those depend on injected fields.
        ComponentRegistry.getComponent(CashierComponent::class.java).inject(this)
        addOnNewIntentListener(onNewIntentListener)
        paypalDelegate.attach(this)
        collectWithLifecycle(CashierEvents.sharedEvents) { onAction(it) }
        // Results posted by the menu dialog under this key are passed to the view model while this
        // activity is at least started.
        supportFragmentManager.setFragmentResultListener(
            "CashierMenuDialog_request_key",
            this
        ) { _, result -> cashierViewModel.onMenuResult(result) }
        // The callback is enabled, so every back press goes to the view model instead of the
        // default finish.
        onBackPressedDispatcher.addCallback(
            this,
            true
        ) { cashierViewModel.onBackPressed() }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()

        // Route saved by onSaveInstanceState, if the activity is being recreated
        val route =
            savedInstanceState?.let { bundle ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // API 33 adds a type-checked getParcelable; older versions need the untyped
                    // overload.
                    bundle.getParcelable("bundle-route", CashierOption::class.java)
                } else {
                    bundle.getParcelable<CashierOption>("bundle-route")
                }
            }

        // route is null on a fresh start; use_grid_screen is read from resources, so it can differ
        // by device configuration.
        router = CashierActivityRouter(
            WeakReference(supportFragmentManager),
            binding.frameContainer.id,
            route,
            featureFlag,
            resources.getBoolean(R.bool.use_grid_screen)
        )

        // Only a fresh start runs start(); on recreation the router was already given the saved
        // route.
        if (route == null) {
            cashierViewModel.apply {
                // A missing or wrongly typed cashier_type extra falls back to
                // MyAccountSection.MAIN.
                val section = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("cashier_type", MyAccountSection::class.java)
                } else {
                    intent.getSerializableExtra("cashier_type") as? MyAccountSection
                }) ?: MyAccountSection.MAIN

                start(
                    section,
                    intent.getStringExtra("historyTab"),
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra("withdrawals", CancellableWithdrawalsModel::class.java)
                    } else {
                        intent.getParcelableExtra<Parcelable>("withdrawals") as? CancellableWithdrawalsModel
                    }
                )
            }
        }

        // Both the actions and the messages streams feed the same handler.
        observe(cashierViewModel.actions, ::onEvent)
        observe(cashierViewModel.messages, ::onEvent)
        observe(cashierViewModel.balanceDelegate.balance) { balance -> binding.balanceView.text = balance }

        RDLConfirmationService.attach(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.cashier_menu, menu)
        return true
    }

    override fun onDestroy() {
        removeOnNewIntentListener(onNewIntentListener)
        super.onDestroy()
    }

    override fun onInitLoading() {
    }

    /**
     * Acts only while isLoading is true. It clears the flag and posts navigation to the default My
     * Account route. postValue allows a call from a background thread, and repeated calls do
     * nothing until isLoading is set true again.
     */
    override fun onFinishLoading() {
        with(cashierViewModel) {
            if (isLoading.value == true) {
                isLoading.postValue(false)
                actionsData.postValue(CashierActivityEvent.NavigateToRoute(CashierOption.MyAccountOption.DEFAULT))
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        return when (id) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }

            R.id.action_info -> {
                // If there is no route state or no section, nothing opens but the click is still
                // reported as handled.
                cashierViewModel.routeState.value?.cashierSection?.apply {
                    // setValue delivers synchronously, so this must run on the main thread, as
                    // menu callbacks do.
                    cashierViewModel.actionsData.value = CashierActivityEvent.OpenSection(this)
                }

                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves only the top route. With an empty back stack lastOrNull gives null, so recreation
        // treats it as a fresh start and re-reads the intent extras.
        outState.putParcelable("bundle-route", router?.backStack?.lastOrNull())
    }

    private fun onAction(action: CashierAction) =
        when (action) {
            is CashierTitleUpdateAction -> binding.subtitleView.setText(action.titleResId)
            is OpenMyAccountAction -> startActivity(Intent(this, MyAccountActivity::class.java))
        }

    /**
     * The result type is Any because the branches return different types and the when is used as
     * an expression.
     */
    private fun onEvent(event: CashierActivityEvent): Any =
        when (event) {
            is CashierActivityEvent.Back -> hideActivityKeyboard()
            is CashierActivityEvent.Close -> finish()
            is CashierActivityEvent.Home -> onHome()
            is CashierActivityEvent.NavigateToRoute -> lifecycleScope.launch {
                router?.routeTo(event.route)
            }

            is CashierActivityEvent.StartActivity -> startAtbActivity(event.intent)

            is CashierActivityEvent.ShowMessage -> DefaultNotificationDialog.newConfirmationInstance(
                event.message,
                getString(R.string.ok),
                DefaultNotificationDialog.DialogType.ERROR,
                false
            ).show(supportFragmentManager, "dialog")

            is CashierActivityEvent.ShowTextRes -> toastSnackbarNotifier.value.showErrorSnackbar(
                findViewById<View>(android.R.id.content),
                getString(event.resId)
            )
            is CashierActivityEvent.OpenSection -> CashierMenuDialog
                .newInstance(event.currentSection)
                .show(supportFragmentManager, "CashierMenuDialog")

            is CashierActivityEvent.NoAction -> throw NullPointerException()
        }

    /**
     * If the launch fails, the launcher's message is shown as an error snackbar.
     */
    private fun startAtbActivity(intent: Intent) {
        intentLauncher.value.launch(intent) { message -> showErrorSnackbar(message) }
    }

    /**
     * Handles the Home event: confirms the submitted withdrawal, refreshes the balance shown in
     * balanceView, and refreshes the grid withdraw fragment when one is attached under the
     * WITHDRAW tag.
     */
    private fun onHome() {
        toastSnackbarNotifier.value.showMessageSnackbar(
            findViewById<View>(android.R.id.content),
            getString(R.string.withdrawal_submitted)
        )
        cashierViewModel.balanceDelegate.refreshBalance()
        // A missing fragment or one of another type gives null, and the refresh is skipped.
        val gridFragment = supportFragmentManager.findFragmentByTag("WITHDRAW") as? GridWithdrawFragment
        gridFragment?.onRefresh()
    }

    private fun showErrorSnackbar(text: String) =
        toastSnackbarNotifier.value.showErrorSnackbar(findViewById<View>(android.R.id.content), text)

    companion object {
        private const val defaultValue = 0
    }
}
