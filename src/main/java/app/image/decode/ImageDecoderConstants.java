/*
 * A final class that declares no fields or methods.
 */
package app.image.decode;

public final class ImageDecoderConstants {
}
