/*
 * Contract for turning a bitmap and a FaceFeature into a FaceResult, with setters for camera
 * callback, mirroring and threshold, and getters for a score, label and bitmap.
 */
package com.jallelor.sdk.vision;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.jallelor.sdk.cameray.CameraCallback;
import com.jallelor.sdk.detection.FaceResult;
import com.jallelor.sdk.face.model.FaceFeature;

public interface FaceImageProcessor {

    interface Listener {
        void onStart();

        void onStop();
    }


    FaceResult detectFace(@NonNull Bitmap bitmap, FaceFeature faceFeature) throws ProcessingException;
    void setCameraCallback(CameraCallback cameraCallback);
    void setMirrored(boolean mirrored);
    void setThreshold(float threshold);
    double getScore();
    String getLabel();
    Bitmap getBitmap();
}
