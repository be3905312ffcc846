/*
 * Generic reply envelope: status code, two message texts, a payload of type T and a request id;
 * the text fields start empty, so absent keys leave them non-null.
 */
package com.ixrovio.bottle.network;

import com.alibaba.fastjson.annotation.JSONField;

public class BaseDataBean<T> {
    @JSONField(name = "code")
    public String code;
    @JSONField(name = "message")
    public String message = "";
    @JSONField(name = "msg")
    public String msg = "";
    @JSONField(name = "data")
    public T data;
    @JSONField(name = "requestId")
    public String requestId = "";

    /**
     * Invoked on the constant, so a null code from a reply lacking the key returns false instead
     * of throwing.
     */
    public boolean isSuccess() {
        return NetCode.SUCCESS.equals(code);
    }
}
