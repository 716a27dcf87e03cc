package com.braintreepayments.api

/**
 * Module of the application component (app.di.AppComponent), built once in MainApplication.onCreate
 * (there written as s0_2(5) and s0_2(4)). The number tells apart the module variants merged into this class.
 */
class s0_2(@JvmField val type: Int)
