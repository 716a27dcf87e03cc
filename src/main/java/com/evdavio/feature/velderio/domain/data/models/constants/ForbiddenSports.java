/*
 * Static lookups that report whether a sport id appears in one of the two id sets held by
 * ForbiddenSportsConstants.
 */
package com.evdavio.feature.velderio.domain.data.models.constants;

public class ForbiddenSports {
    /**
     * Throwing here blocks instances even when the private constructor is reached by reflection.
     */
    private ForbiddenSports() {
        throw new IllegalStateException("ForbiddenSports is a Utility class");
    }

    public static boolean isSportIdForbidden(long sportId) {
        // The long is boxed to Long, matching the Set<Long> element type; no set membership
        // matches by value across Long and Integer.
        return ForbiddenSportsConstants.forbiddenSportsSet.contains(sportId);
    }

    public static boolean isAGPSportIdForbidden(long sportId) {
        return ForbiddenSportsConstants.forbiddenAGPSportsSet.contains(sportId);
    }
}
