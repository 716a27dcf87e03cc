package app.resources

import android.content.res.Resources
import com.evdavio.feature.obrevo.R

/**
 * The safer-gambling portal's build flag: when it is on, a time-out or self-exclusion is confirmed
 * without asking for the password.
 */
class ResourceFlags(resources: Resources) {
    val enabled: Boolean = resources.getBoolean(R.bool.sg_portal_skip_password)
}
