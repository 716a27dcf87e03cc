/*
 * Use case that returns liveStreamApiService.getLiveStreamList() from buildSingle and ignores its
 * parameter. The public service field is not set in the constructor, so it must be assigned before
 * buildSingle runs.
 */
package app.streaming.usecases;

import com.evdavio.apiclient.data.services.streaming.LiveStreamApiService;

import io.reactivex.Single;

import usecase.BaseSingleMapper;

public final class LiveStreamListFetcher extends BaseSingleMapper {
    public LiveStreamApiService liveStreamApiService;

    @Override
    public final Single buildSingle(Object p1) {
        return liveStreamApiService.getLiveStreamList();
    }

    public LiveStreamListFetcher(int p2) {
        super(p2);
    }
}
