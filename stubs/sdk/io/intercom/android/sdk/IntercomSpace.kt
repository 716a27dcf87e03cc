// Stand-in for the Intercom messenger SDK (not served here): the messenger spaces the app asks for.
package io.intercom.android.sdk

enum class IntercomSpace {
    HelpCenter,
}
