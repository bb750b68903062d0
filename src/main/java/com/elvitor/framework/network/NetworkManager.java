/*
 * Runs each request as a Call on a cached thread pool: the worker builds a body from the request's
 * fields, posts it, reads the answer and parses it into the given class, then hands the data or
 * error to the main thread. Calls are kept in lists by tag so cancel can mark them, and each call
 * leaves its list on the main thread just before it delivers. Start callbacks run on the thread
 * that calls loadData, and data, error and finish callbacks always run on the main thread. One
 * shared instance is created by the first getInstance.
 */
package com.elvitor.framework.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends requests over HTTP on worker threads and delivers the parsed answers on the main thread.
 * A request is a POST to protocol://host:port/path with its fields as a form or a JSON body, or as
 * multipart/form-data when a field is a File.
 */
public class NetworkManager {

    private static final String TAG = NetworkManager.class.getSimpleName();
    /**
     * In milliseconds: 15 s to connect and 30 s between reads of the answer.
     */
    private static final int CONNECT_TIMEOUT = 15000;
    private static final int READ_TIMEOUT = 30000;
    /**
     * Multipart boundary, written after -- before each part and followed by -- after the last
     * part.
     */
    private static final String BOUNDARY = "----NetworkManagerPart";

    /**
     * Created once by getInstance, which is synchronized so two threads cannot build two
     * instances.
     */
    private static NetworkManager instance;

    /**
     * A cached pool starts a new thread whenever all threads are busy, so requests never queue
     * behind each other.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Delivers results on the main thread, whichever worker finished the call.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Running calls by cancel tag. */
    private final Map<Object, List<Call>> calls = new ConcurrentHashMap<Object, List<Call>>();

    /** Reads the request's own fields (not its getters); @JsonIgnore fields and nulls stay out. */
    private final ObjectMapper requestMapper = new ObjectMapper();
    /** Answers may carry more properties than the response classes know. */
    private final ObjectMapper responseMapper = new ObjectMapper();

