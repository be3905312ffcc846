/*
 * Builds the user's "mine" page: avatar, nickname, VIP card, saved money, task and message
 * indicators, plus a grid of entries that open other screens. initView sets the title and bottom
 * banner from the JSON config kept by LoginManager, then calls getData. When logged in, getData
 * asks the view model for user info, the task flag and the message tip; when logged out, it resets
 * the views itself. Observers registered in initDataObserver turn those LiveData results into
 * visibility, text and colours, and a VIP user triggers a second request for a skin. From the
 * second onResume onward, getData runs again, so the page refreshes after the user comes back from
 * another screen.
 */
package com.ixrovio.bottle.module.mine.view

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.AppInfo
import com.ixrovio.bottle.base.view.BaseLifeCycleFragment
import com.ixrovio.bottle.databinding.FragmentMineBinding
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.module.bottle.view.AtlasActivity
import com.ixrovio.bottle.module.bottle.view.UserBottleActivity
import com.ixrovio.bottle.module.login.view.LoginActivity
import com.ixrovio.bottle.module.mine.viewmodel.MineViewModel
import com.ixrovio.bottle.module.online.view.OnlineOrderListActivity
import com.ixrovio.bottle.module.order.view.GiftOrderActivity
import com.ixrovio.bottle.module.order.view.OrderListActivity
import com.ixrovio.bottle.module.recycle.view.ReduceCarbonActivity
import com.ixrovio.bottle.module.store.view.AddressActivity
import com.ixrovio.bottle.module.store.view.StoreOrderActivity
import com.ixrovio.bottle.module.task.view.InviteActivity
import com.ixrovio.bottle.module.task.view.TaskActivity
import com.ixrovio.bottle.module.vip.view.VipActivity
import com.ixrovio.bottle.module.wish.view.WishActivity
import com.ixrovio.bottle.network.bean.ConfigBean

class MineFragment : BaseLifeCycleFragment<MineViewModel, FragmentMineBinding>() {
    // initView already loads data, so the first onResume skips reloading
    private var hasLoad: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun initView() {
        super.initView()
        mDataBinding.titlebarMine.setTitle("我的")
        // Only config itself is used without ?.; every level below it is read with ?. so a missing
        // configs, homePageConfig or bottom_banner_config section leaves bottomBannerConfig null
        // instead of throwing.
        val config =
            JSON.parseObject(LoginManager.getConfig(), ConfigBean::class.java)
        val bottomBannerConfig =
            config.configs?.homePageConfig?.bottom_banner_config
        // On the "huawei" channel the banner view is hidden and no image is requested. On any
        // other channel Glide loads the configured URL, which is null when the config section is
        // absent.
        if (AppInfo.channel == "huawei") {
            mDataBinding.ivDonate.visibility = View.GONE
        } else {
            Glide.with(this).load(bottomBannerConfig?.url).into(mDataBinding.ivDonate)
        }
        // This covers the first display; the first onResume then skips its own load through
        // hasLoad.
        getData()
    }

    override fun onResume() {
        super.onResume()
        // Trace: after initView, the first onResume finds hasLoad false, skips the load and sets
        // it true. Coming back later from VipActivity finds it true, so getData refetches the user
        // and a VIP purchase shows up.
        if (hasLoad) {
            getData()
        }
        hasLoad = true
    }

