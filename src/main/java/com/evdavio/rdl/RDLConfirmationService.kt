/*
 * Shows deposit-limit dialogs for an activity, driven by the signed-in user ID. attach builds the
 * service, keeps weak references to the activity's fragment manager and resources, registers it as
 * a lifecycle observer and injects its dependencies. In onCreate, three flows are each re-keyed to
 * the current user with flatMapLatest. One shows a calculation-change dialog with a checkbox. The
 * other two both feed the same confirmation dialog. Dialogs are only shown while the fragment
 * manager (and, for confirmations, the resources) can still be reached.
 */
package com.evdavio.rdl

import app.compat.LifecycleFlowCollector
import app.di15.ComponentRegistry
import toast.ToastSnackbarNotifier
import rdl.ConfirmClickHandler
import rdl.DepositLimitCalculationConfirmer
import rdl.DepositLimitConfirmer
import rdl.FeatureFlaggedUseCase
import rdl.RDLConfirmation
import rdl.RepositoryHolder
import rdl.RepositoryUseCase
import rdl.UserIdFlowKt
import rdl.showCalculationChange

import android.content.res.Resources

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.evdavio.commons.presentation.views.dialogs.BVDialogFragment
import com.evdavio.feature.flags.FeatureFlag

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions", "LongParameterList")
class RDLConfirmationService : DefaultLifecycleObserver {

    /**
     * Filled in by the component's injectConfirmationService in attach; onCreate reads getUserId
     * and the use cases, so reading them before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var getNdlAcceptances: RepositoryUseCase

    @Inject
    lateinit var getNdlPending: RepositoryHolder

    @Inject
    lateinit var getNetDepositLimitConfirmation: FeatureFlaggedUseCase

    @Inject
    lateinit var confirmationRepository: DepositLimitConfirmer

    @Inject
    lateinit var confirmationStore: DepositLimitCalculationConfirmer

    @Inject
    lateinit var getUserId: UserIdFlowKt

    @Inject
    lateinit var featureFlag: FeatureFlag

    /**
     * Set in attach before the observer is registered; the activity itself is held only through
     * the WeakReference passed to the notifier.
     */
    internal lateinit var activityReference: ToastSnackbarNotifier
    /**
     * Weak so the service does not keep the activity's fragment manager alive; once it is
     * collected, dialogs are silently skipped.
     */
    private lateinit var fragmentManagerReference: WeakReference<FragmentManager>
    internal lateinit var resourcesReference: WeakReference<Resources>

    /**
     * Returns null after the referenced fragment manager has been garbage collected.
     */
    private fun getFragmentManager(): FragmentManager? = fragmentManagerReference.get()

