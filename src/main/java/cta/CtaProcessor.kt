/*
 * Processors claim a call-to-action class, and isSupported accepts that class or any subclass,
 * checked through Kotlin reflection.
 */
package cta

import app.parcel2.CallToAction
import kotlin.reflect.KClass
import kotlin.reflect.full.isSubclassOf

interface CtaProcessor {

    val ctaClass: KClass<*>

    fun isSupported(cta: CallToAction): Boolean =
        cta::class.isSubclassOf(ctaClass)

    fun process(cta: CallToAction)
}
