/*
 * Builds the exchange screen: a rotating strip of notice texts, an image banner, and a row of
 * category tabs tied to a pager of goods lists, plus a bottle count and entry points that depend
 * on login. The notices come from config JSON held by LoginManager. Categories, banner config and
 * bottle count are requested from StoreViewModel and arrive through its LiveData observers. Once
 * the category list arrives, one tab and one page are created per category plus a leading "all"
 * entry, so tab position and page position always match. Tab selection drives the pager, since
 * swiping between pages is turned off.
 */
package com.ixrovio.bottle.module.store.view

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleFragment
import com.ixrovio.bottle.databinding.FragmentStoreBinding
import com.ixrovio.bottle.helper.PayHelper
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.module.drink.view.WebviewActivity
import com.ixrovio.bottle.module.goods.view.GoodsDetailActivity
import com.ixrovio.bottle.module.login.view.LoginActivity
import com.ixrovio.bottle.module.main.adapter.FragmentPagerAdapter
import com.ixrovio.bottle.module.main.view.MainActivity
import com.ixrovio.bottle.module.store.viewmodel.StoreViewModel
import com.ixrovio.bottle.module.task.view.TaskActivity
import com.ixrovio.bottle.module.vip.view.VipActivity
import com.ixrovio.bottle.network.bean.ConfigBean
import com.ixrovio.bottle.network.bean.StoreGoodsClassifyItemBean
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils

class StoreFragment : BaseLifeCycleFragment<StoreViewModel, FragmentStoreBinding>() {

