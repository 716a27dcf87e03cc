package reactive

import io.reactivex.Observable
import io.reactivex.ObservableSource

/** A stream of a screen's actions or intents, as the merged transformers take and give it. */
typealias Stream = Observable<Any?>

/** The same stream under the name the intent transformers use. */
typealias EventStream = Observable<Any?>

/** What a merged flat-mapping step gives for one value: a stream of results. */
typealias ValueSource = ObservableSource<*>

/** The stream a source function gives for one value (flat-mapped by the merged callbacks). */
typealias StreamSource = ObservableSource<*>
