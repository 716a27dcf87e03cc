/*
 * Status response that carries one stream details object, which can be read through a getter but
 * has no setter in this class.
 */
package com.evdavio.apiclient.data.models.streaming;

import com.evdavio.core.api.models.StatusBaseModel;

public class LiveStreamDetailsStatusBaseModel extends StatusBaseModel {
    private LiveStreamDetailsModel stream;

    public LiveStreamDetailsModel getStream() {
        return stream;
    }
}
