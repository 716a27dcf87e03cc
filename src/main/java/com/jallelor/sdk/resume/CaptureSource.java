/*
 * Contract for a capture provider that exposes its config state, a config holder, an error source,
 * and separate status and progress flows of ScanResult values.
 */
package com.jallelor.sdk.resume;

import com.jallelor.sdk.observable.ConfigHolder;
import com.jallelor.sdk.observable.ConfigState;
import com.jallelor.sdk.observable.ErrorSource;
import com.jallelor.sdk.utils.ScanResult;

import org.jetbrains.annotations.NotNull;

import flow.FilterKeyFlow;

public interface CaptureSource {

    @NotNull ConfigState getConfig();

    @NotNull ConfigHolder getNextSource();

    @NotNull ErrorSource getErrorSource();

    @NotNull FilterKeyFlow<ScanResult> getStatusFlow();

    @NotNull FilterKeyFlow<ScanResult> getProgressFlow();
}