    private var pagerAdapter: FragmentPagerAdapter? = null
    /**
     * Pager pages: index 0 is the unfiltered StoreGoodsFragment(""), then one page per category in
     * list order, matching the tab positions built in the category observer.
     */
    private val fragments = ArrayList<Fragment>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_store
    }

    override fun initView() {
        super.initView()
        mDataBinding.titlebarStore.setTitle("瓶行交易所")
        // Config is read from LoginManager as a JSON string and parsed each time the view is
        // built; only its bourseConfig buy tips are used here.
        val configBean = JSON.parseObject(LoginManager.getConfig(), ConfigBean::class.java)
        /* 初始化公告 */
        val bourseConfig = configBean.configs.bourseConfig
        val list: ArrayList<String> = bourseConfig.bourse_buy_tips
        // One single-line TextView per tip, cut off with an ellipsis when too long; an empty tip
        // list adds no views to the flipper.
        list.forEach {
            val textView = TextView(requireContext())
            textView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            textView.gravity = Gravity.CENTER_VERTICAL
            textView.textSize = 12f
            textView.text = it
            textView.setTextColor(Color.parseColor("#000000"))
            textView.maxLines = 1
            textView.ellipsize = TextUtils.TruncateAt.END
            mDataBinding.viewFlipper.addView(textView)
        }
        // With exactly one tip the flipper shows it without animation or rotation; only two or
        // more tips are cycled.
        if (list.size > 1) {
            // 进出动画
            mDataBinding.viewFlipper.setInAnimation(
                requireContext(),
                R.anim.flipper_in_anim
            )
            mDataBinding.viewFlipper.setOutAnimation(
                requireContext(),
                R.anim.flipper_out_anim
            )
            // 设置自动播放
            mDataBinding.viewFlipper.startFlipping()
        }
    }

    override fun initData() {
        super.initData()
        // The category list comes back through mStoreGoodsClassifyList, which triggers tab and
        // page creation in initDataObserver.
        mViewModel.getAllGoodsClassifyList("ALL")
        mViewModel.getBourseBannerConfig()
    }

    override fun onResume() {
        super.onResume()
        // The login groups and the bottle count (only when logged in) are set again on every
        // resume, so they update after logging in and returning to this screen.
        if (LoginManager.isLogin()) {
            mDataBinding.groupLogin.visibility = View.VISIBLE
            mDataBinding.groupNotLogin.visibility = View.GONE
        } else {
            mDataBinding.groupLogin.visibility = View.GONE
            mDataBinding.groupNotLogin.visibility = View.VISIBLE
        }
        if (LoginManager.isLogin())
            mViewModel.getUserBottleNumber()
    }

    override fun initDataObserver() {
        super.initDataObserver()
        // Observed with the fragment as lifecycle owner, so updates arrive only while it is
        // active.
        mViewModel.mStoreGoodsClassifyList.observe(this) {
            if (it.size >= 0) {
                // The range is inclusive, giving size + 1 tabs: with 3 categories, tabs 0..3 are
                // made, tab 0 is "all" and tabs 1 to 3 take category names 0 to 2.
                for (i in 0..it.size) {
                    mDataBinding.tabLayout.addTab(
                        mDataBinding.tabLayout.newTab()
                            .setCustomView(getTabView(i))
                    )
                }
            }
            // Pages are built after the tabs from the same list, so the tab count and page count
            // are equal.
            initFragment(it)
        }
        mViewModel.mBottleNumber.observe(this) {
            mDataBinding.tvBottleNumber.setText(it.toString())
        }
        mViewModel.mBourseBannerList.observe(this) {
            // The banner is shown only when the config has at least one image; otherwise it is
            // hidden.
            if (it.configs.images.size > 0) {
                mDataBinding.banner.setAdapter(object :
                    BannerImageAdapter<Any?>(it.configs.images) {
                    override fun onBindView(
                        holder: BannerImageHolder?,
                        data: Any?,
                        position: Int,
                        size: Int
                    ) {
                        // Each banner item is cast to ConfigBean.BourseBanner and its url is
                        // loaded into the holder's image view.
                        Glide.with(requireContext())
                            .load((data as ConfigBean.BourseBanner).url)
                            .into(holder!!.imageView)
                    }
                })
                    .setBannerRound(BannerUtils.dp2px(15f).toFloat())
                    .setIndicator(CircleIndicator(requireContext()))

                // banner点击设置
                mDataBinding.banner.setOnBannerListener { data, position ->
                    data as ConfigBean.BourseBanner
                    // A click does something only when needSkip is set and skipType is non-null; a
                    // skipType not matched below is ignored.
                    if (data.needSkip && data.skipType != null) {
                        when (data.skipType) {
                            "tab" -> {
                                // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the
                                // front instead of stacking a new one; skipLocation must hold
                                // integer text, e.g. "2" selects index 2.
                                val intent = Intent(requireContext(), MainActivity::class.java)
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                intent.putExtra("index", data.skipLocation.toInt())
                                startActivity(intent)
                            }
                            "goods" -> {
                                // For goods banners, skipLocation is passed as the goods "id"
                                // extra.
                                openActivity(GoodsDetailActivity::class.java, "id", data.skipLocation)
                            }
                            "wechatApp" -> {
                                // 微信小程序跳转
                                PayHelper.launchMiniProgram(requireContext(), data.skipWechatOriginal, data.skipLocation)
                            }
                            "web" -> {
                                // webView 跳转
                                val intent = Intent(requireActivity(), WebviewActivity::class.java)
                                // For web banners, skipLocation is the page url, shown under a
                                // fixed title.
                                intent.putExtra("url", data.skipLocation)
                                intent.putExtra("title", "瓶瓶")
                                startActivity(intent)
                            }
                            "vip" -> openActivity(VipActivity::class.java)
                        }
                    }
                }

                mDataBinding.banner.visibility = View.VISIBLE
            } else {
                mDataBinding.banner.visibility = View.GONE
            }
        }
    }

    private fun initFragment(list: ArrayList<StoreGoodsClassifyItemBean>) {
        val storeGoodsFragment = StoreGoodsFragment("")
        fragments.add(storeGoodsFragment)
        list.forEach {
            val goodsFragment = StoreGoodsFragment(it.classifyCode)
            fragments.add(goodsFragment)
        }
        // The limit equals the page count, so every category page stays alive and switching tabs
        // does not rebuild it.
        mDataBinding.vpFragments.offscreenPageLimit = fragments.size
        pagerAdapter = FragmentPagerAdapter(requireActivity(), fragments)
        mDataBinding.vpFragments.adapter = pagerAdapter
        // 禁止左右滑动 视ViewPager
        mDataBinding.vpFragments.isUserInputEnabled = false
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val view = tab.customView
                // The custom view is always set by getTabView, so it is present; the selected
                // tab's text grows to 20 and shrinks back to 15 when unselected.
                val textView = view!!.findViewById<TextView>(R.id.tv_des)
                textView.textSize = 20f
                // Selecting a tab is how the page changes, and it jumps straight to the page
                // without a scroll animation.
                mDataBinding.vpFragments.setCurrentItem(
                    tab.position,
                    false
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val view = tab.customView
                val textView = view!!.findViewById<TextView>(R.id.tv_des)
                textView.textSize = 15f
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        mDataBinding.tvGetBottle.setOnClickListener {
            // Logged-in users go to the task screen to earn bottles; others are sent to login
            // first.
            if (LoginManager.isLogin()) {
                openActivity(TaskActivity::class.java)
            } else {
                openActivity(LoginActivity::class.java)
            }
        }
        mDataBinding.tvExchangeRecord.setOnClickListener {
            // Opens the exchange records screen with no login check here.
            openActivity(ExchangeRecordActivity::class.java)
        }
        mDataBinding.tvGoLogin.setOnClickListener {
            openActivity(LoginActivity::class.java)
        }
    }

    private fun getTabView(index: Int): View {
        // Each call inflates a fresh tab view; the icon is hidden so only the text shows.
        val view = layoutInflater.inflate(R.layout.view_tabhost, null)
        val mIconImage = view.findViewById<View>(R.id.iv_tab) as ImageView
        mIconImage.visibility = View.GONE
        val textView = view.findViewById<TextView>(R.id.tv_des)
        //设置tab名称
        if (index == 0)
            // Index 0 is the "all" tab; any other index reads the category at index - 1, e.g.
            // index 2 shows the name of category 1, which relies on the list value already being
            // set.
            textView.text = "全部"
        else
            textView.setText(mViewModel.mStoreGoodsClassifyList.value!![index - 1].classifyName)
        return view
    }
}
