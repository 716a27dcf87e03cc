package app.cta3

import app.parcel2.CallToAction

abstract class NavigationEvent : CallToAction()
