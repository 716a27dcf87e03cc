package di

import app.di15.ComponentRegistry

/** The component lookup that SessionInfoFragment calls; components come from the application's [ComponentRegistry]. */
object ComponentProvider

fun <T : Any> ComponentProvider.getComponent(componentClass: Class<T>): T = ComponentRegistry.getOrCreate(componentClass)
