/*
 * Supplies a timeout configuration whose read timeout is always null.
 */
package app.core

import com.evdavio.core.api.retrofit.TimeoutConfig

object NoReadTimeoutConfig : TimeoutConfig {
    override val readTimeoutSeconds: Long? get() = null
}
