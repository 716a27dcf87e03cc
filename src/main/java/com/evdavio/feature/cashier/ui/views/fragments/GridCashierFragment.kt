/*
 * Base fragment for a cashier screen that shows a warning list, a swipe-to-refresh indicator, an
 * error stub and an overlay stack of child fragments. Child fragments report back through four
 * fragment-result keys, and onFragmentResult sends each one to the loading, error, message or
 * abstract onMethodPicked handler. onCreate injects dependencies and builds the notifier before
 * any view callback can use them. onViewCreated wires up back handling, result listeners and the
 * adapter, and starts a refresh once per view; the view lifecycle's destroy removes the adapter
 * and back-stack listeners again.
 */
package com.evdavio.feature.cashier.ui.views.fragments

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.cashier.di.CashierComponent
import app.cashier.ui.WarningAdapter
import app.di15.ComponentRegistry
import app.livedata.extensions.lazyNone
import app.storage2.KeyValueStore
import account.format.bindSettingsLink
import com.evdavio.commons.presentation.views.activities.BindingFragment
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.ui.presentation.views.listeners.LoadingDataCashierListener
import com.evdavio.feature.cashier.ui.R
import com.evdavio.feature.cashier.ui.databinding.FragmentNewCashierBinding
import com.evdavio.feature.flags.FeatureFlag
import java.lang.ref.WeakReference
import javax.inject.Inject
import toast.ToastSnackbarNotifier
import viewmodel.ViewModelFactory

abstract class GridCashierFragment :
    BindingFragment<FragmentNewCashierBinding>(FragmentNewCashierBinding::inflate),
    SwipeRefreshLayout.OnRefreshListener,
    FragmentResultListener {

    companion object {
        /**
         * Used only as the starting index of the menu loop in onCreateOptionsMenu.
         */
        const val RESERVED_ZERO: Int = 0
    }

    @Inject
    lateinit var bus: Bus

    @Inject
    lateinit var localStorage: KeyValueStore

    /**
     * Not injected: it is assigned in onCreate, so calling showError or receiving a message result
     * before then would throw.
     */
    lateinit var customNotification: ToastSnackbarNotifier

    @Inject
    lateinit var featureFlag: FeatureFlag

    @Inject
    lateinit var cashierTracker: ViewModelFactory

    val adapter = WarningAdapter()

    /**
     * The cast runs on first use and fails with ClassCastException if the host activity does not
     * implement LoadingDataCashierListener.
     */
    private val loadingListener by lazyNone {
        requireActivity() as LoadingDataCashierListener
    }

    /**
     * Each key is registered on childFragmentManager in onViewCreated, and the same strings must
     * be matched in onFragmentResult.
     */
    private val requestKeys = listOf(
        "req_key_method_pick",
        "req_key_loading",
        "req_key_error",
        "req_key_message"
    )

    /**
     * Starts disabled, so back is handled elsewhere until something enables it; while enabled,
     * back pops the child overlay stack instead of leaving this screen.
     */
    @JvmField val backPressedCallback = object : OnBackPressedCallback(enabled = false) {
        override fun handleOnBackPressed() {
            childFragmentManager.popBackStack()
        }
    }

    private val fragmentCallbacks = BackStackButtonListener(this)

    /**
     * The stub always follows both arguments, but the snackbar appears only when visible; for
     * example, showError(null, true) clears the stub text and falls back to pl_so_error in the
     * snackbar.
     */
    fun showError(error: String?, isVisible: Boolean) {
        binding.root.findViewById<TextView>(R.id.tv_today_stub).apply {
            text = error
            visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        if (isVisible) {
            customNotification.showErrorSnackbar(
                requireActivity().findViewById(android.R.id.content),
                error.takeIf { !it.isNullOrEmpty() } ?: getString(R.string.pl_so_error)
            )
        }
    }

    fun showChildFragment(fragment: BindingFragment<*>, tag: String) {
        // Passing true allows state loss, and adding to the back stack under the same tag lets the
        // back callback pop this overlay later.
        childFragmentManager.commit(true) {
            replace(R.id.overlay_fragment_container, fragment, tag)
            addToBackStack(tag)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        }
    }

    fun setLoadingState(isLoading: Boolean) {
        // Keeps the pull indicator and the host activity's loading callbacks in step.
        binding.swipeRefresh.isRefreshing = isLoading
        if (isLoading) {
            loadingListener.onInitLoading()
        } else {
            loadingListener.onFinishLoading()
        }
    }

    // Menu items and the activity toolbar are only shown when not nested in another fragment
    private val menuVisible by lazyNone {
        parentFragment == null
    }

    abstract fun onMethodPicked(id: Int)

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        val component =
            ComponentRegistry.getComponent(CashierComponent::class.java)
        // Injection must come before the notifier is built and before any injected field is read.
        component.inject(this)
        customNotification =
            ToastSnackbarNotifier(
                contextRef = WeakReference(context)
            )
    }

    final override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        (RESERVED_ZERO until menu.size()).forEach { index ->
            menu.getItem(index).isVisible = menuVisible
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the dispatcher drops the callback when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            owner = viewLifecycleOwner,
            onBackPressedCallback = backPressedCallback
        )
        parentFragmentManager.addOnBackStackChangedListener(fragmentCallbacks)
        childFragmentManager.addOnBackStackChangedListener(fragmentCallbacks)
        requestKeys.forEach { requestKey ->
            childFragmentManager.setFragmentResultListener(requestKey, viewLifecycleOwner, this)
        }
        with(binding) {
            swipeRefresh.setOnRefreshListener(this@GridCashierFragment)
            overlayContainer.setOnClickListener { onRefresh() }
            recyclerView.adapter = adapter
        }
        // ON_CREATE is delivered once per view lifecycle, so each newly created view triggers
        // exactly one initial refresh.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                this@GridCashierFragment.onRefresh()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // The adapter is a field that outlives the view, so it is detached to let the old
                // RecyclerView be released.
                binding.recyclerView.adapter = null
                childFragmentManager.removeOnBackStackChangedListener(fragmentCallbacks)
                parentFragmentManager.removeOnBackStackChangedListener(fragmentCallbacks)
            }
        })
        bindSettingsLink(
            rootView = view,
            bus = bus,
            localStorage = localStorage,
            linkToShowKey = "chatSettingsCashier",
            featureFlag = featureFlag
        )
        activity?.findViewById<View>(R.id.toolbar)?.let { toolbar ->
            toolbar.isVisible = menuVisible
        }
    }

    final override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Unknown keys are ignored; missing extras fall back to the Bundle defaults, so method_id
        // becomes 0 and isLoading becomes false, while error visibility defaults to true.
        when (requestKey) {
            "req_key_message" -> result.getString("arg_message")?.let { message ->
                customNotification.showLongMessage(message)
            }

            "req_key_method_pick" -> onMethodPicked(result.getInt("method_id"))
            "req_key_loading" -> setLoadingState(result.getBoolean("arg_isLoading"))
            "req_key_error" -> showError(
                result.getString("arg_error"),
                result.getBoolean("arg_error_isVisible", true)
            )
        }
    }
}