    override fun onCreate(owner: LifecycleOwner) {
        // flatMapLatest drops the previous user's flow when the ID changes, and an empty ID maps
        // to emptyFlow so nothing is emitted until a user is known.
        LifecycleFlowCollector.collectWithState(
            owner,
            getUserId.userIdFlow()
                .flatMapLatest { userId ->
                    if (userId.isNotEmpty()) {
                        getNetDepositLimitConfirmation.depositLimitCalculationChangePresentationDtoFlow(userId)
                    } else {
                        emptyFlow()
                    }
                },
            Lifecycle.State.RESUMED,
        ) { depositLimitCalculationChangePresentation ->
            getFragmentManager()?.let { mgr ->
                val alreadyShown = (mgr.findFragmentByTag(TAG_RDL_CALCULATION_CHANGE) as? DialogFragment) != null
                // If a calculation-change dialog with this tag is already present, the new
                // presentation is dropped rather than replacing the visible one.
                if (!alreadyShown) {
                    val dialogData = BVDialogFragment.DialogData(
                        messageText = depositLimitCalculationChangePresentation.messageHtml,
                        buttonPositiveText = depositLimitCalculationChangePresentation.acceptButton,
                        title = depositLimitCalculationChangePresentation.title,
                        type = BVDialogFragment.DialogType.SUCCESS,
                        html = true,
                    )

                    // Shown under TAG_RDL_CALCULATION_CHANGE so the check above can find it on the
                    // next emission.
                    RDLCalculationChangeDialog
                        .createDialog(
                            data = dialogData,
                            checkBoxLabel = depositLimitCalculationChangePresentation.checkBoxLabel,
                            positiveListener = { dialog ->
                                // The button is enabled only once the checkbox is ticked. The
                                // save runs in the owner's scope, so it is cancelled if the owner
                                // is destroyed first.
                                owner.lifecycleScope.launch { showCalculationChange(dialog) }
                            },
                        )
                        .show(mgr, TAG_RDL_CALCULATION_CHANGE)
                }
            }
        }

        // This flow and the polling one below both call showResultDialog, which dismisses any
        // current confirmation, so whichever emits last is the one on screen.
        LifecycleFlowCollector.collectWithState(
            owner,
            getUserId.userIdFlow()
                .flatMapLatest { userId ->
                    if (userId.isNotEmpty()) {
                        getNdlAcceptances.executeForConfirmationUx(userId)
                    } else {
                        emptyFlow()
                    }
                },
            Lifecycle.State.RESUMED,
        ) { data ->
            showResultDialog(owner, data)
        }

        LifecycleFlowCollector.collectWithState(
            owner,
            getUserId.userIdFlow()
                .flatMapLatest { userId ->
                    if (userId.isNotEmpty()) {
                        getNdlPending.executePolling(userId)
                    } else {
                        emptyFlow()
                    }
                },
            Lifecycle.State.RESUMED,
        ) { data ->
            showResultDialog(owner, data)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Unregisters so the destroyed owner's lifecycle no longer holds this service.
        owner.lifecycle.removeObserver(this)
    }

    /*
     * private::functions
     */
    private fun showResultDialog(owner: LifecycleOwner, confirmation: RDLConfirmation) {
        // The weak reference can be cleared between calls, so the manager is fetched again and
        // re-checked with the resources below.
        if (getFragmentManager() != null) {
            val fragment = getFragmentManager()?.findFragmentByTag(TAG_RDL_CONFIRMATION) as? DialogFragment

            // The old confirmation is dismissed before the resources check, so if resources are
            // gone it is removed and nothing replaces it.
            fragment?.dismiss()

            val fm = getFragmentManager()
            val resource = resourcesReference.get()

            if (fm != null && resource != null) {
                val button = resource.getString(2132084761)
                // Produces HTML such as "Limit set<br><b>£100</b><br><br>Applies daily" for
                // amount message "Limit set", amount "£100" and hint "Applies daily".
                val message = buildString {
                    append(confirmation.amountMessage)
                    append("<br>")
                    append("<b>")
                    append(confirmation.amount)
                    append("</b>")
                    append("<br><br>")
                    append(confirmation.hint)
                }

                // Both buttons get a ConfirmClickHandler bound to this service, the owner and the
                // resources; the negative one also receives an extra argument of 1.
                val dialog = BVDialogFragment.createDialog(
                    data = BVDialogFragment.DialogData(
                        messageText = message,
                        buttonPositiveText = confirmation.positiveButton,
                        buttonNegativeText = button,
                        type = BVDialogFragment.DialogType.SUCCESS,
                        html = true,
                    ),
                    positiveListener = ConfirmClickHandler(this, owner, resource),
                    negativeListener = ConfirmClickHandler(this, owner, resource, 1),
                )
                // Shown under TAG_RDL_CONFIRMATION so a later emission can find and dismiss it.
                dialog.show(fm, TAG_RDL_CONFIRMATION)
            }
        }
    }

    companion object {

        /**
         * Fragment tags used to look up an already shown dialog of each kind.
         */
        private const val TAG_RDL_CONFIRMATION = "TAG_RDL_CONFIRMATION"
        private const val TAG_RDL_CALCULATION_CHANGE = "TAG_RDL_CALCULATION_CHANGE"

        /**
         * Each call creates a separate service bound to the given activity.
         */
        fun attach(activity: AppCompatActivity) {
            // The component is fetched first and is used to inject the new service after it has
            // been registered as an observer.
            val component = ComponentRegistry.getComponent(RdlComponent2::class.java)
            RDLConfirmationService().also { confirmationService ->
                confirmationService.apply {
                    // Only weak references are stored, so the activity can be collected
                    // independently of this service.
                    fragmentManagerReference = WeakReference(activity.supportFragmentManager)
                    resourcesReference = WeakReference(activity.resources)
                    activityReference = ToastSnackbarNotifier(WeakReference(activity))
                }

                activity.lifecycle.addObserver(confirmationService)

                // Injection happens after addObserver; onCreate needs the injected fields, so they
                // must be set by the time the lifecycle dispatches it.
                component.injectConfirmationService(confirmationService)
            }
        }
    }
}
