/*
 * Holds one page of call records, each pairing a UserBean with a CallRecordBean, plus a hasMore
 * flag for whether another page exists.
 */
package com.alsavik.app.mvp.bean

class VideoCallRecordBean : BaseBean() {
    /**
     * 通话列表
     */
    val data: Data? = null

    class Data {
        val list: List<VideoCallRecordList>? = null
        val hasMore = false

        class VideoCallRecordList {
            /**
             * 用户
             */
            val user: UserBean? = null

            /**
             * 通话数据
             */
            val call: CallRecordBean? = null
        }
    }
}
