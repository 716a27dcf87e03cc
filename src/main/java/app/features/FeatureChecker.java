/*
 * Looks up a feature by name in the shared feature set and reports whether any matching entry is
 * supported. Every feature whose name equals the argument is collected, so duplicate names are
 * allowed and one supported entry is enough. A name with no entry throws instead of returning
 * false.
 */
package app.features;

import features.Feature;
import app.featureset.FeatureConstants;
import app.featureset.FeatureSet;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class FeatureChecker {

    public static boolean isFeatureSupported(@NonNull String featureName) {
        // Reading this field initializes FeatureConstants before the feature set is read.
        FeatureSet.FeatureEntry defaultEntry = FeatureConstants.DEFAULT_ENTRY;
        Collection<Feature> features = Collections.unmodifiableSet(FeatureSet.features);

        Set<Feature> set = new HashSet<>();
        for (Feature feature : features) {
            if (feature.getName().equals(featureName)) {
                set.add(feature);
            }
        }

        // This keeps an unknown name, which is a caller error, apart from a known feature that is
        // not supported.
        if (set.isEmpty()) {
            throw new RuntimeException("Unknown feature ".concat(featureName));
        }

        for (Feature feature : set) {
            if (feature.isSupported()) {
                return true;
            }
        }

        return false;
    }

}
