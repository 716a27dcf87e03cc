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

import uw.e0_2;
import uw.f0_2;

public interface FrameSource {
    @NotNull e0_2<String> getErrorMessageFlow();
    @NotNull e0_2<com.jallelor.sdk.transitions.TransitionEvent> getTransitionEventFlow();
    @NotNull e0_2<CaptureResponse> getCaptureResponseFlow();
    @NotNull e0_2<CaptureMessage> getCaptureMessageFlow();
    @NotNull e0_2<CaptureRequest> getCaptureRequestFlow();
    @NotNull e0_2<CaptureAction> getCaptureActionFlow();
    @NotNull e0_2<com.jallelor.sdk.cameray.CameraUpdate> getCameraUpdateFlow();
    @NotNull e0_2<CaptureUpdate> getCaptureUpdateFlow();
    @NotNull e0_2<CaptureCommand> getCaptureCommandFlow();
    /**
     * Flows are declared as either e0_2 or f0_2. Moving a value between the two groups changes the
     * getter's return type and every caller's.
     */
    @NotNull f0_2<Session.Settings> getSettingsFlow();
    @NotNull e0_2<CaptureNotice> getCaptureNoticeFlow();
    @NotNull e0_2<CaptureSignal> getCaptureSignalFlow();
    @NotNull e0_2<CameraError> getCameraErrorFlow();
    /**
     * Not to be confused with getCameraEventFlow further down, which carries CameraState rather
     * than CameraEvent.
     */
    @NotNull e0_2<CameraEvent> getCameraEventsFlow();
    @NotNull e0_2<Preview.Request> getPreviewRequestFlow();
    @NotNull e0_2<Preview.Update> getPreviewUpdateFlow();
    @NotNull e0_2<Session.Notice> getSessionNoticeFlow();
    @NotNull e0_2<com.jallelor.sdk.transitions.TransitionStep> getTransitionStepFlow();
    @NotNull e0_2<Session.Action> getSessionActionFlow();
    @NotNull e0_2<Session.Command> getSessionCommandFlow();
    void start();
    @NotNull e0_2<CaptureEvent> getCaptureEventFlow();
    @NotNull e0_2<SurfaceTexture> getSurfaceTextureFlow();
    @NotNull f0_2<String> getMessageFlow();
    @NotNull e0_2<Integer> getQualityFlow();
    @NotNull e0_2<FaceFeature> getFaceFeatureFlow();
    @NotNull f0_2<String> getSessionIdFlow();
    @NotNull f0_2<String> getTokenFlow();
    @NotNull f0_2<Integer> getProgressFlow();
    @NotNull f0_2<Bitmap> getFaceBitmapFlow();
    @NotNull f0_2<Bitmap> getCapturedBitmapFlow();
    @NotNull f0_2<Orientation> getDeviceOrientationFlow();
    @NotNull f0_2<Size> getFrameSizeFlow();
    @NotNull f0_2<Orientation> getOrientationFlow();
    @NotNull f0_2<Preview.Config> getPreviewConfigFlow();
    @NotNull f0_2<Size> getPreviewSizeFlow();
    @NotNull f0_2<Integer> getFrameCountFlow();
    @NotNull f0_2<JalleLorState> getStateFlow();
    @NotNull f0_2<Boolean> getActiveFlow();
    @NotNull f0_2<com.jallelor.sdk.transitions.TransitionResult> getResultFlow();
    @NotNull f0_2<Long> getTimestampFlow();
    @NotNull f0_2<com.jallelor.sdk.events.Event> getEventFlow();
    @NotNull f0_2<CameraInfo> getCameraFacingFlow();
    @NotNull f0_2<FrameState> getFrameStateFlow();
    /**
     * Shares its return type with getActiveFlow, so the compiler will not catch a call to the
     * wrong one.
     */
    @NotNull f0_2<Boolean> getActiveFlowNow();
    @NotNull f0_2<CameraState> getCameraEventFlow();

    @NotNull f0_2<com.jallelor.sdk.status.Status> getStatusFlow();
}
