/*
 * Holds the data for the wish screens and turns user actions into calls on WishRepository and
 * UserRepository. Each public method wraps one repository call in initiateRequest. On isSuccess it
 * writes the payload into one of the MutableLiveData fields below, which the screens observe; on
 * failure every method except getRecentWish shows bean.message in a toast. The methods need no
 * call order, but finishWish, donate, addOrder and exchange all report to the same mFinishWish
 * field. No method here reads or writes the plain Boolean and Int fields.
 */
package com.ixrovio.bottle.module.wish.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.network.bean.CommonListBean
import com.ixrovio.bottle.network.bean.DonateItemBean
import com.ixrovio.bottle.network.bean.EmptyBean
import com.ixrovio.bottle.network.bean.UserCardBean
import com.ixrovio.bottle.network.bean.WishBottleItemBean
import com.ixrovio.bottle.network.bean.WishItemBean
import com.ixrovio.bottle.network.repository.UserRepository
import com.ixrovio.bottle.network.repository.WishRepository

class WishViewModel : BaseViewModel() {
    var mIsExpand: Boolean = false
    var mIsRefresh: Boolean = false

    var mHotPosition: Int = 0
    var mCommonPosition: Int = 0

    var mUserCardInfo: MutableLiveData<UserCardBean> = MutableLiveData()
    /**
     * Nullable because getWishList posts bean.data?.list, which is null when a successful response
     * carries no data.
     */
    var mWishList: MutableLiveData<ArrayList<WishItemBean>?> = MutableLiveData()
    var mUnReadMessageList: MutableLiveData<ArrayList<DonateItemBean>> = MutableLiveData()
    var mWishInfo: MutableLiveData<WishItemBean> = MutableLiveData()
    var mHotWishList: MutableLiveData<CommonListBean<WishItemBean>> = MutableLiveData()
    var mCommonWishList: MutableLiveData<CommonListBean<WishItemBean>> = MutableLiveData()
    var mRecentWishInfo: MutableLiveData<WishItemBean> = MutableLiveData()
    /**
     * mLike and mFinishWish carry the response's EmptyBean, which may be null, so the emission
     * itself is the success signal rather than its value.
     */
    var mLike: MutableLiveData<EmptyBean?> = MutableLiveData()
    /**
     * Written by finishWish, donate, addOrder and exchange, so an observer cannot tell from the
     * value which action succeeded.
     */
    var mFinishWish: MutableLiveData<EmptyBean?> = MutableLiveData()

    var mIsHot: Boolean = true

