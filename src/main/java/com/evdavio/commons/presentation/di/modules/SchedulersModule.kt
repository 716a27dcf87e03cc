/*
 * Only an empty companion object is declared, with no state or behavior.
 */
package com.evdavio.commons.presentation.di.modules

class SchedulersModule {

    companion object
}
