package app.cta3

import app.parcel2.CallToAction

/**
 * Base of the navigation calls to action; its subclass StaticPagesDetailCta lives in another
 * package, so the class is abstract rather than sealed.
 */
abstract class NavigationEvent : CallToAction()
