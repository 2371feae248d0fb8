// Stand-in for JsBridge (lzyzsd, not on Maven Central): receives the answer to a call.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
