/*
 * Describes one signature on a FunctionBuilder: a parameter from primaryName marked MUTABLE_ONLY,
 * and a return from secondaryName marked NOT_NULL and MUTABLE.
 */
package enhancement

class MixedQualifierFunction(@JvmField val primaryName: String, @JvmField val secondaryName: String) :
    Function1<SignatureBuilder.ClassBuilder.FunctionBuilder, Unit> {

    override fun invoke(builder: SignatureBuilder.ClassBuilder.FunctionBuilder) {
        builder.parameter(primaryName, MUTABLE_ONLY)
        builder.returns(secondaryName, NOT_NULL, MUTABLE)
    }
}
