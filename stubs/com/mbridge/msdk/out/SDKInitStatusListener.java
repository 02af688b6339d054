// Stand-in for the Mintegral SDK (not served here): init callbacks.
package com.mbridge.msdk.out;

public interface SDKInitStatusListener {
    void onInitSuccess();

    void onInitFail(String errorMsg);
}
