/*
 * Saves the legs for the event when there are any; an empty list instead clears the composer state
 * the repository holds.
 */
package velderio.pelladex

class SaveComposerStateAction(private val params: ComposerStateSaver.Params, private val saver: ComposerStateSaver) {
    operator fun invoke() {
        if (params.legs.isNotEmpty()) {
            saver.repositoryComposerState.saveComposerState(params.eventId, params.legs)
        } else {
            saver.repositoryComposerState.cleanComposer()
        }
    }
}
