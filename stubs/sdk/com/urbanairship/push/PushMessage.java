// Stand-in for the Airship push SDK (not served here): a received push: its extras (b) and alert text (c).
package com.urbanairship.push;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.HashMap;
import java.util.Map;

public class PushMessage implements Parcelable {
    public static final String EXTRA_ALERT = "com.urbanairship.push.ALERT";

    /** The push extras. */
    public final Map<String, String> b;

    public PushMessage(Map<String, String> extras) {
        this.b = new HashMap<>(extras);
    }

    public PushMessage(Bundle extras) {
        this(toMap(extras));
    }

    /** The alert text, or null. */
    public String c() {
        return b.get(EXTRA_ALERT);
    }

    private static Map<String, String> toMap(Bundle extras) {
        Map<String, String> map = new HashMap<>();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value != null) map.put(key, String.valueOf(value));
        }
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> e : b.entrySet()) bundle.putString(e.getKey(), e.getValue());
        dest.writeBundle(bundle);
    }

    public static final Parcelable.Creator<PushMessage> CREATOR = new Parcelable.Creator<PushMessage>() {
        @Override
        public PushMessage createFromParcel(Parcel in) {
            Bundle bundle = in.readBundle(PushMessage.class.getClassLoader());
            return new PushMessage(bundle == null ? new Bundle() : bundle);
        }

        @Override
        public PushMessage[] newArray(int size) {
            return new PushMessage[size];
        }
    };
}
