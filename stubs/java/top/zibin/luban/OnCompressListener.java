/*
 * Stand-in for Luban (top.zibin.luban): a small working replacement written from the app's calls,
 * because the registry here does not serve the library.
 * Told on the main thread when a compression starts, succeeds (with the file) or fails.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
