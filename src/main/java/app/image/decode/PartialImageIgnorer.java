package app.image.decode;

import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;

/**
 * Returns false for every partial-image error, which tells ImageDecoder not to keep the partly
 * decoded image, so the decode fails with that exception.
 */
public final class PartialImageIgnorer implements ImageDecoder.OnPartialImageListener {

    @Override // android.graphics.ImageDecoder.OnPartialImageListener
    public final boolean onPartialImage(@NonNull ImageDecoder.DecodeException decodeException) {
        return false;
    }
}
