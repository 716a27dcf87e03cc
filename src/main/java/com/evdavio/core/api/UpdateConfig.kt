/*
 * Marks functions that change Config; binary retention keeps it in class files, but reflection
 * cannot see it.
 */
package com.evdavio.core.api

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class UpdateConfig
