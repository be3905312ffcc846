/*
 * Supplies a ViewPager2 with a fixed, caller-built list of fragments, one page per list entry, in
 * list order.
 */
package com.ixrovio.bottle.module.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder

class FragmentPagerAdapter constructor(fragmentActivity: FragmentActivity, private var list: ArrayList<Fragment>) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Returns the instance already held in the list rather than creating a new one.
     */
    override fun createFragment(position: Int): Fragment {
        return list[position]
    }

    /**
     * Only delegates to the base class.
     */
    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
    }
}
