/*
 * Keeps the signed-in user's session and profile in shared preferences through CacheUtil, one key
 * per value, with the application instance as context. Each get/set pair reads or writes a single
 * key, and the properties at the top forward to those methods, so both forms see the same stored
 * data. A non-empty token is what counts as logged in. setUserInfo and setUserCard copy server
 * user objects into several keys at once.
 */
package com.ixrovio.bottle.manager

import com.ixrovio.bottle.base.MyApplication
import com.ixrovio.bottle.common.util.CacheUtil
import com.ixrovio.bottle.network.bean.UserBean
import com.ixrovio.bottle.network.bean.UserCardBean

object LoginManager {
    /**
     * These strings name the stored entries; renaming one leaves data saved under the old name
     * unreadable through the new key.
     */
    private const val TOKEN = "token"
    private const val VIP_STATUS = "isVip"
    private const val VIP_ISEXPIRED = "isExpired"
    private const val UID = "uid"
    private const val AVATAR = "avatar"
    private const val USERPHONE = "userPhone"
    private const val NICKNAME = "nickname"
    private const val EXPIRY_DATE = "expiryDate"
    private const val SAVED_MONEY = "savedMoney"
    private const val CONFIG = "config"
    private const val AGREE_POLICY = "agreePolicy"

    // Property forms of the accessors below, for callers that read or assign LoginManager.uid etc.
    val token: String @JvmName("token") get() = getToken()
    val uid: String @JvmName("uid") get() = getUid()
    val avatar: String? @JvmName("avatar") get() = getAvatar()
    val nickname: String @JvmName("nickname") get() = getNickname()
    val userPhone: String? @JvmName("userPhone") get() = getUserPhone()
    var isVip: Boolean get() = getIsVip(); set(value) = setIsVip(value)
    var isExpired: Boolean get() = getIsExpired(); set(value) = setIsExpired(value)
    var config: String? @JvmName("config") get() = getConfig(); @JvmName("config") set(value) = setConfig(value!!)
    var expiryDate: String? @JvmName("expiryDate") get() = getExpiryDate(); @JvmName("expiryDate") set(value) = setExpiryDate(value!!)
    var savedMoney: String? @JvmName("savedMoney") get() = getSavedMoney(); @JvmName("savedMoney") set(value) = setSavedMoney(value!!)

    fun getToken(): String {
        // A missing key yields an empty string, never null, so callers and isLogin can compare
        // without null checks.
        return CacheUtil.getSharedPreferences(MyApplication.getInstance(), TOKEN) ?: ""
    }

    fun setToken(token: String) {
        CacheUtil.updateSharedPreferences(MyApplication.getInstance(), TOKEN, token)
    }


    fun isLogin(): Boolean {
        // Login state comes only from the stored token; storing an empty token with setToken makes
        // this return false.
        return getToken().isNotEmpty()
    }

    fun getIsVip(): Boolean {
        return CacheUtil.getSharedPreferencesBoolean(MyApplication.getInstance(), VIP_STATUS)
    }

    fun setIsVip(isVip: Boolean) {
        CacheUtil.updateSharedPreferencesBoolean(MyApplication.getInstance(), VIP_STATUS, isVip)
    }


    fun getIsExpired(): Boolean {
        return CacheUtil.getSharedPreferencesBoolean(MyApplication.getInstance(), VIP_ISEXPIRED)
    }

    fun setIsExpired(isExpired: Boolean) {
        CacheUtil.updateSharedPreferencesBoolean(MyApplication.getInstance(), VIP_ISEXPIRED, isExpired)
    }

    fun getUid(): String {
        return CacheUtil.getSharedPreferences(MyApplication.getInstance(), UID) ?: ""
    }

    fun setUid(uid: String) {
        CacheUtil.updateSharedPreferences(MyApplication.getInstance(), UID, uid)
    }

    fun getAvatar(): String? {
        // Unlike token, uid and nickname, this returns null when nothing is stored.
        return CacheUtil.getSharedPreferences(MyApplication.getInstance(), AVATAR)
    }

    fun setAvatar(avatar: String) {
        CacheUtil.updateSharedPreferences(MyApplication.getInstance(), AVATAR, avatar)
    }

    fun getNickname(): String {
        return CacheUtil.getSharedPreferences(MyApplication.getInstance(), NICKNAME) ?: ""
    }

    fun setNickname(nickname: String) {
        CacheUtil.updateSharedPreferences(MyApplication.getInstance(), NICKNAME, nickname)
    }

    fun getExpiryDate(): String? {
        return CacheUtil.getSharedPreferences(MyApplication.getInstance(), EXPIRY_DATE)
    }

    fun setExpiryDate(expiryDate: String) {
        CacheUtil.updateSharedPreferences(MyApplication.getInstance(), EXPIRY_DATE, expiryDate)
    }

    fun getSavedMoney(): String? {
        return CacheUtil.getSharedPreferences(MyApplication.getInstance(), SAVED_MONEY)
    }

    fun setSavedMoney(savedMoney: String) {
        CacheUtil.updateSharedPreferences(MyApplication.getInstance(), SAVED_MONEY, savedMoney)
    }

    fun getConfig(): String? {
        return CacheUtil.getSharedPreferences(MyApplication.getInstance(), CONFIG)
    }

    /**
     * agreePolicy is stored beside the session keys, but none of the profile setters change it.
     */
    fun getAgreePolicy(): Boolean {
        return CacheUtil.getSharedPreferencesBoolean(MyApplication.getInstance(), AGREE_POLICY)
    }

    fun setAgreePolicy(agreePolicy: Boolean) {
        CacheUtil.updateSharedPreferencesBoolean(MyApplication.getInstance(), AGREE_POLICY, agreePolicy)
    }

    fun setConfig(config: String) {
        CacheUtil.updateSharedPreferences(MyApplication.getInstance(), CONFIG, config)
    }

    fun setUserPhone(userPhone: String) {
        CacheUtil.updateSharedPreferences(MyApplication.getInstance(), USERPHONE, userPhone)
    }

    fun getUserPhone(): String? {
        return CacheUtil.getSharedPreferences(MyApplication.getInstance(), USERPHONE)
    }

    fun setUserInfo(userInfo: UserBean) {
        // Uid and token are not touched here; they are set separately.
        this.setIsVip(userInfo.isVip)
        this.setAvatar(userInfo.userAvatar)
        this.setNickname(userInfo.nickName)
        this.setUserPhone(userInfo.userPhone)
        // When vipInfo is null, the expiry date, saved money and expired flag keep whatever was
        // stored before rather than being cleared.
        userInfo.vipInfo?.let {
            setExpiryDate(it.expiredAt)
            setSavedMoney(it.savedMoney)
            setIsExpired(it.isExpired)
        }
    }

    fun setUserCard(userCardInfo: UserCardBean) {
        // Same as setUserInfo, except that the phone number is left unchanged.
        this.setIsVip(userCardInfo.isVip)
        this.setAvatar(userCardInfo.userAvatar)
        this.setNickname(userCardInfo.nickName)
        userCardInfo.vipInfo?.let {
            setExpiryDate(it.expiredAt)
            setSavedMoney(it.savedMoney)
            setIsExpired(it.isExpired)
        }
    }

}
