/*
 * Stand-in for the yzq zxing library (com.yzq.zxinglibrary): a small working replacement written
 * from the app's calls, because the registry here does not serve the library.
 * The name of the result extra that holds the scanned text.
 */
package com.yzq.zxinglibrary.common;

public class Constant {
    public static final String CODED_CONTENT = "codedContent";
}
