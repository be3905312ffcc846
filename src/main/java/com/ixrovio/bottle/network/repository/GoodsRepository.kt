/*
 * Shop, brand, banner, search and cart calls. Reads build their parameters with mapConvertToQuery,
 * while the four cart changes (clear, replace, add, remove) use mapConvertToBody. Every method
 * passes the converted map to the getApiService() method of the same name and returns its
 * BaseDataBean untouched. Several calls also pass an id or keyword as a separate argument beside
 * the map. Paged lists here use the key pageNo rather than currentPage.
 */
package com.ixrovio.bottle.network.repository

import com.ixrovio.bottle.base.repository.ApiRepository
import com.ixrovio.bottle.network.BaseDataBean
import com.ixrovio.bottle.network.bean.BannerItemBean
import com.ixrovio.bottle.network.bean.BrandItemBean
import com.ixrovio.bottle.network.bean.CommonListBean
import com.ixrovio.bottle.network.bean.EmptyBean
import com.ixrovio.bottle.network.bean.GoodsItemBean
import com.ixrovio.bottle.network.bean.RecommendGoodsBean
import com.ixrovio.bottle.network.bean.SearchBean
import com.ixrovio.bottle.network.bean.ShoppingCartBean

object GoodsRepository : ApiRepository() {

    /**
     * This paged list sends pageNo as given, with pageSize fixed at 20.
     */
    suspend fun getExcellentGoods(pageNo: Int): BaseDataBean<CommonListBean<GoodsItemBean>> {
        return getApiService().getExcellentGoods(hashMapOf<String, Any>().apply {
            put("pageNo", pageNo)
            put("pageSize", 20)
        }.mapConvertToQuery())
    }

    /**
     * 获取商品详情
     */
    suspend fun getGoodsDetail(id: String): BaseDataBean<GoodsItemBean> {
        // The id travels as its own argument beside an empty converted map, not as a map entry.
        return getApiService().getGoodsDetail(id, hashMapOf<String, Any>().mapConvertToQuery())
    }

    /**
     * 获取品牌列表
     */
    suspend fun getBrands(pageNo: Int, pageSize: Int): BaseDataBean<CommonListBean<BrandItemBean>> {
        // This is the only paged call in this object whose page size comes from the caller instead
        // of the fixed 20.
        return getApiService().getBrands(hashMapOf<String, Any>().apply {
            put("pageNo", pageNo)
            put("pageSize", pageSize)
        }.mapConvertToQuery())
    }

    /**
     * 获取Banner列表
     */
    suspend fun getBannerList(): BaseDataBean<CommonListBean<BannerItemBean>> {
        return getApiService().getBannerList(hashMapOf<String, Any>().apply {
            // type is always the literal "android", so the caller cannot ask for banners of any
            // other type.
            put("type", "android")
        }.mapConvertToQuery())
    }

    /**
     * 按关键词查询商品数据
     */
    suspend fun getGoods(name: String, pageNo: Int): BaseDataBean<CommonListBean<GoodsItemBean>> {
        // The keyword name goes as a separate argument, not in the map. An empty name is passed on
        // unchanged.
        return getApiService().getGoods(name, hashMapOf<String, Any>().apply {
            put("pageNo", pageNo)
            put("pageSize", 20)
        }.mapConvertToQuery())
    }

    suspend fun getGoodsByBrand(brandId: String, pageNo: Int): BaseDataBean<CommonListBean<GoodsItemBean>> {
        // This works like getGoods, except that brandId is the separate argument.
        return getApiService().getGoodsByBrand(brandId, hashMapOf<String, Any>().apply {
            put("pageNo", pageNo)
            put("pageSize", 20)
        }.mapConvertToQuery())
    }

    /**
     * 获取推荐商品列表
     */
    suspend fun getRecommendGoods(): BaseDataBean<ArrayList<RecommendGoodsBean>> {
        // Unlike the other lists, this result is a plain ArrayList rather than a CommonListBean,
        // and it is not paged.
        return getApiService().getRecommendGoods(hashMapOf<String, Any>().mapConvertToQuery())
    }

    /**
     * 获取购物车
     */
    suspend fun getShoppingCart(): BaseDataBean<ShoppingCartBean> {
        return getApiService().getShoppingCart(hashMapOf<String, Any>().mapConvertToQuery())
    }

    /**
     * 清空购物车
     */
    suspend fun clearShopCart(clearType: Boolean): BaseDataBean<EmptyBean> {
        // The Boolean is sent as is under clearType; this method attaches no meaning to true or
        // false.
        return getApiService().clearShopCart(hashMapOf<String, Any>().apply {
            put("clearType", clearType)
        }.mapConvertToBody())
    }

    /**
     * 更新购物车
     */
    suspend fun replaceShopCart(goodsId: Int, total: Int): BaseDataBean<EmptyBean> {
        // This builds the same goodsId/total map as addShopCart; only the target service method
        // differs.
        return getApiService().replaceShopCart(hashMapOf<String, Any>().apply {
            put("goodsId", goodsId)
            put("total", total)
        }.mapConvertToBody())
    }

    /**
     * 添加商品到购物车
     */
    suspend fun addShopCart(goodsId: Int, total: Int): BaseDataBean<EmptyBean> {
        return getApiService().addShopCart(hashMapOf<String, Any>().apply {
            put("goodsId", goodsId)
            put("total", total)
        }.mapConvertToBody())
    }

    /**
     * 删除购物车某条数据
     */
    suspend fun removeShopCart(goodsId: Int): BaseDataBean<EmptyBean> {
        // Removal is keyed by goodsId alone, with no total sent.
        return getApiService().removeShopCart(hashMapOf<String, Any>().apply {
            put("goodsId", goodsId)
        }.mapConvertToBody())
    }

    /**
     * 获取购物车商品总数量
     */
    suspend fun queryShopCartTotal(): BaseDataBean<String> {
        // The total comes back typed as String, not Int, so callers must parse it before doing
        // arithmetic.
        return getApiService().queryShopCartTotal(hashMapOf<String, Any>().mapConvertToQuery())
    }

    /**
     * 获取热门搜索
     */
    suspend fun getHotSearchList(): BaseDataBean<CommonListBean<SearchBean>> {
        return getApiService().getHotSearchList(hashMapOf<String, Any>().mapConvertToQuery())
    }
}
