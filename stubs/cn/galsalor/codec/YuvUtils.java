// Stand-in for the native YUV tools of cn.galsalor.codec (a native library, not in the tree): an
// NV21 frame to I420 (Y plane, then U, then V), scaled to the asked size by nearest neighbour and
// mirrored left to right when asked.
package cn.galsalor.codec;

public class YuvUtils {

    public static byte[] convert(byte[] nv21, int width, int height, int dstWidth, int dstHeight, boolean mirror) {
        int frame = dstWidth * dstHeight;
        byte[] out = new byte[frame * 3 / 2];
        int cw = dstWidth / 2;
        int ch = dstHeight / 2;
        for (int y = 0; y < dstHeight; y++) {
            int sy = y * height / dstHeight;
            for (int x = 0; x < dstWidth; x++) {
                int sx = (mirror ? dstWidth - 1 - x : x) * width / dstWidth;
                out[y * dstWidth + x] = nv21[sy * width + sx];
            }
        }
        int vu = width * height;
        for (int y = 0; y < ch; y++) {
            int sy = (y * height / dstHeight);
            for (int x = 0; x < cw; x++) {
                int sx = ((mirror ? cw - 1 - x : x) * width / dstWidth);
                int at = vu + sy * width + sx * 2;
                if (at + 1 >= nv21.length) continue;
                out[frame + y * cw + x] = nv21[at + 1];
                out[frame + cw * ch + y * cw + x] = nv21[at];
            }
        }
        return out;
    }
}
