package app.casino

import java.util.concurrent.Callable

/**
 * Clears the stored lobby components of the repository's database.
 */
class ClearCategoriesCallable(private val repository: CasinoRepositoryImpl) : Callable<Any> {

    override fun call(): Any {
        repository.casinoDatabase.gameDao().deleteCategories()
        return Unit
    }
}
