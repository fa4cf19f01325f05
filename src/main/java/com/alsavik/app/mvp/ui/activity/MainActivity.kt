/*
 * Runs the main screen from an MVP presenter and three view models. initView wires the list, the
 * navigation and every observer before initData fires the first loads, so each result finds its
 * observer. Incoming IM messages drive a single banner. showBanner replaces any old banner, and
 * its timer or a gesture ends it. hideBanner drops the timer and the view together. The message
 * observer is added in initView and removed in onDestroy, which also disposes a pending timer.
 */
package com.alsavik.app.mvp.ui.activity

import adapter.UserAdapter
import android.os.Bundle
import android.view.GestureDetector
import android.view.View
import android.view.animation.TranslateAnimation
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import app.alsavik.live.R
import app.lorletor.alsavik.bus.LiveDataBus
import app.lorletor.alsavik.mvvm.vm.CommonVM
import app.lorletor.alsavik.mvvm.vm.HomeVM
import app.lorletor.alsavik.mvvm.vm.MessageVM
import app.popup.TipDialog
import app.tracker.TrackerProvider
import com.alsavik.app.mvp.bean.CallDialBean
import com.alsavik.app.mvp.presenter.MainPresenter
import com.base.common.base.BaseActivity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.UserService
import contract.IMainView
import databinding.ActivityMainBinding
import databinding.ViewImBannerBinding
import image.ImageLoader
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * The main screen: the home list, the bottom bar and the banner of incoming chat messages.
 */
class MainActivity : BaseActivity<MainPresenter>(), IMainView {
    lateinit var mViewBinding: ActivityMainBinding

    /**
     * Each view model is created on first access, here during observeViewModels in initView.
     */
    private val homeVM: HomeVM by ViewModelLazy(
        HomeVM::class, DefaultStoreProducer(this), DefaultFactoryProducer(this), DefaultExtrasProducer(null, this)
    )
    private val commonVM: CommonVM by ViewModelLazy(
        CommonVM::class, DefaultStoreProducer2(this), DefaultFactoryProducer2(this), DefaultExtrasProducer2(null, this)
    )
    private val messageVM: MessageVM by ViewModelLazy(
        MessageVM::class, DefaultStoreProducer3(this), DefaultFactoryProducer3(this), DefaultExtrasProducer3(null, this)
    )

    private val homeAdapter = UserAdapter()

    /** The banner on screen and its close timer. */
    private var bannerView: View? = null
    /**
     * Kept in a Ref so the same holder can go to the gesture listener and still be disposed here.
     * showBanner swaps in each new banner's holder.
     */
    private var bannerTimer = Ref.ObjectRef<Disposable>()

    /** A conversation change reloads the latest contact, whose avatar the message icon shows. */
    private val refreshObserver = FunctionObserver { messageVM.getRecentContactList(null, 1) }

    /**
     * Only the last message of each batch gets a banner.
     */
    private val receiveObserver = Observer<List<IMMessage>> { messages ->
        messages.lastOrNull()?.let { showBanner(it) }
    }

    override fun createPresenter(): MainPresenter = MainPresenter(this)

    override fun createView(): View {
        mViewBinding = ActivityMainBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.rvHome.layoutManager = LinearLayoutManager(this)
        mViewBinding.rvHome.adapter = homeAdapter
        mViewBinding.ivNavMessage.setOnClickListener { openActivity(MessageActivity::class.java) }
        mViewBinding.tvNavMatch.setOnClickListener { openActivity(MatchStartActivity::class.java) }
        mViewBinding.tvNavMy.setOnClickListener { openActivity(MyActivity::class.java) }

        observeViewModels(homeVM, commonVM, messageVM)
        homeVM.recommendListLiveData.observe(this) { response ->
            if (response.isSuccess) {
                // Entries without a user are dropped. A null data or list reaches the adapter as
                // null.
                homeAdapter.setData(response.data?.list?.mapNotNull { it.user }?.toMutableList())
            } else {
                showToast(response.msg)
            }
        }
        commonVM.uploadResult.observe(this) { TrackerProvider.log("uploadDevice success=${it.isSuccess}") }
        messageVM.recentContactsLiveData.observe(this) { contacts ->
            val latest = contacts?.firstOrNull() ?: return@observe
            NIMClient.getService(UserService::class.java).fetchUserInfo(listOf(latest.contactId))
                .setCallback(AvatarRequestCallback(this))
        }
        LiveDataBus.with("refresh_conversation").observe(this, refreshObserver)
        // true registers the observer. onDestroy passes false with this same instance, which is
        // why it is a field and not a fresh lambda.
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(receiveObserver, true)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // No load waits for another; each reports through its own callback or LiveData.
        presenter.loadMainData()
        presenter.checkVipSign()
        homeVM.getRecommendList(0, false)
        commonVM.uploadDevice()
        messageVM.refreshConversations()
    }

