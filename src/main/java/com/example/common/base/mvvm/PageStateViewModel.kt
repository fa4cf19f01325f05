/*
 * Adds four page-state switches to BaseVM, each recording the state and emitting it only when it
 * differs from the current one.
 */
package com.example.common.base.mvvm

open class PageStateViewModel : BaseVM() {
    companion object

    fun showEmptyState() {
        // Repeated calls for the same state emit nothing; the initial -1 means the first call
        // always emits.
        if (getState() != PAGE_STATE_EMPTY) {
            setState(PAGE_STATE_EMPTY)
            mPageEventLiveData.value = PAGE_STATE_EMPTY
        }
    }

    fun showLoadingState() {
        if (getState() != PAGE_STATE_LOADING) {
            setState(PAGE_STATE_LOADING)
            mPageEventLiveData.value = PAGE_STATE_LOADING
        }
    }

    fun showErrorState() {
        if (getState() != PAGE_STATE_ERROR) {
            setState(PAGE_STATE_ERROR)
            mPageEventLiveData.value = PAGE_STATE_ERROR
        }
    }

    fun showContentState() {
        if (getState() != PAGE_STATE_CONTENT) {
            setState(PAGE_STATE_CONTENT)
            mPageEventLiveData.value = PAGE_STATE_CONTENT
        }
    }
}
