// Stand-in for the Intercom messenger SDK (not served here): the result callback of login and update.
package io.intercom.android.sdk

interface IntercomStatusCallback {
    fun onSuccess()

    fun onFailure(intercomError: IntercomError)
}
