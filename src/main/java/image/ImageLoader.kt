/*
 * Loads network images into image views through Glide; avatars are cropped to a circle.
 */
package image

import android.content.Context
import android.widget.ImageView
import app.alsavik.live.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Glide loads; a null context or an empty address leaves the placeholder.
 */
object ImageLoader {

    @JvmStatic
    fun loadImage(context: Context?, url: String?, imageView: ImageView) {
        // Glide.with needs a non-null context, so without one the method returns before touching
        // the view.
        if (context == null) return
        Glide.with(context).load(url).placeholder(R.drawable.ic_placeholder).into(imageView)
    }

    @JvmStatic
    fun loadAvatar(context: Context?, imageView: ImageView, url: String?) {
        if (context == null) return
        // circleCropTransform crops the loaded image to a circle, and the default avatar shows
        // until it arrives.
        Glide.with(context).load(url)
            .apply(RequestOptions.circleCropTransform())
            .placeholder(R.drawable.ic_avatar_default)
            .into(imageView)
    }
}
