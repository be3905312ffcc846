package com.ixrovio.bottle.model.event

/**
 * type: 2 WeChat Pay, 3 Alipay; errCode: 1 paid, 0 not paid.
 */
class PayResultEvent(val type: Int, val errCode: Int)
