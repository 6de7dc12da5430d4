// Stand-in for SVGAPlayer's SVGADrawable (com.opensource.svgaplayer, not served here): draws one frame of a movie,
// its canvas scaled to fit the drawable's bounds: each sprite's rect and ellipse shapes, filled, with the sprite's
// transform and alpha.
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * Draws the current frame scaled to fit its bounds from their top-left corner, and ignores the
 * ImageView's scale type, which the library honours. For example, bounds of 200x100 on a 100x100
 * canvas give scale 1, drawn at the left.
 */
public class SVGADrawable extends Drawable {

    final SVGAVideoEntity videoItem;
    int currentFrame = 0;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    void setCurrentFrame(int frame) {
        if (currentFrame == frame) return;
        currentFrame = frame;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.isEmpty()) return;
        float scale = Math.min(bounds.width() / videoItem.width, bounds.height() / videoItem.height);
        canvas.save();
        canvas.translate(bounds.left, bounds.top);
        canvas.scale(scale, scale);
        for (List<SVGAVideoEntity.Frame> sprite : videoItem.sprites) {
            if (currentFrame >= sprite.size()) continue;
            SVGAVideoEntity.Frame frame = sprite.get(currentFrame);
            if (frame.alpha <= 0f) continue;
            canvas.save();
            canvas.concat(frame.transform);
            for (SVGAVideoEntity.Shape shape : frame.shapes) {
                paint.setColor(shape.fill);
                paint.setAlpha((int) (paint.getAlpha() * frame.alpha));
                if (shape.ellipse) canvas.drawOval(shape.bounds, paint);
                else canvas.drawRect(shape.bounds, paint);
            }
            canvas.restore();
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
