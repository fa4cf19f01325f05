/*
 * Checks the shared base screens under Robolectric: a TransparentStatusBarUI subclass that holds
 * back some init hooks until a camera permission is granted, a loading dialog shared by several
 * view models, back-press handling by the topmost visible fragment, and a BaseActivity that wires
 * a presenter, model, event bus, locale, secure-window flag and keyboard hiding over its
 * lifecycle. The nested CameraUI, Page, Model and Screen classes only record calls into lists, so
 * each test can assert the order in which the base classes invoke them. The third test changes
 * process-wide settings (stored language, default locale, snapshot switch) and restores them in a
 * finally block, so later tests start from the defaults.
 */
package app.alsavik.live

import android.Manifest.permission.CAMERA
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Looper.getMainLooper
import android.view.*
import android.view.WindowManager.LayoutParams.FLAG_SECURE
import android.view.inputmethod.InputMethodManager
import android.util.TypedValue
import android.widget.EditText
import androidx.lifecycle.*
import com.base.common.base.*
import com.base.common.mvp.*
import com.base.common.util.event.Event
import com.example.common.base.mvvm.BaseVM
import com.example.common.base.ui.TransparentStatusBarUI
import dialog.LoadingDialog
import fragment.BackPressFragment
import io.reactivex.disposables.Disposables
import language.LanguageConfig.SP_KEY
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Robolectric.buildActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class BaseScreensTest : AppTest() {
    /**
     * Asks for CAMERA, so the test can see that only initData runs at setup and that listeners and
     * then view follow once the grant arrives.
     */
    class CameraUI : TransparentStatusBarUI() {
        val calls = mutableListOf<String>()
        override fun getThemeResId() = res.R.style.Theme_AppCompat
        override fun getLayoutResId() = R.layout.item_user
        override fun getPermissions() = arrayOf(CAMERA)
        override fun initListeners() { calls += "listeners" }
        override fun initView() { calls += "view" }
        override fun initData() { calls += "data" }
    }

    /**
     * Fragment with a settable back-press answer; in the test both pages share one asked list, so
     * the order in which they were consulted can be compared.
     */
    class Page : BackPressFragment() {
        var handles = true
        var asked = mutableListOf<Page>()
        override fun createView(inflater: LayoutInflater, parent: ViewGroup?) = View(inflater.context)
        override fun handlesBackPress(): Boolean { asked += this; return handles }
    }

    /**
     * Also a DefaultLifecycleObserver, so the expected "resume" entry shows that the model gets
     * attached to the activity's lifecycle.
     */
    class Model : BaseModel(), DefaultLifecycleObserver {
        val log = mutableListOf<String>()
        override fun onResume(owner: LifecycleOwner) { log += "resume" }
        override fun onFinish() { log += "finish" }
        override fun onDestroy() { log += "destroy" }
    }

    /**
     * initView logs whether the presenter already exists and receiverEvent logs each event name,
     * so one log captures presenter setup, EventBus delivery and teardown order.
     */
    class Screen : BaseActivity<BasePresenter<Model, BaseView>>() {
        val model = Model()
        override fun createPresenter() = BasePresenter<Model, BaseView>(model, this)
        /**
         * Lazy so the EditText is created with the activity as its context when createView first
         * asks for it; the test later focuses it to drive keyboard hiding.
         */
        val field by lazy { EditText(this) }
        override fun createView(): View = field
        override fun initView(state: Bundle?) { model.log += "view ${presenter != null}" }
        override fun initData(state: Bundle?) {}
        override fun receiverEvent(event: Event<*>) { model.log += event.name }
    }

    @Test
    fun baseUiSetsThemeAndLayoutThenInitsOncePermitted() {
        val ui = buildActivity(CameraUI::class.java).setup().get()
        assertNotNull(ui.supportActionBar)
        // The window is built from this screen's dark theme, not the manifest's light one.
        val background = TypedValue().also { ui.theme.resolveAttribute(android.R.attr.windowBackground, it, true) }
        assertEquals(ui.getColor(background.resourceId), (ui.window.decorView.background as ColorDrawable).color)
        assertNotNull(ui.findViewById(R.id.iv_avatar))
        // A transparent status bar reads as colour 0.
        assertEquals(0, ui.window.statusBarColor)
        assertEquals(listOf("data"), ui.calls)
        // Replays the request the shadow recorded, with its own request code so the base class
        // matches it, answering with a grant.
        shadowOf(ui).lastRequestedPermission.let { ui.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, intArrayOf(PERMISSION_GRANTED)) }
        assertEquals(listOf("data", "listeners", "view"), ui.calls)
        // A cancelled request answers with no permissions at all, which grants nothing.
        val cancelled = buildActivity(CameraUI::class.java).setup().get()
        shadowOf(cancelled).lastRequestedPermission.let { cancelled.onRequestPermissionsResult(it.requestCode, arrayOf(), intArrayOf()) }
        assertEquals(listOf("data"), cancelled.calls)
    }

    @Test
    fun baseUiSharesLoadingDialogAndOffersBackToTopPage() {
        val controller = buildActivity(TransparentStatusBarUI::class.java).setup()
        val ui = controller.get()
        // Two view models on one screen: hiding from the second closes the dialog the first
        // opened, and showing again reuses the same LoadingDialog instance.
        val (first, second) = BaseVM() to BaseVM()
        ui.initBaseVMListeners(first, second)
        first.showProgressDialog()
        val dialog = ShadowDialog.getLatestDialog() as LoadingDialog
        second.hideProgressDialog()
        assertFalse(dialog.isShowing)
        second.showProgressDialog()
        assertTrue(dialog === ShadowDialog.getLatestDialog() && dialog.isShowing)

        val (bottom, top) = Page() to Page()
        // Both pages now append to the same list, so asked holds the overall order of
        // consultation.
        val asked = bottom.asked.also { top.asked = it }
        ui.setFragment(bottom)
        // Added to the same container after bottom, which makes top the topmost page.
        ui.supportFragmentManager.beginTransaction().add(res.R.id.container_fm, top).commit()
        shadowOf(getMainLooper()).idle()
        // top handles the press, so the activity must stay open.
        ui.onBackPressed()
        assertFalse(ui.isFinishing)
        // Once top is hidden it is skipped; bottom then declines, so the press falls through and
        // finishes the activity.
        ui.supportFragmentManager.beginTransaction().hide(top).commitNow()
        bottom.handles = false
        ui.onBackPressed()
        assertEquals(listOf(top, bottom), asked)
        assertTrue(ui.isFinishing)
        // Destroying the activity must also dismiss the shared dialog.
        controller.destroy()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun baseActivityAppliesItsRulesOverItsLife() {
        val locale = Locale.getDefault()
        val settings = RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", 0)
        // Stored language code 2 must bring the screen up in simplified Chinese, as asserted after
        // opening.
        settings.edit().putInt(SP_KEY, 2).commit()
        try {
            // Sets the snapshot switch before setup runs, then checks that FLAG_SECURE is present
            // exactly when snapshots are not allowed.
            fun open(allowed: Boolean) = buildActivity(Screen::class.java).also { BaseApplication.setAllowSnapshot(allowed) }
                .setup().also { assertEquals(!allowed, it.get().window.attributes.flags and FLAG_SECURE != 0) }
            val controller = open(false)
            val screen = controller.get()
            assertEquals(Locale.SIMPLIFIED_CHINESE, screen.resources.configuration.locales[0])
            // Posted while the screen is resumed, so "hello" lands between "resume" and "finish"
            // in the model log.
            EventBus.getDefault().post(Event<Any>("hello"))
            val task = Disposables.empty()
            screen.presenter.addDisposable(task)

            val imm = screen.getSystemService(InputMethodManager::class.java)
            shadowOf(screen).setCurrentFocus(screen.field)
            imm.showSoftInput(screen.field, 0)
            // A down event at (160, 160) leaves the keyboard up, while one at (2000, 2000), far
            // outside the field, hides it.
            for (at in listOf(160f, 2000f)) screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at, at, 0))
                .also { assertEquals(at < 2000f, shadowOf(imm).isSoftInputVisible) }
            val vm = BaseVM()
            screen.observeViewModels(vm)
            // Hiding with nothing shown is tolerated; after that, the screen's own loadingDialog
            // follows the view model's show and hide.
            vm.hideProgressDialog()
            vm.showProgressDialog()
            assertTrue(screen.loadingDialog.isShowing)
            vm.hideProgressDialog()
            assertFalse(screen.loadingDialog.isShowing)

            screen.finish()
            // finish alone already disposes what the presenter tracked, before destroy runs.
            assertTrue(task.isDisposed)
            controller.destroy()
            assertEquals(listOf("view true", "resume", "hello", "finish", "destroy"), screen.model.log)
            // After destroy the presenter is dropped and the screen is no longer registered with
            // EventBus.
            assertNull(screen.presenter)
            assertFalse(EventBus.getDefault().isRegistered(screen))
            // A fresh screen with snapshots allowed must come up without FLAG_SECURE.
            open(true)
        } finally {
            // Puts language, locale and snapshot switch back, so other tests are not affected.
            settings.edit().putInt(SP_KEY, 0).commit()
            Locale.setDefault(locale)
            BaseApplication.allowSnapshot = null
        }
    }
}
