/*
 * Abstract base that is both an AbstractMessage and a NativeBarcodeDetector.
 */
package app.codec;

public abstract class AbstractNativeMessage extends AbstractMessage implements NativeBarcodeDetector {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }
}
