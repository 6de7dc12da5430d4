/*
 * Robolectric shadows that let screen-capture code run in tests against one shared screen colour.
 * The capture intent is a plain ACTION_CONSENT intent. A granted result sets projecting and
 * returns a MediaProjection whose virtual display draws onto the caller's Surface. Each EGL buffer
 * swap paints that Surface with screenColor, and ImageReader images built by the Frame shadow read
 * the same colour back as RGBA bytes. The two volatile statics are shared by all the shadows and
 * outlive a single test, and reset() puts them back to opaque black and not projecting.
 */
package cn.galsalor.liveroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.hardware.display.DisplayManagerGlobal;
import android.hardware.display.IVirtualDisplayCallback;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.IMediaProjection;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;
import android.view.Display;
import android.view.Surface;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEGL14;
import org.robolectric.shadows.ShadowImageReader;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The phone's screen capture, a device, for the tests: the system's consent screen, the media
 * projection and its virtual display, and the GPU that draws the mirrored screen into a window
 * surface. The screen shows one colour ({@link #screenColor}, ARGB); each buffer swap of a window
 * surface posts a frame to it, and an ImageReader's frame holds the screen's RGBA pixels.
 */
public final class ScreenDevice {

    /** The system's "start recording?" screen. */
    public static final String ACTION_CONSENT = "standin.media.projection.CONSENT";

    /**
     * ARGB with alpha in the top byte. Being volatile, a write from the test thread is seen by
     * whichever thread swaps buffers or builds frames.
     */
    public static volatile int screenColor = 0xFF000000;

    /** Whether a projection is running: granted and not stopped. */
    public static volatile boolean projecting;

    public static void reset() {
        screenColor = 0xFF000000;
        projecting = false;
    }

    @Implements(MediaProjectionManager.class)
    public static class Consent {
        @Implementation
        protected Intent createScreenCaptureIntent() {
            return new Intent(ACTION_CONSENT);
        }

        @Implementation
        protected MediaProjection getMediaProjection(int resultCode, Intent resultData) {
            // A result other than RESULT_OK, or no data, counts as a refusal: it returns null and
            // leaves projecting false.
            if (resultCode != Activity.RESULT_OK || resultData == null) return null;
            projecting = true;
            // The projection is built reflectively with a null IMediaProjection. The empty shadow
            // constructors below replace the real constructor body, so that null is never used
            // there.
            return ReflectionHelpers.callConstructor(MediaProjection.class,
                    ClassParameter.from(Context.class, RuntimeEnvironment.getApplication()),
                    ClassParameter.from(IMediaProjection.class, null));
        }
    }

    @Implements(MediaProjection.class)
    public static class Projection {
        private final List<MediaProjection.Callback> callbacks = new ArrayList<>();
        private boolean stopped;

        @Implementation
        protected void __constructor__(Context context, IMediaProjection impl) {
        }

        @Implementation
        protected void __constructor__(Context context, IMediaProjection impl, android.hardware.display.DisplayManager displayManager) {
        }

        @Implementation
        protected void registerCallback(MediaProjection.Callback callback, Handler handler) {
            callbacks.add(callback);
        }

        @Implementation
        protected VirtualDisplay createVirtualDisplay(String name, int width, int height, int dpi, int flags,
                Surface surface, VirtualDisplay.Callback callback, Handler handler) {
            // Only the caller's Surface is kept in the display; the name, size, dpi, flags,
            // callback and handler are all ignored.
            return ReflectionHelpers.callConstructor(VirtualDisplay.class,
                    ClassParameter.from(DisplayManagerGlobal.class, null),
                    ClassParameter.from(Display.class, null),
                    ClassParameter.from(IVirtualDisplayCallback.class, null),
                    ClassParameter.from(Surface.class, surface));
        }

        @Implementation
        protected void stop() {
            // The stopped flag makes any later stop() do nothing, so callbacks get onStop once and
            // projecting is cleared once. Looping over a copy lets a callback register another
            // callback during onStop without disturbing the loop.
            if (stopped) return;
            stopped = true;
            projecting = false;
            for (MediaProjection.Callback callback : new ArrayList<>(callbacks)) callback.onStop();
        }
    }

    /** The GPU: a swap posts the drawn frame to the window surface; an abandoned surface takes none. */
    @Implements(EGL14.class)
    public static class Gpu extends ShadowEGL14 {
        /**
         * Maps each EGL window surface to the Surface it was created on. It is a ConcurrentHashMap
         * because swaps may look up and remove entries from threads other than the one that
         * creates them.
         */
        private static final Map<EGLSurface, Surface> windows = new ConcurrentHashMap<>();

        /**
         * This method and the three that follow only forward to ShadowEGL14's own implementations.
         */
        @Implementation
        protected static EGLDisplay eglGetDisplay(int id) {
            return ShadowEGL14.eglGetDisplay(id);
        }

        @Implementation
        protected static boolean eglInitialize(EGLDisplay dpy, int[] major, int majorOffset, int[] minor, int minorOffset) {
            return ShadowEGL14.eglInitialize(dpy, major, majorOffset, minor, minorOffset);
        }

        @Implementation
        protected static boolean eglChooseConfig(EGLDisplay dpy, int[] attribList, int attribListOffset, EGLConfig[] configs,
                int configsOffset, int configSize, int[] numConfig, int numConfigOffset) {
            return ShadowEGL14.eglChooseConfig(dpy, attribList, attribListOffset, configs, configsOffset, configSize, numConfig, numConfigOffset);
        }

        @Implementation
        protected static android.opengl.EGLContext eglCreateContext(EGLDisplay dpy, EGLConfig config,
                android.opengl.EGLContext shareContext, int[] attribList, int offset) {
            return ShadowEGL14.eglCreateContext(dpy, config, shareContext, attribList, offset);
        }

        @Implementation
        protected static EGLSurface eglCreateWindowSurface(EGLDisplay dpy, EGLConfig config, Object win, int[] attribList, int offset) {
            EGLSurface surface = ShadowEGL14.eglCreateWindowSurface(dpy, config, win, attribList, offset);
            // Only Surface windows are recorded. A surface created on any other kind of window
            // gets no entry, so swapping it returns false.
            if (win instanceof Surface) windows.put(surface, (Surface) win);
            return surface;
        }

        @Implementation
        protected static boolean eglMakeCurrent(EGLDisplay dpy, EGLSurface draw, EGLSurface read, android.opengl.EGLContext ctx) {
            // Always reports success; no current context or surface is tracked.
            return true;
        }

        @Implementation
        protected static boolean eglSwapBuffers(EGLDisplay dpy, EGLSurface surface) {
            // A swap on an unrecorded surface returns false. Otherwise the whole canvas is painted
            // screenColor and posted, which is one frame to whatever consumes that Surface, such
            // as an ImageReader.
            Surface window = windows.get(surface);
            if (window == null) return false;
            try {
                Canvas canvas = window.lockCanvas(null);
                canvas.drawColor(screenColor);
                window.unlockCanvasAndPost(canvas);
                return true;
            } catch (RuntimeException abandoned) {
                // lockCanvas throwing is taken to mean the Surface is gone. The entry is dropped,
                // so later swaps on that surface return false.
                windows.remove(surface);
                return false;
            }
        }
    }

    /** An ImageReader's frame: the screen's pixels, RGBA, rows without padding. */
    @Implements(className = "android.media.ImageReader$SurfaceImage")
    public static class Frame extends ShadowImageReader.ShadowSurfaceImage {
        @Override
        @Implementation
        protected int getWidth() {
            return super.getWidth();
        }

        @Override
        @Implementation
        protected int getHeight() {
            return super.getHeight();
        }

        @Implementation
        protected Image.Plane[] getPlanes() {
            // Builds one plane of width × height × 4 bytes, reordering the colour from ARGB to
            // RGBA. The cast keeps the low byte of each shift, and >>> brings alpha down from the
            // top. For example, 0xFF0000FF (opaque blue) becomes 00 00 FF FF per pixel. The colour
            // is read once, so every pixel of a frame is the same even if screenColor changes
            // during the fill.
            int width = getWidth();
            int height = getHeight();
            int color = screenColor;
            byte[] rgba = new byte[width * height * 4];
            for (int i = 0; i < rgba.length; i += 4) {
                rgba[i] = (byte) (color >> 16);
                rgba[i + 1] = (byte) (color >> 8);
                rgba[i + 2] = (byte) color;
                rgba[i + 3] = (byte) (color >>> 24);
            }
            ByteBuffer buffer = ByteBuffer.wrap(rgba);
            return new Image.Plane[]{new Image.Plane() {
                @Override
                public int getRowStride() {
                    // A row stride of exactly width × 4 with a pixel stride of 4 means no padding
                    // between rows. getBuffer returns the same buffer on every call, so reads that
                    // move its position carry over from one call to the next.
                    return width * 4;
                }

                @Override
                public int getPixelStride() {
                    return 4;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return buffer;
                }
            }};
        }
    }
}
