/*
 * Runs one suspend service call and turns its outcome into a Result instead of throwing. A bean
 * whose isSuccess is true yields Success with its data. Otherwise an ApiException is thrown and
 * caught in the same try, so callers get Failure with the server code intact. Timeouts, connection
 * errors, HTTP errors and any other Exception become Failure with a fixed Chinese message.
 */
package com.ixrovio.bottle.network

import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

class ApiInvoker {

    suspend inline fun <SERVICE, PAYLOAD : BaseDataBean<R>, R> with(
        service: SERVICE,
        crossinline callBlock: suspend SERVICE.() -> PAYLOAD
    ): Result<R> {
        return try {
            val bean = service.callBlock()
            if (bean.isSuccess()) {
                Result.Success(bean.data)
            } else {
                throw ApiException(bean.code, bean.msg)
            }
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            Result.Failure(java.lang.Exception("连接服务器超时\n" + e.message))
        } catch (e: ConnectException) {
            e.printStackTrace()
            Result.Failure(java.lang.Exception("连接不到服务器\n" + e.message))
        } catch (e: HttpException) {
            Result.Failure(Exception("服务器异常！"))
        } catch (e: ApiException) {
            Result.Failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) { e.printStackTrace()
            Result.Failure(Exception("网络异常！"))
        }

    }

}
