// Stand-in for the video cache's TotalSizeLruDiskUsage (see HttpProxyCacheServer): a size limit.
package com.galsalor.video_cache.file;

public class TotalSizeLruDiskUsage implements DiskUsage {

    private final long maxSize;

    public TotalSizeLruDiskUsage(long maxSize) {
        this.maxSize = maxSize;
    }
}
