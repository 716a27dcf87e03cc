/*
 * Drives a CameraX camera for the scan view: it binds the preview, frame-analysis and
 * still-capture use cases to a lifecycle owner and reports camera events back through a
 * CameraCallbackInterface. The expected call order starts with setup, which stores the context,
 * moves the lifecycle to CREATED, wires the PreviewOverlay and queues initCamera on the executor.
 * Binding then happens in bindUseCases, and initPreview derives frame orientation and
 * CameraSettings from the bound camera. After that, startPreview and stopPreview only move the
 * lifecycle between RESUMED and CREATED, and destroy tears everything down. Several readers and
 * writers of the shared camera state go through cameraAccessLock, and every callback is posted to
 * mainScope.
 */
package com.ixrerex.camerax

import android.content.Context
import android.graphics.ImageFormat
import android.view.Surface
import androidx.annotation.Keep
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.ixrerex.analytics.Analytics
import com.ixrerex.analytics.MetaInfo
import com.ixrerex.analytics.MobileEvents
import com.ixrerex.commons.camera.CameraCallbackInterface
import com.ixrerex.commons.camera.CameraManagerInterface
import com.ixrerex.commons.camera.CameraSettings
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.camera.ImageData
import com.ixrerex.commons.camera.Size
import com.ixrerex.commons.log.Log
import com.ixrerex.commons.utils.DeviceRotationManager
import com.ixrerex.core.plugins.Plugin
import com.ixrerex.core.views.CameraScanView
import com.ixrerex.sdk.enums.IxrerexCameraFacing
import ixrerex.camerax.CameraFrameAnalyzer
import ixrerex.camerax.CameraStartAction
import ixrerex.camerax.CaptureCallback
import ixrerex.camerax.CameraProvider
import ixrerex.camerax.LifecycleProvider
import ixrerex.camerax.MainLifecycleOwner
import ixrerex.camerax.OverlayListener
import ixrerex.camerax.PictureCallback
import ixrerex.camerax.PreviewOverlay
import ixrerex.camerax.TorchControl
import ixrerex.camerax.FocusRequester2
import ixrerex.camerax.CameraXProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Each collaborator has a default and can be replaced through the constructor, but cameraUi must
 * really be a PreviewOverlay, because many methods cast it to that type.
 */
