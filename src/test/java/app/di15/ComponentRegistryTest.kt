package app.di15

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The lookup the screens do at start (ComponentRegistry[X::class.java] and its other names) on modules
 * registered the way the Application registers them: ComponentRegistry.setup(module, ...).
 */
class ComponentRegistryTest {

    class Dependencies(val name: String)
    class SplashLike(val parent: Dependencies)
    class SearchLike(val parent: Dependencies)
    class Unregistered

    class FirstModule(dependencies: Dependencies) : ComponentModule<Dependencies>(dependencies) {
        override fun getComponents(): List<ComponentFactory<*>> =
            listOf(ComponentFactory(SplashLike::class.java) { SplashLike(dependencies) })
    }

    class SecondModule(dependencies: Dependencies) : ComponentModule<Dependencies>(dependencies) {
        private val shared by lazy { SearchLike(dependencies) }
        override fun getComponents(): List<ComponentFactory<*>> =
            listOf(ComponentFactory(SearchLike::class.java) { shared })
    }

    @After
    fun clear() = ComponentRegistry.factories.clear()

    @Test
    fun componentsOfEveryModuleAreFoundUnderEachLookupName() {
        val app = Dependencies("app")
        ComponentRegistry.setup(FirstModule(app), SecondModule(app))

        assertSame(app, ComponentRegistry[SplashLike::class.java].parent)
        assertSame(app, ComponentRegistry.getComponent(SplashLike::class).parent)
        assertSame(app, ComponentRegistry.component<SearchLike>().parent)
        // The factory's lambda runs on every lookup: a module that builds anew hands out new components,
        // one that keeps its component hands out the same one.
        assertNotSame(ComponentRegistry.getComponent(SplashLike::class.java), ComponentRegistry.get(SplashLike::class.java))
        assertSame(ComponentRegistry.getComponent<SearchLike>(), ComponentRegistry.component(SearchLike::class.java))
    }

    @Test
    fun aComponentNoModuleRegisteredIsRefusedByName() {
        ComponentRegistry.setup(FirstModule(Dependencies("app")))

        val error = runCatching { ComponentRegistry[Unregistered::class.java] }.exceptionOrNull()

        assertTrue(error is IllegalArgumentException)
        assertEquals("${Unregistered::class.java.name} must be passed into `setup` method call", error!!.message)
    }
}
