/*
 * Base activity that sets the theme and content view, then gates setup on runtime permissions
 * declared by a subclass. If there are none, initListeners and initView run at once. Otherwise
 * they run from onPermissionsGranted once every requested permission comes back granted, while
 * initData always runs at the end of onCreate. View models passed to initBaseVMListeners drive one
 * reusable loading dialog. A back press is offered to visible BackPressFragment instances before
 * falling back to the dispatcher.
 */
package com.example.common.base.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.example.common.base.mvvm.BaseVM
import dialog.LoadingDialog
import fragment.BackPressFragment
import res.R

abstract class BaseUI : AppCompatActivity() {
    companion object {
        protected const val REQUEST_PERMISSION_CODE_INIT: Int = -100

    }

    protected val className: String = this.javaClass.simpleName

    //////////////privacy/////////
    private var requestCode = REQUEST_PERMISSION_CODE_INIT
    private var pendingPermissions: Array<String>? = null
    private var initDone = false

    /**
     * Registered in a field initializer, so registration happens at construction, before the
     * activity is started, as the result API requires.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        this.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { perms ->
            onPermissionsResult(perms)
        }

    //////////////privacy/////////

    ////////////activity log///////
    private var resultRequestCode = -1

    private val activityLauncher: ActivityResultLauncher<Intent> =
        this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            dispatchActivityResult(result)
        }

    private fun dispatchActivityResult(result: ActivityResult) {
        // Forwards the stored resultRequestCode with the result to the overridable
        // onActivityResult.
        onActivityResult(resultRequestCode, result)
    }

    ////////////activity log///////////

    ///////////progressDialog//////////
    fun initBaseVMListeners(vararg vms: BaseVM) {
        for (baseVM in vms) {
            // Observed with this activity as lifecycle owner, so updates stop once it is
            // destroyed.
            baseVM.mProgressDialogLiveData.observe(this, this.loadingObserver)
        }
    }

    private val loadingObserver = Observer<Int> { state ->
        onLoadingChanged(state)
    }

    private fun onLoadingChanged(state: Int) {
        // Any value other than SHOW_PROGRESS_DIALOG, including CANCEL_PROGRESS_DIALOG, hides the
        // dialog.
        when (state) {
            BaseVM.SHOW_PROGRESS_DIALOG -> this.showProgressDialog()

            else -> this.hideProgressDialog()
        }
    }

    private var progressDialog: LoadingDialog? = null

    private fun showProgressDialog() {
        // One dialog instance is created on first show and reused afterwards.
        if (progressDialog == null) {
            progressDialog = LoadingDialog(this)
        }
        progressDialog?.show()
    }

    private fun hideProgressDialog() {
        progressDialog?.dismiss()
    }
    ///////////progressDialog////////////

    protected val contentFrame: FrameLayout by lazy {
        // First access builds the frame and adds it on top of any content set in onCreate; later
        // accesses return the same view, so it is attached only once.
        FrameLayout(this).apply {
            id = R.id.container_fm
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            this@BaseUI.addContentView(this, this.layoutParams)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the window is created with this theme.
        setTheme(this.getThemeResId())
        super.onCreate(savedInstanceState)

        val layoutView = this.getLayoutView()
        val layoutResId = this.getLayoutResId()
        // A view from getLayoutView takes precedence over a layout id; with the defaults (null and
        // -1), no content view is set.
        if (layoutView != null) {
            this.setContentView(layoutView)
        } else if (layoutResId > 0) {
            this.setContentView(layoutResId)
        }

        this.pendingPermissions = this.getPermissions()
        if (this.pendingPermissions.isNullOrEmpty()) {
            this.init()
        } else {
            this.requestPermissions(this.requestCode, this.pendingPermissions!!)
        }

        // Runs in both branches without waiting for permissions, so it can run before
        // initListeners and initView.
        this.initData()
    }

    private fun init() {
        this.initListeners()
        this.initView()
    }

    protected open fun initListeners() {

    }

    protected open fun initView() {

    }

    protected open fun initData() {

    }

    fun setFragment(fragment: Fragment) {
        // Reading contentFrame here creates and attaches the frame on the first call.
        replaceFragment(fragment, contentFrame.id)
    }

    fun replaceFragment(fragment: Fragment, id: Int) {
        supportFragmentManager.beginTransaction().apply {
            replace(id, fragment)
            commit()
        }
    }

    protected open fun getPermissions(): Array<String>? {
        return null
    }

    protected open fun getLayoutResId(): Int {
        return -1
    }

    protected open fun getLayoutView(): View? {
        return null
    }

    override fun getThemeResId(): Int {
        return R.style.BaseUI
    }

    override fun onDestroy() {
        super.onDestroy()

        // Dismisses a dialog still showing when the activity is destroyed.
        this.hideProgressDialog()

        this.permissionLauncher.unregister()
        this.activityLauncher.unregister()
    }

    override fun onBackPressed() {
        val fm = supportFragmentManager
        val fragments = fm.fragments
        var handled = false

        // Fragments are checked from last to first; the first visible BackPressFragment whose
        // handlesBackPress returns true consumes the press, and handlesBackPress is only called on
        // visible ones.
        for (i in fragments.indices.reversed()) {
            val f = fragments[i]
            if (f is BackPressFragment) {
                if (f.isVisible && f.handlesBackPress()) {
                    handled = true
                    break
                }
            }
        }

        if (!handled) {
            superBackPressed()
        }
    }

    protected open fun superBackPressed() {
        // 注意：同学，不要再重写 onBackPressed() 了哦，使用 onBackPressedDispatcher.onBackPressed() 调用 super 的逻辑
        onBackPressedDispatcher.onBackPressed()
    }

    private fun requestPermissions(requestCode: Int, permissions: Array<String>) {
        this.pendingPermissions = permissions
        this.requestCode = requestCode
        permissionLauncher.launch(permissions)
    }

    private fun onPermissionsResult(map: Map<String, Boolean>) {
        var allGranted = true
        // A permission missing from the result map, as after a cancelled request, counts as
        // denied. Only an explicit true grants.
        if (!this.pendingPermissions.isNullOrEmpty()) {
            for (perm in this.pendingPermissions!!) {
                if (map[perm] != true) {
                    allGranted = false
                    break
                }
            }
        }

        if (allGranted) {
            this.onPermissionsGranted(this.requestCode, this.pendingPermissions)
        } else {
            this.onPermissionsDenied(this.requestCode, this.pendingPermissions)
        }
    }

    protected open fun onActivityResult(
        requestCode: Int,
        result: ActivityResult
    ) {

    }

    /**
     * After a denial, initListeners and initView stay unrun unless a subclass acts here.
     */
    protected open fun onPermissionsDenied(
        requestCode: Int,
        perms: Array<String>?
    ) {

    }

    protected open fun onPermissionsGranted(
        requestCode: Int,
        perms: Array<String>?
    ) {
        // A subclass overriding this must call super, or a granted initial request never runs
        // initListeners and initView.
        if (requestCode == REQUEST_PERMISSION_CODE_INIT) {
            this.initDone = true
            this.init()
        }
    }
}
