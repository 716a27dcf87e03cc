/*
 * Names generated subclasses after their superclass plus a counter, so each call on one instance
 * yields a distinct name.
 */
package app.mock.proxy

import naming.NameGenerator
import types.TypeInfo
import java.util.concurrent.atomic.AtomicLong

class SubclassNameGenerator : NameGenerator() {
    /**
     * AtomicLong keeps numbers unique even when threads call concurrently.
     */
    val counter = AtomicLong()
    override fun nameSubclass(superClass: TypeInfo): String {
        val prefix = if (superClass.name.startsWith("java.")) {
            // names under "java." are moved below another package prefix
            "io.mockk.renamed." + superClass.name
        } else {
            superClass.name
        }
        // Example: java.util.List on the third call (counter 2) gives
        // io.mockk.renamed.java.util.List$Subclass2.
        return "$prefix\$Subclass${counter.getAndIncrement()}"
    }
}
