/*
 * Holds key, label and value strings, each stored as given and set once in the constructor.
 */
package app.session;

public final class StreamInfo {
    public final String key;
    public final String label;
    public final String value;

    public StreamInfo(String key, String label, String value) {
        this.key = key;
        this.label = label;
        this.value = value;
    }
}
