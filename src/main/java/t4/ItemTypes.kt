/*
 * Item type constants, distinct ints so code can tell text from image.
 */
package t4

object ItemTypes {
    const val TEXT = 0
    const val IMAGE = 1
}
