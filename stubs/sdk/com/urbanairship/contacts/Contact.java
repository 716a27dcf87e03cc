// Stand-in for the Airship push SDK (not served here): the contact that a named user is set on (f identifies it).
package com.urbanairship.contacts;

public class Contact {
    private String namedUserId;

    public synchronized void f(String namedUserId) {
        this.namedUserId = namedUserId;
    }

    public synchronized String getNamedUserId() {
        return namedUserId;
    }
}
