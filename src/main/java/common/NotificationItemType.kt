/*
 * Groups seven distinct int constants, 0 through 6, for use as compile-time type codes.
 */
package common

object NotificationItemType {
    const val ITEM_TYPE_DEFAULT = 0
    const val SINGLE_USER_FIRST = 1
    const val SINGLE_USER_SECOND = 2
    const val MULTI_USER_FIRST = 3
    const val MULTI_USER_SECOND = 4
    const val ITEM_TYPE_3 = 5
    const val ITEM_TYPE_6 = 6
}
