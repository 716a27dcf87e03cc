package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** One view-model class and the function that builds it, as ViewModelFactory picks them. */
class ViewModelInitializer<T : ViewModel>(val clazz: KClass<T>, val initializer: (CreationExtras) -> T)
