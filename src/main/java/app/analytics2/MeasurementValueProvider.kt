/*
 * Pairs a value reader, which returns one of four values chosen by kind and ignores bundles, with
 * two static helpers. One helper builds a method signature string from reflection, and the other
 * scores a byte grid for long runs of equal cells.
 */
package app.analytics2

import android.os.Bundle
import app.events.BundleListener
import app.qrcode.BitMatrix
import app.reflect.getDescriptor
import com.google.android.gms.internal.measurement.J4_2
import com.google.android.gms.internal.measurement.K4_2
import com.google.android.gms.internal.measurement.X4_2
import com.google.android.gms.internal.measurement.a5_2
import com.google.android.gms.internal.measurement.t4_2
import com.google.android.gms.internal.measurement.w4_2
import java.lang.reflect.Method

class MeasurementValueProvider(val kind: Int) : ValueSupplier, BundleListener {

    // Reads the flag value selected by kind.
    override fun get(): Any? = when (kind) {
        // kind 0 reads from K4_2. Kinds 1 and 2 both read t4_2 but call different methods, and any
        // other kind, negative ones included, takes the X4_2 branch.
        0 -> (K4_2.b.get() as J4_2).d()
        1 -> (t4_2.b.get() as w4_2).y()
        2 -> (t4_2.b.get() as w4_2).f()
        else -> (X4_2.b.get() as a5_2).d()
    }

    override fun onBundle(bundle: Bundle?) {}

    companion object {
        /**
         * Joins the method name, each parameter type's descriptor inside parentheses with no
         * separator, and the return type's descriptor. A method with no parameters gets an empty
         * ().
         */
        @JvmStatic
        fun methodSignature(method: Method): String =
            method.name + method.parameterTypes.joinToString(separator = "", prefix = "(", postfix = ")") {
                it.getDescriptor()
            } + method.returnType.getDescriptor()

        // Each run of five or more equal cells in a row (or column) adds its length minus two.
        @JvmStatic
        fun computePenaltyScore(shape: BitMatrix, isCenterHorizontal: Boolean): Int {
            var penaltyScore = 0
            // Horizontal mode walks each bytes[x] array, giving height lines of width cells.
            // Otherwise the same loops step across the first index, so the grid is read by
            // columns.
            val xLimit = if (isCenterHorizontal) shape.height else shape.width
            val yLimit = if (isCenterHorizontal) shape.width else shape.height

            for (x in 0..<xLimit) {
                // Starting at -1 means the first cell always leaves the run at length 1: it either
                // starts a new run or, if it is -1, extends the empty run to 1.
                var currentRunColor: Byte = -1
                var currentRunLength = 0
                for (y in 0..<yLimit) {
                    val color: Byte = if (isCenterHorizontal) shape.bytes[x][y] else shape.bytes[y][x]
                    if (color == currentRunColor) {
                        currentRunLength++
                        continue
                    }

                    if (currentRunLength >= 5) penaltyScore += currentRunLength - 2
                    currentRunColor = color
                    currentRunLength = 1
                }

                // Runs are only scored when the color changes, so the run that reaches the end of
                // the line is scored here. For example, 0,0,0,0,0,0,1 scores 4 when the 1 appears,
                // and 1,1,1,1,1 scores 3 only at this step.
                if (currentRunLength >= 5) penaltyScore += currentRunLength - 2
            }
            return penaltyScore
        }
    }
}
