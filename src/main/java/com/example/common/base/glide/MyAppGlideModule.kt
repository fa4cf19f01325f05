/*
 * Declares the app-level Glide module with no custom configuration.
 */
package com.example.common.base.glide

import com.bumptech.glide.module.AppGlideModule

class MyAppGlideModule : AppGlideModule() {
}
