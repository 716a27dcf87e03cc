/*
 * Declares per-frame face analysis: analyseFrame takes a bitmap plus an optional detected face and
 * may fail with ProcessingException, while quality is a plain float and score, token and preview
 * may be null.
 */
package com.jallelor.sdk.capture;

import android.graphics.Bitmap;

import com.jallelor.sdk.analysis.FaceResult;
import com.jallelor.sdk.vision.ProcessingException;
import com.jallelor.sdk.face.model.FaceFeature;
import com.jallelor.sdk.utils.StoppableCoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FaceAnalyser extends StoppableCoroutineScope {
    @Nullable FaceResult analyseFrame(@NotNull Bitmap frameBitmap, @Nullable FaceFeature face) throws ProcessingException;
    float getQuality();
    @Nullable Double getScore();
    @Nullable String getToken();
    @Nullable Bitmap getPreviewBitmap();
}
