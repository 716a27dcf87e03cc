// Stand-in for the Google measurement SDK's R8-renamed script values, as
// app/di/factories/PriorityUtils.kt (array filter and reduce) uses them: q_2 a value with its truth
// a(), j_2 a number, k_2 the undefined/failed value, g_2 an array (V indices, Q has, F get, P set,
// L length), r_2 a callable (c), m_2 a method, i2_2 a scope whose evaluator b resolves a value,
// N1_2 the argument-count checks (j at least, m at most).
package com.google.android.gms.internal.measurement

interface q_2 {
    fun a(): Boolean
}

class j_2(@JvmField val value: Double) : q_2 {
    override fun a(): Boolean = value != 0.0 && !value.isNaN()
}

class k_2 : q_2 {
    override fun a(): Boolean = false
}

class g_2 : q_2 {
    private val items = ArrayList<q_2?>()

    override fun a(): Boolean = true
    fun L(): Int = items.size
    fun Q(index: Int): Boolean = index in items.indices && items[index] != null
    fun F(index: Int): q_2 = items.getOrNull(index) ?: k_2()
    fun P(index: Int, value: q_2?) {
        while (items.size <= index) items.add(null)
        items[index] = value
    }
    fun V(): Iterator<Any> = items.indices.filter { items[it] != null }.iterator()
}

abstract class r_2 : q_2 {
    override fun a(): Boolean = true
    abstract fun c(scope: i2_2, arguments: List<q_2?>): q_2
}

abstract class m_2 : r_2()

class i2_2(@JvmField val b: Evaluator) {
    fun interface Evaluator {
        fun a(scope: i2_2, value: q_2): q_2
    }
}

object N1_2 {
    @JvmStatic
    fun j(count: Int, name: String, arguments: List<*>) {
        require(arguments.size >= count) { "$name operation requires at least $count parameters" }
    }

    @JvmStatic
    fun m(count: Int, name: String, arguments: List<*>) {
        require(arguments.size <= count) { "$name operation requires at most $count parameters" }
    }
}
