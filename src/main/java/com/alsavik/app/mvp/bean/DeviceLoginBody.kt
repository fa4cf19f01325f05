/*
 * Immutable request body carrying device identity, brand, model, a signature and a timestamp.
 */
package com.alsavik.app.mvp.bean

data class DeviceLoginBody(
    val deviceId: String,
    val brand: String,
    val model: String,
    val sign: String,
    val timestamp: Long
)
