/*
 * A Throwable whose message is supplied by the caller and may be null.
 */
package splash.handshake

class RepositoryException(
	override val message:String?,
): Throwable()