    override fun initDataObserver() {
        super.initDataObserver()

        // Null values are ignored. The bean is stored through LoginManager.setUserInfo before any
        // view changes, so other screens that read it from LoginManager see the latest data.
        mViewModel.mUserBean.observe(this) {
            it?.let { bean ->
                LoginManager.setUserInfo(bean)
                Glide.with(requireContext()).load(bean.userAvatar)
                    .into(mDataBinding.ivUserAvatar)
                mDataBinding.tvNickname.text = bean.nickName

                // Only the VIP branch requests the skin. Its colours and background arrive later
                // through the mUserSkinInfo observer, so the views set here are shown first.
                if (bean.isVip) {
                    mViewModel.getMyUsingSkin()
                    mDataBinding.ivOpenBlackCard.visibility = View.GONE
                    mDataBinding.clVip.visibility = View.VISIBLE
                    mDataBinding.ivVipLogo.visibility = View.VISIBLE
                    // savedMoney is divided by 100 as a float: 1250 shows "12.5" and 1200 shows
                    // "12.0", since Float.toString keeps one decimal. This branch reads vipInfo
                    // without the null check used in the non-VIP branch.
                    mDataBinding.tvMoneySave.text =
                        (bean.vipInfo.savedMoney.toFloat() / 100).toString()
                    mDataBinding.tvUpdateProfile1.visibility = View.GONE
                    mDataBinding.tvUpdateProfile2.visibility = View.VISIBLE
                    mDataBinding.ivArrow.visibility = View.VISIBLE
                    mDataBinding.ivSkin.visibility = View.VISIBLE
                    mDataBinding.ivOverdue.visibility = View.GONE
                    mDataBinding.ivHomepage1.visibility = View.VISIBLE
                    mDataBinding.rlHomepage2.visibility = View.GONE
                } else {
                    // The non-VIP branch undoes what a skin may have applied while the user was
                    // VIP: it sets the nickname back to black and removes the clVipInfo background
                    // with resource 0.
                    mDataBinding.tvNickname.setTextColor(Color.parseColor("#000000"))
                    mDataBinding.ivOpenBlackCard.visibility = View.VISIBLE
                    mDataBinding.clVip.visibility = View.GONE
                    mDataBinding.ivVipLogo.visibility = View.GONE
                    mDataBinding.tvUpdateProfile1.visibility = View.VISIBLE
                    mDataBinding.tvUpdateProfile2.visibility = View.GONE
                    mDataBinding.ivArrow.visibility = View.GONE
                    mDataBinding.ivSkin.visibility = View.GONE
                    mDataBinding.clVipInfo.setBackgroundResource(0)
                    // The overdue badge appears only when vipInfo exists and isExpired is true. A
                    // null vipInfo, for a user who never had VIP, hides it like an unexpired one.
                    if (bean.vipInfo != null) {
                        if (bean.vipInfo.isExpired) {
                            mDataBinding.ivOverdue.visibility = View.VISIBLE
                        } else {
                            mDataBinding.ivOverdue.visibility = View.GONE
                        }
                    } else {
                        mDataBinding.ivOverdue.visibility = View.GONE
                    }
                    // The VIP branch shows ivHomepage1, whose icon the mNewMessage observer swaps.
                    // Here rlHomepage2 is shown in its place, so exactly one homepage entry is
                    // visible for a logged-in user.
                    mDataBinding.ivHomepage1.visibility = View.GONE
                    mDataBinding.rlHomepage2.visibility = View.VISIBLE
                }
            }
        }

        // The task flag only toggles the red dot on the task entry. getData hides that dot
        // directly when the user is logged out.
        mViewModel.mTaskFlag.observe(this) {
            if (it) {
                mDataBinding.viewRedPoint.visibility = View.VISIBLE
            } else {
                mDataBinding.viewRedPoint.visibility = View.GONE
            }
        }

        // Two skin colours are spread over the views: the nickname colour goes to the nickname,
        // tvUpdateProfile2 and the arrow tint, and the save-money colour goes to the three money
        // views. Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
        // IllegalArgumentException on other strings.
        mViewModel.mUserSkinInfo.observe(this) {
            mDataBinding.tvNickname.setTextColor(Color.parseColor(it.skinStyleConfig.nickNameFontColor))
            mDataBinding.tvUpdateProfile2.setTextColor(Color.parseColor(it.skinStyleConfig.nickNameFontColor))
            mDataBinding.tvHasSave.setTextColor(Color.parseColor(it.skinStyleConfig.saveMoneyFontColor))
            mDataBinding.tvSymbol.setTextColor(Color.parseColor(it.skinStyleConfig.saveMoneyFontColor))
            mDataBinding.tvMoneySave.setTextColor(Color.parseColor(it.skinStyleConfig.saveMoneyFontColor))
            mDataBinding.ivArrow.setColorFilter(Color.parseColor(it.skinStyleConfig.nickNameFontColor))
            // The skin image becomes the background of clVipInfo rather than an ImageView's
            // content, so it is loaded into a custom target. Glide.with(this) ties the request to
            // the fragment's lifecycle.
            Glide.with(this)
                .load(it.skinStyleConfig.image)
                .into(object : SimpleTarget<Drawable?>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable?>?
                    ) {
                        mDataBinding.clVipInfo.background = resource
                    }
                })
        }

        // The flag sets ivHomepage1's icon and the tip dot together. The icon matters only to VIP
        // users, because the other branch hides ivHomepage1.
        mViewModel.mNewMessage.observe(this) {
            if (it) {
                mDataBinding.ivHomepage1.setImageResource(R.drawable.icon_mine_new_message)
                mDataBinding.viewNewMessageTip.visibility = View.VISIBLE
            } else {
                mDataBinding.ivHomepage1.setImageResource(R.drawable.icon_mine_no_message)
                mDataBinding.viewNewMessageTip.visibility = View.GONE
            }
        }
    }

    /**
     * Most entries follow one rule: a logged-in user reaches the target screen and a logged-out
     * user is sent to LoginActivity. The exceptions are noted where they occur.
     */
    override fun initListener() {
        mDataBinding.clAtlas.setOnClickListener {
            if (LoginManager.isLogin()) {
                openActivity(AtlasActivity::class.java)
            } else {
                openActivity(LoginActivity::class.java)
            }
        }
        mDataBinding.clTaskCenter.setOnClickListener {
            if (LoginManager.isLogin()) {
                openActivity(TaskActivity::class.java)
            } else {
                openActivity(LoginActivity::class.java)
            }
        }
        mDataBinding.clCarbonReduction.setOnClickListener {
            if (LoginManager.isLogin()) {
                openActivity(ReduceCarbonActivity::class.java)
            } else {
                openActivity(LoginActivity::class.java)
            }
        }
        mDataBinding.llMyBottle.setOnClickListener {
            if (LoginManager.isLogin()) {
                openActivity(UserBottleActivity::class.java)
            } else {
                openActivity(LoginActivity::class.java)
            }
        }
        mDataBinding.clWish.setOnClickListener {
            if (LoginManager.isLogin()) {
                openActivity(WishActivity::class.java)
            } else {
                openActivity(LoginActivity::class.java)
            }
        }
        mDataBinding.llExchange.setOnClickListener {
            if (LoginManager.isLogin()) {
                openActivity(ExchangeActivity::class.java)
            } else {
                openActivity(LoginActivity::class.java)
            }
        }
        // Unlike the other entries, a logged-out tap here does nothing. A logged-in tap opens
        // AddressActivity with the boolean extra "isChoose" set to false.
        mDataBinding.llAddress.setOnClickListener {
            if (LoginManager.isLogin()) {
                openActivity(
                    AddressActivity::class.java,
                    "isChoose",
                    false
                )
            }
        }
        mDataBinding.clMyPrize.setOnClickListener {
            if (LoginManager.isLogin()) {
                openActivity(PrizeActivity::class.java)
            } else {
                openActivity(LoginActivity::class.java)
            }
        }
        mDataBinding.llSetting.setOnClickListener {
            if (LoginManager.isLogin()) {
                openActivity(SettingActivity::class.java)
            } else {
                openActivity(LoginActivity::class.java)
            }
        }
        mDataBinding.ivOpenBlackCard.setOnClickListener {
            if (LoginManager.isLogin()) {
                openActivity(VipActivity::class.java)
            } else {
                openActivity(LoginActivity::class.java)
            }
        }
        mDataBinding.clVipInfo.setOnClickListener {
            if (LoginManager.isLogin()) {
                openActivity(VipActivity::class.java)
            } else {
                openActivity(LoginActivity::class.java)
            }
        }
        // The bottle order list is opened through openOrderActivity with index 0. The other order
        // types have their own activities.
        mDataBinding.tvBottleOrder.setOnClickListener {
            if (LoginManager.isLogin()) {
                openOrderActivity(0)
            } else {
                openActivity(LoginActivity::class.java)
            }
        }
        mDataBinding.tvStoreOrder.setOnClickListener {
            if (LoginManager.isLogin()) {
                openActivity(StoreOrderActivity::class.java)
            } else {
                openActivity(LoginActivity::class.java)
            }
        }
        mDataBinding.tvOnlineOrder.setOnClickListener {
            if (LoginManager.isLogin()) {
                openActivity(OnlineOrderListActivity::class.java)
            } else {
                openActivity(LoginActivity::class.java)
            }
        }
        mDataBinding.tvGiftOrder.setOnClickListener {
            if (LoginManager.isLogin()) {
                openActivity(GiftOrderActivity::class.java)
            } else {
                openActivity(LoginActivity::class.java)
            }
        }
        mDataBinding.ivInviteFriend.setOnClickListener {
            if (LoginManager.isLogin()) {
                openActivity(InviteActivity::class.java)
            } else {
                openActivity(LoginActivity::class.java)
            }
        }
        mDataBinding.tvUpdateProfile1.setOnClickListener {
            if (LoginManager.isLogin()) {
                openActivity(UpdateProfileActivity::class.java)
            } else {
                openActivity(LoginActivity::class.java)
            }
        }
        mDataBinding.tvUpdateProfile2.setOnClickListener {
            if (LoginManager.isLogin()) {
                openActivity(UpdateProfileActivity::class.java)
            } else {
                openActivity(LoginActivity::class.java)
            }
        }
        mDataBinding.ivDonate.setOnClickListener { }
        // A nickname tap acts only when logged out; in that state getData has replaced the
        // nickname with a login prompt.
        mDataBinding.tvNickname.setOnClickListener {
            if (!LoginManager.isLogin()) {
                openActivity(LoginActivity::class.java)
            }
        }
        mDataBinding.ivSkin.setOnClickListener {
            if (LoginManager.isLogin()) {
                openActivity(SkinActivity::class.java)
            } else {
                openActivity(LoginActivity::class.java)
            }
        }
        // Neither homepage entry checks login and both pass the current uid as "userId". getData
        // hides both views when the user is logged out, so they cannot be tapped in that state.
        mDataBinding.ivHomepage1.setOnClickListener {
            openActivity(
                ProfileActivity::class.java,
                "userId",
                LoginManager.getUid()
            )
        }
        mDataBinding.rlHomepage2.setOnClickListener {
            openActivity(
                ProfileActivity::class.java,
                "userId",
                LoginManager.getUid()
            )
        }
    }

    /**
     * The logged-in path only starts requests, and the views change when the observers receive the
     * results. The logged-out path must set the views itself because no user data will arrive.
     */
    private fun getData() {
        if (LoginManager.isLogin()) {
            mViewModel.getUserInfo(LoginManager.getUid())
            mViewModel.getTaskFlag()
            mViewModel.getNewMessageTip()
        } else {
            // This repeats the non-VIP reset and also hides the red dot, the message tip and both
            // homepage entries. Without it, views left over from a previous login would stay
            // visible after logout until the page is rebuilt.
            mDataBinding.tvNickname.text = "点击登录"
            mDataBinding.tvNickname.setTextColor(Color.parseColor("#000000"))
            mDataBinding.ivOpenBlackCard.visibility = View.VISIBLE
            mDataBinding.clVip.visibility = View.GONE
            mDataBinding.ivVipLogo.visibility = View.GONE
            mDataBinding.tvUpdateProfile1.visibility = View.VISIBLE
            mDataBinding.tvUpdateProfile2.visibility = View.GONE
            mDataBinding.ivArrow.visibility = View.GONE
            mDataBinding.clVipInfo.setBackgroundResource(0)
            mDataBinding.ivSkin.visibility = View.GONE
            mDataBinding.ivOverdue.visibility = View.GONE
            mDataBinding.viewRedPoint.visibility = View.GONE
            mDataBinding.viewNewMessageTip.visibility = View.GONE
            mDataBinding.ivHomepage1.visibility = View.GONE
            mDataBinding.rlHomepage2.visibility = View.GONE
        }
    }

    /**
     * Builds an explicit Intent for OrderListActivity and passes the int as the "index" extra.
     * Only the bottle-order entry calls this, with 0.
     */
    private fun openOrderActivity(index: Int) {
        val intent = Intent(requireContext(), OrderListActivity::class.java)
        intent.putExtra("index", index)
        startActivity(intent)
    }
}
