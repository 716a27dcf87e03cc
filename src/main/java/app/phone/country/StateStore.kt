package app.phone.country

import app.parcel2.CallToAction

/**
 * Posted sticky on the bus after a login, carrying the step that the user was on the way to.
 */
class StateStore {
    var nextStep: CallToAction? = null
}
