package com.alsavik.app.mvp.bean

import android.content.Context
import java.io.Serializable

/**
 * Serializable so it can be handed between screens; every field has a default, so missing keys
 * leave 0 or null.
 */
class NimUserInfoExtend : Serializable {
    var cuteId: Long = 0 // 可爱号
    var realNameVerified: Int = 0   // 是否实名认证
    var realPersonVerified: Int = 0  // 是否真人认证
    var region: String? = null
    var vipLevel: Int = 0 // vip等级

    // Resolves the drawable "icon_counties_square_<region in lower case>"
    fun getRegionIv(context: Context): Int {
        return context.resources.getIdentifier(
            "icon_counties_square_"+region?.lowercase(), "drawable", context.packageName
        )
    }
}