    var mWishBottleList: MutableLiveData<ArrayList<WishBottleItemBean>?> = MutableLiveData()
    var mExchangeBottleList: MutableLiveData<ArrayList<WishBottleItemBean>?> = MutableLiveData()
    /**
     * publishWish only ever sets this to true; a failed publish shows a toast and leaves the
     * previous value in place.
     */
    var mPublishResult: MutableLiveData<Boolean> = MutableLiveData()
    var mExchangeResult: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Each success replaces mWishList with just that page's list, so a caller that pages has to
     * merge results itself.
     */
    fun getWishList(pageNo: Int) {
        initiateRequest {
            val bean = WishRepository.getWishes(pageNo)
            if (bean.isSuccess()) {
                mWishList.value = bean.data?.list
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }

    fun getBaseWishBottle() {
        initiateRequest {
            val bean = WishRepository.getBaseWishBottle()
            if (bean.isSuccess()) {
                mWishBottleList.value = bean.data
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }

    fun getExchangeBottle() {
        initiateRequest {
            val bean = WishRepository.getChooseExchangeBottleList()
            if (bean.isSuccess()) {
               mExchangeBottleList.value =  bean.data?.list
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }

    /**
     * A success only sets mPublishResult; the new wish is not fetched, so a screen that shows it
     * has to reload it.
     */
    fun publishWish(
        bottleId: Int,
        completeType: String,
        exchangeBottleId: Array<Int>,
        message: String
    ) {
        initiateRequest {
            val bean = WishRepository.publishWish(bottleId, completeType, exchangeBottleId, message)
            if (bean.isSuccess()) {
                mPublishResult.value = true
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }

    // The result is ignored.
    fun wipeDonateToMe(donateIds: String) {
        initiateRequest {
            WishRepository.wipeDonateToMe(donateIds)
        }
    }

    // The result is ignored.
    fun wipeExchangeToMe(exchangeIds: String) {
        initiateRequest {
            WishRepository.wipeExchangeToMe(exchangeIds)
        }
    }

    fun getUserCard(userId: String) {
        initiateRequest {
            val bean = UserRepository.getUserCardByUid(userId)
            if (bean.isSuccess()) {
                mUserCardInfo.value = bean.data
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }

    /**
     * Takes no page, unlike getCommonWishList, and both post the whole CommonListBean instead of
     * unwrapping its list as getWishList does.
     */
    fun getHotWishList() {
        initiateRequest {
            val bean = WishRepository.queryHotWishlist()
            if (bean.isSuccess()) {
                mHotWishList.value = bean.data
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }

    fun getCommonWishList(pageNo: Int) {
        initiateRequest {
            val bean = WishRepository.queryCommonWishlist(pageNo)
            if (bean.isSuccess()) {
                mCommonWishList.value = bean.data
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }

    fun like(wishId: String) {
        initiateRequest {
            val bean = WishRepository.like(wishId)
            if (bean.isSuccess()) {
                mLike.value = bean.data
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }

    fun finishWish(wishId: String, completeType: String, exchangeBottleId: Int) {
        initiateRequest {
            val bean = WishRepository.finishWish(wishId, completeType, exchangeBottleId)
            if (bean.isSuccess()) {
                mFinishWish.value = bean.data
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }

    /**
     * Gives the wished bottle to the wisher (tv_donate). Success is reported through mFinishWish,
     * like finishWish.
     */
    fun donate(wishId: String, bottleId: Int) {
        initiateRequest {
            // The donor is the logged-in user from LoginManager.getUid(), and the bottle id is
            // sent as a string, e.g. bottleId 42 becomes "42".
            val bean = WishRepository.donate(bottleId.toString(), LoginManager.getUid(), wishId)
            if (bean.isSuccess()) {
                mFinishWish.value = bean.data
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }

    /**
     * view_donate, on a wish that also takes exchanges: the same donation.
     */
    fun addOrder(wishId: String, bottleId: Int) = donate(wishId, bottleId)

    /**
     * Gives the wished bottle forBottleId for byBottleId, one of the wisher's exchange bottles
     * (view_exchange). Success is reported through mFinishWish.
     */
    fun exchange(wishId: String, byBottleId: Int, forBottleId: Int) {
        initiateRequest {
            // The argument order differs from donate: wish id, logged-in uid, byBottleId as a
            // string, then forBottleId as an Int, e.g. byBottleId 7 and forBottleId 9 send "7" and
            // 9.
            val bean = WishRepository.exchange(wishId, LoginManager.getUid(), byBottleId.toString(), forBottleId)
            if (bean.isSuccess()) {
                mFinishWish.value = bean.data
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }

    fun getWishInfo(wishId: String) {
        initiateRequest {
            val bean = WishRepository.getWishInfo(wishId)
            if (bean.isSuccess()) {
                mWishInfo.value = bean.data
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }

    fun getUnReadMessage() {
        initiateRequest {
            val bean = WishRepository.getUnReadWishDonate()
            if (bean.isSuccess()) {
                // Unwraps the list as getWishList does; a success with no data posts null.
                mUnReadMessageList.value = bean.data?.list
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }

    fun getRecentWish() {
        initiateRequest {
            // Failure is silent here: there is no toast, and mRecentWishInfo keeps its previous
            // value.
            val bean = WishRepository.getRecentWish()
            if (bean.isSuccess()) {
                mRecentWishInfo.value = bean.data
            }
        }
    }
}
