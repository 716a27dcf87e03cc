/*
 * Maps a failure thrown by a network call to another Throwable.
 */
package com.evdavio.core.api.retrofit

interface ErrorHandler {
    fun parseException(exception: Throwable): Throwable
}
