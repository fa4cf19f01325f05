/*
 * Declares a callable type that takes P1 and P2 in that order and returns an R.
 */
package app.func

interface Func2<P1, P2, R> : Function<R> {
    operator fun invoke(arg1: P1, arg2: P2): R
}
