/*
 * Pulls the raw bytes behind a GifDrawable's buffer into a BytesResource. It reuses the buffer's
 * backing array when that array is exactly the whole buffer, and copies the contents otherwise.
 */
package app.glide.transcode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.util.ByteBufferUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import androidx.annotation.NonNull;

public final class GifBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {
    @Override
    public final Resource<byte[]> transcode(@NonNull Resource<GifDrawable> toTranscode, @NonNull Options options) {
        ByteBuffer readOnlyBuffer = toTranscode.get().getBuffer().asReadOnlyBuffer();
        AtomicReference bufferRef = ByteBufferUtil.BUFFER_REF;
        ByteBufferUtil.SafeArray safeArray;
        // SafeArray records the backing array, its offset and the buffer limit, and is built only
        // when the buffer exposes a writable array.
        if (!readOnlyBuffer.isReadOnly() && readOnlyBuffer.hasArray()) {
            safeArray = new ByteBufferUtil.SafeArray(readOnlyBuffer.array(), readOnlyBuffer.arrayOffset(), readOnlyBuffer.limit());
        } else {
            safeArray = null;
        }
        byte[] copy;
        // Reuse the backing array only when it covers exactly the whole buffer; otherwise copy the contents.
        if (safeArray != null && safeArray.offset == 0 && safeArray.limit == safeArray.data.length) {
            copy = readOnlyBuffer.array();
        } else {
            // A second read-only view keeps the position change below from moving readOnlyBuffer.
            ByteBuffer copyBuffer = readOnlyBuffer.asReadOnlyBuffer();
            // The array is sized to the limit and the position is reset to 0. So every byte from
            // index 0 up to the limit is copied, whatever the buffer's current position was.
            copy = new byte[copyBuffer.limit()];
            ((Buffer) copyBuffer).position(0);
            copyBuffer.get(copy);
        }
        return new BytesResource(copy);
    }
}
