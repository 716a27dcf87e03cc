// Stand-in for the Google measurement SDK's R8-renamed message-info factory `A3_2` (which message classes
// its bundled protobuf runtime supports) and its result `C3_2`, which no registry serves under these names.
// Implemented by: app/di/providers/MiscProvider.kt (a factory that supports no class).
package com.google.android.gms.internal.measurement

interface A3_2 {
    fun d(type: Class<*>?): Boolean
    fun a(type: Class<*>?): C3_2
}

interface C3_2
