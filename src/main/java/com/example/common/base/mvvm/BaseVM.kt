/*
 * Base ViewModel that screens observe through two LiveData channels: one carries progress-dialog
 * show and hide codes, the other carries page-state codes, and the companion defines both sets of
 * values. Subclasses post dialog codes with showProgressDialog and hideProgressDialog. They record
 * the current page state with getState and setState. They start work with launch on viewModelScope
 * and move blocking parts to a background dispatcher with withContext.
 */
package com.example.common.base.mvvm

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseVM : ViewModel() {
    companion object {
        //---------------progressDialog-------------//
        const val SHOW_PROGRESS_DIALOG: Int = 1
        const val CANCEL_PROGRESS_DIALOG: Int = 2
        //---------------progressDialog-------------//

        //---------------page state--------------//
        const val PAGE_STATE_LOADING: Int = 6
        const val PAGE_STATE_EMPTY: Int = 7
        const val PAGE_STATE_ERROR: Int = 8
        const val PAGE_STATE_CONTENT: Int = 9
        //---------------page state--------------//
    }

    //---------------progressDialog-------------//
    val mProgressDialogLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }
    //---------------progressDialog-------------//

    //---------------page state--------------//
    val mPageEventLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }
    //---------------page state--------------//

    //---------------request params----------//
    open val mPageNum: HashMap<String?, Int> by lazy {
        HashMap()
    }
    //---------------request params----------//

    protected val mHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    //当前页面状态
    private var state = -1

    fun showProgressDialog() {
        // Setting value directly must happen on the main thread; LiveData throws if this is called
        // from a background thread.
        mProgressDialogLiveData.value = SHOW_PROGRESS_DIALOG
    }

    fun hideProgressDialog() {
        mProgressDialogLiveData.value = CANCEL_PROGRESS_DIALOG
    }

    fun getState(): Int {
        return state
    }

    fun setState(state: Int) {
        this.state = state
    }

    //一旦发生异常会取消 协程block也会中止
    fun launch(block: suspend CoroutineScope.() -> Unit) {
        // Coroutines started here run in viewModelScope and are cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            block()
        }
    }

    //切换到后台调度器执行 block 并返回结果
    suspend fun <T> withContext(block: suspend CoroutineScope.() -> T): T {
        // The two-argument call resolves to the coroutine library's withContext, not to this
        // one-argument member, so it does not recurse.
        return withContext(Dispatchers.Default, block)
    }
}
