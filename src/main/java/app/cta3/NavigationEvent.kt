package app.cta3

import app.parcel2.CallToAction

/**
 * Because the class is sealed, its subclasses must live in this package and module.
 */
sealed class NavigationEvent : CallToAction()
