/*
 * Carries temporary storage credentials and upload settings (key id, key secret, token, bucket,
 * endpoint, path), plus policy, signature and host fields, all Strings mapped by fastjson.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class OssSTSBean {
    //accessKeyId
    @JSONField(name = "accessKeyId")
    public String accessKeyId;
    //accessKeySecret
    @JSONField(name = "accessKeySecret")
    public String accessKeySecret;
    //token
    @JSONField(name = "securityToken")
    public String securityToken;
    //bucketName
    @JSONField(name = "bucketName")
    public String bucketName;
    //endPoint
    @JSONField(name = "endPoint")
    public String endPoint;
    //上传路径
    @JSONField(name = "uploadPath")
    public String uploadPath;

    /**
     * policy, signature and host use keys separate from the credential fields above, and each
     * stays null when the JSON omits it.
     */
    @JSONField(name = "policy")
    public String policy;
    @JSONField(name = "signature")
    public String signature;
    @JSONField(name = "host")
    public String host;
}
