/*
 * Backs a CaptureSource with two MutableStateFlow instances of ScanResult and three holders. Each
 * is created once per provider and handed out by its property getter, so all users of one provider
 * share the same objects.
 */
package com.jallelor.sdk.private_

import com.jallelor.sdk.abstract_.ConfigHolder
import com.jallelor.sdk.abstract_.ConfigState
import com.jallelor.sdk.abstract_.ErrorSource
import com.jallelor.sdk.resume.CaptureSource
import com.jallelor.sdk.utils.ScanResult
import kotlinx.coroutines.flow.MutableStateFlow

internal class ComponentProvider : CaptureSource {

    /**
     * Each flow is seeded by its own dispatch() call, so writing progressFlow does not change
     * statusFlow.
     */
    private val sessionState: MutableStateFlow<ScanResult> = MutableStateFlow(
        ScanResult.stateFactory.dispatch()
    )

    private val resultState: MutableStateFlow<ScanResult> = MutableStateFlow(
        ScanResult.stateFactory.dispatch()
    )

    private val configHolder = ConfigHolder()

    private val trackerHolder = ConfigState()

    private val providerHolder = ErrorSource()

    override val progressFlow: MutableStateFlow<ScanResult>
        get() = sessionState

    override val statusFlow: MutableStateFlow<ScanResult>
        get() = resultState

    /**
     * config exposes the ConfigState in trackerHolder, and nextSource exposes the ConfigHolder in
     * configHolder.
     */
    override val config: ConfigState
        get() = trackerHolder

    override val nextSource: ConfigHolder
        get() = configHolder

    override val errorSource: ErrorSource
        get() = providerHolder

}
