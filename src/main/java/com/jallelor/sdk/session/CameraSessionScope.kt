/*
 * Keeps the shared state of one camera session as flows supplied by its owner, and lets session
 * code publish camera operations as a single batch event on the frame flow. A paused flag and
 * empty lifecycle hooks are left for subclasses to use.
 */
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

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import uw.s0_2

/** Camera session scope, which provides dependent data and utilities. */
abstract class CameraSessionScope(
    /** A reference to camera host. */
    open val host: CameraHost.CameraOwner,
    open val sessionIdFlow: MutableSharedFlow<Int>,
    open val surfaceTextureFlow: MutableSharedFlow<SurfaceTexture>,
    /** Configuration of a capture session. */
    open val config: CameraConfig,
    /** Preview size. */
    open val previewSizeFlow: MutableStateFlow<Size>,
    open val rotationFlow: MutableStateFlow<Int>,
    open val orientationFlow: MutableStateFlow<Orientation>,
    open val displayOrientationFlow: MutableStateFlow<Orientation>,
    /** Picture size. */
    open val pictureSizeState: s0_2<Size>,
    open val cameraState: s0_2<CameraState>,
    /** A flow of camera events; operation batches are emitted here. */
    open val frameFlow: MutableSharedFlow<CameraEvent>,
    open val errorFlow: MutableSharedFlow<CameraError>,
    open val cameraIdState: s0_2<String>,
    analyticsTracker: x_2
) : BaseCoroutineScope(analyticsTracker) {

    companion object {

        /**
         * Pairs the receiver with a value that may be null, e.g. 3.createPair(null) gives (3,
         * null).
         */
        @JvmStatic
        fun Int.createPair(that: Int?): Pair<Int, Int?> = this to that
    }

    private val enabled : Boolean = true

    private var paused = false

    /**
     * Returns the base flag, which is fixed at true unless a subclass overrides this method.
     */
    open fun isEnabled() = this.enabled!!

    fun isPaused() = this.paused

    /**
     * Only records the flag and does not call pauseState or resumeState.
     */
    fun setPaused(paused: Boolean) {
        this.paused = paused
    }

    /**
     * All operations from one call go out as one EventBatch in argument order, and a call with no
     * arguments still sends an empty batch.
     */
    fun dispatchOperations(vararg op: CameraOperation) {
        frameFlow.a(CameraEvent.EventBatch(op.toList()))
    }

    /**
     * These lifecycle hooks do nothing here, and subclasses override the ones they need.
     */
    open fun pauseState() {}

    open fun clearStateFlags() {}

    open fun resumeState() {}

    open fun finish() {}
}
