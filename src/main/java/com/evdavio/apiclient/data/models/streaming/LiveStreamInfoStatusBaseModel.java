/*
 * Status response that adds one LiveStreamInfoModel payload to the fields inherited from
 * StatusBaseModel, with a plain getter and setter.
 */
package com.evdavio.apiclient.data.models.streaming;

import com.evdavio.core.api.models.StatusBaseModel;

public class LiveStreamInfoStatusBaseModel extends StatusBaseModel {

	private LiveStreamInfoModel payload;

	public LiveStreamInfoModel getPayload() {
		return this.payload;
	}

	public void setPayload(LiveStreamInfoModel payload) {
		this.payload = payload;
	}
}
