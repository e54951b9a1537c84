// Stand-in for com.shuyu.gsyvideoplayer.utils.c (GSYVideoPlayer, not served), under the short name
// its caller uses: the global show type (scaling mode) of the video players.
package com.shuyu.gsyvideoplayer.utils;

public class c {
    public static int a;
}
