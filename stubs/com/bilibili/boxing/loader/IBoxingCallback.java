// Stand-in for Boxing's IBoxingCallback (com.bilibili:boxing, not served): the outcome of loading one
// image.
package com.bilibili.boxing.loader;

public interface IBoxingCallback {

    void onSuccess();

    void onFail(Throwable t);
}
