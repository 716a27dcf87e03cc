/*
 * A classifier counts as top-level when nothing contains it.
 */
package app.reflect.members

import app.reflect.ClassifierDescriptor

fun ClassifierDescriptor.isTopLevelClass() = containingDeclaration == null
