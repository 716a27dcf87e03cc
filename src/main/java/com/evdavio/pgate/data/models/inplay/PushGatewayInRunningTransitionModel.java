/*
 * Pairs a list of removed events and a list of added events with a version string. Both lists read
 * as empty when they were never set, and toString relies on that.
 */
package com.evdavio.pgate.data.models.inplay;

import java.util.Collections;
import java.util.List;

public class PushGatewayInRunningTransitionModel {

    private List<PushGatewayInRunningTransitionEventModel> eventsRemoved;
    private List<PushGatewayInRunningTransitionEventModel> eventsAdded;
    private String version;

    public List<PushGatewayInRunningTransitionEventModel> getEventsAdded()
    {
        // When no list was set, this returns an immutable empty list, so adding to the result
        // fails; callers that need to modify it should call the setter first.
        return eventsAdded == null ? Collections.<PushGatewayInRunningTransitionEventModel>emptyList() : eventsAdded;
    }

    public List<PushGatewayInRunningTransitionEventModel> getEventsRemoved()
    {
        return eventsRemoved == null ? Collections.<PushGatewayInRunningTransitionEventModel>emptyList() : eventsRemoved;
    }

    public String getVersion()
    {
        return version;
    }

    public void setEventsAdded(List<PushGatewayInRunningTransitionEventModel> eventsAdded)
    {
        this.eventsAdded = eventsAdded;
    }

    public void setEventsRemoved(List<PushGatewayInRunningTransitionEventModel> eventsRemoved)
    {
        this.eventsRemoved = eventsRemoved;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }

    @Override
    public String toString()
    {
        // Prints only the list sizes, not their contents; going through the getters turns a null
        // list into a count of 0 instead of throwing, e.g. "eventsRemoved=0, eventsAdded=3".
        return "PushGatewayInRunningTransitionModel{" +
                "eventsRemoved=" + getEventsRemoved().size() +
                ", eventsAdded=" + getEventsAdded().size() +
                ", version='" + version + '\'' +
                '}';
    }
}
