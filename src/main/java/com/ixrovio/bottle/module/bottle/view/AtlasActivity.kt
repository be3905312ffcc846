/*
 * Shows the collection atlas as a vertical list and opens a series screen for the tapped entry.
 * The adapter starts empty in initAdapter, and initData asks the view model for the atlas. The
 * observer then puts each returned list into the adapter. A tap sends the entry's id and
 * collection name to SeriesActivity as extras.
 */
package com.ixrovio.bottle.module.bottle.view

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.databinding.ActivityAtlasBinding
import com.ixrovio.bottle.module.bottle.adapter.AtlasListAdapter
import com.ixrovio.bottle.module.bottle.viewmodel.AtlasViewModel
import com.ixrovio.bottle.network.bean.AtlasItemBean

class AtlasActivity : BaseLifeCycleActivity<AtlasViewModel,ActivityAtlasBinding>() {
    /**
     * Created in initAdapter and used by the observer, so it must exist before the first list is
     * delivered.
     */
    private lateinit var mAtlasListAdapter : AtlasListAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_atlas
    }

    override fun initView() {
        super.initView()
        mDataBinding.titlebarAtlas.setTitle("瓶瓶图集")
        mDataBinding.titlebarAtlas.setLeftClick {
            finish()
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.getAtlas()
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mAtlasList.observe(this){
            // An empty result leaves the current rows on screen instead of clearing them.
            if(it.isEmpty()) return@observe
            mAtlasListAdapter.setList(it)
        }
    }

    override fun initAdapter() {
        mAtlasListAdapter = AtlasListAdapter(R.layout.item_atlas,null)
        mDataBinding.rvAtlas.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        mDataBinding.rvAtlas.adapter =  mAtlasListAdapter
        mAtlasListAdapter.setOnItemClickListener { adapter, view, position ->
            val mData = adapter.data[position] as AtlasItemBean
            val intent = Intent(this,SeriesActivity::class.java)
            // These extra keys must match the ones SeriesActivity reads.
            intent.putExtra("collectionId",mData.id)
            intent.putExtra("seriesName",mData.collectionName)
            startActivity(intent)
        }
    }
}
