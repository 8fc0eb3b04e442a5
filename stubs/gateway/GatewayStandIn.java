package gateway;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A stand-in for the payment gateway of the recharge screens (com.torriren.sdk's BankList and
 * BankPageActivity), which can't be reached here and takes real money. It answers what those
 * screens ask for, from what they sent:
 * POST /gwprocess/v3/api.php (store_id, total_amount, tran_id, success_url, ...) opens a payment
 * session and answers its key, the bank page's URL and the list of banks;
 * GET /bank?sessionkey=KEY&amp;gw=NAME is the bank page, whose form posts to the session's
 * success_url, the page the app waits for (/gw/apps/result.php here);
 * GET /validator/api/merchantTransIDvalidationAPI.php?sessionkey=KEY answers the session's
 * transaction id and amount with its status.
 * It is a billing service that takes no payment: the status is UNPAID (not VALID) unless code
 * among the tests calls {@link #setPaid(boolean)}. The app finds it through the system property
 * security365.gateway.url (default http://localhost:8367). By hand: java -cp CLASSES
 * gateway.GatewayStandIn [port].
 */
public class GatewayStandIn {

    private static final String[][] BANKS = {{"Card", "card"}, {"Mobile banking", "mobile"}};

    private final HttpServer mServer;
    private final Map<String, Map<String, String>> mSessions = new ConcurrentHashMap<>();
    private final Gson mGson = new Gson();
    private volatile boolean mPaid;

    public GatewayStandIn(int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        mServer.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        GatewayStandIn standIn = new GatewayStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 8367);
        standIn.start();
        System.out.println("Payment gateway stand-in on " + standIn.getUrl());
    }

    public void start() {
        mServer.start();
    }

    public void stop() {
        mServer.stop(0);
    }

    /**
     * The value for the system property security365.gateway.url.
     */
    public String getUrl() {
        return "http://localhost:" + mServer.getAddress().getPort();
    }

    /**
     * For tests only: whether the validation answers the sessions as paid (VALID).
     */
    public void setPaid(boolean paid) {
        mPaid = paid;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        params.putAll(parse(new String(readAll(exchange.getRequestBody()), "UTF-8")));
        Map<String, String> session = params.get("sessionkey") == null ? null : mSessions.get(params.get("sessionkey"));
        if ("/gwprocess/v3/api.php".equals(path)) {
            Map<String, Object> answer = new LinkedHashMap<>();
            if (isEmpty(params.get("store_id")) || isEmpty(params.get("tran_id")) || isEmpty(params.get("total_amount"))) {
                answer.put("status", "FAILED");
            } else {
                String key = UUID.randomUUID().toString().replace("-", "");
                Map<String, String> newSession = new HashMap<>();
                newSession.put("tran_id", params.get("tran_id"));
                newSession.put("amount", params.get("total_amount"));
                newSession.put("currency", params.get("currency"));
                newSession.put("success_url", params.get("success_url"));
                mSessions.put(key, newSession);
                Object[] banks = new Object[BANKS.length];
                for (int i = 0; i < BANKS.length; i++) {
                    Map<String, String> bank = new LinkedHashMap<>();
                    bank.put("name", BANKS[i][0]);
                    bank.put("gw", BANKS[i][1]);
                    banks[i] = bank;
                }
                answer.put("status", "SUCCESS");
                answer.put("sessionkey", key);
                answer.put("redirectGatewayURL", getUrl() + "/bank?sessionkey=" + key + "&gw=");
                answer.put("desc", banks);
            }
            send(exchange, 200, "application/json", mGson.toJson(answer));
        } else if ("/bank".equals(path) && session != null) {
            send(exchange, 200, "text/html", "<html><body><h3>" + escape(params.get("gw")) + "</h3>"
                    + "<p>Transaction " + escape(session.get("tran_id")) + ": " + escape(session.get("amount"))
                    + " " + escape(session.get("currency")) + "</p>"
                    + "<form method=\"post\" action=\"" + escape(session.get("success_url")) + "\">"
                    + "<input type=\"hidden\" name=\"sessionkey\" value=\"" + escape(params.get("sessionkey")) + "\"/>"
                    + "<input type=\"submit\" value=\"Pay\"/></form></body></html>");
        } else if ("/gw/apps/result.php".equals(path)) {
            send(exchange, 200, "text/html", "<html><body><p>Returning to the app.</p></body></html>");
        } else if ("/validator/api/merchantTransIDvalidationAPI.php".equals(path) && session != null) {
            Map<String, String> answer = new LinkedHashMap<>();
            answer.put("status", mPaid ? "VALID" : "UNPAID");
            answer.put("tran_id", session.get("tran_id"));
            answer.put("amount", session.get("amount"));
            send(exchange, 200, "application/json", mGson.toJson(answer));
        } else {
            send(exchange, 404, "text/plain", "Not found");
        }
    }

    private static Map<String, String> parse(String form) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return params;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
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
}
