/*
 * Models one user profile with display helpers. Most properties have private setters; outside code
 * can assign only intro, portrait, active, inCall, fansCount, liked and greeted. Derived getters
 * turn raw fields into UI values: counts become abbreviated text, active follows onDuty for female
 * users, portrait falls back to avatar, and region and level pick drawable resources or icon
 * addresses. Being Serializable, every stored field, private ones included, goes along when an
 * instance is serialized.
 */
package com.alsavik.app.mvp.bean

import android.content.Context
import java.io.Serializable
import java.util.Locale
import datetime.DateUtil
import v1.StringUtils

class UserBean : Serializable{
    /**
     * 地区 *
     */
    var region: String?=null
        private set

    /**
     * 城市 *
     */
    var city: String?=null
        private set

    /**
     * 星座 *
     */
    var constellation: String?=null
        private set

    /**
     * 性别 F M *
     */
    var gender: String?=null
        /**
         * Compared with the exact string F by active and levelUrl, so any other value, including
         * lowercase f or null, takes the non-female branch there.
         */
        private set

    /**
     * 真人认证 *
     */
    var realPersonVerified:Int=0
        private set

    /**
     * 实名认证 *
     */
    var realNameVerified:Int=0
        private set

    /**
     * 出生日期 *
     */
    var birthDate: String?=null
        private set

    /**
     * 个人签名 *
     */
    var intro: String?=null

    /**
     * 关系 *
     */
    var relationship: String?=null
        private set

    /**
     * 头像 *
     */
    var avatar: String?=null
        private set

    /**
     * 头像，为空时取 avatar *
     */
    var portrait: String? = null
        get() = if (field != null) {
            // A non-null portrait is returned as stored; assigning null makes reads fall back to
            // avatar again.
            field
        } else {
            avatar
        }

    var cuteId: Long = 0
        private set

    /**
     * 创建时间 *
     */
    var createdAt: String?=null
        private set

    private var updatedAt: String?=null

    /**
     * 视频个人简介 *
     */
    var videoIntro: String?=null
        private set

    var status:Int=0
        private set

    /**
     * 活跃状态 0离线 1在线 *
     */
    var active:Int=0
        /**
         * 女性用户以 onDuty 为准
         */
        get() {
            // onDuty overrides the stored value only when gender is exactly F and onDuty is
            // non-null; for example, F with onDuty false and stored 1 reads 0, while M with onDuty
            // true and stored 0 reads 0.
            return if (onDuty != null && "F" == gender) {
                // The !! is needed because onDuty is a mutable member property, so the null check
                // above does not smart-cast it.
                if (onDuty!!) {
                    1
                } else {
                    0
                }
            } else {
                // Any other gender, or a null onDuty, returns whatever value was last stored in
                // active.
                field
            }
        }

    /**
     * 最后活跃时间 *
     */
    private var lastActiveTime: String?=null

    /**
     * 最后活跃时间 *
     */
    private var lastActiveAt: String?=null

    /**
     * 距离 *
     */
    private var distance: String?=null

    var expectingTags: String?=null
        private set

    /**
     * 是否是vip  0 非vip  >0 vip *
     */
    var vipLevel:Int=0
        private set

    /**
     * 魅力等级 *
     */
    var charmLevel:Int=0
        private set

    /**
     * 财富等级
     */
    var wealthLevel:Int=0
        private set

    /**
     * 是否是主播
     */
    private var anchor:Int=0

    /**
     * 用户身高
     */
    var height:Int=0
        private set

    /**
     * 用户体重
     */
    var weight:Int=0
        private set

    /**
     * 职业
     */
    var job: String?=null
        private set

    var score:Int=0
        private set

    /**
     * 通话中状态
     */
    var inCall = 0

    /**
     * 用户ID *
     */
    var id:Long=0
        private set

    /**
     * 用户年龄 *
     */
    var age:Int=0
        private set

    /**
     * 用户昵称 *
     */
    var nickname: String? = null
        private set

    /**
     * 用户粉丝数 *
     */
    var fansCount:Int=0

    /**
     * 用户关注数 *
     */
    var likeCount:Int=0
        private set

    /**
     * 是否关注 *
     */
    var liked = 0

    /**
     * 是否在线 true.在线 false.离线 *
     */
    var onDuty: Boolean? = null
        /**
         * Null means no duty state was given; then active uses its stored value.
         */
        private set

    /**
     * 好友数量 *
     */
    var friendCount:Int=0
        private set

    /**
     * 动态数量 *
     */
    var postCount:Int=0
        private set

