/*
 * Declares an empty open class with no members or behaviour.
 */
package com.example.common.base.mvvm

open class MvvmMarker
