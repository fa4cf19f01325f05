/*
 * Binds recharge payment channels into fixed-height rows, each showing the channel icon, name,
 * discount text and a price built from a symbol and an amount.
 */
package app.popup

import app.ui.recycler.BaseRecyclerAdapter
import com.alsavik.app.mvp.bean.RechargeBean
import databinding.ItemRechargePayTypeBinding
import image.ImageLoader

class RechargePayTypeAdapter : BaseRecyclerAdapter<ItemRechargePayTypeBinding, RechargeBean.ChannelBean>() {

    override fun getLayoutHeight(): Int { return com.blankj.utilcode.util.SizeUtils.dp2px(72f) }

    override fun bindItem(binding: ItemRechargePayTypeBinding, data: RechargeBean.ChannelBean, position: Int) {
        val channel = data.channel
        binding.tvRechargePayTypeSave.text = channel?.discountText
        // The symbol is placed directly before the amount, so "$" and 9.99 give "$9.99".
        binding.tvRechargePayTypePrice.text = "${data.price?.symbol}${data.price?.money?.toPlainString()}"
        ImageLoader.loadImage(mContext, channel?.icon, binding.ivRechargePayType)
        binding.tvRechargePayTypeChannelName.text = channel?.displayName
    }

}
