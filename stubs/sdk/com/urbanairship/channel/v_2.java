// Stand-in for the Airship push SDK (not served here): a channel value made of a name and a Uri's text.
package com.urbanairship.channel;

public final class v_2 {
    public final String a;
    public final String b;

    public v_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
