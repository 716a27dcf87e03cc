/*
 * Holds no members; the private constructor keeps other classes from creating instances.
 */
package com.evdavio.core.cta;

public final class CtaResourceIds {

    private CtaResourceIds() {
        // prevent instantion
    }
}
