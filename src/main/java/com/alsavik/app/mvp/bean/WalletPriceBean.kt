package com.alsavik.app.mvp.bean

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * Section entry for a grouped list: isHeader true makes header the header text, otherwise the fields
 * below describe a price tier.
 */
class WalletPriceBean(isHeader: Boolean = false, header: String?) : SectionEntity<WalletPriceBean>(isHeader,header){
    /**
     * val with a fixed initializer in Kotlin; any deserializer filling it must bypass the
     * constructor.
     */
    val id: Long = -1
    val type: Int = -1

    /**充值档位*/
    var gold = 0
        private set

    /**充值花费金额*/
    var money = 0.0
        private set

    /**首充赠送的钻石*/
    var firstGoldBonus = 0
        private set

    /**本币，用于显示*/
    var localCurrencyMoney = 0.0
        private set

    /**本币符号 $*/
    var localCurrency: String? = null
        private set

    /**是否推荐*/
    var recommended: Int = 0
        private set

    /**iap 道具 productId*/
    var iapProductId: String? = null
        private set
}
