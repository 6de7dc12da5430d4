// Stand-in for SVGAPlayer's SVGAParser (com.opensource.svgaplayer, not served here): reads an SVGA file from the app's
// assets. Only the 1.x form is read (a ZIP holding the movie.spec JSON); a 2.x file (zlib-packed protobuf), a missing
// file or a broken spec is reported through onError. The completion is delivered on the main thread, after parse
// returns, as the library does.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context;
    }

    public void parse(String assetsName, ParseCompletion callback) {
        SVGAVideoEntity entity = null;
        try (InputStream in = context.getAssets().open(assetsName); ZipInputStream zip = new ZipInputStream(in)) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                if (entry.getName().equals("movie.spec")) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    int n;
                    while ((n = zip.read(buffer)) > 0) out.write(buffer, 0, n);
                    entity = new SVGAVideoEntity(new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8)));
                    break;
                }
            }
        } catch (Exception e) {
            entity = null;
        }
        SVGAVideoEntity parsed = entity;
        main.post(() -> {
            if (parsed == null) callback.onError();
            else callback.onComplete(parsed);
        });
    }
}
