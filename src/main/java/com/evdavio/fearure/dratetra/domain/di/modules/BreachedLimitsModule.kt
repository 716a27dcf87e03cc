/*
 * Declares an empty class holding only a member-less companion object.
 */
package com.evdavio.fearure.dratetra.domain.di.modules

class BreachedLimitsModule {
    companion object
}
