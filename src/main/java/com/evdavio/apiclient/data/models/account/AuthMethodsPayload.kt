/*
 * Wraps the list of AuthMethod entries; the list is nullable but defaults to empty.
 */
package com.evdavio.apiclient.data.models.account

class AuthMethodsPayload(
    val methods: List<AuthMethod>? = ArrayList()
)
