/*
 * Shows one notification dialog about location state and routes the user's answer through
 * LocationViewModel. Callers start the activity with one of the show* helpers, which pass a mode
 * key and an optional message as extras. onCreate maps the key to a LocationType held in type,
 * picks the dialog kind, title and fallback text, and subscribes to view-model events. Dialog
 * clicks go to the view model, and its events open location settings, request permissions or close
 * the activity. Settings and permission results either start owner tracking or finish the
 * activity.
 */
package com.evdavio.feature.location.ui.presentation.activity

import app.livedata.extensions.observeEvents
import toast.FeedbackNotifier
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import com.evdavio.commons.presentation.views.activities.BindingActivity
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog.DefaultNotificationDialogListener
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog.DialogType
import javax.inject.Inject
import app.di15.ComponentRegistry
import location2.LocationComponent
import databinding.ActivityLocationBinding
import location.LocationViewModel
import location.LocationViewModel.LocationType
import viewmodel.ViewModelFactory

class LocationActivity : BindingActivity<ActivityLocationBinding>(LocationBindingInflater) {
    companion object {
        private const val ARG_MESSAGE = "ARG_MESSAGE"
        private const val ARGS_FRAGMENT = "ARGS_FRAGMENT"
        private const val ARGS_LOCATION = "args_location"
        private const val ARGS_PERMISSION = "args_permission"
        private const val ARGS_DENIED = "args_denied"
        private const val ARGS_ERROR = "args_error"
        private const val TAG_LOCATION_DIALOG = "TAG_LOCATION_DIALOG"

        /**
         * Null or unknown keys, including ARGS_ERROR, map to ERROR, which matches the else branch
         * in onCreate.
         */
        private fun getType(extra: String?): LocationType {
            return when (extra) {
                ARGS_LOCATION -> LocationType.LOCATION
                ARGS_PERMISSION -> LocationType.PERMISSION
                ARGS_DENIED -> LocationType.DENIED
                else -> LocationType.ERROR
            }
        }

        fun startLocationActivity(
            context: Context,
            message: String?,
            argsFragment: String,
        ) {
            val intent = Intent(context, LocationActivity::class.java)
            // NEW_TASK lets callers start the activity from a non-activity context, such as an
            // application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(ARG_MESSAGE, message)
            intent.putExtra(ARGS_FRAGMENT, argsFragment)
            context.startActivity(intent)
        }

        fun showLocationPermissions(
            context: Context,
            message: String?,
        ) {
            startLocationActivity(context, message, ARGS_PERMISSION)
        }

        fun showLocationError(
            context: Context,
            message: String?,
        ) {
            startLocationActivity(context, message, ARGS_ERROR)
        }

        fun showLocationDisabled(
            context: Context,
            message: String?,
        ) {
            startLocationActivity(context, message, ARGS_LOCATION)
        }

        fun showLocationDenied(
            context: Context,
            message: String?,
        ) {
            startLocationActivity(context, message, ARGS_DENIED)
        }
    }

    @Inject
    lateinit var analytics: FeedbackNotifier

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily by viewModels, so viewModelFactory must be injected before first access. The
     * launchers and the listener only reach it from callbacks that run after onCreate.
     */
    val viewModel: LocationViewModel by viewModels { viewModelFactory }
    /**
     * Set in onCreate from the intent extra and read when the positive button is clicked, which
     * cannot happen before onCreate has run.
     */
    lateinit var type: LocationType

    /**
     * The dialog is shown under a fixed tag so that onResume can find it after recreation and
     * attach the listener again.
     */
    private fun showDialog(
        type: DialogType,
        message: String,
        title: String,
        button: String,
    ) {
        // The listener is set on this instance only, so a dialog restored by the fragment manager
        // needs the reattachment done in onResume.
        val notificationDialog =
            DefaultNotificationDialog
                .newInstance(
                    message,
                    title,
                    button,
                    "",
                    type,
                    false,
                ).setListener(dialogListener)
        notificationDialog.show(supportFragmentManager, TAG_LOCATION_DIALOG)
    }

