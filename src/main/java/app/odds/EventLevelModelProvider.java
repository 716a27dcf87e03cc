/*
 * Factory that creates a new EventLevelModelCollaborator on every get(). The nested holder keeps
 * one shared factory, created when the holder class is first used.
 */
package app.odds;

import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.model.EventLevelModelCollaborator;

import dagger.internal.Factory;

public final class EventLevelModelProvider implements Factory {

    public static final class InstanceHolder {
        public static final EventLevelModelProvider INSTANCE = new EventLevelModelProvider();
    }

    @Override
    public final Object get() {
        return new EventLevelModelCollaborator();
    }
}
