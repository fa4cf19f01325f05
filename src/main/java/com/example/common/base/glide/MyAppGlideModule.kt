package com.example.common.base.glide

import glide.AppGlideModule

class MyAppGlideModule : AppGlideModule() {
}
