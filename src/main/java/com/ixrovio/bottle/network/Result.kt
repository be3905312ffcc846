/*
 * Call outcome: Success holds the data, Failure holds the Throwable.
 */
package com.ixrovio.bottle.network

sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()

    data class Failure(val e: Throwable) : Result<Nothing>()

}
