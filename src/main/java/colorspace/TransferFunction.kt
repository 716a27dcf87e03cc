package colorspace

import java.util.function.DoubleUnaryOperator

/**
 * A colour space's transfer curve (the [DoubleUnaryOperator] that an Rgb colour space takes as its
 * EOTF or OETF) under the name the merged callbacks implement: [transfer] maps one component.
 */
fun interface TransferFunction : DoubleUnaryOperator {
    fun transfer(x: Double): Double

    override fun applyAsDouble(operand: Double): Double = transfer(operand)
}
