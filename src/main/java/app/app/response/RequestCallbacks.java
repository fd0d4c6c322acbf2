/*
 * Performs one API GET on a single background daemon thread and posts the outcome to the main
 * looper. The callback field set before start decides how the body is parsed. A success is wrapped
 * in a ResponseDispatcher; any failure, whether network or parsing, is wrapped in a TaskRunnable
 * error job. onComplete and finish clear the callbacks once the request is over.
 */
package app.response;

import android.os.Handler;
import android.os.Looper;

import api.ApiConfig;
import api.ApiResponse;

import callbacks.FragmentCallback;
import callbacks.JsonCallback;
import callbacks.StringCallback;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.libs.androidnetworking.error.ANError;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import tasks.TaskRunnable;

/**
 * One GET request to the Instagram API. It runs on the executor; the answer goes to the main thread
 * as a ResponseDispatcher, an error as TaskRunnable's error job. The first set callback decides the
 * payload: a JSONObject, the body as String, or (fragmentCallback) the body parsed by Gson into type.
 */
public final class RequestCallbacks implements Runnable {
    /**
     * A single thread runs requests one after another in start order; it is a daemon, so it never
     * keeps the process alive.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "instagram-requests");
        thread.setDaemon(true);
        return thread;
    });

    public JsonCallback jsonCallback;
    public StringCallback stringCallback;
    public FragmentCallback fragmentCallback;
    public boolean delivered;
    final String path;
    final Type type;

    public RequestCallbacks(String path, Type type) {
        this.path = path;
        this.type = type;
    }

    public void start() {
        // The callbacks must be set before this call, because run reads them on the executor
        // thread.
        executor.execute(this);
    }

    @Override
    public void run() {
        Runnable result;
        try {
            // path is appended to baseUrl unchanged, so callers encode any query values
            // themselves.
            HttpURLConnection connection = (HttpURLConnection) new URL(ApiConfig.baseUrl + path).openConnection();
            String body;
            try (InputStream in = connection.getInputStream()) {
                // The \A delimiter makes next() return the whole stream as one token; an empty
                // body makes next() throw, which takes the error path.
                body = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            } finally {
                connection.disconnect();
            }
            // Priority is JSON, then string, then Gson into type, with snake_case JSON names
            // mapped to camelCase fields, so profile_pic_url fills profilePicUrl.
            Object data = jsonCallback != null ? new JSONObject(body) : stringCallback != null ? body
                    : new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create().fromJson(body, type);
            result = new ResponseDispatcher(this, new ApiResponse(data));
        } catch (Exception e) {
            // 17 has no case of its own in TaskRunnable: it is the error job.
            result = new TaskRunnable(this, 17, this, new ANError(e.toString()));
        }
        // Both outcomes are posted, so callbacks and view updates always run on the main thread.
        new Handler(Looper.getMainLooper()).post(result);
    }

    public void onComplete() {
        // Marks the response delivered before the callbacks are dropped.
        delivered = true;
        finish();
    }

    // The request is over: no callback hears from it again.
    public void finish() {
        jsonCallback = null;
        stringCallback = null;
        fragmentCallback = null;
    }
}
