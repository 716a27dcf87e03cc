/*
 * Holds the two sport-id sets that ForbiddenSports reads; both are created empty and are reachable
 * only within this package.
 */
package com.evdavio.feature.velderio.domain.data.models.constants;

import java.util.HashSet;
import java.util.Set;

class ForbiddenSportsConstants {
    static final Set<Long> forbiddenSportsSet = new HashSet<>();
    static final Set<Long> forbiddenAGPSportsSet = new HashSet<>();

    private ForbiddenSportsConstants() {
    }
}
