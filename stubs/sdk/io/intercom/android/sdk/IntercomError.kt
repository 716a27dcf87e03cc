// Stand-in for the Intercom messenger SDK (not served here): an error code and message.
package io.intercom.android.sdk

class IntercomError(val errorCode: Int, val errorMessage: String)
