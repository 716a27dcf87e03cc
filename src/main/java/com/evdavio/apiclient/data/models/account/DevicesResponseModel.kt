/*
 * Pairs an optional status with a list of devices that is empty by default.
 */
package com.evdavio.apiclient.data.models.account

import com.evdavio.core.api.models.StatusModel

class DevicesResponseModel(
	val status: StatusModel? = null,
	val payload: List<DeviceModel>? = arrayListOf()
)
