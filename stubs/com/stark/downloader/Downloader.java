// Stand-in for the maker's com.stark.downloader.Downloader (not served): a download task built
// step by step. It fetches the url over HTTP on a thread of its own and reports on the main
// thread. Saved to public storage, the file goes into MediaStore's downloads (the Download folder)
// and is reported by its content Uri; otherwise it goes into the app's own Download folder and is
// reported by its file Uri.
package com.stark.downloader;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Downloader {

    public static Task newTask(Context context) {
        return new Task(context.getApplicationContext());
    }

    public interface ICallback {
        void onStart(int totalLen);

        void onProgress(long curLen, long totalLen, int progress);

        void onComplete(@NonNull Uri uri);

        void onFail(FailCause cause);
    }

    public static class Task {
        private final Context mContext;
        private final Handler mMainHandler = new Handler(Looper.getMainLooper());
        private String mUrl;
        private String mFileName;
        private boolean mSaveToPublic;

        Task(Context context) {
            mContext = context;
        }

        public Task url(String url) {
            mUrl = url;
            return this;
        }

        public Task saveToPublic(boolean saveToPublic) {
            mSaveToPublic = saveToPublic;
            return this;
        }

        public Task fileName(String fileName) {
            mFileName = fileName;
            return this;
        }

        public void start(ICallback callback) {
            new Thread(() -> download(callback), "Downloader").start();
        }

        private void download(ICallback callback) {
            ContentResolver resolver = mContext.getContentResolver();
            boolean useMediaStore = mSaveToPublic && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
            Uri uri = null;
            File file = null;
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(mUrl).openConnection();
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(30000);
                int code = conn.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    fail(callback, "HTTP " + code);
                    return;
                }
                long total = conn.getContentLengthLong();
                mMainHandler.post(() -> callback.onStart((int) total));
                OutputStream output;
                if (useMediaStore) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, mFileName);
                    values.put(MediaStore.MediaColumns.IS_PENDING, 1);
                    uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                    output = resolver.openOutputStream(uri);
                } else {
                    File dir = mSaveToPublic
                            ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            : mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                    dir.mkdirs();
                    file = new File(dir, mFileName);
                    output = new FileOutputStream(file);
                }
                try (InputStream in = conn.getInputStream(); OutputStream out = output) {
                    byte[] buf = new byte[8192];
                    long cur = 0;
                    int lastPercent = -1;
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                        cur += n;
                        int percent = total > 0 ? (int) (cur * 100 / total) : 0;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            long curLen = cur;
                            mMainHandler.post(() -> callback.onProgress(curLen, total, percent));
                        }
                    }
                }
                if (useMediaStore) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                    resolver.update(uri, values, null, null);
                } else if (mSaveToPublic) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, mFileName);
                    uri = resolver.insert(MediaStore.Files.getContentUri("external"), values);
                } else {
                    uri = Uri.fromFile(file);
                }
                Uri result = uri;
                mMainHandler.post(() -> callback.onComplete(result));
            } catch (Exception e) {
                if (useMediaStore && uri != null) resolver.delete(uri, null, null);
                if (file != null) file.delete();
                fail(callback, e.toString());
            } finally {
                if (conn != null) conn.disconnect();
            }
        }

        private void fail(ICallback callback, String msg) {
            mMainHandler.post(() -> callback.onFail(new FailCause(msg)));
        }
    }
}
