/*
 * Works as a function object whose behaviour is fixed by mode at construction: it either sets
 * three Compose Boolean states, or treats the same three arguments as RxJava subjects and chains
 * them with zipWith.
 */
package app.compose.state

import androidx.compose.runtime.MutableState
import app.adapters.ValueHelper
import app.listeners2.CallbackAdapter
import com.evdavio.apiclient.data.models.worldcup.BoardGroupsModel

// Mode 0 updates the three states; any other mode zips the three sources with the given boards.
@Suppress("UNCHECKED_CAST")
class CombinedBoardsFunction(
    private val counter: Any,
    private val loading: Any,
    private val dialogVisible: Any,
    private val mode: Int
) : (Any) -> Any {
    /**
     * The arguments are typed Any and cast only here, so an argument of the wrong type for the
     * mode throws ClassCastException.
     */
    override fun invoke(p1: Any): Any {
        when (mode) {
            0 -> {
                (counter as MutableState<Boolean>).value = false
                (loading as MutableState<Boolean>).value = false
                (dialogVisible as MutableState<Boolean>).value = true
                return Unit
            }
            else -> {
                val boards = p1 as BoardGroupsModel
                // Zipping pairs items by position, so the chain emits only after each subject has
                // produced its next item.
                return (counter as io.reactivex.subjects.PublishSubject<*>)
                    .zipWith(loading as io.reactivex.subjects.PublishSubject<*>, ValueHelper(boards, 11))
                    .zipWith(dialogVisible as io.reactivex.subjects.PublishSubject<*>, CallbackAdapter(11))
            }
        }
    }
}
