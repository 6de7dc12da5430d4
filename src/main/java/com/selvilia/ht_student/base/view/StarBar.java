/*
 * Draws a row of starCount empty-star drawables and then paints a filled star over them, fully or
 * partly, according to starMark. Size, spacing, count and the two star images come from the
 * StarBar styleable attributes. The fill image is pre-scaled to starSize and used as a
 * BitmapShader, so a narrower rectangle shows only part of a star. After setClickAble(true),
 * touches turn the x position into a mark, which setStarMark rounds, reports to the listener and
 * redraws.
 */
package com.selvilia.ht_student.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.selvilia.ht_student.R;

public class StarBar extends View {

    private int starDistance = 0;// 星星之间的距离
    private int starCount = 5;// 星星的个数
    /**
     * Whole or to one decimal depending on integerMark; stars fill from the left up to this value.
     */
    private float starMark = 0; // 记录评分的空间
    private int starSize;
    private Bitmap starFillBitmap; // 填充的星星Bitmap
    private Drawable starEmptyDrawable; // 空白的星星背景
    private Paint paint;
    private OnStarChangeListener onStarChangeListener;
    private boolean integerMark = false;// 评分是否必须为整数
    private boolean clickAble = false;

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public StarBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setClickable(false);
        TypedArray data = context.obtainStyledAttributes(attrs, R.styleable.StarBar);
        starDistance = (int) data.getDimension(R.styleable.StarBar_star_distance, 0);
        // Must be read before drawableToBitmap below, which sizes the fill bitmap from it.
        starSize = (int) data.getDimension(R.styleable.StarBar_star_size, 20);
        starCount = data.getInteger(R.styleable.StarBar_star_count, 5);
        starEmptyDrawable = data.getDrawable(R.styleable.StarBar_star_empty);
        starFillBitmap = drawableToBitmap(data.getDrawable(R.styleable.StarBar_star_fill));
        data.recycle();
        paint = new Paint();
        paint.setAntiAlias(true);
        if (starFillBitmap != null) {
            // Shader coordinates follow the canvas matrix, so after each translate in onDraw the
            // fill image lines up with the star being painted; CLAMP repeats edge pixels beyond
            // the bitmap.
            Shader mShader = new BitmapShader(starFillBitmap, Shader.TileMode.CLAMP,
                    Shader.TileMode.CLAMP); // 填充模式
            paint.setShader(mShader);
        }
    }

    /**
     * 设置是否可点击
     *
     * @param clickAble 是否可点击
     */
    public void setClickAble(boolean clickAble) {
        this.clickAble = clickAble;
        // Also sets View clickability, because the base onTouchEvent only claims ACTION_DOWN for
        // clickable views; without it the following ACTION_MOVE events would not arrive.
        setClickable(clickAble);
    }

    /**
     * 设置是否需为整数分数
     *
     * @param integerMark 是/否
     */
    public void setIntegerMark(boolean integerMark) {
        this.integerMark = integerMark;
    }

    /**
     * 设置当前多少分
     *
     * @param starMark x分
     */
    public void setStarMark(float starMark) {
        // With integerMark set, 2.3 becomes 3; without it, 2.34 becomes round(23.4)/10 = 2.3.
        if (integerMark)// 是否为整数
            this.starMark = (int) Math.ceil(starMark);
        else {
            this.starMark = (float) (Math.round(starMark * 10)) / 10; // 保留1位小数
        }

        if (this.onStarChangeListener != null) {
            this.onStarChangeListener.onStarChange(this.starMark);
        }
        invalidate();

    }

    /**
     * 获取当前的评分值
     *
     * @return 星星数
     */
    public float getStarMark() {
        return starMark;
    }

    /**
     * 设置评分事件监听
     *
     * @param onStarChangeListener 事件监听
     */
    public void setOnStarChangeListener(OnStarChangeListener onStarChangeListener) {
        this.onStarChangeListener = onStarChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec); // 设置视图宽高方法的调用
        // With starSize 20, starCount 5 and starDistance 4 the size is 5*20 + 4*4 = 116 by 20
        // pixels, whatever the parent asked for.
        setMeasuredDimension(starSize * starCount + starDistance * (starCount - 1), starSize);// 设置视图宽高
    }

    /**
     * 绘制视图的显示状态
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn when either star image attribute was missing.
        if (starFillBitmap == null || starEmptyDrawable == null)
            return;
        // Draw empty stars
        for (int i = 0; i < starCount; i++) {
            starEmptyDrawable.setBounds((starDistance + starSize) * i, 0, (starDistance
                    + starSize) * i + starSize, starSize);

            starEmptyDrawable.draw(canvas);

        }
        //Draw stars

        if (starMark > 1) {
            // Above one the first star is full; for 2.5 this paints it, the loop below adds one
            // full star at i=1, and the final rectangle adds a 10-pixel half star when starSize is
            // 20.
            canvas.drawRect(0, 0, starSize, starSize, paint);
            // Whole marks such as 3.0 loop for i = 1 and 2, giving three full stars in total.
            if (starMark - (int) starMark == 0) {
                for (int i = 1; i < starMark; i++) {
                    canvas.translate(starDistance + starSize, 0);// 移动到指定的位置
                    canvas.drawRect(0, 0, starSize, starSize, paint);
                }
            } else {
                for (int i = 1; i < starMark - 1; i++) {
                    canvas.translate(starDistance + starSize, 0);
                    canvas.drawRect(0, 0, starSize, starSize, paint);
                }
                canvas.translate(starDistance + starSize, 0);
                // The fraction is rounded to one decimal and scales the rectangle width, so only
                // that share of the star shows.
                canvas.drawRect(0, 0, (float) (Math.round((starMark - (int) starMark) * 10) * 1.0f / 10)
                        * starSize, starSize, paint);
            }
        } else {
            // A mark of one or less paints one partial star; 0.7 with starSize 20 paints a
            // 14-pixel-wide strip.
            canvas.drawRect(0, 0, starSize * starMark, starSize, paint);
        }
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public void setRating(int rating) {
        // Same rounding and listener call as setStarMark, taking a whole-number rating.
        if (integerMark)// 是否为整数
            starMark = (int) Math.ceil(rating);
        else {
            starMark = (float) (Math.round(rating * 10)) / 10; // 保留1位小数
        }
        if (onStarChangeListener != null) {
            onStarChangeListener.onStarChange(starMark);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clickAble) {
            int tmpX = (int) event.getX();
            // Clamping to 0 through the measured width keeps drags outside the view within 0 to
            // starCount.
            if (tmpX < 0) {
                tmpX = 0;
            }

            if (tmpX > getMeasuredWidth()) {
                tmpX = getMeasuredWidth();
            }

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Each star counts as width/starCount; with width 116 and 5 stars, x = 58
                    // gives 58 / 23.2 = 2.5.
                    setStarMark(tmpX * 1.0f
                            / ((getMeasuredWidth() * 1.0f / starCount)));
                    break;
                case MotionEvent.ACTION_MOVE:
                    setStarMark(tmpX * 1.0f
                            / ((getMeasuredWidth() * 1.0f / starCount)));
                    break;
                default:
                    break;
            }
            invalidate();
        }
        return super.onTouchEvent(event);
    }

    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null)
            return null;

        // Redrawn at starSize square so the shader fill matches the empty-star bounds used in
        // onDraw.
        Bitmap bitmap = Bitmap.createBitmap(starSize, starSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, starSize, starSize);
        drawable.draw(canvas);
        return bitmap;
    }

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }
}
