package functions

/** A mapping step of a request pipeline (an RxJava Function, so BaseSingleMapper can apply it to the answer). */
interface MapFunction<T, R> : io.reactivex.functions.Function<T, R>
