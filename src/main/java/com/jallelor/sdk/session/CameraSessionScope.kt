package com.jallelor.sdk.session

import android.graphics.SurfaceTexture
import android.util.Size

import com.jallelor.sdk.cameray.CameraState
import com.jallelor.sdk.cameray.Orientation
import com.jallelor.sdk.config.CameraConfig
import com.jallelor.sdk.capture.CameraError
import com.jallelor.sdk.capture.CameraEvent
import com.jallelor.sdk.capture.CameraOperation
import com.jallelor.sdk.transitions.CameraHost
import com.jallelor.sdk.utils.BaseCoroutineScope

import app.coroutines.x_2

import uw.e0_2
import uw.f0_2
import uw.s0_2

/** Camera session scope, which provides dependent data and utilities. */
abstract class CameraSessionScope(
    /** A reference to camera host. */
    open val host: CameraHost.CameraOwner,
    open val sessionIdFlow: e0_2<Int>,
    open val surfaceTextureFlow: e0_2<SurfaceTexture>,
    /** Configuration of a capture session. */
    open val config: CameraConfig,
    /** Preview size. */
    open val previewSizeFlow: f0_2<Size>,
    open val rotationFlow: f0_2<Int>,
    open val orientationFlow: f0_2<Orientation>,
    open val displayOrientationFlow: f0_2<Orientation>,
    /** Picture size. */
    open val pictureSizeState: s0_2<Size>,
    open val cameraState: s0_2<CameraState>,
    /** A flow of camera events; operation batches are emitted here. */
    open val frameFlow: e0_2<CameraEvent>,
    open val errorFlow: e0_2<CameraError>,
    open val cameraIdState: s0_2<String>,
    analyticsTracker: x_2
) : BaseCoroutineScope(analyticsTracker) {

    companion object {

        /**
         * The second value may be null.
         */
        @JvmStatic
        fun Int.createPair(that: Int?): Pair<Int, Int?> = this to that
    }

    private val enabled : Boolean = true

    private var paused = false

    /**
     * In this class it always returns true, since the field is fixed. Subclasses may override it.
     */
    open fun isEnabled() = this.enabled!!

    fun isPaused() = this.paused

    /**
     * Only stores the flag. It does not call pauseState or resumeState.
     */
    fun setPaused(paused: Boolean) {
        this.paused = paused
    }

    /**
     * All operations go out as one batch event, in argument order. With no arguments, an empty
     * batch is still built and passed on.
     */
    fun dispatchOperations(vararg op: CameraOperation) {
        frameFlow.a(CameraEvent.EventBatch(op.toList()))
    }

    /**
     * These hooks do nothing here; subclasses override them.
     */
    open fun pauseState() {}

    open fun clearStateFlags() {}

    open fun resumeState() {}

    open fun finish() {}
}
