/*
 * Describes one stream through an id, a provider, a readiness flag, a stream id, a status text, a
 * message and a bet-and-watch flag. It maps from JSON through Jackson and travels between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor handle all seven fields in
 * the same fixed order, storing booleans as 1 or 0 bytes, so the two must change together. The
 * nested Status class groups the status strings the code names.
 */
package com.evdavio.apiclient.data.models.streaming;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class StreamModel implements Parcelable {

	private String id;
	private String provider;
	private boolean ready;
	private String streamId;
	/**
	 * Kept as a plain string, and although the Status constants list the names the code knows,
	 * nothing here limits it to them.
	 */
	private String status;

	/**
	 * The JSON key isBetAndWatch is bound to this field by name. The field starts as true, so an
	 * object built with the default constructor reports true until setBetAndWatch or unparcelling
	 * changes it.
	 */
	@JsonProperty("isBetAndWatch")
	private boolean isBetAndWatch = true;

	private String message;

	public StreamModel() {
	}

	public String getId() {
		return id;
	}

	public String getMessage() {
		return message;
	}

	public String getProvider() {
		return provider;
	}

	public String getStatus() {
		return status;
	}

	public String getStreamId() {
		return streamId;
	}

	public boolean isBetAndWatch() {
		return isBetAndWatch;
	}

	public boolean isReady() {
		return ready;
	}

	public void setBetAndWatch(boolean betAndWatch) {
		this.isBetAndWatch = betAndWatch;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setProvider(String provider) {
		this.provider = provider;
	}

	public void setReady(boolean ready) {
		this.ready = ready;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setStreamId(String streamId) {
		this.streamId = streamId;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.id);
		dest.writeString(this.provider);
		dest.writeByte(this.ready ? (byte) 1 : (byte) 0);
		dest.writeString(this.streamId);
		dest.writeString(this.status);
		dest.writeByte(this.isBetAndWatch ? (byte) 1 : (byte) 0);
		dest.writeString(this.message);
	}

	public StreamModel(Parcel in) {
		this.id = in.readString();
		this.provider = in.readString();
		this.ready = in.readByte() != 0;
		this.streamId = in.readString();
		this.status = in.readString();
		this.isBetAndWatch = in.readByte() != 0;
		this.message = in.readString();
	}

	public static final Parcelable.Creator<StreamModel> CREATOR = new Parcelable.Creator<StreamModel>() {
		@Override
		public StreamModel createFromParcel(Parcel source) {
			return new StreamModel(source);
		}

		@Override
		public StreamModel[] newArray(int size) {
			return new StreamModel[size];
		}
	};

	public static final class Status {
		public static final String AVAILABLE = "AVAILABLE";
		public static final String NOT_YET_AVAILABLE = "NOT_YET_AVAILABLE";
		public static final String FINISHED = "FINISHED";

		/**
		 * The private constructor keeps Status a holder of constants that is never instantiated.
		 */
		private Status() {
		}
	}
}
