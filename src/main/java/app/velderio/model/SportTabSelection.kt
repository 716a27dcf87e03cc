/*
 * Plain class pairing a tab index with a sport id; equality is by identity.
 */
package app.velderio.model

class SportTabSelection(val tabIndex: Int, val sportId: Long)
