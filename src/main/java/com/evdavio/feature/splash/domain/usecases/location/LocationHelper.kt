/*
 * Declares LocationHelper, a class that has no members or behavior.
 */
package com.evdavio.feature.splash.domain.usecases.location

class LocationHelper {

}
