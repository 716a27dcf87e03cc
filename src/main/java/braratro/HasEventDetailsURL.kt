/*
 * Contract for types that expose a URL for event details.
 */
package braratro

interface HasEventDetailsURL {
    val eventDetailsURL:String
}
