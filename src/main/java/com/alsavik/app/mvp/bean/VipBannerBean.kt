/*
 * Fixed banner content made of an icon resource number and two read-only tip strings.
 */
package com.alsavik.app.mvp.bean

class VipBannerBean(
    val icon1: Int,
    val tip1: String,
    val tip2: String
) : BaseBean()
