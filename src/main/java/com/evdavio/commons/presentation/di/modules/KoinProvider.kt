/*
 * A Koin component class with no members of its own.
 */
package com.evdavio.commons.presentation.di.modules

import org.koin.core.component.KoinComponent

class KoinProvider : KoinComponent
