/*
 * Final class with no members whose private constructor blocks instantiation from outside.
 */
package com.evdavio.feature.renbelor.core.payload;

public final class RenbeLorPayload {
    private RenbeLorPayload() {}
}
