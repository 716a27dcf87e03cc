/*
 * Contract for looking up a class's fields, properties and methods by Name, plus listing their
 * names. EmptyMemberScope is a stateless implementation that answers every lookup with null or an
 * empty collection.
 */
package app.reflect.members

import app.reflect.JavaField
import app.reflect.JavaMethod
import app.reflect.JavaProperty
import app.reflect.Name

interface ClassMemberScope {

    fun findFieldByName(name: Name): JavaField?

    fun findPropertyByName(name:Name): JavaProperty?

    fun getFunctionNames(): Set<Name>
    fun findFunctionsByName(name: Name): Collection<JavaMethod>

    fun getPropertyNames(): Set<Name>
    fun getFieldNames(): Set<Name>


    /**
     * A shared singleton for a class that exposes no members; callers get empty results instead of
     * null scopes.
     */
    object EmptyMemberScope: ClassMemberScope {
        override fun findFieldByName(name: Name): JavaField? {
            return null
        }

        override fun findPropertyByName(name: Name): JavaProperty? {
            return null
        }

        override fun getFunctionNames(): Set<Name> {
            return setOf()
        }

        override fun findFunctionsByName(name: Name): Collection<JavaMethod> {
            return listOf()
        }

        override fun getPropertyNames(): Set<Name> {
            return setOf()
        }

        override fun getFieldNames(): Set<Name> {
            return setOf()
        }
    }
}
