/*
 * Wraps Glide behind one shared instance so screens can load a path, URL, resource id or Bitmap
 * into an ImageView or a view background, with an optional transformation: top-only or all-corner
 * rounding, circle crop, center crop or blur. Every Glide request is started from the Context held
 * on the instance, which init sets, except in displayImageForCircle, which takes the Context from
 * the ImageView itself. Most display methods log and return without loading while that Context is
 * still null. The getXxxFromUrl methods are the synchronous side: they block until Glide finishes
 * and return the image or null.
 */
package com.selvilia.ht_student.base.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.selvilia.ht_student.R;

import java.util.concurrent.ExecutionException;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ImageLoaderManager {

    /**
     * Holder idiom: the JVM initializes this nested class, and so creates the instance, only on
     * the first getInstance call. Class initialization also makes that creation happen once, even
     * across threads.
     */
    private static class SingletonHolder {
        private static ImageLoaderManager instance = new ImageLoaderManager();
    }

    public static ImageLoaderManager getInstance() {
        return ImageLoaderManager.SingletonHolder.instance;
    }

    /**
     * Resource id used as both the placeholder and the error image, but only by requests built
     * from initCommonRequestOption.
     */
    private int placeHolderFigure = R.mipmap.icon_head;//占位符图片
    /**
     * Set by init and read by nearly every loader; it stays null until init runs, and the display
     * methods that check it then log an error and skip the load.
     */
    private Context mContext;

    /**
     * Must be called on the getInstance() object before any load that reads mContext; the Context
     * passed is kept for as long as the singleton lives.
     */
    public void init(Context context) {
        this.mContext = context;
    }

    private Bitmap loadBitmap(View v) {
        int w = v.getWidth(),
                h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        v.layout(0, 0, w, h);
        v.draw(c);
        return bmp;
    }

    /**
     * 加载普通图片
     *
     * @param imageView
     * @param path
     */
    public void displayImage(ImageView imageView, String path) {
        if (mContext == null) {
            Log.e("ImageLoaderManager", "ImageLoaderManager , mContext is null");
            return;
        }
        // Plain load with Glide defaults; because the request is bound to the ImageView, Glide
        // sizes it to the view and cancels it if the view is reused for another load.
        Glide.with(mContext)
                .load(path)
                .into(imageView);
    }

    /**
     * Rounds only the top two corners: CornerType.TOP with a margin of 0, so the bitmap is not
     * inset. radius reaches the transformation unchanged, with no dp conversion.
     */
    public void displayImage(ImageView view, String url, final int radius) {

        if (mContext == null) {
            Log.e("ImageLoaderManager", "ImageLoaderManager , mContext is null");
            return;
        }
        MultiTransformation<Bitmap> transformations = new MultiTransformation<>(new RoundedCornersTransformation(radius,
                0, RoundedCornersTransformation.CornerType.TOP));
        Glide.with(mContext)
                .asBitmap()
                .load(url)
                .apply(RequestOptions.bitmapTransform(transformations))
                .into(view);
    }
    /**
     * 加载切圆图片
     *
     * @param path
     * @param isCircle 是否切圆
     */

    public void displayImage(ImageView imageView, String path, boolean isCircle) {
        if (mContext == null) {
            Log.e("ImageLoaderManager", "ImageLoaderManager , mContext is null");
            return;
        }

        // With isCircle false the method returns without touching the view, so whatever image it
        // already shows stays there.
        if (!isCircle) {
            return;
        }

        // CropCircleTransformation crops the bitmap itself to a circle before it is shown, unlike
        // displayImageForCircle, which leaves the bitmap square and rounds it only when drawing.
        Glide.with(mContext)
                .asBitmap()
                .load(path)
                .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                .into(imageView);
    }

    /**
     * 加载int型图片
     *
     * @param id
     * @param imageView
     */
    public void displayImage(ImageView imageView, Integer id) {
        if (mContext == null) {
            Log.e("ImageLoaderManager", "ImageLoaderManager , mContext is null");
            return;
        }

        // The Integer is handed to Glide's load as an Android resource id, such as a drawable or
        // mipmap.
        Glide.with(mContext)
                .load(id)
                .into(imageView);
    }

    /**
     * 设置圆角加载
     *
     * @param id
     * @param imageView
     * @param radius
     */
    public void displayImage(ImageView imageView, Integer id, final int radius) {
        if (mContext == null) {
            Log.e("ImageLoaderManager", "ImageLoaderManager , mContext is null");
            return;
        }
        // Same as the top-only URL variant, but with CornerType.ALL, so all four corners are
        // rounded.
        MultiTransformation<Bitmap> transformations = new MultiTransformation<>(new RoundedCornersTransformation(radius,
                0, RoundedCornersTransformation.CornerType.ALL));

        Glide.with(mContext)
                .asBitmap()
                .load(id)
                .apply(RequestOptions.bitmapTransform(transformations))
                .into(imageView);
    }

    /**
     * 设置圆角加载
     *
     * @param path
     * @param imageView
     * @param radius
     */
    public void displayImage(ImageView imageView, String path, int radius, boolean isCircle) {
        if (mContext == null) {
            Log.e("ImageLoaderManager", "ImageLoaderManager , mContext is null");
            return;
        }

        // All four corners are rounded by radius with no margin.
        MultiTransformation<Bitmap> transformations = new MultiTransformation<>(new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.ALL)
        );

        Glide.with(mContext)
                .asBitmap()
                .load(path)
                .apply(RequestOptions.bitmapTransform(transformations))
                .into(imageView);
    }

    /**
     * 高斯模糊(毛玻璃)
     *
     * @param imageView
     * @param path
     */
    public void displayImageBlur(ImageView imageView, String path) {
        if (mContext == null) {
            Log.e("ImageLoaderManager", "ImageLoaderManager , mContext is null");
            return;
        }

        // The blur runs as a Glide transformation on the decoded bitmap, so the blurred result is
        // what gets shown.
        Glide.with(mContext)
                .asBitmap()
                .load(path)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(80)))
                .into(imageView);
    }

    /**
     * Callback for the blur load below; it is invoked after the bitmap has been set on the view.
     */
    public interface LoadListener {
        public void onResourceReady();
    }

    public void displayImageBlur(ImageView imageView, String path, final LoadListener loadListener) {
        if (mContext == null) {
            Log.e("ImageLoaderManager", "ImageLoaderManager , mContext is null");
            return;
        }

        Glide.with(mContext)
                .asBitmap()
                .load(path)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(80)))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        imageView.setImageBitmap(resource);
                        // loadListener may be null. It runs only on success: SimpleTarget's
                        // failure hook is empty, so a failed load leaves the view unchanged and
                        // never calls back.
                        if (loadListener != null) {
                            loadListener.onResourceReady();
                        }
                    }
                });
    }

    /**
     * 设置圆角加载，居中裁剪
     *
     * @param imageView
     * @param url
     * @param radius
     */
    public void displayImageCenterCrop(ImageView imageView, String url, int radius) {
        if (mContext == null) {
            Log.e("ImageLoaderManager", "ImageLoaderManager , mContext is null");
            return;
        }
        MultiTransformation<Bitmap> transformations = new MultiTransformation<>(new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.ALL));
        // CenterCrop runs first, scaling and cropping to the view's size, and only then are the
        // corners rounded, so the rounding lands on the visible edges. Rounding first would let
        // the crop cut the corners off.
        Glide.with(mContext)
                .load(url)
                .apply(new RequestOptions().transform(new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.ALL))))
                .into(imageView);
    }

    /**
     * Same crop-then-round chain, applied to an in-memory Bitmap.
     */
    public void displayImageCenterCrop(ImageView imageView, Bitmap bitmap, int radius) {
        if (mContext == null) {
            Log.e("ImageLoaderManager", "ImageLoaderManager , mContext is null");
            return;
        }
        MultiTransformation<Bitmap> transformations = new MultiTransformation<>(new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.ALL));
        Glide.with(mContext)
                .load(bitmap)
                .apply(new RequestOptions().transform(new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.ALL))))
                .into(imageView);
    }

    /**
     * 将图片显示为圆形
     *
     * @param imageview
     * @param url
     */
    public void displayImageForCircle(ImageView imageview, String url) {

        // Uses the ImageView's own Context, so this works even if init was never called.
        Glide.with(imageview.getContext())
                .asBitmap()
                .load(url)
                .apply(initCommonRequestOption())
                .into(new BitmapImageViewTarget(imageview) {
                    // Overriding setResource replaces the plain bitmap set with a
                    // RoundedBitmapDrawable marked circular, so the loaded bitmap stays square and
                    // the circle exists only when drawn. The placeholder goes through
                    // ImageViewTarget's normal path and is not clipped.
                    @Override
                    protected void setResource(Bitmap resource) {
                        // 将Bitmap 包装成圆形Bitmap
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(imageview.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageview.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * 为布局设置背景
     *
     * @param view
     * @param url
     */
    public void displayImageForLayoutBg(final View view, final String url) {
        // Sets the loaded Drawable as the view's background, not as an image; the target has no
        // view size, so Glide loads at the original size.
        SimpleTarget target = new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }
        };
        // mContext is used here without the null check that the other loaders do, so init must
        // have run first.
        Glide.with(mContext)
                .load(url)
                .into(target);
    }

    /**
     * Same for an in-memory Bitmap, which Glide hands back as a Drawable.
     */
    public void displayImageForLayoutBg(final View view, Bitmap bg) {
        SimpleTarget target = new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }
        };
        Glide.with(mContext)
                .load(bg)
                .into(target);
    }

    /**
     * 初始化Glide请求配置项
     */
    private RequestOptions initCommonRequestOption() {
        // Glide's option setters change this object in place and return it, so the chain below
        // configures options itself before it is returned.
        RequestOptions options = new RequestOptions();
        options.placeholder(placeHolderFigure)
                .error(placeHolderFigure)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(false)
                .priority(Priority.NORMAL);
        return options;
    }


    /**
     * Blocks the calling thread until Glide has fetched and decoded the image at width by height
     * pixels. Glide refuses this blocking get on the main thread, so call it from a background
     * thread.
     */
    public Bitmap getBitmapFromUrl(String url, int width, int height) {
        Bitmap bitmap = null;
        try {
            bitmap = Glide.with(mContext)
                    .asBitmap()
                    .load(url)
                    .submit(width, height)
                    .get();

        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Returns null when the load failed (ExecutionException) or the wait was interrupted; the
        // exception is only printed.
        return bitmap;
    }

    public Bitmap getBitmapFromUrl(String url) {
        // Target.SIZE_ORIGINAL asks Glide for the image's own dimensions instead of scaling it to
        // a requested size.
        return getBitmapFromUrl(url, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    public Drawable getDrawableFromUrl(String url) {

        Drawable bitmap = null;
        // The fixed 94 by 58 dp box is turned into pixels using the screen density; at density 2.0
        // that is 188 by 116 px.
        int width = ConvertUtils.dp2px(94);
        int height = ConvertUtils.dp2px(58);

        try {
            bitmap = Glide.with(mContext)
                    .asDrawable()
                    .load(url)
                    .submit(width, height)
                    .get();

        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
