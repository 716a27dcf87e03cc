/*
 * Runs the app's splash screen and serves as the view that SplashPresenter drives, switching the
 * layout between loading, closed-with-retry and content states. onCreate first keeps the system
 * splash on screen and calls navigateFromSplash, and only after that reads the injected fields. It
 * then ties the update downloader to this activity and listens for finished downloads until
 * onDestroy. With a feature flag on, it also asks an app-store update manager for update info. The
 * update dialog calls back into onUpdateRequested and onUpdateDismissed, which open, download or
 * fetch permission for the update file, or move the presenter on.
 */
package com.evdavio.feature.splash.ui.view.activities

import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsEvents.logLogin
import app.analytics.AnalyticsEvents.logNonFatal
import app.analytics.LimitAnalytics
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import providers3.AppDownloader
import appupdate.AppStore
import appupdate.UpdateEvent
import bundles.Bundles
import checks.ObjectChecks
import com.airbnb.lottie.LottieAnimationView
import com.evdavio.commons.domain.state.Handshake
import com.evdavio.commons.presentation.views.activities.BaseActivity
import com.evdavio.core.api.Config
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.splash.R
import com.jallelor.sdk.cameray.b_2
import compat.PermissionCompat
import app.di15.ComponentRegistry
import eventhandlers.UpdateEventHandler
import app.di18.SplashView
import keys.PreferenceKeys
import app.core.factory.Logger2 as Logger
import app.callbacks9.MediaCallbacks
import permissioncallbacks.LocationPermissionCallback
import app.splash.InAppUpdateLifecycleObserver
import app.splash.SplashResolutionRunnable
import splashcallbacks.KeepSplashCondition
import splashcallbacks.NotificationPermissionCallback
import splashcallbacks.ProgressUiTask
import app.splash.presenter.SplashPresenter
import app.storage2.SharedPreferencesStore
import tasks.MainExecutors
import app.tracking.AnalyticsTracker
import updatecallbacks.ContinueAction
import updatecore.ContextModule
import updatecore.UpdateComponent
import updatecore.UpdateManagerFactory
import app.update.ui.AppUpdateDialogFragment
import updatelisteners.UpdateFailureListener
import app.velderio.ui.VelderioScreen
import app.livedata.extensions.findView as bindView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import java.io.File
import java.lang.ref.WeakReference
import javax.inject.Inject

