package timetable

import com.evdavio.apiclient.data.models.timetable.TimetableModel
import com.evdavio.apiclient.data.services.timetable.TimetableService
import usecase.BaseSingleMapper
import io.reactivex.Single

class TimetableMapper(
	private val service: TimetableService,
): BaseSingleMapper<String?, TimetableModel?>(1) {
	/**
	 * A null param never reaches the service.
	 */
	override fun buildSingle(param: String?): Single<*> {
		// Falls back to a single over an empty source when there is no timetable
		return param?.let {
            // Strips only one leading slash: "/a/b" becomes "a/b", and "//x" becomes "/x".
            if(it.startsWith("/")){
                it.substring(1)
            } else it
        }?.let({ service.getTimetable(it) }) ?: Single.fromObservable(EmptyOnSubscribe<TimetableModel>())
	}

}
