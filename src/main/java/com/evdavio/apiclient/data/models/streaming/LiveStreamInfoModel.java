/*
 * Pairs a stream string with a payload that holds the stream's title, subtitle, stream data and
 * authorisation flag, as a plain bean with no checks.
 */
package com.evdavio.apiclient.data.models.streaming;

public class LiveStreamInfoModel {

	private LiveStreamInfoPayloadModel payload;
	private String stream;

	public LiveStreamInfoPayloadModel getPayload() {
		return payload;
	}

	public String getStream() {
		return stream;
	}

	public void setPayload(LiveStreamInfoPayloadModel payload) {
		this.payload = payload;
	}

	public void setStream(String stream) {
		this.stream = stream;
	}
}
