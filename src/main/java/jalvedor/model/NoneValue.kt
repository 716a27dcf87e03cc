/*
 * A CallToAction built with value 0, exposed as one shared instance.
 */
package jalvedor.model

import app.parcel2.CallToAction

class NoneValue(value: Int) : CallToAction(value) {
    companion object {
        /**
         * Exposes instance to Java as a plain static field with no getter.
         */
        @kotlin.jvm.JvmField
        val instance: NoneValue = NoneValue(0)
    }
}
