package com.example.common.base.ui

import android.os.Bundle
import android.view.View
import android.view.WindowManager

/**
 * Activity that draws content under a transparent status bar with dark status-bar icons.
 */
open class TransparentStatusBarUI : BaseUI() {
    open val fitsSystemWindows: Boolean = false

    /**
     * The default 0 is fully transparent.
     */
    open val statusBarColor: Int = 0

    fun applyTransparentStatusBar() {
        // 清除半透明状态栏标志
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // 关键：添加允许绘制状态栏背景的标志
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // 内容延伸到状态栏下方，状态栏内容使用深色
        window.decorView.apply {
            var flags = systemUiVisibility
            flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            systemUiVisibility = flags
        }

        // 覆盖主题的状态栏颜色
        window.statusBarColor = statusBarColor
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window flags are applied before super.onCreate, so they're in place before BaseUI sets
        // the content. The theme is set first, since reading the decor view builds the window
        // from the current theme.
        setTheme(this.getThemeResId())
        applyTransparentStatusBar()

        super.onCreate(savedInstanceState)
    }

    override fun setContentView(view: View?) {
        // Applied to the root before it is attached, so the padding for the status bar follows
        // fitsSystemWindows.
        view?.fitsSystemWindows = this.fitsSystemWindows

        super.setContentView(view)
    }

    override fun setContentView(layoutResID: Int) {
        // Inflates with a null parent so the resource path also goes through the View overload and
        // gets fitsSystemWindows. The root's layout params from XML are dropped.
        val view = layoutInflater.inflate(layoutResID, null)
        setContentView(view)
    }

}