    private NetworkManager(Context context) {
        // Only fields are seen, at any visibility, so getters such as getHeaders or isJsonData
        // never become parameters.
        requestMapper.setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE);
        requestMapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);
        // Null fields are left out of the body entirely instead of being sent as null.
        requestMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        // A request with no fields gives an empty map instead of an error.
        requestMapper.disable(SerializationFeature.FAIL_ON_EMPTY_BEANS);
        responseMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        // A File field stays a File among the fields (fieldsOf), to be sent as a file part.
        requestMapper.registerModule(new SimpleModule().addSerializer(File.class, new JsonSerializer<File>() {
            @Override
            public void serialize(File file, JsonGenerator gen, SerializerProvider provider) throws IOException {
                // writeEmbeddedObject keeps the File object itself when convertValue builds the
                // map, so buildMultipart can find it with instanceof.
                gen.writeEmbeddedObject(file);
            }
        }));
    }

    public static synchronized NetworkManager getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkManager(context);
        }
        return instance;
    }

    /**
     * Same as the full form, without a second process listener.
     */
    public <T> void loadData(Object tag, String path, EndpointRequest request, Class<T> clazz,
            OnReceivedDataListener<? super T> dataListener, OnReceivedErrorListener errorListener,
            OnRequestProcessLister processListener) {
        loadData(tag, path, request, clazz, dataListener, errorListener, processListener, null);
    }

    /**
     * Starts the request. The process listeners hear the start now and the end after the data or
     * error listener has run; a cancelled request delivers nothing.
     */
    public <T> void loadData(Object tag, String path, EndpointRequest request, Class<T> clazz,
            OnReceivedDataListener<? super T> dataListener, OnReceivedErrorListener errorListener,
            OnRequestProcessLister processListener, OnRequestProcessLister userProcessListener) {
        Call<T> call = new Call<T>(tag, path, request, clazz, dataListener, errorListener,
                processListener, userProcessListener);
        // The tag must not be null, because ConcurrentHashMap rejects null keys with
        // NullPointerException; a tag's list is made for its first call and dropped by finished or
        // cancel.
        List<Call> list = calls.get(tag);
        if (list == null) {
            list = new ArrayList<Call>();
            calls.put(tag, list);
        }
        // Each list is locked on itself because cancel and finished change the same list.
        synchronized (list) {
            list.add(call);
        }
        // Start callbacks fire before the call is queued, so they always come before its finish
        // callbacks.
        if (processListener != null) {
            processListener.onRequestStart();
        }
        if (userProcessListener != null) {
            userProcessListener.onRequestStart();
        }
        executor.execute(call);
    }

    /** Cancels every running request sent under the tag. */
    public void cancel(Object tag) {
        if (tag == null) {
            return;
        }
        // The tag's list is taken out first, so calls started later under the same tag get a new
        // list and are not cancelled.
        List<Call> list = calls.remove(tag);
        if (list != null) {
            synchronized (list) {
                for (Call call : list) {
                    // This only sets a flag: a running call still finishes its I/O, then drops its
                    // result on the main thread without any callbacks.
                    call.cancel();
                }
            }
        }
    }

    private void finished(Call call) {
        // Runs on the main thread; after a cancel the tag's list may be gone or belong to newer
        // calls, and removing an absent call changes nothing.
        List<Call> list = calls.get(call.tag);
        if (list != null) {
            synchronized (list) {
                list.remove(call);
                if (list.isEmpty()) {
                    calls.remove(call.tag);
                }
            }
        }
    }

    /** The request's fields as a name/value map. */
    Map<String, Object> fieldsOf(EndpointRequest request) {
        // Example: fields name "a", page 2 and note null give {name=a, page=2}; nested objects
        // become maps or lists, and File fields stay File objects.
        return requestMapper.convertValue(request, new TypeReference<Map<String, Object>>() { });
    }

    String buildBody(EndpointRequest request) throws IOException {
        Map<String, Object> fields = fieldsOf(request);
        if (request.isJsonData()) {
            // JSON mode writes the same map out as one JSON object.
            return requestMapper.writeValueAsString(fields);
        }
        StringBuilder body = new StringBuilder();
        // Form mode joins pairs with & and URL-encodes names and values as UTF-8, so {q=a b,
        // page=2} gives q=a+b&page=2.
        for (Map.Entry<String, Object> entry : fields.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(text(entry.getValue()), "UTF-8"));
        }
        return body.toString();
    }

    private String text(Object value) throws IOException {
        // Maps and lists are written as JSON text and anything else with String.valueOf, so a
        // nested object travels as one encoded JSON value.
        return (value instanceof Map || value instanceof List)
                ? requestMapper.writeValueAsString(value) : String.valueOf(value);
    }

    /**
     * The fields as a multipart/form-data body, a File's bytes as a file part and the others as
     * form parts; null when no field is a File.
     */
    byte[] buildMultipart(Map<String, Object> fields) throws IOException {
        // Every field is written as it comes, and the whole body is thrown away unless some field
        // turns out to be a File.
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        boolean hasFile = false;
        for (Map.Entry<String, Object> entry : fields.entrySet()) {
            Object value = entry.getValue();
            body.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey() + "\"").getBytes("UTF-8"));
            if (value instanceof File) {
                hasFile = true;
                body.write(("; filename=\"" + ((File) value).getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
                // The whole file is read into memory, and read closes the stream.
                body.write(read(new FileInputStream((File) value)));
            } else {
                // A plain field is its header, a blank line and its text, with text() giving JSON
                // for maps and lists.
                body.write(("\r\n\r\n" + text(value)).getBytes("UTF-8"));
            }
            body.write("\r\n".getBytes("UTF-8"));
        }
        body.write(("--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
        // null tells execute to fall back to buildBody.
        return hasFile ? body.toByteArray() : null;
    }

    static String buildUrl(EndpointRequest request, String path) {
        // A non-empty path argument wins, otherwise the request's own path is used; no path at all
        // gives "/", and a missing leading slash is added, so user/login becomes /user/login.
        String p = TextUtils.isEmpty(path) ? request.getPath() : path;
        if (p == null) {
            p = "";
        }
        if (!p.startsWith("/")) {
            p = "/" + p;
        }
        // The port is always written, even when it is the protocol's default.
        return request.getProtocal() + "://" + request.getHost() + ":" + request.getPort() + p;
    }

    private class Call<T> implements Runnable {
        final Object tag;
        final String path;
        final EndpointRequest request;
        final Class<T> clazz;
        final OnReceivedDataListener<? super T> dataListener;
        final OnReceivedErrorListener errorListener;
        final OnRequestProcessLister processListener;
        final OnRequestProcessLister userProcessListener;
        /**
         * volatile because cancel may set it on another thread while the main thread reads it.
         */
        volatile boolean cancelled;

        Call(Object tag, String path, EndpointRequest request, Class<T> clazz,
                OnReceivedDataListener<? super T> dataListener, OnReceivedErrorListener errorListener,
                OnRequestProcessLister processListener, OnRequestProcessLister userProcessListener) {
            this.tag = tag;
            this.path = path;
            this.request = request;
            this.clazz = clazz;
            this.dataListener = dataListener;
            this.errorListener = errorListener;
            this.processListener = processListener;
            this.userProcessListener = userProcessListener;
        }

        /** Marks the call so that its answer is dropped; the worker alone touches its connection. */
        void cancel() {
            cancelled = true;
        }

        @Override
        public void run() {
            T data = null;
            PeonyError error = null;
            try {
                String answer = execute();
                if (request.isShowJSON()) {
                    Log.d(TAG, buildUrl(request, path) + " -> " + answer);
                }
                try {
                    // Parsing runs on the worker; an answer that does not match clazz becomes a
                    // parse error, not a network error.
                    data = responseMapper.readValue(answer, clazz);
                } catch (IOException e) {
                    error = new PeonyError(PeonyError.TYPE_PARSE, "服务请求失败", e);
                }
            } catch (PeonyError e) {
                // A status error from execute keeps its server type and message.
                error = e;
            } catch (IOException e) {
                error = new PeonyError(PeonyError.TYPE_NETWORK, "网络不给力，检查后再试哟~", e);
            } catch (RuntimeException e) {
                // Any other runtime failure is reported as a network error with its own message;
                // String.valueOf turns a null message into the text null.
                error = new PeonyError(PeonyError.TYPE_NETWORK, String.valueOf(e.getMessage()), e);
            }
            // Copied into finals so the main-thread runnable can read them.
            final T result = data;
            final PeonyError failure = error;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The call leaves its tag list first, even when it was cancelled, so a
                    // finished call does not stay listed.
                    finished(Call.this);
                    // A cancelled call stops here and no data, error or finish callback runs, so
                    // whoever cancels must undo anything onRequestStart began.
                    if (cancelled) {
                        return;
                    }
                    if (failure == null) {
                        if (dataListener != null) {
                            // result is null only when the answer parsed to a JSON null.
                            dataListener.onReceivedData(result);
                        }
                    } else if (errorListener != null) {
                        errorListener.onReceivedError(failure);
                    }
                    // Finish callbacks run after either outcome, processListener before
                    // userProcessListener.
                    if (processListener != null) {
                        processListener.onRequestFinish();
                    }
                    if (userProcessListener != null) {
                        userProcessListener.onRequestFinish();
                    }
                }
            });
        }

        private String execute() throws IOException, PeonyError {
            // Every request is a POST, and the connection is disconnected in finally, even after
            // an error status.
            HttpURLConnection c = (HttpURLConnection) new URL(buildUrl(request, path)).openConnection();
            try {
                c.setConnectTimeout(CONNECT_TIMEOUT);
                c.setReadTimeout(READ_TIMEOUT);
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                Map<String, String> headers = request.getHeaders();
                if (headers != null) {
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        c.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
                // The fields are read once for the multipart check and, when no field is a File,
                // read again by buildBody.
                byte[] body = buildMultipart(fieldsOf(request));
                if (body != null) {
                    // Set after the request's headers, so it replaces any Content-Type they gave;
                    // form and JSON bodies add none here.
                    c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
                } else {
                    body = buildBody(request).getBytes("UTF-8");
                }
                // Fixed-length streaming sends the exact byte count and avoids buffering the body
                // a second time.
                c.setFixedLengthStreamingMode(body.length);
                OutputStream out = c.getOutputStream();
                try {
                    out.write(body);
                } finally {
                    out.close();
                }
                // A status of 400 or more becomes a server error carrying the code, so 500 ends
                // the message with (500), and the error body is not read.
                int status = c.getResponseCode();
                // An empty or null charset falls back to UTF-8; an unknown name makes new String
                // throw UnsupportedEncodingException, an IOException, so it is reported as a
                // network error.
                String charset = TextUtils.isEmpty(request.getResponseCharset())
                        ? "UTF-8" : request.getResponseCharset();
                if (status >= 400) {
                    throw new PeonyError(PeonyError.TYPE_SERVER, "服务请求失败(" + status + ")", null);
                }
                return new String(read(c.getInputStream()), charset);
            } finally {
                c.disconnect();
            }
        }
    }

    /**
     * Reads the stream to its end in 4 KB chunks and always closes it, also when a read fails.
     */
    private static byte[] read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            return buffer.toByteArray();
        } finally {
            in.close();
        }
    }
}
