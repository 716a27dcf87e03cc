/*
 * Contract for a camera provider: a flow of preview ScanResult values plus observable sources for
 * camera info and the list of supported sizes.
 */
package com.jallelor.sdk.resume;

import android.util.Size;

import com.jallelor.sdk.cameray.CameraInfo;
import com.jallelor.sdk.observable.DataSource;
import com.jallelor.sdk.utils.ScanResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import flow.FilterKeyFlow;

public interface CameraSource {

    @NotNull FilterKeyFlow<ScanResult> getPreviewFlow();
    @NotNull DataSource<CameraInfo> getCameraInfo();

    @NotNull DataSource<List<Size>> getSupportedSizes();
}
