/*
 * Uploads one local file to OSS using short-lived STS credentials that arrive in an OssSTSBean.
 * Each call builds its own client with fixed timeouts, concurrency and retry limits, then forms
 * the object key from the bean's uploadPath prefix plus the given objectKey. It then starts an
 * asynchronous put. The caller learns the outcome only through the onSuccess and onFailure
 * lambdas, which carry no result or error details.
 */
package com.ixrovio.bottle.manager

import android.content.Context
import android.util.Log
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.ixrovio.bottle.network.bean.OssSTSBean

object OssManager {
    fun updateFileToOss(
        context: Context,
        ossSTS: OssSTSBean,
        objectKey: String,
        uploadFilePath: String,
        onSuccess: () -> Unit = {},
        onFailure: () -> Unit = {}
    ) {

        val endpoint = ossSTS.endPoint
        val accessKeyId = ossSTS.accessKeyId
        val accessKeySecret = ossSTS.accessKeySecret
        val securityToken = ossSTS.securityToken

        // The access key id, secret and security token go to the provider unchanged.
        val credentialProvider = object : OSSStsTokenCredentialProvider(
            accessKeyId,
            accessKeySecret,
            securityToken
        ) {
            override fun getFederationToken(): OSSFederationToken {
                return super.getFederationToken()
            }
        }
        val conf = ClientConfiguration()
        conf.setConnectionTimeout(15 * 1000) // 连接超时15s
        conf.setSocketTimeout(15 * 1000) // socket超时15s
        conf.setMaxConcurrentRequest(5) // 最大并发请求数5个
        conf.setMaxErrorRetry(2) // 失败后最大重试次数2次
        val oss = OSSClient(context, endpoint, credentialProvider, conf)

        // The parts are joined by plain concatenation, so uploadPath must end with its own
        // separator. For example, "voice/" plus "a.aac" gives "voice/a.aac".
        val uploadPath = ossSTS.uploadPath + objectKey
        val put: PutObjectRequest =
            PutObjectRequest(ossSTS.bucketName, uploadPath, uploadFilePath)

        Log.d("ossput", "${ossSTS.bucketName} $uploadPath $uploadFilePath")

        // asyncPutObject returns at once, so this method does not wait for the upload to finish.
        oss.asyncPutObject(put, object :
            OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(
                request: PutObjectRequest?,
                result: PutObjectResult
            ) {
                onSuccess()
            }

            // 客户端异常和服务端异常通常只有一个不为空
            override fun onFailure(
                request: PutObjectRequest?,
                clientExcepion: ClientException?,
                serviceException: ServiceException?
            ) {
                // Both exceptions are dropped here, so onFailure cannot tell a client-side error
                // from a service-side one.
                onFailure()
            }
        })
    }
}
