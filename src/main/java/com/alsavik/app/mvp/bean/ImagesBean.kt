/*
 * Media entry of a post with size, image paths and a video marker.
 */
package com.alsavik.app.mvp.bean

class ImagesBean {

    var id = 0
    val postId:Long = 0
    var height = 0
    var image: String? = null
    var largeImage: String? = null
    var realPerson = false
    var resourcePath: String? = null
    var video = 0
    var width = 0
    /**
     * Only a video value of exactly 1 counts as video, so 0 or 2 give false.
     */
    val isVideo: Boolean
        get() = video == 1
}
