package s3;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A stand-in for Amazon S3, which can't be reached here: the app's pictures are uploaded to it
 * (S3UploadService) and deleted from it (S3DeleteService). It keeps the objects in memory under
 * their path-style address /bucket/key and answers the requests of aws-android-sdk-s3: PUT stores
 * the body (decoding the signed chunks the SDK sends it in when x-amz-content-sha256 is
 * STREAMING-AWS4-HMAC-SHA256-PAYLOAD) and answers its MD5 as the ETag, which the SDK checks
 * against the MD5 of what it sent; GET returns an object (404 when missing); DELETE removes it
 * (204). It checks no signature. The app finds it through the system property
 * security365.s3.endpoint (default http://localhost:8366). By hand: java -cp CLASSES s3.S3StandIn [port].
 */
public class S3StandIn {

    private static final String STREAMING_PAYLOAD = "STREAMING-AWS4-HMAC-SHA256-PAYLOAD";

    private final HttpServer mServer;
    private final Map<String, byte[]> mObjects = new ConcurrentHashMap<>();

    public S3StandIn(int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        mServer.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        S3StandIn standIn = new S3StandIn(args.length > 0 ? Integer.parseInt(args[0]) : 8366);
        standIn.start();
        System.out.println("S3 stand-in on " + standIn.getEndpoint());
    }

    public void start() {
        mServer.start();
    }

    public void stop() {
        mServer.stop(0);
    }

    /**
     * The value for the system property security365.s3.endpoint.
     */
    public String getEndpoint() {
        return "http://localhost:" + mServer.getAddress().getPort();
    }

    /**
     * The object stored under bucket and key, or null.
     */
    public byte[] getObject(String bucket, String key) {
        return mObjects.get("/" + bucket + "/" + key);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        byte[] object = mObjects.get(path);
        if ("PUT".equals(method)) {
            byte[] body = readAll(exchange.getRequestBody());
            if (STREAMING_PAYLOAD.equals(exchange.getRequestHeaders().getFirst("x-amz-content-sha256"))) {
                body = decodeChunks(body);
            }
            mObjects.put(path, body);
            exchange.getResponseHeaders().set("ETag", "\"" + md5Hex(body) + "\"");
            exchange.sendResponseHeaders(200, -1);
        } else if ("GET".equals(method) && object != null) {
            exchange.getResponseHeaders().set("ETag", "\"" + md5Hex(object) + "\"");
            exchange.sendResponseHeaders(200, object.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(object);
            }
        } else if ("DELETE".equals(method)) {
            mObjects.remove(path);
            exchange.sendResponseHeaders(204, -1);
        } else {
            byte[] error = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>NoSuchKey</Code>"
                    + "<Message>The specified key does not exist.</Message></Error>").getBytes("UTF-8");
            exchange.getResponseHeaders().set("Content-Type", "application/xml");
            exchange.sendResponseHeaders(404, error.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(error);
            }
        }
        exchange.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * The data of chunks "SIZE-IN-HEX;chunk-signature=...\r\nDATA\r\n", up to the chunk of size 0.
     */
    private static byte[] decodeChunks(byte[] body) {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        int pos = 0;
        while (true) {
            int lineEnd = indexOfCrLf(body, pos);
            String header = new String(body, pos, lineEnd - pos, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(header.substring(0, header.indexOf(';')), 16);
            if (size == 0) {
                return data.toByteArray();
            }
            data.write(body, lineEnd + 2, size);
            pos = lineEnd + 2 + size + 2;
        }
    }

    private static int indexOfCrLf(byte[] bytes, int from) {
        for (int i = from; i < bytes.length - 1; i++) {
            if (bytes[i] == '\r' && bytes[i + 1] == '\n') {
                return i;
            }
        }
        throw new IllegalArgumentException("no chunk header");
    }

    private static String md5Hex(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
