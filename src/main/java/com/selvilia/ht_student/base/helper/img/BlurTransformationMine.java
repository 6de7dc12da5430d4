package com.selvilia.ht_student.base.helper.img;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.renderscript.RSRuntimeException;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.BitmapTransformation;
import jp.wasabeef.glide.transformations.internal.FastBlur;
import jp.wasabeef.glide.transformations.internal.RSBlur;

/**
 * An image transformation that blurs images using RenderScript if it is available
 * and a fast blur algorithm written in Java if it is not.
 */
public class BlurTransformationMine extends BitmapTransformation {
    /**
     * These bytes form the disk-cache key. Changing the ID means results cached under the old key
     * are no longer reused.
     */
    private static final String ID = "com.kevin.glidetest.BlurTransformation";

    private static String STRING_CHARSET_NAME = "UTF-8";
    private static Charset CHARSET = Charset.forName(STRING_CHARSET_NAME);
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    /**
     * Default radius. 25 is the largest radius RenderScript's intrinsic blur accepts.
     */
    private static int MAX_RADIUS = 25;
    /**
     * A sampling of 1 blurs at full size with no downscale.
     */
    private static int DEFAULT_DOWN_SAMPLING = 1;
    private int mSampling;
    private int mRadius;
    private BitmapPool mBitmapPool;
    private Context mContext;

    /**
     * Constructor for BlurTransformation.
     *
     * <p>
     * Calling this constructor is the same as calling as calling
     * {@link #BlurTransformationMine(Context, BitmapPool, int, int)} with the downSampling value set to
     * 1.
     * </p>
     *
     * @param context Any context will do, the application context will be retrieved from the
     *                passed in context for use in the Transformation.
     */
    public BlurTransformationMine(Context context) {
        this(context, Glide.get(context).getBitmapPool(), MAX_RADIUS, DEFAULT_DOWN_SAMPLING);
    }

    /**
     * Constructor for BlurTransformation.
     *
     * <p>
     * Calling this constructor is the same as calling as calling
     * {@link #BlurTransformationMine(Context, BitmapPool, int, int)} with the downSampling value set to
     * 1.
     * </p>
     *
     * @param context  Any context will do, the application context will be retrieved from the
     *                 passed in context for use in the Transformation.
     * @param pool     A {@link BitmapPool} to obtain re-usable {@link android.graphics.Bitmap}s,
     *                 this prevents unnecessary allocations when Glide processes multiple {@link
     *                 android.graphics.Bitmap}s
     */
    public BlurTransformationMine(Context context, BitmapPool pool) {
        this(context, pool, MAX_RADIUS, DEFAULT_DOWN_SAMPLING);
    }

    /**
     * Constructor for BlurTransformation.
     *
     * <p>
     * Calling this constructor is the same as calling as calling
     * {@link #BlurTransformationMine(Context, BitmapPool, int, int)} with the downSampling value set to
     * 1.
     * </p>
     *
     * @param context Any context will do, the application context will be retrieved from the
     *                passed in context for use in the Transformation.
     * @param pool    A {@link BitmapPool} to obtain re-usable {@link android.graphics.Bitmap}s,
     *                this prevents unnecessary allocations when Glide processes multiple {@link
     *                android.graphics.Bitmap}s
     * @param radius       the radius of the blur.
     */
    public BlurTransformationMine(Context context, BitmapPool pool, int radius) {
        this(context, pool, radius, DEFAULT_DOWN_SAMPLING);
    }

    /**
     * Constructor for BlurTransformation using {@link Glide}'s default {@link BitmapPool}
     * and a downSampling value of 1.
     *
     * @param context Any context will do, the application context will be retrieved from the
     *                passed in context for use in the Transformation.
     * @param radius       the radius of the blur.
     */
    public BlurTransformationMine(Context context, int radius) {
        this(context, Glide.get(context).getBitmapPool(), radius, DEFAULT_DOWN_SAMPLING);
    }

    /**
     * Constructor for BlurTransformation.
     *
     * <p>
     * Calling this constructor is the same as calling as calling
     * {@link #BlurTransformationMine(Context, BitmapPool, int, int)} with the pool value set to
     * {@link Glide}'s default {@link BitmapPool}.
     * </p>
     *
     * @param context Any context will do, the application context will be retrieved from the
     *                passed in context for use in the Transformation.
     * @param radius       the radius of the blur.
     * @param sampling     the sampling or scale of the blur.
     */
    public BlurTransformationMine(Context context, int radius, int sampling) {
        this(context, Glide.get(context).getBitmapPool(), radius, sampling);
    }

    /**
     * Constructor for BlurTransformation.
     *
     * @param context Any context will do, the application context will be retrieved from the
     *                passed in context for use in the Transformation.
     * @param pool         A {@link BitmapPool} to obtain re-usable {@link android.graphics.Bitmap}s,
     *                     this prevents unnecessary allocations when Glide processes multiple {@link
     *                     android.graphics.Bitmap}s
     * @param radius       the radius of the blur.
     * @param sampling     the sampling or scale of the blur.
     */
    public BlurTransformationMine(Context context, BitmapPool pool, int radius, int sampling) {
        // Only the application context is kept, so a long-lived transformation does not hold on to
        // an Activity.
        mContext = context.getApplicationContext();
        mBitmapPool = pool;
        mRadius = radius;
        mSampling = sampling;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformationMine
                && ((BlurTransformationMine) o).mRadius == mRadius
                && ((BlurTransformationMine) o).mSampling == mSampling;
    }

    @Override
    protected Bitmap transform(Context context, BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Example: 1080x720 with sampling 4 gives a 270x180 bitmap, so the blur handles one
        // sixteenth of the pixels. Sampling must be at least 1, because 0 throws
        // ArithmeticException here.
        int scaledWidth = width / mSampling;
        int scaledHeight = height / mSampling;

        // Reuses a pooled bitmap of the scaled size when one is available, and otherwise allocates
        // a new one.
        Bitmap bitmap = mBitmapPool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);//从bitmapPool中获取对应像素的图片
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        // Scaling by 1/sampling lets the full-size source fit the smaller bitmap; with sampling 4,
        // it is drawn at 0.25 scale.
        canvas.scale(1 / (float) mSampling, 1 / (float) mSampling);
        Paint paint = new Paint();
        // Bitmap filtering smooths the downscale instead of simply dropping pixels.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);

        // RenderScript is used from API 18. If it throws RSRuntimeException, or on older devices,
        // the pure-Java blur is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            try {
                //模糊处理
                bitmap = RSBlur.blur(mContext, bitmap, mRadius);
            } catch (RSRuntimeException e) {
                //模糊处理
                bitmap = FastBlur.blur(bitmap, mRadius, true);
            }
        } else {
            //模糊处理
            bitmap = FastBlur.blur(bitmap, mRadius, true);
        }

        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The disk-cache key is the fixed ID bytes followed by the radius and sampling.
        messageDigest.update(ID_BYTES);
        messageDigest.update((mRadius + "," + mSampling).getBytes(CHARSET));
    }

    @Override
    public int hashCode() {
        // The hash includes radius and sampling, staying consistent with equals.
        return -1101041951 + mRadius * 1000 + mSampling * 10;
    }
}
