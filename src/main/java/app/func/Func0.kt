/*
 * Declares a callable type that takes no arguments and returns an R.
 */
package app.func

/**
 * Marked operator so an instance can be called as f() with no arguments.
 */
interface Func0<R> : Function<R> {
    operator fun invoke(): R
}
