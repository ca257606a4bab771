package com.iflytek.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the Kuyin app server, which can't be had: an HTTP server on a free loopback port
 * with real logic over StubStore, seeded from stubs/kuyin-server-data.json.
 * <p>
 * Dispatch: every call is {@code POST <baseUrl>/<apiName>}. The body is the API's request:
 * protobuf bytes for the APIs whose messages the app holds, JSON for the others. The answer is
 * HTTP 200 with the response (protobuf or JSON likewise, retcode "0000" for success), 404 for an
 * unknown API, 403 when a handler refuses (SecurityException) and 500 when it throws otherwise. Files
 * (the rings) are fetched with GET under their path, the query string given to the handler as the
 * body.
 * <p>
 * A new endpoint is one {@link #register} or {@link #registerJson} call under its API name, in the
 * handler class of its area (UserApis, OrderApis, ...), which the constructor calls.
 */
public class KuyinStubServer {

    public static final String DATA_FILE = "stubs/kuyin-server-data.json";

    public interface Handler {
        byte[] handle(byte[] body) throws Exception;
    }

    public interface JsonHandler {
        JSONObject handle(JSONObject request) throws Exception;
    }

    private final Map<String, Handler> mHandlers = new HashMap<>();
    private final StubStore mStore;
    private final HttpServer mServer;

    private KuyinStubServer(StubStore store) throws IOException {
        mStore = store;
        UserApis.register(this);
        OrderApis.register(this);
        RecommendApis.register(this);
        VipApis.register(this);
        RingOrderApis.register(this);
        RingBaseApis.register(this);
        MvApis.register(this);
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/", this::serve);
        mServer.start();
    }

    /**
     * Starts a server with a fresh store on a free loopback port.
     */
    public static KuyinStubServer start() throws IOException {
        return new KuyinStubServer(StubStore.load(DATA_FILE));
    }

    public String getBaseUrl() {
        return "http://" + mServer.getAddress().getHostString() + ":" + mServer.getAddress().getPort();
    }

    public StubStore getStore() {
        return mStore;
    }

    public void stop() {
        mServer.stop(0);
    }

    public void register(String apiName, Handler handler) {
        mHandlers.put(apiName, handler);
    }

    public void registerJson(String apiName, JsonHandler handler) {
        register(apiName, body -> handler.handle(new JSONObject(new String(body, StandardCharsets.UTF_8)))
                .toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A JSON answer: retcode "0000" on success.
     */
    public static JSONObject answer(String retcode, String retdesc) throws Exception {
        return new JSONObject().put("retcode", retcode).put("retdesc", retdesc);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Handler handler = mHandlers.get(exchange.getRequestURI().getPath().substring(1));
        int status = 200;
        byte[] reply = new byte[0];
        if (handler == null || !("POST".equals(exchange.getRequestMethod()) || "GET".equals(exchange.getRequestMethod()))) {
            status = 404;
        } else {
            try (InputStream in = exchange.getRequestBody()) {
                String query = exchange.getRequestURI().getRawQuery();
                reply = handler.handle("GET".equals(exchange.getRequestMethod())
                        ? (query == null ? "" : query).getBytes(StandardCharsets.UTF_8) : in.readAllBytes());
            } catch (SecurityException e) {
                status = 403;
            } catch (Exception e) {
                status = 500;
                reply = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }
}
