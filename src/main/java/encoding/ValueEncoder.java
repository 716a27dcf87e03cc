package encoding;

import java.io.IOException;

/** Writes one value of a known type into an encoding context (a field-by-field message writer). */
public interface ValueEncoder {
    void encode(Object value, Object context) throws IOException;
}
