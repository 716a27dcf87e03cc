/*
 * Loads one whole chunk from a data source and commits it as a single sample to the track output
 * for trackIndex, after resetting the output's sample queues. Progress is kept in bytesLoaded, so
 * a load that fails part way can run again and reopen the source at that byte. loadFinished is set
 * only after a full pass, and isLoadCompleted reports it.
 */
package app.media.loading;

import java.io.IOException;

import analytics.logger.ProductRules;

import androidx.media3.exoplayer.source.SampleQueue;

import extractor.DataSourceInput;
import extractor.ModifyMode;

import javatypes.Preconditions;

import media.Format;

import upstream.ChunkDataSource;
import upstream.DataSource;
import upstream.DataSpec;

public final class ChunkLoader extends BaseChunkLoader {

    public final Format format;

    public final int trackIndex;

    public long bytesLoaded;

    public boolean loadFinished;

    public ChunkLoader(DataSource dataSource, DataSpec dataSpec, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs, long chunkIndex, int trackIndex, Format format) {
        super(dataSource, dataSpec, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs, -9223372036854775807L, -9223372036854775807L, chunkIndex);
        this.trackIndex = trackIndex;
        this.format = format;
    }

    @Override
    public final void cancelLoad() {

    }

    @Override
    public final boolean isLoadCompleted() {
        return this.loadFinished;
    }

    @Override
    public final void load() throws IOException {
        ChunkDataSource source = this.dataSource;
        ChunkOutput output = this.sampleWrapper;
        Preconditions.checkNotNull(output);
        // Clear any sample offset so each queue adjusts its format again.
        for (SampleQueue sampleQueue : output.sampleQueues) {
            if (sampleQueue.F != 0) {
                sampleQueue.F = 0L;
                sampleQueue.z = true;
            }
        }
        ModifyMode trackOutput = output.createTrackOutput(this.trackIndex);
        trackOutput.setFormat(this.format);
        try {
            long length = source.open(this.dataSpec.withPosition(this.bytesLoaded));
            // An unknown length of -1 stays as it is; otherwise it becomes the absolute end,
            // matching an input that starts at bytesLoaded. For example, 400 bytes left after 600
            // loaded gives 1000.
            if (length != -1) {
                length += this.bytesLoaded;
            }
            DataSourceInput input = new DataSourceInput(this.dataSource, this.bytesLoaded, length);
            // Reads until appendData returns -1, adding each count so bytesLoaded stays correct if
            // a read throws.
            for (int bytesRead = 0; bytesRead != -1; bytesRead = trackOutput.appendData(input, Integer.MAX_VALUE, true)) {
                this.bytesLoaded += bytesRead;
            }
            trackOutput.commitSample(this.trackType, 1, (int) this.bytesLoaded, 0, null);
        } finally {
            // The source is closed even when a read fails, and in that case loadFinished below is
            // never set.
            ProductRules.closeQuietly(source);
        }
        this.loadFinished = true;
    }
}
