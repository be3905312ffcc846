/*
 * Declares an empty singleton object that holds no state or methods.
 */
package com.ixrovio.bottle.common.util

object SystemUtil {

}
