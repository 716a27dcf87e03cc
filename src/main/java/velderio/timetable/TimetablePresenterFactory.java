package velderio.timetable;

import com.evdavio.core.bus.Bus;

import app.location.LocationSource;

/**
 * Builds the timetable page's presenter for a timetable id, with the bus its source provides.
 */
public final class TimetablePresenterFactory implements TimetablePresenter.Factory {
    public final LocationSource source;

    public TimetablePresenterFactory(LocationSource source) {
        this.source = source;
    }

    @Override
    public final TimetablePresenter create(long timetableId) {
        return new TimetablePresenter(timetableId, (Bus) this.source.busProvider.get());
    }
}
