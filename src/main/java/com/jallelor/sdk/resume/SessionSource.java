/*
 * Contract for a session exposing a config holder as its capture source and a frame flow of
 * ScanResult values.
 */
package com.jallelor.sdk.resume;

import com.jallelor.sdk.observable.ConfigHolder;
import com.jallelor.sdk.utils.ScanResult;

import org.jetbrains.annotations.NotNull;

import flow.FilterKeyFlow;

public interface SessionSource {
    @NotNull ConfigHolder getCaptureSource();
    @NotNull FilterKeyFlow<ScanResult> getFrameFlow();
}
