package com.evdavio.tortavex

/** A function bound to the object it runs on. */
internal interface FunctionAdapter<T> {
    val receiver: T
}
