/*
 * Shows the membership screen: a member or non-member panel filled from LoginManager, a list of
 * recommended goods, and a shopping-cart badge. VipViewModel LiveData feeds observers registered
 * in initDataObserver. initData requests recommended goods once, while onResume asks again for the
 * cart total, and for members the skin, each time the screen comes back. Adding a list item to the
 * cart shows a toast and starts a fresh cart-total query, so the badge follows. Other clicks open
 * purchase, order-record, skin, profile or cart screens.
 */
package com.ixrovio.bottle.module.vip.view

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.MyApplication
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.databinding.ActivityVipBinding
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.module.goods.view.GoodsDetailActivity
import com.ixrovio.bottle.module.goods.view.ShoppingCartActivity
import com.ixrovio.bottle.module.mine.view.SkinActivity
import com.ixrovio.bottle.module.mine.view.UpdateProfileActivity
import com.ixrovio.bottle.module.vip.adapter.RecommendGoodsAdapter
import com.ixrovio.bottle.module.vip.viewmodel.VipViewModel
import com.ixrovio.bottle.network.bean.RecommendGoodsBean

class VipActivity : BaseLifeCycleActivity<VipViewModel, ActivityVipBinding>(){

    /**
     * Created in initAdapter. The recommend-goods observer calls setList on it, so that observer
     * must not fire before initAdapter has run.
     */
    private lateinit var mRecommendGoodsAdapter: RecommendGoodsAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_vip
    }

    override fun initView() {
        super.initView()
        mDataBinding.titlebarVip.setTitle("宇宙黑卡")
        mDataBinding.titlebarVip.setLeftClick {
            finish()
        }
        // OR-ing keeps the existing flags on these paints and adds underline.
        mDataBinding.tvBuyRecord1.paint.flags = mDataBinding.tvBuyRecord1.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        mDataBinding.tvBuyRecord2.paint.flags = mDataBinding.tvBuyRecord2.paint.flags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun initData() {
        super.initData()
        // Runs once per activity creation, so the recommendation list is not reloaded in onResume
        // like the cart total.
        mViewModel.getRecommendGoods()
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mRecommendGoodsBean.observe(this, Observer { it ->
            if (it.isNotEmpty()) {
                mRecommendGoodsAdapter.setList(it)
                mDataBinding.clMightBuy.visibility = View.VISIBLE
            }
        })

        mViewModel.mCartTotal.observe(this, Observer {
            // The badge is shown only for a non-blank count other than "0". For example, "3" shows
            // a badge of 3, while "0", "" or null hides the cart view.
            if (!it.isNullOrBlank() && it != "0") {
                mDataBinding.tvCartNumber.setNum(it.toInt())
                mDataBinding.cvCart.visibility = View.VISIBLE
            } else {
                mDataBinding.cvCart.visibility = View.GONE
            }
        })

        mViewModel.mAddCart.observe(this, Observer {
            // A null value is ignored, so only a non-null result counts as a successful add.
            it?.let {
                ToastUtil.showToast("添加购物车成功")
                mViewModel.queryShopCartTotal()
            }
        })

        mViewModel.mUserSkinInfo.observe(this, Observer {
            // A custom target is used because the loaded drawable becomes the background of
            // llVipBg rather than the content of an ImageView.
            Glide.with(this).load(it.skinStyleConfig.image).into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?,
                ) {
                    mDataBinding.llVipBg.background = resource
                }
            })
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse. Each
            // of these colour lines therefore depends on the skin config holding valid colour
            // strings.
            mDataBinding.tvNickname2.setTextColor(Color.parseColor(it.skinStyleConfig.nickNameFontColor))
            mDataBinding.tvUpdateProfile.setTextColor(Color.parseColor(it.skinStyleConfig.nickNameFontColor))
            mDataBinding.ivArrow.setColorFilter(Color.parseColor(it.skinStyleConfig.nickNameFontColor))
            mDataBinding.tvHasSave.setTextColor(Color.parseColor(it.skinStyleConfig.saveMoneyFontColor))
            mDataBinding.tvSymbol.setTextColor(Color.parseColor(it.skinStyleConfig.saveMoneyFontColor))
            mDataBinding.tvSaveMoney.setTextColor(Color.parseColor(it.skinStyleConfig.saveMoneyFontColor))
        })
    }

    override fun initAdapter() {
        super.initAdapter()
        mRecommendGoodsAdapter = RecommendGoodsAdapter(R.layout.item_recommend_goods, null)
        mDataBinding.rvRecommendGoods.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mDataBinding.rvRecommendGoods.adapter = mRecommendGoodsAdapter
        mRecommendGoodsAdapter.addChildClickViewIds(R.id.iv_cart)
        // Only iv_cart is registered as a child click id, so this when has a single branch. It
        // adds one unit of the item, converting goodsId from String to Int.
        mRecommendGoodsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item: RecommendGoodsBean =
                adapter.getItem(position) as RecommendGoodsBean
            when (view.id) {
                R.id.iv_cart -> {
                    val goodsId: String = item.goodsId
                    mViewModel.addShopCart(goodsId.toInt(), 1)
                }
            }
        }

        // A tap elsewhere on the row opens the goods detail and passes goodsId unconverted as the
        // String extra "id".
        mRecommendGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            val intent =
                Intent(MyApplication.getInstance(), GoodsDetailActivity::class.java)
            val it: RecommendGoodsBean =
                adapter.data[position] as RecommendGoodsBean
            intent.putExtra("id", it.goodsId)
            startActivity(intent)
        }
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.tvBuyRecord1.setOnClickListener {
            openActivity(VipOrderActivity::class.java)
        }
        mDataBinding.tvBuyRecord2.setOnClickListener {
            openActivity(VipOrderActivity::class.java)
        }
        mDataBinding.tvOpenNow.setOnClickListener {
            openActivity(VipBuyActivity::class.java)
        }
        mDataBinding.llRenew.setOnClickListener {
            openActivity(VipBuyActivity::class.java)
        }
        mDataBinding.tvGiftNow.setOnClickListener {
            // Opens the same purchase screen as "open now" and "renew", with the extra asGift set
            // to true.
            openActivity(VipBuyActivity::class.java, "asGift", true)
        }
        mDataBinding.cvCart.setOnClickListener {
            startActivity(Intent(this@VipActivity, ShoppingCartActivity::class.java));
        }
        mDataBinding.ivSkin.setOnClickListener {
            openActivity(SkinActivity::class.java)
        }
        mDataBinding.tvUpdateProfile.setOnClickListener {
            openActivity(UpdateProfileActivity::class.java)
        }
    }

    /**
     * Because this runs on every resume, the cart count and membership panel refresh after
     * returning from the purchase, cart, skin or profile screens.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.queryShopCartTotal()
        if (LoginManager.getIsVip()) {
            mViewModel.getMyUsingSkin()
            mDataBinding.llVip.visibility = View.VISIBLE
            mDataBinding.llNotVip.visibility = View.GONE
            Glide.with(this).load(LoginManager.avatar).into(mDataBinding.ivUserAvatar2)
            mDataBinding.tvNickname2.text = LoginManager.nickname
            // savedMoney is divided by 100 as a Float. For example, "1234" shows "12.34元" and
            // "500" shows "5.0元". A null savedMoney throws here.
            mDataBinding.tvSaveMoney.text = (LoginManager.savedMoney!!.toFloat() / 100).toString() + "元"
            mDataBinding.tvExpiredAt.text = LoginManager.expiryDate + "到期"
        } else {
            mDataBinding.llVip.visibility = View.GONE
            mDataBinding.llNotVip.visibility = View.VISIBLE
            Glide.with(this).load(LoginManager.avatar).into(mDataBinding.ivUserAvatar1)
            mDataBinding.tvNickname1.text = LoginManager.nickname
            if (LoginManager.getIsExpired()) {
                mDataBinding.ivOverdue.visibility = View.VISIBLE
                // Shown only for non-members whose membership has expired, using the same
                // divide-by-100 conversion as the member panel.
                mDataBinding.tvNotVip.text = "已省${LoginManager.savedMoney!!.toFloat() / 100}元，开卡继续享优惠"
            } else {
                mDataBinding.ivOverdue.visibility = View.GONE
            }
        }
    }

}
