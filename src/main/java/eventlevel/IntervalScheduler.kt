package eventlevel

import java.util.concurrent.TimeUnit
import pu.l_2
import ru.c_2

object IntervalScheduler {
    val defaultUnit: TimeUnit
        get() = TimeUnit.MILLISECONDS
    /**
     * Calls doOnEach once per period; e.g. 500 with defaultUnit fires every half second.
     */
    fun subscribeEvery(period: Long, timeUnit: TimeUnit, doOnEach:() -> Unit): c_2 {
        val disposable = l_2.interval(period, timeUnit)
            .observeOn(qu.a_2.a())
            .subscribeOn(Lu.a_2.c).subscribe { doOnEach.invoke() }
        return disposable
    }
}
