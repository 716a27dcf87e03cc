/*
 * Backs a CameraSource with a mutable ScanResult state flow and DataSource channels for supported
 * preview sizes and camera info. Each is created once and returned by its getter.
 */
package com.jallelor.sdk.private_

import android.util.Size
import com.jallelor.sdk.abstract_.DataSource
import com.jallelor.sdk.cameray.CameraInfo
import com.jallelor.sdk.resume.CameraSource
import com.jallelor.sdk.utils.ScanResult
import kotlinx.coroutines.flow.MutableStateFlow

internal class CameraSizeProvider : CameraSource {

    /**
     * Seeded with ScanResult.stateFactory.dispatch(), so previewFlow holds a value before any
     * update arrives.
     */
    private val sizeState: MutableStateFlow<ScanResult> = MutableStateFlow(
        ScanResult.stateFactory.dispatch()
    )

    private val sizeChannel = DataSource<List<Size>>()

    private val cameraChannel = DataSource<CameraInfo>()

    override val previewFlow: MutableStateFlow<ScanResult>
        get() = sizeState

    override val supportedSizes: DataSource<List<Size>>
        get() = sizeChannel

    override val cameraInfo: DataSource<CameraInfo>
        get() = cameraChannel

}
