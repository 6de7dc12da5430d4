/*
 * Saves images and raw bytes into the app's external cache or files directories, and publishes
 * bitmaps or files into the shared DCIM/ClassIn gallery folder through MediaStore. The small
 * helpers isReadableFile, closeQuietly and copy are reused by the savers: each saver except
 * saveGifFile releases its stream through closeQuietly, and the file-based DCIM saver streams
 * bytes with copy. The three savePhoto2DCIM overloads share one pattern. A Callable runs on
 * BoxingExecutor's worker, inserts a MediaStore row built by its own getDefaultValues, writes into
 * that row's output stream and deletes the row if writing throws, while the caller blocks on the
 * FutureTask. Failures are reported as an empty string or false rather than thrown.
 */
package com.bilibili.boxing.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public class BoxingFileHelper {

    /**
     * Sub-folder used by every savePhoto2DCIM overload; with the leading slash,
     * Environment.DIRECTORY_DCIM.concat gives "DCIM/ClassIn" on Q and later, and File(parent,
     * child) accepts it on older versions.
     */
    public static final String DEFAULT_SUB_DIR = "/ClassIn";

    public static String getCacheDir(Context context) {
        return context.getExternalCacheDir().getAbsolutePath();
    }

    /**
     * Passing null selects the root of the app-specific external files directory rather than a
     * typed sub-folder; saveGifFile writes here.
     */
    public static String getExstoreDir(Context context) {
        return context.getExternalFilesDir(null).getAbsolutePath();
    }

    /**
     * True only for a non-empty path that names an existing, readable, non-empty regular file, so
     * directories and zero-length files fail.
     */
    public static boolean isFileValid(String path) {
        if(TextUtils.isEmpty(path)) {
            return false;
        } else {
            File file = new File(path);
            return isReadableFile(file);
        }
    }

    static boolean isReadableFile(File file) {
        return file != null && file.exists() && file.isFile() && file.length() > 0L && file.canRead();
    }

    /**
     * Accepts null and swallows anything close throws, logging it, so finally blocks can call it
     * on streams that were never opened.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if(closeable != null) {
                closeable.close();
            }
        } catch (Throwable e) {
            BoxingLog.d("create file" + e + " error.");
        }

    }

    /**
     * Pumps in to out in chunks of up to 1024 bytes until read returns -1; for example, a
     * 2500-byte source typically goes out as 1024 + 1024 + 452. Neither stream is closed, so the
     * caller owns both.
     */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        if(!(in instanceof BufferedInputStream)) {
            in = new BufferedInputStream(in);
        }

        // The wrapper is never closed, so the final flush is what pushes its pending bytes into
        // the caller's stream.
        if(!(out instanceof BufferedOutputStream)) {
            out = new BufferedOutputStream(out);
        }

        byte[] buffer = new byte[1024];

        int l;
        while((l = in.read(buffer)) != -1) {
            out.write(buffer, 0, l);
        }

        out.flush();
    }

    /**
     * Returns true if anything already exists at path; otherwise it creates path and its parents
     * as directories, so the last segment becomes a folder, not a file.
     */
    public static boolean createFile(String path) {
        if(TextUtils.isEmpty(path)) {
            return false;
        } else {
            File file = new File(path);
            return file.exists() || file.mkdirs();
        }
    }


    /**
     * Writes bmp as a quality-100 JPEG named tempFileName.jpg in the external cache directory,
     * overwriting any file of that name. It returns the absolute path, or "" on IOException.
     */
    public static String saveImage2Cache(Context context, Bitmap bmp, String tempFileName) {
        FileOutputStream fOut = null;

        try {
            File file = new File(context.getExternalCacheDir(), tempFileName + ".jpg");
            fOut = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            String path = file.getAbsolutePath();
            return path;
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            closeQuietly(fOut);
        }
    }

    /**
     * Dumps the buffer's bytes to tempFileName.gif in the external cache directory and returns the
     * path, or "" if anything throws.
     */
    public static String saveGif2Cache(Context context, ByteBuffer buffer, String tempFileName) {
        File gifFile = null;
        BufferedOutputStream fOut = null;

        try {
            gifFile = new File(context.getExternalCacheDir(), tempFileName + ".gif");
            ((Buffer) buffer).position(0);
            // With position at 0 the array spans the whole capacity; for example, a capacity of
            // 4096 gives 4096 bytes. If the limit is below capacity, get throws
            // BufferUnderflowException and the method returns "".
            byte[] bytes = new byte[buffer.capacity() - buffer.position()];
            buffer.get(bytes);
            fOut = new BufferedOutputStream(new FileOutputStream(gifFile));
            fOut.write(bytes);
            fOut.flush();
            String path = gifFile.getAbsolutePath();
            return path;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            closeQuietly(fOut);
        }
    }

    /**
     * Writes data to fileName inside the external files directory and returns the absolute path,
     * or "" on failure; mkdir creates only the last directory level.
     */
    public static String saveGifFile(Context context, byte[] data, String fileName) {
        BufferedOutputStream o = null;
        String dir = getExstoreDir(context);
        File dirF = new File(dir);
        if(!dirF.exists()) {
            dirF.mkdir();
        }

        File img = new File(dir, fileName);

        try {
            o = new BufferedOutputStream(new FileOutputStream(img));
            o.write(data);
            o.flush();
            o.close();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        return img.getAbsolutePath();
    }

    /**
     * 保存图片到DCIM文件夹
     *
     * @param context Context对象
     * @param bitmap  图片对应的bitmap
     */
    public static boolean savePhoto2DCIM(Context context, final Bitmap bitmap) {
        // This thread waits in result.get below while the Callable runs on the worker, so the
        // caller gets a synchronous answer on whether the JPEG was written.
        FutureTask<Boolean> result = BoxingExecutor.getInstance().runWorker(new Callable<Boolean>() {
            public Boolean call() {
                // Q and later name the primary external volume; older versions use the generic
                // external volume name.
                String mediaVolumeName = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? MediaStore.VOLUME_EXTERNAL_PRIMARY : MediaStore.VOLUME_EXTERNAL;
                // The row and its metadata are inserted before any pixels are written; a null Uri
                // means the provider refused the insert, so there is nothing to clean up.
                Uri insertUri = context.getContentResolver().insert(MediaStore.Images.Media.getContentUri(mediaVolumeName), getDefaultValues());
                if (insertUri == null) {
                    return false;
                }
                OutputStream outputStream = null;
                try {
                    outputStream = context.getContentResolver().openOutputStream(insertUri);
                    if (outputStream == null) return false;
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Deletes the half-created row so that a failed write does not leave an empty
                    // gallery entry behind.
                    context.getContentResolver().delete(insertUri, null, null);
                    return false;
                } finally {
                    closeQuietly(outputStream);
                }
            }

            // 构建写入MediaStore的图片信息，文件名按当前时间生成
            private ContentValues getDefaultValues() {
                ContentValues values = new ContentValues();
                // Epoch milliseconds name the file; for example, 1234567 gives display name
                // JPEG_1234567.jpg and title JPEG_1234567.
                String fileNameWithoutExtension = "JPEG_" + System.currentTimeMillis();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileNameWithoutExtension + ".jpg");
                values.put(MediaStore.MediaColumns.TITLE, fileNameWithoutExtension);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg");
                // 保存地址（到外置DCIM目录）
                String path;
                String keyOfPath;
                // Q and later take the relative folder "DCIM/ClassIn" and let MediaStore place the
                // file there. Older versions need the absolute target path in the DATA column, so
                // the folder is created here first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    path = Environment.DIRECTORY_DCIM.concat(DEFAULT_SUB_DIR);
                    keyOfPath = MediaStore.MediaColumns.RELATIVE_PATH;
                } else {
                    File photoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), DEFAULT_SUB_DIR);
                    if (!photoFile.exists()) {
                        photoFile.mkdirs();
                    }
                    path = photoFile.getAbsolutePath() + "/" + fileNameWithoutExtension + ".jpg";
                    keyOfPath = MediaStore.MediaColumns.DATA;
                }
                // 把地址值存入Values
                values.put(keyOfPath, path);
                return values;
            }
        });
        try {
            // A null future, an interrupt while waiting, or an exception escaping call all become
            // false.
            return (result != null && result.get());
        } catch (InterruptedException | ExecutionException v) {
            return false;
        }

    }

    /**
     * 保存图片到DCIM文件夹
     *
     * @param context Context对象
     * @param bitmap  图片对应的bitmap
     * @param genre   图片文件名（不含扩展名）
     * @param isPng   是否保存为png
     */
    public static boolean savePhoto2DCIM(Context context, final Bitmap bitmap, final String genre, boolean isPng) {
        // Follows the bitmap overload, except that genre is used verbatim as the name and isPng
        // chooses the encoder, extension and MIME type together.
        FutureTask<Boolean> result = BoxingExecutor.getInstance().runWorker(new Callable<Boolean>() {
            public Boolean call() {
                String mediaVolumeName = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? MediaStore.VOLUME_EXTERNAL_PRIMARY : MediaStore.VOLUME_EXTERNAL;
                Uri insertUri = context.getContentResolver().insert(MediaStore.Images.Media.getContentUri(mediaVolumeName), getDefaultValues());
                if (insertUri == null) {
                    return false;
                }
                OutputStream outputStream = null;
                try {
                    outputStream = context.getContentResolver().openOutputStream(insertUri);
                    if (outputStream == null) return false;
                    // PNG is lossless and ignores the quality argument; for JPEG, 100 means
                    // maximum quality.
                    bitmap.compress(!isPng ? Bitmap.CompressFormat.JPEG:Bitmap.CompressFormat.PNG, 100, outputStream);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    context.getContentResolver().delete(insertUri, null, null);
                    return false;
                } finally {
                    closeQuietly(outputStream);
                }
            }

            // 构建写入MediaStore的图片信息
            private ContentValues getDefaultValues() {
                ContentValues values = new ContentValues();
                String fileNameWithoutExtension = genre;
                // For example, genre "scan" with isPng true gives scan.png and image/png; with
                // isPng false it gives scan.jpg and image/jpg.
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileNameWithoutExtension + "."+ ((!isPng) ? "jpg": "png"));
                values.put(MediaStore.MediaColumns.TITLE, fileNameWithoutExtension);
                values.put(MediaStore.MediaColumns.MIME_TYPE, (!isPng) ? "image/jpg" : "image/png");
                // 保存地址（到外置DCIM目录）
                String path;
                String keyOfPath;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    path = Environment.DIRECTORY_DCIM.concat(DEFAULT_SUB_DIR);
                    keyOfPath = MediaStore.MediaColumns.RELATIVE_PATH;
                } else {
                    File photoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), DEFAULT_SUB_DIR);
                    if (!photoFile.exists()) {
                        photoFile.mkdirs();
                    }
                    // The pre-Q path repeats the display name, for example DCIM/ClassIn/scan.png
                    // under public storage.
                    path = photoFile.getAbsolutePath() + "/" + fileNameWithoutExtension + "."+ ((!isPng) ? "jpg": "png");
                    keyOfPath = MediaStore.MediaColumns.DATA;
                }
                // 把地址值存入Values
                values.put(keyOfPath, path);
                return values;
            }
        });
        try {
            return (result != null && result.get());
        } catch (InterruptedException | ExecutionException v) {
            return false;
        }

    }

    /**
     * 保存图片到DCIM文件夹
     *
     * @param context Context对象
     * @param file  File对象
     */

    public static boolean savePhoto2DCIM(Context context, final File file) {
        // Copies an existing file's bytes unchanged into a new DCIM/ClassIn gallery entry, using
        // the same worker-and-wait pattern as the bitmap overloads.
        FutureTask<Boolean> result = BoxingExecutor.getInstance().runWorker(new Callable<Boolean>() {
            public Boolean call() {
                // This check runs before the insert, so a missing source never creates a
                // MediaStore row.
                if(!file.exists()){
                    return false;
                }
                String mediaVolumeName = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? MediaStore.VOLUME_EXTERNAL_PRIMARY : MediaStore.VOLUME_EXTERNAL;
                Uri insertUri = context.getContentResolver().insert(MediaStore.Images.Media.getContentUri(mediaVolumeName), getDefaultValues());
                if (insertUri == null) {
                    return false;
                }
                OutputStream outputStream = null;
                FileInputStream fileInputStream = null;
                try {
                    outputStream = context.getContentResolver().openOutputStream(insertUri);
                    if (outputStream == null){
                        return false;
                    }else {
                        // The inner finally closes the source and the outer one closes the
                        // MediaStore stream, so both are released on every path.
                        try{
                            fileInputStream = new FileInputStream(file);
                            copy(fileInputStream, outputStream);
                            return true;
                        }finally {
                            closeQuietly(fileInputStream);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failure while opening or copying removes the inserted row, as in the
                    // bitmap overloads.
                    context.getContentResolver().delete(insertUri, null, null);
                    return false;
                } finally {
                    closeQuietly(outputStream);
                }
            }

            // 构建写入MediaStore的图片信息，文件名取自源文件
            private ContentValues getDefaultValues() {
                ContentValues values = new ContentValues();
                // replaceAll takes a regular expression, so the dot matches any character and
                // every match is removed; for example, photo.jpg becomes photo, which gets .jpg
                // back below.
                String fileNameWithoutExtension = file.getName().replaceAll(".jpg","");
                values.put(MediaStore.MediaColumns.DISPLAY_NAME,fileNameWithoutExtension + ".jpg");
                values.put(MediaStore.MediaColumns.TITLE, fileNameWithoutExtension);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg");
                // 保存地址（到外置DCIM目录）
                String path;
                String keyOfPath;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    path = Environment.DIRECTORY_DCIM.concat(DEFAULT_SUB_DIR);
                    keyOfPath = MediaStore.MediaColumns.RELATIVE_PATH;
                } else {
                    File photoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), DEFAULT_SUB_DIR);
                    if (!photoFile.exists()) {
                        photoFile.mkdirs();
                    }
                    path = photoFile.getAbsolutePath() + "/" + fileNameWithoutExtension + ".jpg";
                    keyOfPath = MediaStore.MediaColumns.DATA;
                }
                // 把地址值存入Values
                values.put(keyOfPath, path);
                return values;
            }
        });
        try {
            // Blocks until the copy finishes; an interrupt or a worker exception reads as false.
            return (result != null && result.get());
        } catch (InterruptedException | ExecutionException v) {
            return false;
        }
    }
}
