/*
 * Indexes one JavaClass's members that pass memberFilter, so they can be found by name. The
 * method, field and property maps are built once at construction, and each lookup reads from them.
 * The function and field name sets are instead filtered again from jClass on every call.
 */
package app.reflect.members

import app.reflect.JavaClass
import app.reflect.JavaField
import app.reflect.JavaMember
import app.reflect.JavaMethod
import app.reflect.JavaProperty
import app.reflect.Name

class JavaClassMemberIndex(private val jClass : JavaClass,
                           private val memberFilter: (JavaMember) -> Boolean) : ClassMemberScope {

    // Selects which declared methods are indexed
    private val methodFilter: (JavaMethod) -> Boolean = { memberFilter(it) }

    /**
     * Keeps every overload under its shared name, in declaration order; a name with no matching
     * method has no key, so lookups fall back to an empty list.
     */
    private val functionsByName = jClass.methods.asSequence().filter(methodFilter).groupBy(
        keySelector = { it.name },
        valueTransform = { it }
    )

    /**
     * associateBy keeps only the last field when two fields share a name.
     */
    private val fieldsByName = jClass.fields.asSequence().filter { memberFilter(it) }.associateBy { it.name }

    private val propertiesByName = jClass.members.filter(memberFilter).associate {
        it.name to it
    }

    override fun findFieldByName(name: Name): JavaField? {
        return fieldsByName[name]
    }

    override fun findPropertyByName(name: Name): JavaProperty? {
        return propertiesByName[name]
    }

    override fun getFunctionNames(): Set<Name> {
        // A LinkedHashSet keeps first-seen order and collapses overloads to one name each.
        return jClass.methods.asSequence().filter(methodFilter).map(JavaMethod::name).toCollection(LinkedHashSet())
    }

    override fun findFunctionsByName(name: Name): Collection<JavaMethod> {
        return functionsByName[name].orEmpty()
    }

    override fun getPropertyNames(): Set<Name> {
        val fields = propertiesByName.keys
        return fields
    }

    override fun getFieldNames(): Set<Name> {
        val memberNames = jClass.fields.asSequence().filter { memberFilter(it) }
            .map(JavaField::name).toCollection(LinkedHashSet())
        return memberNames
    }


}
