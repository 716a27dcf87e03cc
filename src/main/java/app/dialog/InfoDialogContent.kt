/*
 * Turns a ComposableLambda into box content taking scope, composer and change flags, asking the
 * composer about the scope only when the flags leave its state unknown, then either skipping or
 * calling the lambda.
 */
package app.dialog

import androidx.compose.runtime.Composer
import layout.BoxScope2
import kotlin.Unit
import kotlin.jvm.functions.Function3
import composition.ComposableLambda

public class InfoDialogContent(val content: ComposableLambda) : Function3<BoxScope2, Composer, Int, Unit> {
    override fun invoke(BoxWithConstraintsScope: BoxScope2, composer: Composer, num: Int) {
        var changed = num
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(BoxWithConstraintsScope)) 4 else 2
        }
        // Skip when the scope is unchanged and the composer allows skipping
        if ((changed and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The mask 14 forwards only the scope's flag bits to the lambda, clearing bit 1 and
            // bit 16.
            content(BoxWithConstraintsScope, composer, changed and 14)
        }
    }
}
