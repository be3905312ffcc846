/*
 * Binds each plant activity entry to a row that shows its title and content. Open entries get
 * orbit and UFO decorations and a clickable landing image. Closed entries get a waiting image and
 * no click handling. Tapping an open entry's landing image plays a translate animation on the UFO.
 * Only when that animation ends is an Intent built from the entry's title and its screen started.
 */
package com.ixrovio.bottle.module.plant.adapter

import android.content.Intent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.module.main.view.MainActivity
import com.ixrovio.bottle.module.online.view.OnlineBrandActivity
import com.ixrovio.bottle.module.vip.view.VipActivity
import com.ixrovio.bottle.module.wish.view.WishActivity
import com.ixrovio.bottle.network.bean.ConfigBean

/**
 * listData may be null; the detail screen passes null and later fills the list through setList.
 */
class PlantActivityAdapter(layout: Int, listData: ArrayList<ConfigBean.PlantActivity>?) :
    BaseQuickAdapter<ConfigBean.PlantActivity, BaseViewHolder>(layout, listData) {
    override fun convert(holder: BaseViewHolder, item: ConfigBean.PlantActivity) {
        holder.setText(R.id.tv_name, item.title)
        holder.setText(R.id.tv_content, item.content)
        if (item.isOpen) {
            holder.setVisible(R.id.iv_orbit_bg, true)
            holder.setVisible(R.id.iv_orbit, true)
            holder.setVisible(R.id.iv_ufo, true)
            holder.setImageResource(R.id.iv_wish_landing, R.drawable.icon_plant_land)
        } else {
            // Holders are recycled, so a closed item hides what an open one showed.
            holder.setVisible(R.id.iv_orbit_bg, false)
            holder.setVisible(R.id.iv_orbit, false)
            holder.setVisible(R.id.iv_ufo, false)
            holder.setImageResource(R.id.iv_wish_landing, R.drawable.icon_plant_wait)
            // Clearing the listener matters for the same recycling reason: a holder last bound to
            // an open item would otherwise keep launching that item's screen.
            holder.getView<ImageView>(R.id.iv_wish_landing).setOnClickListener(null)
        }
        if (item.isOpen) {
            // The listener is reassigned on every bind of an open item, so the captured item and
            // holder always belong to the current binding.
            holder.getView<ImageView>(R.id.iv_wish_landing).setOnClickListener {
                // A fresh Animation is loaded on every tap, and its listener belongs only to that
                // run.
                val anim = AnimationUtils.loadAnimation(context, R.anim.plant_translate_anim)
                holder.getView<ImageView>(R.id.iv_ufo).startAnimation(anim)
                anim.setAnimationListener(object : Animation.AnimationListener{
                    override fun onAnimationStart(p0: Animation?) {
                    }

                    override fun onAnimationEnd(p0: Animation?) {
                        val intent = Intent()
                        // Titles are matched exactly against fixed strings. Three of them open
                        // MainActivity with an index extra of 1, 0 or 3. CLEAR_TOP together with
                        // SINGLE_TOP reuses an existing MainActivity on the back stack instead of
                        // stacking a new one.
                        when (item.title) {
                            "瓶行交易所" -> {
                                intent.setClass(context, MainActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                intent.putExtra("index", 1)
                            }
                            "优惠饮品" -> {
                                intent.setClass(context, MainActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                intent.putExtra("index", 0)
                            }
                            "宇宙黑卡" -> {
                                intent.setClass(context, VipActivity::class.java)
                            }
                            "瓶瓶回收" -> {
                                intent.setClass(context, MainActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                intent.putExtra("index", 3)
                            }
                            "在线点单" -> {
                                intent.setClass(context, OnlineBrandActivity::class.java)
                            }
                            "瓶瓶心愿" -> {
                                intent.setClass(context, WishActivity::class.java)
                            }
                            else -> return
                        }
                        context.startActivity(intent)
                    }

                    override fun onAnimationRepeat(p0: Animation?) {
                    }

                })
            }
        }
    }
}
