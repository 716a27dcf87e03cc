// Stand-in for the Intercom messenger SDK's workspace config (not served here): an empty value that its overlay receives.
package io.intercom.android.sdk.identity

class AppConfig
