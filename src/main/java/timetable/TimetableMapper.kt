package timetable

import Cu.t1_2
import com.evdavio.apiclient.data.services.timetable.TimetableService
import usecase.BaseSingleMapper
import io.reactivex.Single

class TimetableMapper(
	private val service: TimetableService,
): BaseSingleMapper<String?, Timetable?>(1) {
	/**
	 * A null param never reaches the service.
	 */
	override fun buildSingle(param: String?): Single<Timetable?> {
		// Falls back to a single over an empty source when there is no timetable
		return param?.let {
            // Strips only one leading slash: "/a/b" becomes "a/b", and "//x" becomes "/x".
            if(it.startsWith("/")){
                it.substring(1)
            } else it
        }?.let({ service.getTimetable(it) }) ?: t1_2(EmptyOnSubscribe(), null)
	}

}
