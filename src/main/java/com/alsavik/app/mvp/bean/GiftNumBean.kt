/*
 * Mutable pairing of a gift content string with a count.
 */
package com.alsavik.app.mvp.bean

class GiftNumBean {
    var giftContent: String? = null
    var number = 0
}
