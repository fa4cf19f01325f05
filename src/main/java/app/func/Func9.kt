/*
 * Types a nine-parameter function but declares no invoke, so it only extends Function<R>.
 */
package app.func

interface Func9<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> : Function<R>
