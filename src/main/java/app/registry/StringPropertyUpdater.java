/*
 * Applies a bundle under a stored name to an object obtained from the target, records the name
 * with Boolean.TRUE in that object's d map, and returns the object.
 */
package app.registry;

import com.google.android.gms.internal.measurement.L_2;
import com.google.android.gms.internal.measurement.i2_2;
import com.google.android.gms.internal.measurement.q_2;

import R.a_2;

import java.util.concurrent.atomic.AtomicReference;

public final class StringPropertyUpdater implements L_2 {
    public final Object pending;
    public final Object target;

    public StringPropertyUpdater(i2_2 target, String pending) {
        this.target = target;
        this.pending = pending;
    }

    @Override
    public final i2_2 a(q_2 bundle) {
        // The work is done on the object returned by d, and that object, not the stored target, is
        // returned.
        i2_2 property = ((i2_2) target).d();
        String name = (String) pending;
        property.e(name, bundle);
        property.d.put(name, Boolean.TRUE);
        return property;
    }

    public StringPropertyUpdater() {
        this.target = new AtomicReference<>();
        this.pending = new a_2<>();
    }

}