    override fun onMainDataResult(success: Boolean, data: String?) {
        if (!success) showToast(data)
    }

    override fun onCallStatusResult(success: Boolean, data: String?, callDialBean: CallDialBean?) {
        if (!success) showToast(data)
    }

    override fun onVipSignCheck() {
        TipDialog.showByResId(supportFragmentManager, R.string.vip_sign_tip, R.string.ok, true, null)
    }

    /**
     * Shows the banner of an incoming message in place of any earlier one; it closes when its timer
     * fires, on an upward fling, or opens the chat on a tap.
     */
    fun showBanner(message: IMMessage) {
        // Removes the old banner and disposes its timer. An old timer firing later would also be
        // ignored by dismissView's identity check.
        hideBanner()
        // Inflated straight into flBanner, which hideBanner empties, so only one banner is
        // attached at a time.
        val binding = ViewImBannerBinding.inflate(layoutInflater, mViewBinding.flBanner, true)
        val view = binding.root
        val sender = NIMClient.getService(UserService::class.java).getUserInfo(message.fromAccount)
        // A sender with no user info shows its account instead of a name.
        binding.tvBannerName.text = sender?.name ?: message.fromAccount
        binding.tvBannerContent.text = message.content
        ImageLoader.loadAvatar(this, binding.ivBannerAvatar, sender?.avatar)

        // A fresh holder per banner, shared by the timer and the swipe listener, so either path
        // reaches this banner's own subscription.
        val timer = Ref.ObjectRef<Disposable>()
        val onNext = ImDisposableOnNext(this, view)
        val onError = ImDisposableOnError(this, view)
        // Fires once after BANNER_SECONDS (3 s) and is delivered on the main thread, so the
        // handlers may touch views.
        timer.element = Observable.timer(BANNER_SECONDS, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { onNext(it) }, Consumer { onError(it) })
        val detector = GestureDetector(this, SwipeGestureListener(this, message, this, view, timer))
        // The listener returns whatever the detector reports, so only gestures it handles are
        // consumed.
        view.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
        bannerView = view
        bannerTimer = timer
    }

    /**
     * Slides the banner out; HideAnimationListener removes it once the animation ends.
     */
    fun dismissView(view: View) {
        // A call for a banner that was already replaced is ignored, for example an old timer
        // firing after a new message arrived.
        if (view !== bannerView) return
        // Moves up by the banner's own height over 300 ms, so it ends just above its slot.
        val animation = TranslateAnimation(0f, 0f, 0f, -view.height.toFloat()).apply { duration = 300 }
        animation.setAnimationListener(HideAnimationListener(this))
        view.startAnimation(animation)
    }

    fun hideBanner() {
        // Disposing before removal keeps a pending timer from acting on a view that is gone.
        bannerTimer.element?.dispose()
        bannerTimer.element = null
        mViewBinding.flBanner.removeAllViews()
        bannerView = null
    }

    override fun onDestroy() {
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(receiveObserver, false)
        // Stops a pending banner timer so it cannot fire after the activity is destroyed.
        bannerTimer.element?.dispose()
        super.onDestroy()
    }

    companion object {
        const val BANNER_SECONDS = 3L
    }
}
