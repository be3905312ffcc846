/*
 * Contravariant in E, so an Exception handler can handle ApiException.
 */
package com.ixrovio.bottle.network

interface ExceptionHandler<in E : Exception> {

    /**
     * 异常处理
     * @param exception
     */
    fun handleException(exception: E)
}
