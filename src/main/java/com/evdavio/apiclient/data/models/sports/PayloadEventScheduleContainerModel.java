/*
 * Adds a live stream info payload, a timetable uri and event and sport ids to the scrollable
 * container it extends, which holds schedule elements. To parcel it, the parent writes its part
 * first and this class then appends the stream, the timetable uri, the event id and the sport id.
 * The Parcel constructor calls the parent's Parcel constructor and then reads these four in the
 * same order.
 */
package com.evdavio.apiclient.data.models.sports;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdavio.apiclient.data.models.streaming.LiveStreamInfoPayloadModel;

public class PayloadEventScheduleContainerModel<T extends ScheduleElementModel>
        extends PayloadScrollableContainerModel<T> {

    private LiveStreamInfoPayloadModel stream;
    private String timetableUri;
    private long eventId;
    private long sportId;

    public PayloadEventScheduleContainerModel() {
    }

    public long getEventId() {
        return eventId;
    }

    public long getSportId() {
        return sportId;
    }

    public LiveStreamInfoPayloadModel getStream() {
        return stream;
    }

    public String getTimetableUri() {
        return timetableUri;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public void setSportId(long sportId) {
        this.sportId = sportId;
    }

    public void setStream(LiveStreamInfoPayloadModel stream) {
        this.stream = stream;
    }

    public void setTimetableUri(String timetableUri) {
        this.timetableUri = timetableUri;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the stream's class name, so a null stream is allowed and
        // survives the round trip.
        dest.writeParcelable(this.stream, flags);
        dest.writeString(this.timetableUri);
        dest.writeLong(this.eventId);
        dest.writeLong(this.sportId);
    }

    /**
     * The Creator works on the raw type, so the element type parameter is not part of the parcel.
     */
    public static final Parcelable.Creator<PayloadEventScheduleContainerModel> CREATOR = new Parcelable.Creator<PayloadEventScheduleContainerModel>() {
        @Override
        public PayloadEventScheduleContainerModel createFromParcel(Parcel source) {
            return new PayloadEventScheduleContainerModel<>(source);
        }

        @Override
        public PayloadEventScheduleContainerModel[] newArray(int size) {
            return new PayloadEventScheduleContainerModel[size];
        }
    };

    public PayloadEventScheduleContainerModel(Parcel in) {
        super(in);
        // Reads the stream with the stream class's own loader so its class can be resolved; the
        // order after super(in) must match writeToParcel.
        this.stream = in.readParcelable(LiveStreamInfoPayloadModel.class.getClassLoader());
        this.timetableUri = in.readString();
        this.eventId = in.readLong();
        this.sportId = in.readLong();
    }
}
