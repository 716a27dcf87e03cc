/*
 * Recognises AVIF images and hands all real parsing to an ImageExtractor set up for the image/avif
 * MIME type. sniff peeks past the first 4 bytes of the stream, the box size field. It then reads
 * the next two 4-byte words into the shared scratch buffer and compares each with a fixed value.
 * seek, read and init forward straight to the inner extractor, and release does nothing.
 */
package avif;

import buffer.BitReader;

import java.io.IOException;

import extractor.PositionHolder;
import extractor.ImageExtractor;
import extractor.DefaultExtractorInput;
import extractor.Extractor;
import extractor.ExtractorInput;
import extractor.ExtractorOutput;

public final class AvifExtractor implements Extractor {
    /**
     * Holds one 4-byte word at a time for sniff; reset(4) before each peek rewinds it so readInt
     * starts at offset 0.
     */
    public final BitReader scratch;
    public final ImageExtractor extractor;

    public AvifExtractor() {
        this.scratch = new BitReader(4);
        this.extractor = new ImageExtractor(-1, -1, "image/avif");
    }

    @Override // extractor.Extractor
    public final void release() {
    }

    @Override // extractor.Extractor
    public final void seek(long position, long timeUs) {
        this.extractor.seek(position, timeUs);
    }

    @Override // extractor.Extractor
    public final int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
        return this.extractor.read(input, positionHolder);
    }

    @Override // extractor.Extractor
    public final void init(ExtractorOutput output) {
        this.extractor.init(output);
    }

    @Override // extractor.Extractor
    public final boolean sniff(ExtractorInput input) throws IOException {
        DefaultExtractorInput defaultInput = (DefaultExtractorInput) input;
        // Skips the leading 4-byte size field without comparing it, so the first peek lands on the
        // box type.
        defaultInput.advancePeekPosition(4, false);
        // Stays false unless both words match; a mismatch on the first word skips the second peek
        // entirely.
        boolean z = false;
        // Box type "ftyp" followed by the "avif" brand
        this.scratch.reset(4);
        defaultInput.peekFully(this.scratch.data, 0, 4, false);
        if (this.scratch.readInt() == 1718909296) {
            this.scratch.reset(4);
            defaultInput.peekFully(this.scratch.data, 0, 4, false);
            if (this.scratch.readInt() == 1635150182) {
                z = true;
            }
        }
        return z;
    }
}
