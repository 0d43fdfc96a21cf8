// Stand-in for com.qiniu.pili.droid.shortvideo.PLVideoSaveListener (Qiniu short-video SDK, not served).
package com.qiniu.pili.droid.shortvideo;

public interface PLVideoSaveListener {
    void onSaveVideoSuccess(String filePath);

    void onSaveVideoFailed(int errorCode);

    void onSaveVideoCanceled();

    void onProgressUpdate(float percentage);
}
