package com.ixrovio.bottle.network.repository

import com.ixrovio.bottle.base.repository.ApiRepository
import com.ixrovio.bottle.network.BaseDataBean
import com.ixrovio.bottle.network.bean.OssSTSBean

object OssRepository : ApiRepository() {

    /**
     * 获取图片上传凭证
     * ossUploadBusiness
     * 用户头像 PERSON_IMAGE("-1", "用户头像"),
     * 授权证书证件照 WINE_CERTIFICATE("-2", "授权证书证件照"),
     * 酒瓶视频 WINE_VIDEO("-3", "酒瓶视频"),
     * 酒品图片 WINE_IMAGE("-4", "酒品图片");
     */
    suspend fun getAliyunOssSTS(ossUploadBusiness: String): BaseDataBean<OssSTSBean> {
        val map = HashMap<String, Any>()
        map["ossUploadBusiness"] = ossUploadBusiness
        // The channel is always "ANDROID". Only the business code varies, such as "-1" for a user
        // avatar, and it is passed as a String.
        map["ossUploadChannel"] = "ANDROID"
        return apiService.getAliyunOssSTS(mapConvertToQuery(map))
    }

}
