// Stand-in for the Mintegral SDK (not served here): a frame of native ads (not read by the app).
package com.mbridge.msdk.out;

public class Frame {
}
