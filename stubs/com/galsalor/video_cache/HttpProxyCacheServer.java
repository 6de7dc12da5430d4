// Stand-in for the video cache's HttpProxyCacheServer (a local caching HTTP proxy for videos, a
// library not in the tree nor served): it caches nothing, so getProxyUrl gives the URL itself and
// isCached is false; listeners are only kept.
package com.galsalor.video_cache;

import android.content.Context;

import com.galsalor.video_cache.file.DiskUsage;
import com.galsalor.video_cache.headers.HeaderInjector;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class HttpProxyCacheServer {

    private final Map<String, List<CacheListener>> listeners = new ConcurrentHashMap<>();

    private HttpProxyCacheServer() {
    }

    public String getProxyUrl(String url) {
        return url;
    }

    public boolean isCached(String url) {
        return false;
    }

    public void registerCacheListener(CacheListener listener, String url) {
        listeners.computeIfAbsent(url, key -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public void unregisterCacheListener(CacheListener listener) {
        for (List<CacheListener> list : listeners.values()) {
            list.remove(listener);
        }
    }

    public void unregisterCacheListener(CacheListener listener, String url) {
        List<CacheListener> list = listeners.get(url);
        if (list != null) list.remove(listener);
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public Builder headerInjector(HeaderInjector headerInjector) {
            return this;
        }

        public Builder cacheDirectory(File file) {
            return this;
        }

        public Builder diskUsage(DiskUsage diskUsage) {
            return this;
        }

        public Builder maxCacheSize(long maxSize) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer();
        }
    }
}
