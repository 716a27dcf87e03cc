// Stand-in for the Airship push SDK (not served here): the error thrown when JSON does not parse into the expected value.
package com.urbanairship.json;

public class JsonException extends Exception {
    public JsonException(String message) {
        super(message);
    }

    public JsonException(String message, Throwable cause) {
        super(message, cause);
    }
}
