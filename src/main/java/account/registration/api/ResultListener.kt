/*
 * Callback that receives one nullable EventType2 result through onResult.
 */
package account.registration.api

import parcel.EventType2

interface ResultListener {

    fun onResult(result: EventType2?)
}
