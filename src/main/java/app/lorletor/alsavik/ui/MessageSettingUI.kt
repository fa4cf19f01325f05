/*
 * Screen of four notification switches whose state is loaded from MessageSettingVM and changed
 * only after the view model reports a successful update. Each touch on a switch goes to onTouch,
 * which records the switch's id and feeds the event to one shared gesture detector. A single tap
 * then asks the view model to set the opposite of that switch's current state. The update result
 * comes back as a map holding the id, the requested value and the response, and its observer sets
 * that one switch when the response succeeds.
 */
package app.lorletor.alsavik.ui

import a4.MessageSettingBinding
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import app.lorletor.alsavik.base.BaseTitle2UI
import app.lorletor.alsavik.entity.base.BaseResponse
import app.lorletor.alsavik.mvvm.vm.MessageSettingVM

class MessageSettingUI : BaseTitle2UI<MessageSettingBinding>(),
    View.OnTouchListener {

    private val messageSettingViewModel: MessageSettingVM by viewModels()

    fun getViewModel(): MessageSettingVM = messageSettingViewModel

    private lateinit var mySimpleOnGestureListener: SwitchTapListener

    private lateinit var mGestureDetector: GestureDetector

    /**
     * Turns the last recorded switch id into the matching update call, and an id that matches no
     * switch does nothing. Each call passes the id and the negated current state, and these come
     * back under key_id and key_value in the result map.
     */
    inner class SwitchTapListener : GestureDetector.SimpleOnGestureListener(){
        private var tappedId: Int = 0

        fun setTappedId(id: Int){
            this.tappedId = id
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            when (tappedId) {
                mViewBinding.sbPostLike.id -> {
                    getViewModel().updatePostLikeNotify(tappedId, !mViewBinding.sbPostLike.isChecked)
                }
                mViewBinding.sbUserFollow.id -> {
                    getViewModel().updateUserFollowNotify(tappedId, !mViewBinding.sbUserFollow.isChecked)
                }
                mViewBinding.sbSystemMessage.id -> {
                    getViewModel().updateSystemMessageNotify(tappedId, !mViewBinding.sbSystemMessage.isChecked)
                }
                mViewBinding.sbImMessage.id -> {
                    getViewModel().updateImMessageNotify(tappedId, !mViewBinding.sbImMessage.isChecked)
                }
            }
            return super.onSingleTapUp(e)
        }
    }

    // Remembers which switch is touched so a single tap can request the toggle for it
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        mySimpleOnGestureListener.setTappedId(v.id)
        mGestureDetector.onTouchEvent(event)
        // Returning true consumes the event, so the switch's own touch handling never toggles it;
        // its state changes only through the observers below.
        return true
    }

    override fun initData() {
        super.initData()
        getViewModel().loadMessageSetting()
    }

    override fun initObservers() {
        super.initObservers()

        bindTitleViewModel(getViewModel())

        bindViewModel(getViewModel())

        // Sets all four switches from the loaded setting, and runs again each time this live data
        // emits.
        getViewModel().getMessageSettingLiveData().observe(this){
            mViewBinding.sbPostLike.isChecked = it.notifPostLike
            mViewBinding.sbUserFollow.isChecked = it.notifUserFollow
            mViewBinding.sbSystemMessage.isChecked = it.notifSystemMessage
            mViewBinding.sbImMessage.isChecked = it.notifImMessage
        }
        // On a failed response nothing is changed, so the tapped switch keeps its old state.
        getViewModel().getUpdateResultLiveData().observe(this){
            val response = it["key_data"] as BaseResponse
            if(response.isSuccess){
                val id = it["key_id"]
                val value = it["key_value"] as Boolean
                when (id) {
                    mViewBinding.sbPostLike.id -> {
                        // Sets the value that was requested rather than flipping, so a repeated or
                        // re-delivered result leaves the switch as the server has it.
                        mViewBinding.sbPostLike.isChecked = value
                    }

                    mViewBinding.sbUserFollow.id -> {
                        mViewBinding.sbUserFollow.isChecked = value
                    }

                    mViewBinding.sbSystemMessage.id -> {
                        mViewBinding.sbSystemMessage.isChecked = value
                    }

                    mViewBinding.sbImMessage.id -> {
                        mViewBinding.sbImMessage.isChecked = value
                    }
                }
            }
        }
    }

    override fun initViews() {
        super.initViews()
        setTitleText(getString(app.alsavik.live.R.string.a89))

        // The listener and detector are lateinit and used in onTouch, so they are built before any
        // switch gets this touch listener.
        mySimpleOnGestureListener = SwitchTapListener()
        mGestureDetector = GestureDetector(this, mySimpleOnGestureListener)

        mViewBinding.sbPostLike.setOnTouchListener(this)
        mViewBinding.sbUserFollow.setOnTouchListener(this)
        mViewBinding.sbSystemMessage.setOnTouchListener(this)
        mViewBinding.sbImMessage.setOnTouchListener(this)
    }
}
