/*
 * Backs a ResultSource with a single MutableStateFlow of ScanResult; resultFlow returns that same
 * mutable flow, so any caller can set values that others collect.
 */
package com.jallelor.sdk.private_

import com.jallelor.sdk.resume.ResultSource
import com.jallelor.sdk.utils.ScanResult
import kotlinx.coroutines.flow.MutableStateFlow

internal class ResultProvider: ResultSource {

    private val deferredState: MutableStateFlow<ScanResult> = MutableStateFlow(
        ScanResult.stateFactory.dispatch()
    )

    override val resultFlow: MutableStateFlow<ScanResult>
        get() = deferredState
}