class SplashActivity :
    BaseActivity(),
    VelderioScreen,
    AppUpdateDialogFragment.AppUpdateListener {

    /**
     * Lateinit, so it is only readable once navigateFromSplash has filled it; onCreate reads it
     * right after that call.
     */
    @Inject
    lateinit var appUpdateManager: AppDownloader

    @Inject
    lateinit var presenter: SplashPresenter

    @Inject
    lateinit var dataTrack: AnalyticsTracker

    @Inject
    lateinit var appNavigator: MediaCallbacks
    /**
     * Kept so the update dialog can be dismissed in onUpdateDismissed and reset in showContent
     * after it has been shown.
     */
    var appUpdateFragment: AppUpdateDialogFragment? = null
    /**
     * Only onSaveInstanceState sets this, to true, and no shown code clears it. After it is set,
     * updateHandshake stops showing the dialog, because showing a fragment after state is saved
     * throws IllegalStateException.
     */
    private var stateSaved = false
    private val updateObserver = InAppUpdateLifecycleObserver()

    /**
     * Registered in a field initializer because registerForActivityResult must run before the
     * activity reaches STARTED. The permission result goes to NotificationPermissionCallback.
     */
    private var notificationPermissionLauncher: ActivityResultLauncher<String>? =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), NotificationPermissionCallback(this, 9))

    private val appServerButton: TextView by bindView(R.id.splash_app_server)
    private val loadingAnimation: LottieAnimationView by bindView(R.id.loading_animation)
    private val titleView: TextView by bindView(R.id.title)
    private val logoView: ImageView by bindView(R.id.logo)
    val messageView: TextView by bindView(R.id.message)
    val actionView: TextView by bindView(R.id.action)
    val progressBar: View by bindView(R.id.progress_bar)
    private val progressBarView: ProgressBar? by bindView(R.id.progressbar)
    private val contentView: View by bindView(R.id.content_view)
    private val continueButton: TextView by bindView(R.id.continue_button)
    val footerView: View by bindView(R.id.footer_layout)
    val secondaryTextView: View by bindView(R.id.secondary_text)
    private val footerTextView: TextView by bindView(R.id.footer_text)
    val footerLinkView: TextView by bindView(R.id.footer_link)
    val headerTextView: TextView by bindView(R.id.header_text)
    val versionTextView: TextView by bindView(R.id.version)

    /**
     * Starts true and is set false by most state changes and by onDestroy. It is public, so
     * objects given this activity can read it.
     */
    var isLoading: Boolean = true

    companion object {
        /**
         * Compared against the masked intent flags in onCreate; any nonzero result means the
         * tested flag is set.
         */
        const val NO_FLAGS = 0
    }

    /**
     * Receives the result of the coarse location request that showError starts; onDestroy only
     * nulls this launcher.
     */
    private var locationPermissionLauncher: ActivityResultLauncher<Array<String>>? =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), LocationPermissionCallback(this, 11))

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The androidx splash screen must be installed before super.onCreate. The condition object
        // decides how long the system splash stays up.
        installSplashScreen().setKeepOnScreenCondition(KeepSplashCondition(this, 13))

        super.onCreate(savedInstanceState)
        ComponentRegistry.getComponent(SplashView::class.java).navigateFromSplash(this)

        // The downloader holds this activity only weakly, so its own lifetime does not keep the
        // activity alive.
        appUpdateManager.activityRef = WeakReference(this)
        appUpdateManager.listener = SharedPreferencesStore(applicationContext)
        // Registered before the brought-to-front check below, so even an activity that finishes at
        // once has the receiver, and onDestroy unregisters it either way. RECEIVER_EXPORTED lets
        // the system's download broadcast reach it.
        appUpdateManager.activityRef.get()!!.registerReceiver(
            appUpdateManager.downloadReceiver,
            IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"),
            Context.RECEIVER_EXPORTED
        )
        // The presenter gets the same downloader instance, so later update callbacks read it back
        // as presenter.appUpdateManager.
        presenter.appUpdateManager = appUpdateManager

        // The flag is set when a launch only brings an existing task forward. Example: flags
        // 0x00400000 masked with FLAG_ACTIVITY_BROUGHT_TO_FRONT gives a nonzero value, so this
        // second splash finishes before any layout is set.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != NO_FLAGS) {
            finish()
            return
        }

        setContentView(R.layout.activity_splash)
        presenter.view = this
        val progress = progressBarView
        // Runs b_2 once after 5000 ms on the progress bar's handler; nothing is posted when the
        // bound view is null.
        progress?.postDelayed(b_2(2, progress, this), 5000L)
        // Shown by hideContent. It switches to the content layout and then restarts the
        // presenter's flow.
        continueButton.setOnClickListener {
            presenter.view.hideProgress()
            presenter.start()
        }
        setupAppServerButton(appServerButton)

        // In-app update check through the app store, only when the feature flag is on
        val appStore = AppStore(this)
        ObjectChecks.checkInstance(appStore, "com.evdavio.feature.splash.ui.AppStoreMock")
        val onContinue = ContinueAction(this, 10)
        // The observer gets its continuation and store before any update event can be delivered to
        // the handler below.
        lifecycle.addObserver(updateObserver)
        updateObserver.onContinue = onContinue
        updateObserver.appStore = appStore
        val onEvent = UpdateEventHandler(updateObserver, 5)
        if (!FeatureFlag.getInstance().isEnabled("AD_6570_IN_APP_UPDATE_APP_STORE")) {
            // With the flag off, the handler gets Unavailable right away, and no update manager is
            // created or asked for info.
            onEvent.invoke(UpdateEvent.Unavailable)
        } else {
            appStore.onEvent = onEvent
            // The update component is created once and shared
            val component = synchronized(UpdateManagerFactory::class.java) {
                if (UpdateManagerFactory.component == null) {
                    UpdateManagerFactory.component = UpdateComponent(ContextModule(applicationContext ?: this))
                }
                UpdateManagerFactory.component
            }
            val updateManager = component.managerProvider.get()
            val updateInfoTask = updateManager.getUpdateInfo()
            // Success is delivered to appStore.onUpdateAvailable on the main-thread executor. The
            // failure listener is attached to the task from a second getUpdateInfo call.
            updateInfoTask.addSuccessListener(MainExecutors.MAIN_THREAD, appStore::onUpdateAvailable)
            updateManager.getUpdateInfo().addFailureListener(UpdateFailureListener(appStore, 7))
            // Registered so the store object also receives the manager's later update events.
            updateManager.registerListener(appStore)
            appStore.updateManager = updateManager
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request and result code pair restarts the app, starting it again at this
        // splash activity.
        if (requestCode == 101 && resultCode == 102) {
            this.restartApplication(Intent(this, SplashActivity::class.java))
        }
    }

    override fun onDestroy() {
        Logger.d("Splash.onDestroy")
        isLoading = false
        // The notification launcher is unregistered before it is dropped; the location launcher is
        // only nulled.
        locationPermissionLauncher = null
        notificationPermissionLauncher?.unregister()
        notificationPermissionLauncher = null

        presenter.appUpdateManager?.let { manager ->
            try {
                // activityRef still points at this activity during onDestroy. unregisterReceiver
                // throws IllegalArgumentException if the receiver was not registered; that case is
                // logged as a non-fatal instead of crashing.
                manager.activityRef.get()!!.unregisterReceiver(manager.downloadReceiver)
            } catch (e: IllegalArgumentException) {
                Logger.e(e)
                logNonFatal("Error unregistering receiver for Activity", e)
            }
        }
        super.onDestroy()
    }

    @SuppressLint("MissingSuperCall")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 2 asks for the storage permission needed by the update download
        if (requestCode == 2) {
            // An empty result array comes from an interrupted request and is handled as a denial.
            // showContent then resets the update dialog's progress so the user can choose again.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                presenter.view.showContent()
            } else {
                Logger.d("The user granted the write external permission!")
                presenter.appUpdateManager?.startDownload()
            }
        }
    }

    override fun onStop() {
        Logger.d("Splash.onStop")
        // Marks the shared splash state as no longer loading whenever the screen leaves the
        // foreground.
        presenter.appState.splashState.loading = false
        super.onStop()
    }

    /**
     * Re-injects the dependencies and restarts the [presenter] on this screen
     * instead of recreating the activity.
     */
    override fun recreate() {
        // super.recreate is never called, so the activity instance stays. The event records the
        // API base URI as "domain" before injection and the presenter start run again.
        val bundle = Bundles.withString("domain", Config.apiBaseUri.toString())
        LimitAnalytics.firebaseAnalytics.logEvent("config_change", bundle)
        ComponentRegistry.getComponent(SplashView::class.java).navigateFromSplash(this)
        presenter.view = this
        presenter.start()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        stateSaved = true
    }

    override fun showLoading() {
        isLoading = false
        titleView.setText(R.string.splash_loading)
        titleView.makeVisible()
        footerTextView.setText(R.string.splash_loading_message)
        footerTextView.makeVisible()
        logoView.makeGone()
        contentView.makeGone()
        continueButton.makeGone()
        loadingAnimation.makeVisible()
        loadingAnimation.setAnimation("splash/loading.json")
        loadingAnimation.playAnimation()
        // -1 makes the loading animation loop forever, until hideContent hides it.
        loadingAnimation.repeatCount = -1
    }

    override fun hideLoading() {
        // Hiding the loading state is where the notification permission prompt is launched; the
        // registered callback handles the answer.
        notificationPermissionLauncher?.launch(POST_NOTIFICATIONS)
    }

    override fun updateHandshake(model: Handshake, isUpdateMandatory: Boolean, compatible: Boolean) {
        isLoading = false
        if (!stateSaved) {
            val args = Bundle().apply {
                putString("ARG_TITLE", model.title)
                putString("ARG_ADDITIONAL_MESSAGE", model.text)
                putString("ARG_BUTTON_LABEL", model.buttonLabel)
                putString("ARG_APP_UPDATE_URL", model.url)
                putInt("ARG_VERSION_CODE", model.versionCode)
                putBoolean("APP_COMPATIBLE_WITH_DEVICE_SDK", compatible)
                putBoolean("ARG_MANDATORY_UPDATE", isUpdateMandatory)
            }

            val fragment = AppUpdateDialogFragment()
            fragment.arguments = args
            appUpdateFragment = fragment
            // A mandatory update makes the dialog not cancelable, so back and outside taps cannot
            // close it. An optional update (false) can be dismissed.
            fragment.isCancelable = !isUpdateMandatory
            fragment.show(supportFragmentManager, "mAppUpdateFragment")
        }
    }

    override fun showError() {
        // The single coarse location permission goes through the multi-permission launcher, so its
        // result reaches LocationPermissionCallback.
        locationPermissionLauncher?.launch(Array(1) { ACCESS_COARSE_LOCATION })
    }

    override fun showEmptyState() {
        val notificationManager = NotificationManagerCompat.from(this)
        val areNotificationsEnabled = notificationManager.areNotificationsEnabled()

        val data = Bundle().apply {
            // The flag is logged as the string "true" or "false", not as a boolean parameter.
            putString("allowed", areNotificationsEnabled.toString())
        }
        LimitAnalytics.firebaseAnalytics.logEvent("push_notifications_allowed", data)
    }

    override fun showContent() {
        // Called after a storage denial. It lets the dialog be shown again and hides its spinner;
        // it does nothing if no dialog was created.
        appUpdateFragment?.also {
            it.dialogShown = false
            it.progressBar?.visibility = View.INVISIBLE
        }
    }

    /**
     * The app-closed state: only the logo, the messages and the continue button stay visible, and
     * the loading animation is hidden.
     */
    override fun hideContent() {
        isLoading = false
        logoView.makeVisible()
        contentView.makeGone()
        titleView.setText(R.string.splash_app_closed)
        titleView.makeVisible()
        footerTextView.setText(R.string.splash_try_again)
        footerTextView.makeVisible()
        continueButton.makeVisible()
        loadingAnimation.makeGone()
    }

    override fun showProgress() {
        // runOnUiThread runs the task at once when already on the main thread, and otherwise posts
        // it there.
        runOnUiThread(ProgressUiTask(this, 7))
    }

    /** The slow-start message: the progress and footer give way to the secondary text. */
    override fun hideEmptyState() {
        // The views are changed inside runOnUiThread, so this method can be called from any
        // thread.
        runOnUiThread {
            isLoading = false
            secondaryTextView.makeVisible()
            progressBar.makeGone()
            footerView.makeGone()
        }
    }

    /**
     * The opposite of hideContent: the content view appears and the closed-state views, including
     * the continue button, are hidden.
     */
    override fun hideProgress() {
        logoView.makeGone()
        contentView.makeVisible()
        titleView.makeGone()
        footerTextView.makeGone()
        continueButton.makeGone()
    }

    override fun refreshOdds() {
        // The launch intent's data, which can be null, goes to the navigator before this splash
        // finishes.
        appNavigator.onMediaClosed(intent.data)
        finish()
    }

    override fun clearSelection() {
        logLogin()
    }

    override fun dismissDialog() {
        dataTrack.startTracking()
    }

    override fun onUpdateDismissed() {
        appUpdateFragment?.dismiss()
        presenter.appUpdateManager?.let { manager ->
            val versionCode = presenter.appState.versionCode
            // The dismissal time is stored under a key built from the current version code, so
            // each version keeps its own last notification time. The presenter only proceeds after
            // the time is saved.
            val key = PreferenceKeys.forVersion(versionCode, "APP_UPDATE_AVAILABLE_LAST_NOTIFICATION_TIME/")
            manager.listener.putLong2(System.currentTimeMillis(), key)
        }
        presenter.proceed()
    }

    override fun onUpdateRequested() {
        presenter.appUpdateManager?.let { manager ->
            if (manager.url.endsWith(".apk")) {
                val file = File(
                    manager.activityRef.get()!!.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                    manager.fileName
                )
                if (file.exists()) {
                    manager.openDownloadedFile(file)
                } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    if (PermissionCompat.checkSelfPermission(manager.activityRef.get()!!, WRITE_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        manager.startDownload()
                    } else {
                        ActivityCompat.requestPermissions(manager.activityRef.get()!!, arrayOf(WRITE_EXTERNAL_STORAGE), 2)
                    }
                } else {
                    manager.startDownload()
                }
            } else {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(manager.url)
                manager.activityRef.get()!!.startActivity(intent)
            }
        }
    }

    /** The location permissions were refused for good: the app's settings page lets the user allow them. */
    fun onAllowClicked() {
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // NEW_TASK opens the settings screen in its own task. The package URI points it at this
        // app's details page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }

    /** The location lookup timed out: the device's location settings let the user turn location on. */
    fun onTimedOutMessageClicked() {
        startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    fun onNavigateToPlayStoreButtonClicked() {
        // The market scheme opens the store listing for this app's own package.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    }

    override fun setTabPosition(position: Int) {
        // The position is handed to the runnable, which runs on the main thread.
        runOnUiThread(SplashResolutionRunnable(this, position))
    }
}
