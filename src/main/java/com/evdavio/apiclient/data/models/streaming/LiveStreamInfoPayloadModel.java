/*
 * Holds the display text, the event address, an authorisation flag and a nested StreamModel for a
 * live stream, and can pass between Android components as a Parcelable. writeToParcel writes
 * title, subtitle, the nested stream, the authorisation byte and the event address in that order.
 * The Parcel constructor reads them back in the same order, so any change to one must be matched
 * in the other, or the fields after it will be read wrongly.
 */
package com.evdavio.apiclient.data.models.streaming;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveStreamInfoPayloadModel implements Parcelable {

    private String title;
    private String subtitle;
    private StreamModel streamPayload;
    private boolean authorised;
    private String eventUri;

    public LiveStreamInfoPayloadModel() {
    }

    public String getEventUri() {
        return eventUri;
    }

    public StreamModel getStreamPayload() {
        return streamPayload;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAuthorised() {
        return authorised;
    }

    public void setAuthorised(boolean authorised) {
        this.authorised = authorised;
    }

    public void setEventUri(String eventUri) {
        this.eventUri = eventUri;
    }

    public void setStreamPayload(StreamModel streamPayload) {
        this.streamPayload = streamPayload;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        // Delegates to StreamModel's own writeToParcel and also records its class, so on the
        // reading side the nested object is rebuilt through StreamModel.CREATOR.
        dest.writeParcelable(this.streamPayload, flags);
        dest.writeByte(this.authorised ? (byte) 1 : (byte) 0);
        dest.writeString(this.eventUri);
    }

    public LiveStreamInfoPayloadModel(Parcel in) {
        this.title = in.readString();
        this.subtitle = in.readString();
        // Passing StreamModel's class loader lets the platform find that class while unparcelling,
        // since reading the nested object can fail with the wrong loader.
        this.streamPayload = in.readParcelable(StreamModel.class.getClassLoader());
        this.authorised = in.readByte() != 0;
        this.eventUri = in.readString();
    }

    public static final Parcelable.Creator<LiveStreamInfoPayloadModel> CREATOR = new Parcelable.Creator<LiveStreamInfoPayloadModel>() {
        @Override
        public LiveStreamInfoPayloadModel createFromParcel(Parcel source) {
            return new LiveStreamInfoPayloadModel(source);
        }

        @Override
        public LiveStreamInfoPayloadModel[] newArray(int size) {
            return new LiveStreamInfoPayloadModel[size];
        }
    };
}
