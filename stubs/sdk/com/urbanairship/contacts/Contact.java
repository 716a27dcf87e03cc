// Stand-in for the Airship push SDK (not served here): the contact that a named user is set on (f identifies it;
// j.n reads it back).
package com.urbanairship.contacts;

public class Contact {
    private String namedUserId;

    /** The named user of this contact. */
    public final NamedUser j = new NamedUser();

    public synchronized void f(String namedUserId) {
        this.namedUserId = namedUserId;
    }

    public synchronized String getNamedUserId() {
        return namedUserId;
    }

    public class NamedUser {
        /** The named user id, or null. */
        public String n() {
            return getNamedUserId();
        }
    }
}
