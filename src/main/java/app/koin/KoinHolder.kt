/*
 * Empty KoinComponent, giving plain code access to Koin's get and inject.
 */
package app.koin

import org.koin.core.component.KoinComponent

class KoinHolder: KoinComponent
