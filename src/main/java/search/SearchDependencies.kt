package search

import serialization.Serializer

/** What the search features ask of the application component (app.di.AppComponent serves it). */
interface SearchDependencies {
    fun serializer(): Serializer
}
