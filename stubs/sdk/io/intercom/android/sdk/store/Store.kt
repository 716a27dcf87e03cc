// Stand-in for the Intercom messenger SDK's state store (not served here): handed to its overlay with each state change.
package io.intercom.android.sdk.store

class Store
