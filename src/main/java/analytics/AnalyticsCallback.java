package analytics;

/** A listener of analytics events; [Snapshot] is the state an event was recorded in. */
public interface AnalyticsCallback {
    final class Snapshot {
    }
}
