// Stand-in for CacheHeaderInjector (package injector, the video cache's header injector, not in the
// tree): it adds no headers, as the stand-in cache makes no requests.
package injector;

import com.galsalor.video_cache.headers.HeaderInjector;

public class CacheHeaderInjector implements HeaderInjector {
}
