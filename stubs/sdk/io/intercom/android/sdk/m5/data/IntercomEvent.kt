// Stand-in for the Intercom messenger SDK's event type (SDK not served here): an event that the messenger hands
// to one of its cards, by name with its data. Used by: app/callbacks5/ViewActionDispatcher.kt.
package io.intercom.android.sdk.m5.data

class IntercomEvent(val name: String, val data: Map<String, Any?> = emptyMap())
