/*
 * Logs the id string it receives through the Airship channel callback.
 */
package app.push

import com.urbanairship.channel.s_2
import app.core.factory.Logger2

class ChannelRegistrationListener : s_2 {
    override fun a(string: String) {
        Logger2.log.info("Channel registration created. Channel Id:%s.", string)
    }
}
