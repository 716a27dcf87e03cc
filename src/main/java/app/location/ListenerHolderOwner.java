/*
 * Owner of a swappable ListenerHolder with a release hook, implemented by LocationListenerHolder
 * and RequestHolder.
 */
package app.location;

import app.apiinternal.ListenerHolder;

public interface ListenerHolderOwner {
    ListenerHolder getListenerHolder();

    void release();

    void setListenerHolder(ListenerHolder listenerHolder);
}
