// Stand-in for the native soft AVC (H.264) encoder of cn.galsalor.codec (a native library, not in the
// tree). It "encodes" each I420 frame losslessly: a frame is its width, height and type (three
// big-endian ints) followed by the deflated frame bytes, handed to the callback as soon as it is made.
package cn.galsalor.codec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.zip.Deflater;

public class SoftAvcEncoder {

    public interface OnEncodedCallback {
        void onEncoded(byte[] data);
    }

    private OnEncodedCallback callback;
    private Deflater deflater;

    public void initEncoder(OnEncodedCallback callback) {
        this.callback = callback;
        this.deflater = new Deflater(Deflater.BEST_SPEED);
    }

    /** Frames sent before initEncoder or after deleteEncoder are dropped. */
    public synchronized void sendRawData(byte[] data, int width, int height, int type) {
        if (deflater == null || callback == null) return;
        deflater.reset();
        deflater.setInput(data);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(ByteBuffer.allocate(12).putInt(width).putInt(height).putInt(type).array(), 0, 12);
        byte[] chunk = new byte[8192];
        while (!deflater.finished()) {
            int n = deflater.deflate(chunk);
            out.write(chunk, 0, n);
        }
        callback.onEncoded(out.toByteArray());
    }

    public synchronized void deleteEncoder() {
        if (deflater != null) deflater.end();
        deflater = null;
        callback = null;
    }
}
