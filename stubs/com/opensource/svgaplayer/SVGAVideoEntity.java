// Stand-in for SVGAPlayer's SVGAVideoEntity (com.opensource.svgaplayer, not served here): a parsed SVGA 1.x movie
// (its movie.spec JSON): the canvas (viewBox), fps, frame count, and each sprite's vector shapes per frame. Only
// "rect" and "ellipse" shapes with a fill colour are kept; bitmaps, SVG paths, strokes and mattes are not.
package com.opensource.svgaplayer;

import android.graphics.Matrix;
import android.graphics.RectF;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class SVGAVideoEntity {

    /** One shape of a sprite in one frame: its outline in the canvas's units, its fill (ARGB). */
    static class Shape {
        final boolean ellipse;
        final RectF bounds;
        final int fill;

        Shape(boolean ellipse, RectF bounds, int fill) {
            this.ellipse = ellipse;
            this.bounds = bounds;
            this.fill = fill;
        }
    }

    /** A sprite in one frame: its alpha, its transform and its shapes. */
    static class Frame {
        final float alpha;
        final Matrix transform;
        final List<Shape> shapes;

        Frame(float alpha, Matrix transform, List<Shape> shapes) {
            this.alpha = alpha;
            this.transform = transform;
            this.shapes = shapes;
        }
    }

    final float width;
    final float height;
    final int fps;
    final int frames;
    /** Per sprite (lowest layer first), its frames. */
    final List<List<Frame>> sprites = new ArrayList<>();

    SVGAVideoEntity(JSONObject spec) throws JSONException {
        JSONObject movie = spec.getJSONObject("movie");
        JSONObject viewBox = movie.getJSONObject("viewBox");
        width = (float) viewBox.getDouble("width");
        height = (float) viewBox.getDouble("height");
        fps = movie.getInt("fps");
        frames = movie.getInt("frames");
        if (fps <= 0 || frames <= 0) throw new JSONException("fps and frames must be positive");
        JSONArray spriteList = spec.optJSONArray("sprites");
        for (int s = 0; spriteList != null && s < spriteList.length(); s++) {
            JSONArray frameList = spriteList.getJSONObject(s).optJSONArray("frames");
            List<Frame> sprite = new ArrayList<>();
            List<Shape> last = new ArrayList<>();
            for (int f = 0; frameList != null && f < frameList.length(); f++) {
                JSONObject frame = frameList.getJSONObject(f);
                List<Shape> shapes = shapes(frame.optJSONArray("shapes"), last);
                last = shapes;
                sprite.add(new Frame((float) frame.optDouble("alpha", 0), matrix(frame.optJSONObject("transform")), shapes));
            }
            sprites.add(sprite);
        }
    }

    /** A first shape of type "keep" repeats the previous frame's shapes. */
    private static List<Shape> shapes(JSONArray list, List<Shape> previous) throws JSONException {
        List<Shape> shapes = new ArrayList<>();
        if (list == null) return shapes;
        if (list.length() > 0 && "keep".equals(list.getJSONObject(0).optString("type"))) return previous;
        for (int i = 0; i < list.length(); i++) {
            JSONObject shape = list.getJSONObject(i);
            JSONObject args = shape.optJSONObject("args");
            JSONObject styles = shape.optJSONObject("styles");
            JSONArray fill = styles == null ? null : styles.optJSONArray("fill");
            if (args == null || fill == null || fill.length() < 4) continue;
            int color = android.graphics.Color.argb(
                    (int) (fill.getDouble(3) * 255), (int) (fill.getDouble(0) * 255),
                    (int) (fill.getDouble(1) * 255), (int) (fill.getDouble(2) * 255));
            String type = shape.optString("type");
            if ("rect".equals(type)) {
                float x = (float) args.optDouble("x", 0), y = (float) args.optDouble("y", 0);
                RectF bounds = new RectF(x, y, x + (float) args.optDouble("width", 0), y + (float) args.optDouble("height", 0));
                shapes.add(new Shape(false, bounds, color));
            } else if ("ellipse".equals(type)) {
                float x = (float) args.optDouble("x", 0), y = (float) args.optDouble("y", 0);
                float rx = (float) args.optDouble("radiusX", 0), ry = (float) args.optDouble("radiusY", 0);
                shapes.add(new Shape(true, new RectF(x - rx, y - ry, x + rx, y + ry), color));
            }
        }
        return shapes;
    }

    /** The CSS-like matrix a, b, c, d, tx, ty. */
    private static Matrix matrix(JSONObject t) {
        Matrix matrix = new Matrix();
        if (t == null) return matrix;
        matrix.setValues(new float[]{
                (float) t.optDouble("a", 1), (float) t.optDouble("c", 0), (float) t.optDouble("tx", 0),
                (float) t.optDouble("b", 0), (float) t.optDouble("d", 1), (float) t.optDouble("ty", 0),
                0f, 0f, 1f});
        return matrix;
    }
}
