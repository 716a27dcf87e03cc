package app.location;

import javax.inject.Provider;

/**
 * What the timetable presenter factory builds presenters from: the provider of the app's bus,
 * read on each create.
 */
public final class LocationSource {
    public final Provider busProvider;

    public LocationSource(Provider busProvider) {
        this.busProvider = busProvider;
    }
}
