// Stand-in for LiteAV's player settings (com.tencent.rtmp.TXVodPlayConfig); see TXVodPlayer. The cache is kept
// as set, and this player caches nothing.
package com.tencent.rtmp;

public class TXVodPlayConfig {

    private String cacheFolderPath;
    private int maxCacheItems;

    public void setCacheFolderPath(String path) {
        cacheFolderPath = path;
    }

    public void setMaxCacheItems(int items) {
        maxCacheItems = items;
    }
}
