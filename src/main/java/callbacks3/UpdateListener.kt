/*
 * Receives a CallToAction through its single onUpdate callback.
 */
package callbacks3

import app.parcel2.CallToAction

interface UpdateListener {
    fun onUpdate(cta: CallToAction)
}
