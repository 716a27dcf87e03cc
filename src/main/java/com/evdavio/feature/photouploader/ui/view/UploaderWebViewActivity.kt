/*
 * Hosts a full-screen WebView for the upload page and connects it to UploaderViewModel. Script
 * messages, file-chooser requests and redirects that match REDIRECT_URL go to the view model. Its
 * LiveData events then drive the picker, the camera, the permission launchers, a settings dialog,
 * or finishing with a result. Camera requests from a page with the same scheme and host as
 * EXTRA_URL wait in pendingPermissionRequest until the Android CAMERA result arrives. Injection
 * must happen before the view model is built.
 */
package com.evdavio.feature.photouploader.ui.view

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Window
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.featureflags.FeatureFlags
import cg.loadUrlWithHeaders
import com.evdavio.bettingapp.ca.R
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog
import ec.SessionInfoViewModelFactory
import fx.UploaderViewModel
import javax.inject.Inject
import nb.ComponentProvider
import pa.BaseActivity2
import se.ApiService
import timber.log.Timber
import yw.PhotoUploaderComponent

class UploaderWebViewActivity : BaseActivity2() {

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var viewModelFactory: SessionInfoViewModelFactory

    /**
     * This is read lazily, on the first URL check in webViewClient, so a missing extra throws at
     * that point rather than in onCreate.
     */
    private val redirectUrl by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra("REDIRECT_URL") ?: error("missing extra: REDIRECT_URL")
    }

    private lateinit var uploaderViewModel: UploaderViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requestFeature must run before setContentView below, or the window throws.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        theme.applyStyle(android.R.style.Theme_Material, true)

        // This fills the lateinit viewModelFactory, which the ViewModelProvider call below reads,
        // so injection has to come first.
        ComponentProvider.get<PhotoUploaderComponent>().inject(this)

        uploaderViewModel = ViewModelProvider(this, viewModelFactory)[UploaderViewModel::class.java]

        val webView = WebView(this)
        setupWebView(webView)

        // Without EXTRA_URL the WebView stays blank. With it, a null FeatureFlags instance throws
        // before anything loads.
        intent.getStringExtra("EXTRA_URL")?.let {
            val featureFlags = FeatureFlags.instance
                ?: throw IllegalStateException("Must call initFeatureFlag(...) first")
            if (featureFlags.isEnabled("AD_7599_WEB_VIEW_HEADER")) {
                webView.loadUrlWithHeaders(it)
            } else {
                webView.loadUrl(it)
            }
        }

        setContentView(webView)

        // The activity is the lifecycle owner, so events are delivered only while it is at least
        // started.
        with(uploaderViewModel) {
            onReceiveFile.observe(this@UploaderWebViewActivity, ::onReceivingFile)
            onReceiveScriptConfig.observe(this@UploaderWebViewActivity, ::onReceivingScriptConfig)
            onShowPermissionDialog.observe(
                this@UploaderWebViewActivity,
                this@UploaderWebViewActivity::onShowPermissionDialog
            )
            onReceiveRequestResult.observe(
                this@UploaderWebViewActivity,
                this@UploaderWebViewActivity::onReceiveRequestResult
            )
        }
    }

    private fun setupWebView(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            allowFileAccess = true
            domStorageEnabled = true
        }
        // Both clients are property initializers declared further down. They are already set here
        // because this runs from onCreate, after construction.
        webView.webChromeClient = webChromeClient
        webView.webViewClient = webViewClient
        // Messages posted by the page's script are handed to the view model
        webView.addJavascriptInterface(
            JsBridge { uploaderViewModel.onPostMessageTriggered(it) },
            "__NVW_WEBVIEW_HANDLER__"
        )
    }

    /**
     * All four launchers are property initializers, so they are registered during construction,
     * before the activity starts, as the Activity Result API requires.
     */
    private val captureImageLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) {
            // it is true only when the camera saved a picture to the Uri given at launch.
            uploaderViewModel.parseImage(isSuccess = it)
        }

    private val filePickerLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
            // it is null when the user leaves the picker without choosing anything.
            uploaderViewModel.parseImage(uri = it)
        }

    /**
     * The storage and media launchers differ only in the permission name they report, which lets
     * the view model tell the two paths apart.
     */
    private val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            uploaderViewModel.onPermissionsResultReady(
                READ_EXTERNAL_STORAGE,
                isGranted = it
            )
        }

    private val mediaPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            uploaderViewModel.onPermissionsResultReady(
                READ_MEDIA_IMAGES,
                isGranted = it
            )
        }

    /**
     * Holds one WebView camera request that is waiting on the Android CAMERA permission, together
     * with the filtered resources to grant. A newer request denies the older one.
     */
    private var pendingPermissionRequest: Pair<PermissionRequest, Array<String>>? = null

    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            pendingPermissionRequest?.let { (request, resources) ->
                pendingPermissionRequest = null
                if (isGranted) request.grant(resources) else request.deny()
            }
            uploaderViewModel.onPermissionsResultReady(CAMERA, isGranted = isGranted)
        }

    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // This is a substring match, so a redirect URL with a query string added is still
            // caught. Returning true stops the WebView from loading it and hands it to the view
            // model. A null URL gets the default handling.
            return if (url == null || !url.contains(redirectUrl)) {
                super.shouldOverrideUrlLoading(view, url)
            } else {
                uploaderViewModel.onRedirect(url)
                true
            }
        }

        // The request-based overload applies the same rule.
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            return if (request?.url?.toString() == null || !request?.url?.toString()!!
                    .contains(redirectUrl)
            ) {
                super.shouldOverrideUrlLoading(view, request)
            } else {
                uploaderViewModel.onRedirect(request.url.toString())
                true
            }
        }
    }

    private val webChromeClient = object : WebChromeClient() {
        // These are the only resources that can be granted. Anything else a page asks for, such as
        // the microphone, is dropped.
        private val permittedResources = arrayOf(
            PermissionRequest.RESOURCE_VIDEO_CAPTURE,
            PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID
        )

        override fun onPermissionRequest(request: PermissionRequest?) {
            Timber.d("onPermissionRequest resources: ${request?.resources}")

            if (request == null) return
            // Example: a request for audio and video capture becomes [VIDEO_CAPTURE]. A request
            // for audio alone becomes empty and is denied below.
            val resources = request.resources.filter { it in permittedResources }.toTypedArray()
            if (resources.isEmpty() || !isTrustedOrigin(request.origin)) {
                request.deny()
                return
            }
            // Video capture needs the Android CAMERA permission first, so the request waits and is
            // answered in cameraPermissionLauncher. A request with only the protected media ID is
            // granted at once.
            if (PermissionRequest.RESOURCE_VIDEO_CAPTURE in resources) {
                pendingPermissionRequest?.first?.deny()
                pendingPermissionRequest = request to resources
                cameraPermissionLauncher.launch(CAMERA)
            } else {
                request.grant(resources)
            }
        }

        override fun onPermissionRequestCanceled(request: PermissionRequest?) {
            Timber.d("onPermissionRequestCanceled: resources = ${request?.resources}")
            // Dropping a canceled request stops a later camera result from granting or denying it.
            if (pendingPermissionRequest?.first == request) pendingPermissionRequest = null
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // Returning true means the view model now owns filePathCallback and must invoke it.
            // Returning false leaves the chooser to the WebView's default handling.
            return filePathCallback?.let { filePathResult ->
                uploaderViewModel.handleFileChooser(filePathResult)
                true
            } ?: false
        }
    }

    /**
     * Page script reaches this under __NVW_WEBVIEW_HANDLER__. WebView calls postMessage on a
     * background thread, so the listener runs there, not on the main thread.
     */
    class JsBridge(private val listener: MessageListener) {
        @JavascriptInterface
        fun postMessage(json: String?, clientId: String?): Boolean {
            Timber.d("Ixrerex postMessage: $json")
            listener.onPostMessage(json)
            // It always reports true to the calling script, whatever the listener does.
            return true
        }

        fun interface MessageListener {
            fun onPostMessage(json: String?)
        }
    }

    private fun showPermissionDialog(permission: String) {
        DefaultNotificationDialog.apply {
            // Both storage permissions share one message. Any other name throws, so the view model
            // may post only these three.
            val msg = when (permission) {
                CAMERA -> getString(R.string.dialog_permissions_camera_message)
                READ_EXTERNAL_STORAGE -> getString(R.string.dialog_permissions_storage_message)
                READ_MEDIA_IMAGES -> getString(R.string.dialog_permissions_storage_message)
                else -> throw IllegalStateException("Unknown permission: $permission")
            }
            newInstance(
                msg = msg,
                positiveBtnLabel = getString(R.string.settings),
                negativeBtnLabel = getString(R.string.cancel),
                title = getString(R.string.dialog_permissions_title),
                type = DefaultNotificationDialog.DialogType.WARNING,
                showIcon = true
            ).setListener(object : DefaultNotificationDialog.DefaultNotificationDialogListener {
                // Opens this app's details page in system settings, where the user can turn on a
                // denied permission.
                override fun onPositiveClick() {
                    val appSettings = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:${application.packageName}")
                    )
                    startActivity(appSettings)
                }
            }).show(supportFragmentManager, "Permissions")
        }
    }

    private fun onReceiveRequestResult(permission: String) {
        // Permission names other than these three are ignored.
        when (permission) {
            CAMERA -> cameraPermissionLauncher.launch(CAMERA)
            READ_MEDIA_IMAGES -> mediaPermissionLauncher.launch(READ_MEDIA_IMAGES)
            READ_EXTERNAL_STORAGE -> storagePermissionLauncher.launch(READ_EXTERNAL_STORAGE)
        }
    }

    private fun onShowPermissionDialog(permission: String) {
        showPermissionDialog(permission = permission)
    }

    private fun onReceivingScriptConfig(url: String?) {
        // A non-null URL finishes with RESULT_OK and null finishes with RESULT_CANCELED. No data
        // Intent is attached.
        setResult(if (url != null) RESULT_OK else RESULT_CANCELED)
        finish()
    }

    private fun onReceivingFile(isCaptureAllowed: Boolean?) {
        // Only an explicit true opens the camera. Null and false both open the picker, limited to
        // images.
        if (isCaptureAllowed != true) {
            filePickerLauncher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        } else {
            // createImageUri supplies the target the camera writes to. The outcome comes back
            // through captureImageLauncher.
            captureImageLauncher.launch(uploaderViewModel.createImageUri())
        }
    }

    private fun isTrustedOrigin(origin: Uri?): Boolean {
        val trusted = intent.getStringExtra("EXTRA_URL")?.let(Uri::parse) ?: return false
        return origin != null && origin.scheme == trusted.scheme && origin.host == trusted.host
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
