/*
 * Declares a callable type that takes one P1 argument and returns an R.
 */
package app.func

interface Func1<P1, R> : Function<R> {
    operator fun invoke(arg1: P1): R
}
