/*
 * Fills one recycler row per UserBean. The nickname goes into a text view, and the avatar value
 * goes to ImageLoader with the adapter's context.
 */
package adapter

import app.ui.recycler.BaseRecyclerAdapter
import com.alsavik.app.mvp.bean.UserBean
import databinding.ItemUserBinding
import image.ImageLoader

/**
 * A row per user: avatar and nickname.
 */
class UserAdapter : BaseRecyclerAdapter<ItemUserBinding, UserBean>() {
    override fun bindItem(binding: ItemUserBinding, t: UserBean, position: Int) {
        binding.tvNickname.text = t.nickname
        ImageLoader.loadAvatar(mContext, binding.ivAvatar, t.avatar)
    }
}
