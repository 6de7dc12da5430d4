// Stand-in for the video cache's DiskUsage (see HttpProxyCacheServer): how much the cache may keep.
package com.galsalor.video_cache.file;

public interface DiskUsage {
}
