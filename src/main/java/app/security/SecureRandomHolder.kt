/*
 * One SecureRandom shared by callers, created when the object is first used.
 */
package app.security

import java.security.SecureRandom

object SecureRandomHolder {
    val random = SecureRandom()
}
