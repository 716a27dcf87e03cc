/*
 * Adds a single parameter from name, marked NOT_NULL and MUTABLE, to a FunctionBuilder and sets no
 * return.
 */
package enhancement

class PairUsageQualifierFunction(@JvmField val name: String) :
    Function1<SignatureBuilder.ClassBuilder.FunctionBuilder, Unit> {

    override fun invoke(builder: SignatureBuilder.ClassBuilder.FunctionBuilder) {
        builder.parameter(name, NOT_NULL, MUTABLE)
    }
}
