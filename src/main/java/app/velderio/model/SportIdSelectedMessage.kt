/*
 * As a data class, its equality and hashCode compare both sportId and the tab index.
 */
package app.velderio.model

data class SportIdSelectedMessage(val sportId: Long, val sportTabIndex: Int)
