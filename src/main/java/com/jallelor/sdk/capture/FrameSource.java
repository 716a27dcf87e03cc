/*
 * Gathers the flows a capture pipeline uses to pass events and current values between its parts,
 * plus a start call. One-off items such as errors, requests, commands and face features travel on
 * shared flows, while values with a latest reading, such as progress, sizes, orientation and
 * bitmaps, sit in state flows. Every getter returns the mutable type, so any holder can both
 * collect from and emit into each flow.
 */
package com.jallelor.sdk.capture;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.Size;

import com.jallelor.sdk.JalleLorState;
import com.jallelor.sdk.cameray.CameraInfo;
import com.jallelor.sdk.cameray.CameraState;
import com.jallelor.sdk.cameray.Orientation;
import com.jallelor.sdk.face.model.FaceFeature;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public interface FrameSource {
    /**
     * Error texts are shared events, unlike getMessageFlow, whose state flow keeps only the latest
     * message.
     */
    @NotNull MutableSharedFlow<String> getErrorMessageFlow();
    @NotNull MutableSharedFlow<com.jallelor.sdk.transitions.TransitionEvent> getTransitionEventFlow();
    @NotNull MutableSharedFlow<CaptureResponse> getCaptureResponseFlow();
    @NotNull MutableSharedFlow<CaptureMessage> getCaptureMessageFlow();
    @NotNull MutableSharedFlow<CaptureRequest> getCaptureRequestFlow();
    @NotNull MutableSharedFlow<CaptureAction> getCaptureActionFlow();
    @NotNull MutableSharedFlow<com.jallelor.sdk.cameray.CameraUpdate> getCameraUpdateFlow();
    @NotNull MutableSharedFlow<CaptureUpdate> getCaptureUpdateFlow();
    @NotNull MutableSharedFlow<CaptureCommand> getCaptureCommandFlow();
    /**
     * Flows are declared as either MutableSharedFlow or MutableStateFlow. Moving a value between the two groups changes the
     * getter's return type and every caller's.
     */
    @NotNull MutableStateFlow<Session.Settings> getSettingsFlow();
    @NotNull MutableSharedFlow<CaptureNotice> getCaptureNoticeFlow();
    @NotNull MutableSharedFlow<CaptureSignal> getCaptureSignalFlow();
    @NotNull MutableSharedFlow<CameraError> getCameraErrorFlow();
    /**
     * Carries CameraEvent items as events, while getCameraEventFlow, without the s, instead holds
     * the current CameraState.
     */
    @NotNull MutableSharedFlow<CameraEvent> getCameraEventsFlow();
    @NotNull MutableSharedFlow<Preview.Request> getPreviewRequestFlow();
    @NotNull MutableSharedFlow<Preview.Update> getPreviewUpdateFlow();
    @NotNull MutableSharedFlow<Session.Notice> getSessionNoticeFlow();
    @NotNull MutableSharedFlow<com.jallelor.sdk.transitions.TransitionStep> getTransitionStepFlow();
    @NotNull MutableSharedFlow<Session.Action> getSessionActionFlow();
    @NotNull MutableSharedFlow<Session.Command> getSessionCommandFlow();
    /**
     * This is the sole member that is not a flow getter, and the interface itself puts no order on
     * calling it relative to the getters.
     */
    void start();
    @NotNull MutableSharedFlow<CaptureEvent> getCaptureEventFlow();
    @NotNull MutableSharedFlow<SurfaceTexture> getSurfaceTextureFlow();
    @NotNull MutableStateFlow<String> getMessageFlow();
    @NotNull MutableSharedFlow<Integer> getQualityFlow();
    @NotNull MutableSharedFlow<FaceFeature> getFaceFeatureFlow();
    @NotNull MutableStateFlow<String> getSessionIdFlow();
    @NotNull MutableStateFlow<String> getTokenFlow();
    /**
     * As a MutableStateFlow, setting 40 while it already holds 40 emits nothing, because equal
     * values are conflated, so a repeated progress step is not seen twice by collectors.
     */
    @NotNull MutableStateFlow<Integer> getProgressFlow();
    /**
     * Equality for Bitmap is by instance, so assigning the same Bitmap again after drawing into it
     * does not notify collectors, while a new instance does.
     */
    @NotNull MutableStateFlow<Bitmap> getFaceBitmapFlow();
    @NotNull MutableStateFlow<Bitmap> getCapturedBitmapFlow();
    @NotNull MutableStateFlow<Orientation> getDeviceOrientationFlow();
    @NotNull MutableStateFlow<Size> getFrameSizeFlow();
    @NotNull MutableStateFlow<Orientation> getOrientationFlow();
    @NotNull MutableStateFlow<Preview.Config> getPreviewConfigFlow();
    @NotNull MutableStateFlow<Size> getPreviewSizeFlow();
    @NotNull MutableStateFlow<Integer> getFrameCountFlow();
    @NotNull MutableStateFlow<JalleLorState> getStateFlow();
    @NotNull MutableStateFlow<Boolean> getActiveFlow();
    @NotNull MutableStateFlow<com.jallelor.sdk.transitions.TransitionResult> getResultFlow();
    @NotNull MutableStateFlow<Long> getTimestampFlow();
    @NotNull MutableStateFlow<com.jallelor.sdk.events.Event> getEventFlow();
    @NotNull MutableStateFlow<CameraInfo> getCameraFacingFlow();
    @NotNull MutableStateFlow<FrameState> getFrameStateFlow();
    @NotNull MutableStateFlow<Boolean> getActiveFlowNow();
    @NotNull MutableStateFlow<CameraState> getCameraEventFlow();

    /**
     * Status, like the other state flows, always has a current value that a new collector receives
     * at once.
     */
    @NotNull MutableStateFlow<com.jallelor.sdk.status.Status> getStatusFlow();
}