    /**
     * Registered as a field initializer, before the activity is created, as the Activity Result
     * API requires. Whatever the settings screen returns, tracking is started and the activity
     * closes.
     */
    val activityLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            viewModel.startTrackingOwner()
            finish()
        }

    /**
     * If every requested permission is granted, tracking starts and the activity stays open. If
     * any entry, granted or not, reports that no rationale should be shown, a new denied-mode
     * instance is launched and this one closes. Otherwise the activity simply closes.
     */
    val permissionsLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { isGranted ->
            if (isGranted.all { it.value }) {
                viewModel.startTrackingOwner()
            } else if (isGranted.any {
                    !ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        it.key,
                    )
                }
            ) {
                showLocationDenied(
                    this@LocationActivity,
                    this@LocationActivity.getString(2132085086),
                )
                finish()
            } else {
                finish()
            }
        }

    /**
     * Kept in a field so the same listener can be attached when the dialog is created and attached
     * again in onResume.
     */
    private val dialogListener =
        object : DefaultNotificationDialogListener {
            override fun onNegativeClick() {
                viewModel.onDialogNegativeClick()
            }

            override fun onPositiveClick() {
                // Passes the mode chosen from the intent, so the view model can react differently
                // to the same button in each mode.
                viewModel.onDialogPositiveClick(type)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first because the code below subscribes to viewModel, whose factory is
        // injected here.
        ComponentRegistry.getComponent<LocationComponent>().inject(this)
        val fragment = intent.getStringExtra(ARGS_FRAGMENT)

        type = getType(fragment)

        when (fragment) {
            ARGS_LOCATION -> {
                // A null extra and an empty extra both fall back to the mode's default text. Each
                // branch repeats this pattern.
                val message = intent.getStringExtra(ARG_MESSAGE)?.let { message ->
                    message.takeIf { it.isNotEmpty() } ?: getString(2132085085)
                } ?: getString(2132085085)
                showDialog(
                    DialogType.INFO,
                    message,
                    getString(2132083378),
                    getString(2132083258),
                )
            }

            ARGS_PERMISSION -> {
                val message = intent.getStringExtra(ARG_MESSAGE)?.let { message ->
                    message.takeIf { it.isNotEmpty() } ?: getString(2132085086)
                } ?: getString(2132085086)
                showDialog(
                    DialogType.INFO,
                    message,
                    getString(2132083022),
                    getString(2132083258),
                )
            }

            ARGS_DENIED -> {
                val message = intent.getStringExtra(ARG_MESSAGE)?.let { message ->
                    message.takeIf { it.isNotEmpty() } ?: getString(2132084334)
                } ?: getString(2132084334)

                // Denied mode uses a warning dialog with an empty button label, unlike the other
                // modes.
                showDialog(
                    DialogType.WARNING,
                    message,
                    getString(2132084666),
                    "",
                )
            }

            else -> {
                val message = intent.getStringExtra(ARG_MESSAGE)?.let { message ->
                    message.takeIf { it.isNotEmpty() } ?: getString(2132083392)
                } ?: getString(2132083392)

                showDialog(
                    DialogType.ERROR,
                    message,
                    getString(2132084852),
                    getString(2132083258),
                )
            }
        }

        // A true event opens the system location settings, whose result goes to activityLauncher.
        // A false event closes the activity.
        observeEvents(this, viewModel.locationEvents) {
            with(it) {
                if (it) {
                    activityLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                } else {
                    finish()
                }
            }
        }

        // A Finished result closes the activity. Any other result requests
        // ACCURATE_LOCATION_PERMISSIONS through permissionsLauncher.
        observeEvents(this, viewModel.permissionsEvents) {
            with(it) {
                if (it is PermissionResult.Finished) {
                    finish()
                } else {
                    permissionsLauncher.launch(ACCURATE_LOCATION_PERMISSIONS)
                }
            }
        }

        // Any error event closes the activity, whatever its payload.
        observeEvents(this, viewModel.errorEvent) {
            finish()
        }

    }

    override fun onResume() {
        super.onResume()

        // Reattach the listener to a dialog restored after recreation.
        supportFragmentManager.findFragmentByTag(TAG_LOCATION_DIALOG)?.let {
            if (it is DefaultNotificationDialog) {
                it.setListener(dialogListener)
            }
        }
    }
}
