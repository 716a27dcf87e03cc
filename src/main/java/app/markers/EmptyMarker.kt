/*
 * Declares a class with no state or members, only the default no-argument constructor.
 */
package app.markers

class EmptyMarker