@Keep
class CameraXManager(
    private val mainScope: CoroutineScope = CoroutineScope(Dispatchers.Main),
    val cameraProvider: CameraProvider = CameraXProvider(),
    private var lifecycleHandler: LifecycleProvider =
        MainLifecycleOwner(mainScope),
    private val cameraUi: OverlayListener =
        PreviewOverlay(),
    private var executor: Executor = Executors.newSingleThreadExecutor(),
) : CameraManagerInterface, Plugin {

    /**
     * Held by initCamera, initPreview, startPreview, setFlash, isFlashOn and isFlashSupported. JVM
     * monitors are reentrant, so isFlashSupported can run while initPreview already holds it.
     */
    private val cameraAccessLock = Any()

    /**
     * Filled in by initPreview with the relative orientation, the NV21 format and the portrait
     * flag.
     */
    override var frameMetadata = Frame.Metadata()

    override var rotationManager = DeviceRotationManager()

    override var isFrontFacing: Boolean = false

    /**
     * Set by stopPreview(pause) and cleared by startPreview and destroy. While it is true,
     * requestFocus ignores taps and setCameraFacing skips rebinding.
     */
    override var isPausePreview: Boolean = false

    override var cameraCallback : CameraCallbackInterface? = null

    override val version: String = "4.11.0 (1)"

    /**
     * Stays 0x0 until updateCameraSettings copies the analysis resolution into it in place.
     */
    override var previewSize = Size(0, 0)

    /**
     * Target size for the preview and analysis selectors; null means FHD. destroy resets it.
     */
    override var requestedSize : Size? = null

    override var cameraSettings = CameraSettings()

    override var focusing: Boolean = false

    /**Observes the camera state and reports camera errors */
    private val stateObserver = Observer<CameraState> { stateObserver(it) }

    /**
     * Wraps the bound camera; it is null before a successful bindUseCases and after destroy.
     * Flash, focus and initPreview do nothing while it is null.
     */
    private var camera: TorchControl? = null

    private var context: Context? = null

    private var imageCapture: ImageCapture? = null

    private var preview: Preview? = null

    private var imageAnalysis: ImageAnalysis? = null

    var shutterSpeedInNs: Long = 0

    var iso: Int = 0

    override var enableFlashOnStart: Boolean = false

    override var hasHighResolutionSupport: Boolean = false
        /**
         * Written only as a side effect of filterCaptureSizesByRatio, which runs when CameraX
         * applies the capture resolution filter.
         */
        private set

    // region: Hardware and Lifecycle Setup

    private fun initCamera() {
        synchronized(cameraAccessLock) {
            // Does nothing when no context is stored, for example after destroy has cleared it.
            context?.let { cameraProvider.initialize(it, CameraStartAction(this)) }
        }
    }

    private fun unbindUseCases() {
        // The analyzer is cleared before the reference is dropped, so the executor stops receiving
        // frames from the old use case.
        imageAnalysis?.clearAnalyzer()
        imageAnalysis = null
        cameraProvider.unbindAll()
    }

    fun bindUseCases(lensFacing: Int) {
        // Unbinding first keeps the previous lens's use cases from staying bound when the facing
        // changes.
        unbindUseCases()

        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()

        //Display preview on screen
        preview = cameraProvider.createPreview(getPreviewResolutionSelector(), CaptureCallback(this))
        (cameraUi as PreviewOverlay).previewView?.surfaceProvider?.let { preview?.setSurfaceProvider(it) }

        //Analyze the frames of the camera
        imageAnalysis = cameraProvider.createImageAnalysis(getPreviewResolutionSelector(), getAndroidImageFormat())

        //Capture images of the camera
        imageCapture = cameraProvider.createImageCapture(getCaptureResolutionSelector(), enableFlashOnStart)

        //Handle frames with own [CameraFrameAnalyzer]
        cameraCallback?.let {
            // The analyzer is attached only when a callback exists, and it runs on the executor
            // instead of the main thread.
            imageAnalysis?.setAnalyzer(executor, CameraFrameAnalyzer(this, it))
        }

        try {
            val boundCamera = cameraProvider.bindToLifecycle(
                lifecycleHandler,
                cameraSelector,
                preview,
                imageCapture,
                imageAnalysis
            )
            // The observer is removed from the old camera's state before it is added to the new
            // one, so error reports come only from the current camera.
            camera
                ?.camera
                ?.cameraInfo
                ?.cameraState
                ?.removeObserver(stateObserver)
            boundCamera
                ?.camera
                ?.cameraInfo
                ?.cameraState
                ?.observe(lifecycleHandler, stateObserver)
            camera = boundCamera
            // Callbacks are posted to mainScope, so listeners run on the main dispatcher whatever
            // thread did the binding.
            mainScope.launch {
                cameraCallback?.onCameraAvailable(focusing)
            }
        } catch (ex: Exception) {
            // On failure, camera keeps its previous value and the listener only gets
            // onCameraError.
            Log.e("CameraXManager", "Use case binding failed $ex")
            mainScope.launch {
                cameraCallback?.onCameraError()
            }
        }
    }

    private fun getAndroidImageFormat(): Int = ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888

    fun initPreview(lensFacing: Int) {
        synchronized(cameraAccessLock) {
            camera?.let {
                val isPortrait = rotationManager.isScreenPortrait
                // Camera settings are refreshed before the orientation is computed. The sensor
                // rotation is treated as 0 when the camera info is missing.
                updateCameraSettings(isPortrait, it.camera?.cameraInfo?.sensorRotationDegrees ?: 0)

                val sensorRotationDegrees = it.camera?.cameraInfo?.sensorRotationDegrees ?: 0

                //Normalizes sensor rotation into a range of [0, 360)
                val relativeRotation = when (rotationManager.displayRotation) {
                    Surface.ROTATION_90 -> 90
                    Surface.ROTATION_180 -> 180
                    Surface.ROTATION_270 -> 270
                    else -> 0
                }.let { normalizedRotation ->
                    if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
                        (360 - (sensorRotationDegrees + normalizedRotation) % 360) % 360 //Front-Facing Camera
                    } else {
                        (sensorRotationDegrees - normalizedRotation + 360) % 360 //Back-Facing Camera
                    }
                }

                frameMetadata.apply {
                    this.orientation = relativeRotation
                    imageFormat = ImageFormat.NV21
                    this.isPortrait = isPortrait
                }

                // onPreviewAvailable receives the settings as updateCameraSettings left them,
                // which may be unchanged if the overlay had no size yet.
                mainScope.launch {
                    cameraCallback?.onPreviewAvailable(cameraSettings)
                }
            }
        }
    }

    private fun stateObserver(it: CameraState) {
        // Only the OPEN state hides the overlay, but an error attached to any state type is
        // reported.
        if (it.type == CameraState.Type.OPEN) {
            (cameraUi as PreviewOverlay).hide()
        }
        // The analytics event carries "type|error", then the listener is told through
        // onCameraError.
        it.error?.let { error ->
            Analytics.add(
                MobileEvents.misc(
                    "cameraXError",
                    MetaInfo().apply { put("additionalData", "${it.type}|$error") })
            )

            mainScope.launch {
                cameraCallback?.onCameraError()
            }
        }
    }

    //endregion

    private fun updateCameraSettings(isPortrait: Boolean, sensorRotationDegrees: Int) {
        val imageSizeInPreview = (cameraUi as PreviewOverlay).previewSize
        // Without an overlay size, the settings cannot be scaled, so the whole update is skipped
        // and earlier values remain.
        if (imageSizeInPreview.isEmpty()) {
            return
        }

        imageAnalysis?.let {
            // Uses the resolution CameraX actually chose for analysis, not the requested one.
            it.resolutionInfo?.resolution?.let { resolution ->
                previewSize.width = resolution.width
                previewSize.height = resolution.height
            }
        }

        cameraSettings.apply {
            this.surface = imageSizeInPreview

            this.preview = when {
                // A square size is the same in either orientation. Portrait uses
                // previewSize.flip(), and landscape uses a copy so later in-place edits of
                // previewSize do not reach cameraSettings.
                previewSize.ratio == 1f -> Size(
                    width = previewSize.width,
                    height = previewSize.height
                )

                isPortrait -> previewSize.flip()

                else -> previewSize.copy()
            }

            this.scaledPreview = scale(
                surface,
                previewSize.ratio,
                isPortrait
            )
            this.isFrontFacing = this@CameraXManager.isFrontFacing
            this.sensorRotation = sensorRotationDegrees
            // isFlashSupported takes cameraAccessLock again, which works because the calling
            // thread already holds it.
            hasFlash = isFlashSupported()
        }
    }

    /**
     * Targets UHD with a 4:3-first aspect strategy, falls back to the closest lower and then
     * higher size, and keeps only sizes whose ratio equals the UHD ratio.
     */
    private fun getCaptureResolutionSelector(): ResolutionSelector =
        ResolutionSelector.Builder()
            .setAspectRatioStrategy(AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY)
            .setResolutionStrategy(
                ResolutionStrategy(
                    android.util.Size(
                        CameraManagerInterface.UHD_CAMERA_RESOLUTION.width,
                        CameraManagerInterface.UHD_CAMERA_RESOLUTION.height
                    ), ResolutionStrategy.FALLBACK_RULE_CLOSEST_LOWER_THEN_HIGHER
                )
            )
            .setResolutionFilter { supportedSizes, _ -> filterCaptureSizesByRatio(supportedSizes) }
            .build()

    private fun getPreviewResolutionSelector(): ResolutionSelector =
        with(requestedSize ?: CameraManagerInterface.FHD_CAMERA_RESOLUTION) {
            ResolutionSelector.Builder()
                .setAspectRatioStrategy(AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY)
                .setResolutionStrategy(
                    ResolutionStrategy(
                        android.util.Size(width, height),
                        ResolutionStrategy.FALLBACK_RULE_CLOSEST_LOWER_THEN_HIGHER
                    )
                )
                .setResolutionFilter { supportedSizes, _ ->
                    filterPreviewSizesByRatio(this, supportedSizes)
                }
                .build()
        }

    private fun filterCaptureSizesByRatio(supportedSizes: List<android.util.Size>): List<android.util.Size> {
        // True only when some supported size matches the UHD width and height exactly.
        hasHighResolutionSupport = supportedSizes.any {
            CameraManagerInterface.UHD_CAMERA_RESOLUTION.width == it.width &&
                    CameraManagerInterface.UHD_CAMERA_RESOLUTION.height == it.height
        }
        // The ratio is compared with exact float equality, so a size whose width/height differs
        // even slightly from the target ratio is dropped.
        return supportedSizes.filter {
            it.width.toFloat() / it.height ==
                    CameraManagerInterface.UHD_CAMERA_RESOLUTION.ratio
        }
    }

    private fun filterPreviewSizesByRatio(
        requestedSize: Size,
        supportedSizes: List<android.util.Size>
    ): List<android.util.Size> {
        return supportedSizes.filter { it.width.toFloat() / it.height == requestedSize.ratio }
    }

    //region: CameraManagerInterface

    override fun setup(
        context: Context,
        scanView: CameraScanView,
        cameraCallback: CameraCallbackInterface
    ) {
        Log.d("CameraXManager", "Setting up ${CameraXManager::class.simpleName}")
        this.context = context
        lifecycleHandler.changeState(Lifecycle.State.CREATED)
        (cameraUi as PreviewOverlay).setup(context, scanView, FocusRequester2(this))

        this.cameraCallback = cameraCallback
        // destroy shuts the executor down, and execute on a shut-down ExecutorService throws, so a
        // fresh single-thread executor is created before initCamera is queued.
        if ((executor as? ExecutorService)?.isShutdown == true) {
            executor = Executors.newSingleThreadExecutor()
        }
        executor.execute { initCamera() }
    }

    override fun startPreview() {
        synchronized(cameraAccessLock) {
            Log.i("CameraXManager", "Starting preview")
            isPausePreview = false
            // RESUMED lets the lifecycle-bound use cases run; stopPreview and destroy lower the
            // state again.
            lifecycleHandler.changeState(
                Lifecycle.State.RESUMED
            )
        }
    }

    override fun reinitCamera() {
        // Repeats the initialization on the executor without changing the lifecycle state or the
        // callback.
        executor.execute {
            initCamera()
        }
    }

    override fun stopPreview(pause: Boolean) {
        Log.i("CameraXManager", "Stopping preview")

        // The torch is switched off before the lifecycle drops to CREATED.
        setFlash(false)
        lifecycleHandler.changeState(Lifecycle.State.CREATED)

        isPausePreview = pause
    }

    override fun captureImage() {
        // Does nothing before bindUseCases has created a capture use case. The result goes to
        // PictureCallback on the executor.
        imageCapture?.takePicture(
            executor,
            PictureCallback(this)
        )
    }

    override fun requestFocus(x: Int, y: Int) {
        if (isPausePreview) return
        Log.d("CameraXManager", "Focus requested on $x $y!")

        // Focus needs the overlay surface size, because the tap is passed together with the
        // surface width and height.
        if (cameraSettings.surface.isEmpty()) {
            return
        }
        camera?.let {
            it.focus(
                x,
                y,
                cameraSettings.surface.width,
                cameraSettings.surface.height
            )
        }
    }

    override fun setFlash(turnFlashOn: Boolean) {
        Log.i("CameraXManager", "Flash is turned on: $turnFlashOn")
        synchronized(cameraAccessLock) {
            camera?.let { torchControl ->
                torchControl.enableTorch(turnFlashOn, executor)
            }
        }
    }

    override fun isFlashOn(): Boolean {
        synchronized(cameraAccessLock) {
            // Reports false when no camera is bound.
            camera?.let { torchControl ->
                return torchControl.isTorchOn
            }
        }
        return false
    }

    override fun isFlashSupported(): Boolean {
        synchronized(cameraAccessLock) {
            return camera?.camera?.cameraInfo?.hasFlashUnit() ?: false
        }
    }

    override fun fillImageData(imageData: ImageData) {
        imageData.cameraPosition = when {
            isFrontFacing -> ImageData.CameraPosition.FRONT
            else -> ImageData.CameraPosition.BACK
        }
        imageData.orientationMode = rotationManager.screenOrientation
    }

    override fun destroy() {
        // Teardown order: the lifecycle goes to DESTROYED, the use cases are unbound, and the
        // overlay is hidden and destroyed. Then the observer and camera are dropped, the executor
        // is shut down (setup recreates it) and the provider is shut down.
        lifecycleHandler.changeState(
            Lifecycle.State.DESTROYED
        )
        unbindUseCases()

        (cameraUi as PreviewOverlay).hide()
        isPausePreview = false
        requestedSize = null
        context = null
        (cameraUi as PreviewOverlay).destroy()
        camera?.camera?.cameraInfo?.cameraState?.removeObserver(stateObserver)
        camera = null
        (executor as? ExecutorService)?.shutdown()
        cameraProvider.unbindAll()
        cameraProvider.shutdown()
    }

    override fun changeCamera() {
        setCameraFacing(!isFrontFacing)
    }

    override fun setCameraFacing(facing: IxrerexCameraFacing) {
        setCameraFacing(facing == IxrerexCameraFacing.FRONT)
    }

    override fun setCameraFacing(frontFacing: Boolean) {
        // Front facing is granted only when the provider reports a default front camera; otherwise
        // the back camera is chosen.
        this.isFrontFacing = frontFacing && cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)
        // Rebinding happens only while the preview is running, not paused and a camera is bound;
        // otherwise only the flag changes.
        if (!isPausePreview && camera != null && lifecycleHandler.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            try {
                (cameraUi as PreviewOverlay).pauseFrame()
                this.setFlash(false)
                val lensFacing = if (!this.isFrontFacing) CameraSelector.LENS_FACING_BACK else CameraSelector.LENS_FACING_FRONT
                bindUseCases(lensFacing)
                initPreview(lensFacing)
            } catch (e: Exception) {
                Log.printStackTrace(e)
            }
        }
    }

    /**
     * A null camera list counts as zero cameras.
     */
    override val hasMultipleCameras: Boolean
        get() = (cameraProvider.availableCameraInfos?.size ?: 0) > 1

    //endregion

}
