package com.alsavik.app.mvp.bean

/**
 * Immutable value holding a drawable id and two Int keys for title and content; as a data class it
 * gets equals, hashCode and copy.
 */
data class PlusBannerBean(val drawableId: Int, val title:Int, val content:Int)
