package testkit;

import com.scottyab.rootbeer.RootBeer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * A phone that is not rooted. RootBeer looks for su on the PATH and in the system folders, and the test host has
 * it, so the splash takes the host for a rooted device and skips its location check and handshake.
 */
@Implements(RootBeer.class)
public class UnrootedDevice {
    @Implementation
    public boolean isRooted() {
        return false;
    }
}
