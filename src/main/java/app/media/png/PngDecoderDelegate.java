/*
 * Implements Extractor by forwarding seek, read, init and sniff unchanged to one
 * SingleSampleExtractor built with 35152, 2 and the "image/png" MIME type. release does nothing
 * here, and the delegate stays fixed for the life of the instance.
 */
package app.media.png;

import java.io.IOException;

import r3.ExtractorInput;
import r3.ExtractorOutput;
import r3.Extractor;
import r3.SingleSampleExtractor;
import r3.PositionHolder;

public final class PngDecoderDelegate implements Extractor {
    /**
     * Each PngDecoderDelegate creates its own delegate, so no extractor is shared between
     * instances.
     */
    public final SingleSampleExtractor delegate = new SingleSampleExtractor(35152, 2, "image/png");

    @Override // r3.Extractor
    public final void release() {
    }

    @Override // r3.Extractor
    public final void seek(long position, long timeUs) {
        this.delegate.seek(position, timeUs);
    }

    @Override // r3.Extractor
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws IOException {
        return this.delegate.read(extractorInput, positionHolder);
    }

    @Override // r3.Extractor
    public final void init(ExtractorOutput extractorOutput) {
        this.delegate.init(extractorOutput);
    }

    @Override // r3.Extractor
    public final boolean sniff(ExtractorInput extractorInput) throws IOException {
        return this.delegate.sniff(extractorInput);
    }
}
