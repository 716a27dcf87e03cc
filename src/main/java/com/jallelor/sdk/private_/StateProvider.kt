/*
 * Backs a SessionSource with a MutableStateFlow of ScanResult and a ConfigHolder, both created
 * along with the provider.
 */
package com.jallelor.sdk.private_

import com.jallelor.sdk.abstract_.ConfigHolder
import com.jallelor.sdk.resume.SessionSource
import com.jallelor.sdk.utils.ScanResult
import kotlinx.coroutines.flow.MutableStateFlow

internal class StateProvider : SessionSource {

    private val sessionState: MutableStateFlow<ScanResult> = MutableStateFlow(
        ScanResult.stateFactory.dispatch()
    )

    /**
     * captureSource returns this same holder on every call, so all callers share it.
     */
    private val configHolder = ConfigHolder()

    override val frameFlow: MutableStateFlow<ScanResult>
        get() = sessionState

    override val captureSource: ConfigHolder
        get() = configHolder
}
