/*
 * Wraps each call to action in a holder and posts it as a sticky event on the given bus.
 */
package app.myaccount

import app.parcel2.CallToAction
import app.parcel2.CallToActionHolder
import com.evdavio.core.bus.Bus

class EventPoster(val bus: Bus){

    fun post(action: CallToAction){
        val cta = CallToActionHolder(action)
        bus.postSticky(cta)
    }

}
