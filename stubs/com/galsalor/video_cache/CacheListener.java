// Stand-in for the video cache's CacheListener (see HttpProxyCacheServer): told about cache progress.
package com.galsalor.video_cache;

public interface CacheListener {
}
