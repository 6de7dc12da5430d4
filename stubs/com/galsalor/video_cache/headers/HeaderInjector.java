// Stand-in for the video cache's HeaderInjector (see HttpProxyCacheServer): extra request headers.
package com.galsalor.video_cache.headers;

public interface HeaderInjector {
}