    /**
     * 访客数量文本 *
     */
    val visitorCount: String
        get() = if (viewedCount > 9999) {
            // Integer division truncates: 12345 formats 1 with the W pattern, 1500 formats 1 with
            // K, and 999 prints as is; 9999 falls in the K branch as 9.
            StringUtils.format("%dW", viewedCount / 10000)
        } else if (viewedCount > 999) {
            StringUtils.format("%dK", viewedCount / 1000)
        } else {
            viewedCount.toString()
        }

    /**
     * 免打扰 *
     */
    private var doNotDisturb:Int=0

    private var visible:Int=0

    /**
     * 是否打过招呼 *
     */
    var greeted: Boolean?=null

    /**
     * 未读访客列表数量 *
     */
    var viewedCountUnRead = 0
        private set

    /**
     * 是否显示位置 *
     */
    var showLocation = 0
        private set

    /**
     * 来访数 *
     */
    var viewedCount = 0
        /**
         * This is the source for visitorCount; with a private setter, outside code cannot change
         * it.
         */
        private set

    /**
     * 标签 *
     */
    var tags: String?=null
        private set

    /**
     * 视频、语音通话相关 *
     */
    private var acceptVideoCall = 0
    private var acceptAudioCall = 0
    private var audioCallPrice = 0
    /**
     * Of the call settings here, only the video call price can be read from outside.
     */
    var videoCallPrice = 0
        private set
    private var pmPrice = 0
    private var nobilityLevel = 0

    /**
     * 经度 *
     */
    private var longitude=0.0

    /**
     * 纬度 *
     */
    private var latitude=0.0

    /**
     * 创建时间，转换为本地时间
     */
    val createdTime: String
        get() = DateUtil.getInstance().convertServerTimeToLocalDateTime(createdAt)
    /**
     * Prefixes the numeric id to build the IM account name, so id 42 gives eve42 and an unset id
     * gives eve0.
     */
    val imUsername: String
        get() = "eve$id"

    /**
     * 获取粉丝数量
     *
     * @return Fans
     */
    val followersCount: String
        get() = if (fansCount > 9999) {
            // Uses the same thresholds and truncation as visitorCount, applied to fansCount.
            StringUtils.format("%dW", fansCount / 10000)
        } else if (fansCount > 999) {
            StringUtils.format("%dK", fansCount / 1000)
        } else {
            fansCount.toString()
        }

    /**
     * 获取关注数量
     *
     * @return Follows
     */
    val followingsCount: String
        get() = if (likeCount > 9999) {
            // Uses likeCount with the same thresholds as followersCount.
            StringUtils.format("%dW", likeCount / 10000)
        } else if (likeCount > 999) {
            StringUtils.format("%dK", likeCount / 1000)
        } else {
            likeCount.toString()
        }

    /**
     * 获取 级别url，女性取魅力等级，否则取财富等级
     *
     * @return levelUrl
     */
    val levelUrl: String
        get() = if ("F" == gender) {
            // The level number is formatted straight into the icon address with no range check;
            // female users get the charm icon, all others the wealth icon.
            StringUtils.format("http://img.example/ic/charm/%d.png", charmLevel)
        } else {
            StringUtils.format("http://img.example/ic/wealth/%d.png", wealthLevel)
        }

    /**
     * Any positive vipLevel counts as VIP; zero and negative values do not.
     */
    val isVip: Boolean
        get() = vipLevel > 0

    /**
     * 获取地区的长方形图标资源
     */
    fun getRectRegionIv(context: Context): Int {
        // getIdentifier returns 0 when no drawable matches, so callers must handle 0. Region US
        // looks up icon_counties_rectangle_us, and a null region appends the text null.
        // Locale.ROOT keeps the lowercasing independent of the device locale.
        return context.resources.getIdentifier("icon_counties_rectangle_" + region?.lowercase(Locale.ROOT), "drawable", context.packageName)
    }

    /**
     * 获取地区的方形图标资源
     */
    fun getRegionIv(context: Context): Int {
        // Uses the same lookup and 0 result as getRectRegionIv, with the square prefix.
        return context.resources.getIdentifier("icon_counties_square_" + region?.lowercase(Locale.ROOT), "drawable", context.packageName)
    }

    /**
     * 获取动态数量
     *
     * @return Post
     */
    val postCountText: String
        get() = if (postCount > 9999) {
            // Uses the same abbreviation rules as visitorCount, on postCount.
            StringUtils.format("%dW", postCount / 10000)
        } else if (postCount > 999) {
            StringUtils.format("%dK", postCount / 1000)
        } else {
            postCount.toString()
        }

    /**
     * 获取朋友数量
     *
     * @return Friends
     */
    val friendCountText: String
        get() = if (friendCount > 9999) {
            // Uses the same abbreviation rules as visitorCount, on friendCount.
            StringUtils.format("%dW", friendCount / 10000)
        } else if (friendCount > 999) {
            StringUtils.format("%dK", friendCount / 1000)
        } else {
            friendCount.toString()
        }
}
