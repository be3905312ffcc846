package com.ixrovio.bottle.jobs

import com.ixrovio.bottle.host.AppHost
import com.ixrovio.bottle.network.repository.GoodsRepository
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VipDbgTest {
    @Test
    fun dbg() {
        val host = AppHost().signIn().tap("我的").waitFor(1000).tap("iv_open_black_card").waitFor(2000)
        println("SCREEN " + host.screen())
        val a = host.activity as com.ixrovio.bottle.module.vip.view.VipActivity
        val b = a.mDataBinding
        println("MB " + b.clMightBuy.visibility + " cart " + b.cvCart.visibility + " n=" + (b.rvRecommendGoods.adapter?.itemCount))
        try { b.tvCartNumber.setNum(1) } catch (e: Throwable) { e.printStackTrace() }
        try { (b.rvRecommendGoods.adapter as com.ixrovio.bottle.module.vip.adapter.RecommendGoodsAdapter).setList(a.mViewModel.mRecommendGoodsBean.value) } catch (e: Throwable) { e.printStackTrace() }
        runBlocking {
            try { println("REC " + com.alibaba.fastjson.JSON.toJSONString(GoodsRepository.getRecommendGoods())) } catch (e: Throwable) { e.printStackTrace() }
            try { println("TOT " + com.alibaba.fastjson.JSON.toJSONString(GoodsRepository.queryShopCartTotal())) } catch (e: Throwable) { e.printStackTrace() }
        }
    }
}
