/*
 * Adds to a FunctionBuilder a parameter from primaryName marked MUTABLE, and a return from
 * secondaryName marked NOT_NULL and MUTABLE.
 */
package enhancement

class PairQualifierFunction(@JvmField val primaryName: String, @JvmField val secondaryName: String) :
    Function1<SignatureBuilder.ClassBuilder.FunctionBuilder, Unit> {

    override fun invoke(builder: SignatureBuilder.ClassBuilder.FunctionBuilder) {
        builder.parameter(primaryName, MUTABLE)
        builder.returns(secondaryName, NOT_NULL, MUTABLE)
    }
}
