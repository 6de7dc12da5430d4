// Stand-in for the live media library's camera recorder (cn.galsalor.livemedia, native, not in the
// tree; the camera is a device): it keeps which camera is open and whether its picture is mirrored,
// and captures nothing.
package cn.galsalor.livemedia;

public class LiveRecorder {

    /** No camera open. */
    public static final int NONE = -1;

    private int openFacing = NONE;
    private boolean mirror;

    /** facing: 0 front, 1 rear. */
    public void openCamera(int facing) {
        openFacing = facing;
    }

    public void releaseCamera() {
        openFacing = NONE;
    }

    public void setEnableMirror(boolean enable) {
        mirror = enable;
    }
}
