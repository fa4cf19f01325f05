/*
 * Data class that pairs a command and an optional tranCommand with a message direction.
 */
package com.alsavik.app.mvp.bean

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum

data class ZegoCustomCommandBean(
    val command: String,//自定义信令
    var tranCommand: String? = null, //tranCommand为非必传字段
    val direct: MsgDirectionEnum, //接收与发送
)
