// Stand-in for the Intercom messenger SDK's overlay state (not served here): an empty value that its overlay receives.
package io.intercom.android.sdk.models

class OverlayState
