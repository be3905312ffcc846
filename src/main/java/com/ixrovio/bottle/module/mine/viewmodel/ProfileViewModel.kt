/*
 * Holds the profile screen's state and loads it from the user, OSS, wish and interact
 * repositories, publishing each result through its own LiveData. Each loader runs its repository
 * call inside initiateRequest from BaseViewModel and checks isSuccess. On success it publishes the
 * data with setValue; otherwise it usually shows the server message as a toast. Observers
 * therefore only ever receive successful results, and a failed call leaves the previous value in
 * place. The plain fields hold playback, timer and upload state that callers read and write, and
 * they last as long as the ViewModel does.
 */
package com.ixrovio.bottle.module.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.AchievementItemBean
import com.ixrovio.bottle.network.bean.EmptyBean
import com.ixrovio.bottle.network.bean.OssSTSBean
import com.ixrovio.bottle.network.bean.UserCardBean
import com.ixrovio.bottle.network.bean.WishLikeItemBean
import com.ixrovio.bottle.network.repository.InteractRepository
import com.ixrovio.bottle.network.repository.OssRepository
import com.ixrovio.bottle.network.repository.UserRepository
import com.ixrovio.bottle.network.repository.WishRepository

class ProfileViewModel: BaseViewModel() {

    /**
     * The loaders below never set these flags or the duration, so they keep whatever the caller
     * last stored.
     */
    var mIsPlay: Boolean = false
    var mTimerIsWork: Boolean = false
    var mVoiceDuration: Int = 0
    /**
     * This stays empty until getUserCard succeeds, and a later failed call keeps the earlier card.
     */
    var mUserCardInfo: MutableLiveData<UserCardBean> = MutableLiveData<UserCardBean>()
    var mUserId: String = ""
    var mOssSTSInfo: MutableLiveData<OssSTSBean> = MutableLiveData<OssSTSBean>()
    /**
     * These upload strings default to empty and no method here fills them, so callers must assign
     * them before use.
     */
    var mObjectKey: String = ""
    var mOssPath: String = ""
    var mFilePath: String = ""
    var mWishLikeList: MutableLiveData<java.util.ArrayList<WishLikeItemBean>> = MutableLiveData<java.util.ArrayList<WishLikeItemBean>>()
    var mSaveVoice: MutableLiveData<EmptyBean> = MutableLiveData<EmptyBean>()
    var mDeleteVoice: MutableLiveData<EmptyBean> = MutableLiveData<EmptyBean>()
    var mNewMessage: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var mAchieveList: MutableLiveData<java.util.ArrayList<AchievementItemBean>> = MutableLiveData<java.util.ArrayList<AchievementItemBean>>()

    fun getUserCard(userId: String) {
        initiateRequest {
            val bean = UserRepository.getUserCardByUid(userId)
            if (bean.isSuccess) {
                mUserCardInfo.setValue(bean.data)
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }

    /**
     * Unlike the other loaders, a failed STS request shows no toast and publishes nothing, so
     * observers of mOssSTSInfo see no sign of the failure.
     */
    fun getOss(ossUploadBusiness: String) {
        initiateRequest {
            val bean = OssRepository.getAliyunOssSTS(ossUploadBusiness)
            if (bean.isSuccess) {
                mOssSTSInfo.setValue(bean.data)
            }
        }
    }

    fun getWishLikeList(userId: String) {
        initiateRequest {
            val bean = WishRepository.queryWishMutually(userId)
            if (bean.isSuccess) {
                // The response list is cast to ArrayList to match the LiveData's type, and a null
                // list is published as null.
                mWishLikeList.setValue(bean.data.list as java.util.ArrayList<WishLikeItemBean>?)
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }

    /**
     * Both arguments are passed on unchanged, and observers of mSaveVoice react to an EmptyBean
     * being set rather than to its contents.
     */
    fun saveVoice(voiceDuration: Int, voiceSign: String) {
        initiateRequest {
            val bean = UserRepository.saveUserVoice(voiceDuration, voiceSign)
            if (bean.isSuccess) {
                mSaveVoice.setValue(bean.data)
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }

    fun deleteUserVoice() {
        initiateRequest {
            val bean = UserRepository.deleteUserVoice()
            if (bean.isSuccess) {
                mDeleteVoice.setValue(bean.data)
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }

    /**
     * The server's Boolean is published as it comes, and on failure mNewMessage keeps its last
     * value.
     */
    fun getNewMessageTip() {
        initiateRequest {
            val bean = InteractRepository.getNewMessageTip()
            if (bean.isSuccess) {
                mNewMessage.setValue(bean.data)
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }

    fun getUserAchievement(userId: String) {
        initiateRequest {
            val bean = UserRepository.getUserAchievement(userId)
            if (bean.isSuccess) {
                mAchieveList.setValue(bean.data)
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }
}
