/*
 * Contract for anything that publishes ScanResult values through one result flow.
 */
package com.jallelor.sdk.resume;

import com.jallelor.sdk.utils.ScanResult;

import org.jetbrains.annotations.NotNull;

import flow.FilterKeyFlow;

public interface ResultSource {
    @NotNull FilterKeyFlow<ScanResult> getResultFlow();
}
