/*
 * Acts as one Function1 with three uses chosen by kind, and target must match the kind chosen.
 * Kind 0 adds a NOT_NULL parameter and a Boolean return to a FunctionBuilder. Kind 1 converts an
 * AnnotationElement using the ResolutionContext's components and type resolver. Any other kind
 * resolves the variables for a Name through ScopeMembers.
 */
package enhancement

import annotations.AnnotationConverter
import elements.AnnotationElement
import names.Name
import primitives.PrimitiveType
import resolution.ResolutionContext
import app.reflect.members.ScopeMembers

class QualifierAnnotationMapper(@JvmField val target: Any, @JvmField val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val builder = arg as SignatureBuilder.ClassBuilder.FunctionBuilder
            builder.parameter(target as String, NOT_NULL, NOT_NULL)
            builder.returnsPrimitive(PrimitiveType.BOOLEAN)
            Unit
        }
        1 -> {
            val annotation = arg as AnnotationElement
            AnnotationConverter.referenceName
            val context = target as ResolutionContext
            AnnotationConverter.convert(annotation, context.components, context.typeResolver)
        }
        else -> (target as ScopeMembers).resolveVariables(arg as Name)
    }
}
