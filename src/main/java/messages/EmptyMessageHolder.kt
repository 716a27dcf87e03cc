/*
 * Member-less singleton; comparing against it reduces to identity on one instance.
 */
package messages

object EmptyMessageHolder
