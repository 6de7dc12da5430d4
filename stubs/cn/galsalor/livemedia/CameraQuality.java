// Stand-in for the live media library's CameraQuality (cn.galsalor.livemedia, native, not in the
// tree): the capture quality asked of the camera.
package cn.galsalor.livemedia;

public enum CameraQuality {
    HIGH_DEFINITION
}
