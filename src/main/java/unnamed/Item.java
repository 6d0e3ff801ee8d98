/*
 * Sends one JSON POST and delivers its result on the main thread. Callers add params and then call
 * request, or execute, which only delegates to it. request reads the callback's type argument and
 * serialises the params on the calling thread, then hands the network call to CoreManager. When
 * that call finishes, it posts onSuccess or onFailure through the main Looper. A status of 300 or
 * more fails with that status as the code, and any exception fails with code "-1".
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.obraren.tool.network.core.CoreManager;
import com.obraren.tool.network.response.IResponse;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** A request to a URL: its params go as a JSON object in a POST body; the answer is parsed into the callback's type. */
public class Item {
    private final String url;
    private final int timeoutMs;
    /**
     * Insertion-ordered, so JSON keys follow the order of addParam calls; a repeated name replaces
     * the value but keeps its first position.
     */
    private final Map<String, Object> params = new LinkedHashMap<>();

    Item(String url, int timeoutMs) {
        this.url = url;
        this.timeoutMs = timeoutMs;
    }

    public Item addParam(String name, Object value) {
        params.put(name, value);
        return this;
    }

    public <T> void execute(IResponse<T> response) {
        request(response);
    }

    public <T> void request(IResponse<T> response) {
        Type type = dataType(response);
        // Serialised now, so params added after request returns do not reach this call.
        String body = new Gson().toJson(params);
        CoreManager.getInstance().execute(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setConnectTimeout(timeoutMs);
                c.setReadTimeout(timeoutMs);
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
                int status = c.getResponseCode();
                if (status >= 300) {
                    fail(response, String.valueOf(status), c.getResponseMessage());
                    return;
                }
                String text = read(c.getInputStream());
                // Example: an anonymous IResponse<User> yields User.class and Gson parses the body
                // into it; a lambda yields null, so the raw text is passed on unchecked.
                @SuppressWarnings("unchecked")
                T data = type == String.class || type == null ? (T) text : new Gson().fromJson(text, type);
                onMain(() -> response.onSuccess(data));
            } catch (Exception e) {
                fail(response, "-1", e.toString());
            }
        });
    }

    private static void fail(IResponse<?> response, String code, String msg) {
        onMain(() -> response.onFailure(code, msg));
    }

    private static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static String read(InputStream in) throws java.io.IOException {
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Stops at end of stream (-1); the whole body is then decoded as UTF-8 whatever
            // charset the server names.
            for (int n; (n = is.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    /** T of the callback's IResponse&lt;T&gt;, or null when the callback names none (raw or lambda). */
    private static Type dataType(IResponse<?> response) {
        for (Type t : response.getClass().getGenericInterfaces()) {
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == IResponse.class) {
                return ((ParameterizedType) t).getActualTypeArguments()[0];
            }
        }
        return null;
    }
}
