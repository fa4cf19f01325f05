/*
 * Declares a callable type that takes P1, P2 and P3 and returns an R.
 */
package app.func

interface Func3<P1, P2, P3, R> : Function<R> {
    operator fun invoke(arg1: P1, arg2: P2, arg3: P3): R
}
