// Stand-in for the maker's resource-server client (not served): sends a real HTTP GET off the
// main thread, reads the JSON answer {"code":0,"message":"...","data":...} with Gson and answers
// on the main thread, unless the owner has been destroyed meanwhile. A failed request answers
// false with a message. The hosts the callers name reach the stand-in server (stubs/resserver)
// through the JDK's http.proxyHost/http.proxyPort setting.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stark.common.base.ResultCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResSetBean;
import stark.common.bean.StkTagResBean;

public class StkResApi {

    private static final Gson GSON = new Gson();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "StkResApi");
        thread.setDaemon(true);
        return thread;
    });

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, String> params,
                                       ResultCallback<List<StkTagResBean>> callback) {
        request(owner, url, params, new TypeToken<List<StkTagResBean>>() {}.getType(), callback);
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params,
                                          ResultCallback<? super List<StkResBean>> callback) {
        request(owner, url, params, new TypeToken<List<StkResBean>>() {}.getType(), callback);
    }

    public static void getTagResourceSetsList(LifecycleOwner owner, String url, String keyword,
                                              Map<String, String> params, ResultCallback<StkResSetBean> callback) {
        Map<String, String> map = new LinkedHashMap<>(params);
        map.put("keyword", keyword);
        request(owner, url, map, StkResSetBean.class, callback);
    }

    private static <T> void request(LifecycleOwner owner, String url, Map<String, String> params, Type type,
                                    ResultCallback<? super T> callback) {
        EXECUTOR.execute(() -> {
            boolean success;
            String msg;
            T data = null;
            try {
                JsonObject answer = GSON.fromJson(get(url + "?" + query(params)), JsonObject.class);
                success = answer.get("code").getAsInt() == 0;
                msg = answer.get("message").getAsString();
                if (success && answer.has("data")) {
                    data = GSON.fromJson(answer.get("data"), type);
                }
            } catch (Exception e) {
                success = false;
                msg = e.getMessage() != null ? e.getMessage() : e.toString();
            }
            final boolean fSuccess = success;
            final String fMsg = msg;
            final T fData = data;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    callback.onResult(fSuccess, fMsg, fData);
                }
            });
        });
    }

    private static String query(Map<String, String> params) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return sb.toString();
    }

    private static String get(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        try {
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " " + conn.getResponseMessage());
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            conn.disconnect();
        }
    }
}
