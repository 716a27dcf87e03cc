/*
 * Sets only the return of a FunctionBuilder, from name with the MUTABLE qualifier.
 */
package enhancement

class SingleQualifierFunction(@JvmField val name: String) :
    Function1<SignatureBuilder.ClassBuilder.FunctionBuilder, Unit> {

    override fun invoke(builder: SignatureBuilder.ClassBuilder.FunctionBuilder) {
        builder.returns(name, MUTABLE)
    }
}
