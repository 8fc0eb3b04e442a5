/*
 * Stand-in for the app's REST backend (the server behind data/net/RestApi*.java), which is not
 * available here: a small working HTTP server (the JDK's com.sun.net.httpserver and Gson) that
 * keeps users, tokens, verification codes, houses, people, guests, operators, purchases and
 * balances in memory, so that the data layer, its tests and the screens have a backend on this
 * machine. It serves only the endpoints that the RestApi interfaces declare, under the JSON names
 * of the data entities, and answers HTTP 200 with the status code that the app's screens check in
 * the body. The codes that are sent by SMS in the real service are read in-process through
 * verificationCode, personCode and guestCode.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * The backend stand-in: {@link #start(int)} serves it on a port of localhost (0 for a free one);
 * {@link #main(String[])} starts it by hand on the port given, by default that of the app's
 * default backend URL.
 */
public final class Backend {

    /** The port of DataUtils's default URL, http://localhost:8365/. */
    private static final int DEFAULT_PORT = 8365;
    private static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter DATE_TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");

    /** The role a signed-in route needs: "admin", "operator" or "any" session. */
    private static final Map<String, String> ROLES = new HashMap<>();
    /** The list key that a list route's answer must carry, also when it is refused. */
    private static final Map<String, String> LIST_KEYS = new HashMap<>();

    static {
        for (String route : new String[]{"DELETE logout", "GET users/{id}", "PUT users/{id}",
                "POST purchase_histories", "GET purchase_histories", "POST houses", "PUT houses/{id}",
                "DELETE houses/{id}", "GET operators", "POST operators", "PUT operators/{id}",
                "DELETE operators/{id}", "GET my_people", "GET my_people/{id}", "POST my_people",
                "PUT my_people/{id}", "DELETE my_people/{id}", "GET guests", "POST guests",
                "PUT guests/{id}", "POST guests/verify_guest"}) {
            ROLES.put(route, "admin");
        }
        for (String route : new String[]{"DELETE operator/logout", "GET operator_guests",
                "POST operator_guests", "PUT operator_guests/{id}", "POST operator_guests/verify_guest"}) {
            ROLES.put(route, "operator");
        }
        for (String route : new String[]{"GET houses", "GET products", "GET services",
                "GET security_companies", "GET operator/details/{id}", "POST my_people/verify_my_person"}) {
            ROLES.put(route, "any");
        }
        LIST_KEYS.put("GET houses", "houses");
        LIST_KEYS.put("GET operators", "operators");
        LIST_KEYS.put("GET my_people", "my_people");
        LIST_KEYS.put("GET guests", "guests");
        LIST_KEYS.put("GET operator_guests", "guests");
        LIST_KEYS.put("GET products", "products");
        LIST_KEYS.put("GET purchase_histories", "purchases");
        LIST_KEYS.put("GET security_companies", "security_companies");
        LIST_KEYS.put("GET services", "services");
    }

    private final Gson mGson = new Gson();
    private final SecureRandom mRandom = new SecureRandom();
    private final HttpServer mServer;

    /** Auth token to session: the admin user's id and, for an operator, the operator's id. */
    private final Map<String, int[]> mSessions = new HashMap<>();
    /** Records by id; keys starting with "_" (password, code, ...) are never sent. */
    private final Map<Integer, JsonObject> mUsers = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> mHouses = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> mOperators = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> mPeople = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> mGuests = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> mPurchases = new LinkedHashMap<>();
    private int mLastId;

    /** The server's own reference data. */
    private final JsonArray mSecurityQuestions = new JsonArray();
    private final JsonArray mSecurityCompanies = new JsonArray();
    private final JsonArray mServices = new JsonArray();
    private final JsonArray mProducts = new JsonArray();

    private Backend(int port) throws IOException {
        mSecurityQuestions.add(json("id", 1, "content", "What is the name of your first school?"));
        mSecurityQuestions.add(json("id", 2, "content", "What is your mother's maiden name?"));
        mSecurityQuestions.add(json("id", 3, "content", "What was the name of your first pet?"));
        mSecurityQuestions.add(json("id", 4, "content", "In which city were you born?"));
        mSecurityCompanies.add(json("id", 1, "name", "Safe Home Guards", "phone_number", "8801700000001",
                "address", "House 12, Road 4, Dhanmondi, Dhaka", "latitude", "23.7461", "longitude", "90.3742"));
        mSecurityCompanies.add(json("id", 2, "name", "City Watch Services", "phone_number", "8801700000002",
                "address", "Plot 7, Gulshan Avenue, Dhaka", "latitude", "23.7925", "longitude", "90.4078"));
        mSecurityCompanies.add(json("id", 3, "name", "Shield Patrol", "phone_number", "8801700000003",
                "address", "Sector 3, Uttara, Dhaka", "latitude", "23.8623", "longitude", "90.3976"));
        mServices.add(json("id", 1, "name", "People verification", "service_type", "my_people",
                "description", "Verifies the people of a house by a code sent to their phones.", "charge", 5.0));
        mServices.add(json("id", 2, "name", "Guest verification", "service_type", "guest",
                "description", "Verifies a guest at the gate by a code sent to the guest's phone.", "charge", 2.0));
        String since = now();
        mProducts.add(json("id", 1, "name", "Recharge 100", "price", "100.00", "reward_price", "100.00",
                "balance_type_id", 1, "description", "Adds 100 to the balance.",
                "created_at", since, "updated_at", since));
        mProducts.add(json("id", 2, "name", "Recharge 500", "price", "500.00", "reward_price", "525.00",
                "balance_type_id", 1, "description", "Adds 500 to the balance.",
                "created_at", since, "updated_at", since));
        mProducts.add(json("id", 3, "name", "Recharge 1000", "price", "1000.00", "reward_price", "1100.00",
                "balance_type_id", 1, "description", "Adds 1000 to the balance.",
                "created_at", since, "updated_at", since));

        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext("/", this::handle);
        mServer.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        mServer.start();
    }

    /**
     * Starts the stand-in by hand: the one argument is the port (default 8365).
     */
    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Backend stand-in at http://localhost:" + backend.port() + "/");
    }

    /**
     * Serves a new, empty backend on the given port of localhost; 0 takes a free port.
     */
    public static Backend start(int port) throws IOException {
        return new Backend(port);
    }

    public int port() {
        return mServer.getAddress().getPort();
    }

    /** The code last sent to the user of this phone number (registration or password reset). */
    public synchronized String verificationCode(String phoneNumber) {
        JsonObject user = userByPhone(phoneNumber);
        return user == null ? null : str(user, "_code");
    }

    /** The code sent to the person (my_people) with this id. */
    public synchronized String personCode(int personId) {
        JsonObject person = mPeople.get(personId);
        return person == null ? null : str(person, "_code");
    }

    /** The code sent to the guest with this id. */
    public synchronized String guestCode(int guestId) {
        JsonObject guest = mGuests.get(guestId);
        return guest == null ? null : str(guest, "_code");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            JsonObject body = readBody(exchange.getRequestBody());
            JsonObject answer;
            synchronized (this) {
                answer = route(exchange.getRequestMethod(), exchange.getRequestURI(),
                        exchange.getRequestHeaders().getFirst("Authorization"), body);
            }
            if (answer == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] bytes = mGson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
        } finally {
            exchange.close();
        }
    }

    private static JsonObject readBody(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        try {
            JsonElement element = JsonParser.parseString(bytes.toString("UTF-8"));
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /**
     * Answers one request, or null for a route the app does not declare.
     */
    private JsonObject route(String method, URI uri, String token, JsonObject body) {
        int pathId = 0;
        StringBuilder key = new StringBuilder(method).append(' ');
        String[] parts = uri.getPath().replaceAll("^/+|/+$", "").split("/");
        for (int i = 0; i < parts.length; i++) {
            key.append(i > 0 ? "/" : "");
            if (parts[i].matches("\\d{1,9}")) {
                pathId = Integer.parseInt(parts[i]);
                key.append("{id}");
            } else {
                key.append(parts[i]);
            }
        }
        String route = key.toString();
        final int id = pathId;
        switch (route) {
            case "POST login": return login(body);
            case "POST operator/login": return operatorLogin(body);
            case "POST users": return register(obj(body, "user"));
            case "POST users/verify_code":
                return verify(userByPhone(str(body, "phone_number")), "_verified", body, "User");
            case "POST password_resets": return resetRequest(body);
            case "POST password_resets/send_token": return resetToken(body);
            case "PUT password_resets": return newPassword(body);
            case "GET security_questions":
                return list(200, "Security questions", "security_questions", mSecurityQuestions);
            default: break;
        }
        String role = ROLES.get(route);
        if (role == null) {
            return null;
        }
        int[] session = token == null ? null : mSessions.get(token);
        if (session == null || role.equals("admin") && session[1] != 0 || role.equals("operator") && session[1] == 0) {
            JsonObject answer = answer(401, "Unauthorized: please log in again");
            if (LIST_KEYS.containsKey(route)) {
                answer.add(LIST_KEYS.get(route), new JsonArray());
            }
            return answer;
        }
        int userId = session[0];
        Map<String, String> query = query(uri.getRawQuery());
        JsonObject record;
        switch (route) {
            case "DELETE logout":
            case "DELETE operator/logout":
                mSessions.remove(token);
                return answer(200, "Logged out successfully");
            case "GET users/{id}":
                return id == userId ? with(answer(202, "User found"), "user", userView(mUsers.get(userId)))
                        : answer(401, "Unauthorized: please log in again");
            case "PUT users/{id}":
                return id == userId ? updateUser(mUsers.get(userId), obj(body, "user"))
                        : answer(401, "Unauthorized: please log in again");
            case "GET products": return list(200, "Products", "products", mProducts);
            case "GET services": return list(200, "Services", "services", mServices);
            case "GET security_companies":
                return list(200, "Security companies", "security_companies", mSecurityCompanies);
            case "POST purchase_histories": return purchase(mUsers.get(userId), body);
            case "GET purchase_histories":
                return list(200, "Purchase histories", "purchases", views(mPurchases, userId, 0));
            case "GET houses": return list(200, "Houses", "houses", views(mHouses, userId, 0));
            case "POST houses": return saveHouse(userId, null, body);
            case "PUT houses/{id}":
                record = owned(mHouses, id, userId);
                return record == null ? answer(404, "House not found") : saveHouse(userId, record, body);
            case "DELETE houses/{id}":
                if (owned(mHouses, id, userId) == null) {
                    return answer(404, "House not found");
                }
                if (!views(mOperators, userId, id).isEmpty()) {
                    return answer(422, "The house has operators; remove them first");
                }
                mHouses.remove(id);
                mPeople.values().removeIf(person -> num(person, "house_id") == id);
                mGuests.values().removeIf(guest -> num(guest, "house_id") == id);
                return answer(200, "House deleted successfully");
            case "GET operators": return list(200, "Operators", "operators", views(mOperators, userId, 0));
            case "POST operators": return saveOperator(userId, null, obj(body, "operator"));
            case "PUT operators/{id}":
                record = owned(mOperators, id, userId);
                return record == null ? answer(404, "Operator not found") : saveOperator(userId, record, body);
            case "DELETE operators/{id}":
                if (mOperators.remove(owned(mOperators, id, userId) == null ? 0 : id) == null) {
                    return answer(404, "Operator not found");
                }
                mSessions.values().removeIf(operatorSession -> operatorSession[1] == id);
                return answer(200, "Operator deleted successfully");
            case "GET operator/details/{id}":
                record = owned(mOperators, id, userId);
                return record == null ? answer(404, "Operator not found")
                        : with(answer(200, "Operator found"), "operator", operatorView(record));
            case "GET my_people":
                int houseId = number(query.get("house_id"));
                return list(200, "People", "my_people", page(views(mPeople, userId, houseId), query));
            case "GET my_people/{id}":
                record = owned(mPeople, id, userId);
                return record == null ? answer(404, "Person not found")
                        : with(answer(200, "Person found"), "my_people", personView(record));
            case "POST my_people": return savePerson(userId, null, obj(body, "my_person"));
            case "PUT my_people/{id}":
                record = owned(mPeople, id, userId);
                return record == null ? answer(404, "Person not found")
                        : savePerson(userId, record, obj(body, "my_person"));
            case "DELETE my_people/{id}":
                return mPeople.remove(owned(mPeople, id, userId) == null ? 0 : id) == null
                        ? answer(404, "Person not found") : answer(200, "Person deleted successfully");
            case "POST my_people/verify_my_person":
                return verify(owned(mPeople, num(body, "person_id"), userId), "verified", body, "Person");
            case "GET guests":
            case "GET operator_guests":
                return list(200, "Guests", "guests", page(guests(session, query), query));
            case "POST guests":
            case "POST operator_guests":
                return saveGuest(session, null, obj(body, "guest"));
            case "PUT guests/{id}":
            case "PUT operator_guests/{id}":
                record = guest(session, id);
                return record == null ? answer(404, "Guest not found") : saveGuest(session, record, body);
            case "POST guests/verify_guest":
            case "POST operator_guests/verify_guest":
                return verify(guest(session, num(body, "guest_id")), "verified", body, "Guest");
            default:
                return null;
        }
    }

    private JsonObject login(JsonObject body) {
        JsonObject user = userByPhone(str(body, "phone_number"));
        if (user == null || !str(user, "_password").equals(str(body, "password"))) {
            return answer(401, "Invalid phone number or password");
        }
        if (!user.get("_verified").getAsBoolean()) {
            if (str(user, "_code") == null) {
                user.addProperty("_code", code());
            }
            return answer(201, "Please verify your phone number with the code sent to it");
        }
        JsonObject answer = answer(200, "Logged in successfully");
        answer.addProperty("auth_token", newSession(num(user, "id"), 0));
        answer.addProperty("user_id", num(user, "id"));
        return answer;
    }

    private JsonObject operatorLogin(JsonObject body) {
        JsonObject admin = userByPhone(str(body, "admin_phone_number"));
        JsonObject operator = null;
        for (JsonObject candidate : mOperators.values()) {
            if (admin != null && num(candidate, "user_id") == num(admin, "id")
                    && str(candidate, "phone_number").equals(str(body, "phone_number"))
                    && str(candidate, "_password").equals(str(body, "password"))) {
                operator = candidate;
            }
        }
        if (operator == null) {
            return answer(401, "Invalid phone number or password");
        }
        if (!mHouses.containsKey(num(operator, "house_id"))) {
            return answer(422, "No house is assigned to this operator");
        }
        JsonObject answer = answer(200, "Logged in successfully");
        answer.addProperty("auth_token", newSession(num(admin, "id"), num(operator, "id")));
        answer.addProperty("house_id", num(operator, "house_id"));
        answer.addProperty("operator_id", num(operator, "id"));
        return answer;
    }

    private JsonObject register(JsonObject from) {
        String phone = str(from, "phone_number");
        String password = str(from, "password");
        if (blank(str(from, "name")) || blank(phone) || blank(password)) {
            return answer(422, "Name, phone number and password are required");
        }
        if (!password.equals(str(from, "password_confirmation"))) {
            return answer(422, "Password confirmation doesn't match the password");
        }
        JsonObject user = userByPhone(phone);
        if (user != null) {
            if (!user.get("_verified").getAsBoolean()) {
                user.addProperty("_code", code());
            }
            return answer(400, "Phone number has already been taken");
        }
        user = create(mUsers, 0);
        user.remove("user_id");
        copy(from, user, "name", "phone_number", "email", "security_question_answers", "media");
        user.addProperty("_password", password);
        user.addProperty("_verified", false);
        user.addProperty("_code", code());
        user.addProperty("_balance", 0.0);
        return answer(201, "Registered successfully; a verification code has been sent to your phone");
    }

    private JsonObject resetRequest(JsonObject body) {
        JsonObject user = userByPhone(str(body, "phone_number"));
        if (user == null) {
            return answer(404, "No account has this phone number");
        }
        user.addProperty("_code", code());
        JsonObject question = securityAnswer(user);
        JsonObject answer = answer(200, "A verification code has been sent to your phone");
        answer.addProperty("phone_number", str(user, "phone_number"));
        for (JsonElement element : mSecurityQuestions) {
            if (question != null && num(element.getAsJsonObject(), "id") == num(question, "security_question_id")) {
                answer.addProperty("security_question", str(element.getAsJsonObject(), "content"));
            }
        }
        return answer;
    }

    private JsonObject resetToken(JsonObject body) {
        JsonObject user = userByPhone(str(body, "phone_number"));
        if (user == null) {
            return answer(404, "No account has this phone number");
        }
        if (str(user, "_code") == null || !str(user, "_code").equals(str(body, "verification_code"))) {
            return answer(422, "Invalid verification code");
        }
        JsonObject question = securityAnswer(user);
        if (question != null && !String.valueOf(str(question, "answer")).trim()
                .equalsIgnoreCase(String.valueOf(str(body, "answer")).trim())) {
            return answer(422, "The answer to the security question is wrong");
        }
        user.remove("_code");
        user.addProperty("_reset_token", token());
        JsonObject answer = answer(200, "Verification code accepted");
        answer.addProperty("phone_number", str(user, "phone_number"));
        answer.addProperty("password_reset_token", str(user, "_reset_token"));
        return answer;
    }

    private JsonObject newPassword(JsonObject body) {
        JsonObject user = userByPhone(str(body, "phone_number"));
        if (user == null || str(user, "_reset_token") == null
                || !str(user, "_reset_token").equals(str(body, "password_reset_token"))) {
            return answer(422, "Invalid password reset token");
        }
        String password = str(body, "password");
        if (blank(password) || !password.equals(str(body, "password_confirmation"))) {
            return answer(422, "Password confirmation doesn't match the password");
        }
        user.addProperty("_password", password);
        user.remove("_reset_token");
        if (!user.get("_verified").getAsBoolean()) {
            user.addProperty("_code", code());
            return answer(201, "Password changed; please verify your phone number with the code sent to it");
        }
        return answer(200, "Password changed successfully");
    }

    private JsonObject updateUser(JsonObject user, JsonObject from) {
        if (from.has("name") && blank(str(from, "name"))) {
            return answer(422, "Name can't be blank");
        }
        copy(from, user, "name", "email", "media");
        user.addProperty("updated_at", now());
        return with(answer(201, "Profile updated successfully"), "user", userView(user));
    }

    private JsonObject purchase(JsonObject user, JsonObject from) {
        JsonObject product = null;
        for (JsonElement element : mProducts) {
            if (num(element.getAsJsonObject(), "id") == num(from, "product_id")) {
                product = element.getAsJsonObject();
            }
        }
        String transactionId = str(from, "transaction_id");
        if (product == null || blank(transactionId)) {
            return answer(422, "A product and a transaction id are required");
        }
        JsonObject purchase = null;
        for (JsonObject candidate : mPurchases.values()) {
            if (num(candidate, "user_id") == num(user, "id")
                    && transactionId.equals(str(candidate, "transaction_id"))) {
                purchase = candidate;
            }
        }
        if (purchase == null) {
            // A transaction counts once: sent again (the sync retried), it changes nothing.
            purchase = create(mPurchases, num(user, "id"));
            purchase.addProperty("transaction_id", transactionId);
            purchase.addProperty("product_id", num(product, "id"));
            user.addProperty("_balance", user.get("_balance").getAsDouble()
                    + Double.parseDouble(str(product, "price")));
        }
        JsonObject answer = with(answer(201, "Purchase saved successfully"), "purchase", view(purchase));
        return with(answer, "balance", json("id", num(user, "id"), "user_id", num(user, "id"),
                "balance_type_id", num(product, "balance_type_id"), "amount", user.get("_balance").getAsDouble(),
                "created_at", str(user, "created_at"), "updated_at", str(purchase, "updated_at")));
    }

    private JsonObject saveHouse(int userId, JsonObject house, JsonObject from) {
        boolean creating = house == null;
        if (blank(first(str(from, "name"), creating ? null : str(house, "name")))) {
            return answer(422, "Name can't be blank");
        }
        house = creating ? create(mHouses, userId) : touch(house);
        copy(from, house, "name", "location", "latitude", "longitude");
        return with(answer(201, creating ? "House created successfully" : "House updated successfully"),
                "house", houseView(house));
    }

    private JsonObject saveOperator(int userId, JsonObject operator, JsonObject from) {
        boolean creating = operator == null;
        String name = first(str(from, "name"), creating ? null : str(operator, "name"));
        String phone = first(str(from, "phone_number"), creating ? null : str(operator, "phone_number"));
        String password = str(from, "password");
        int houseId = num(from, "house_id") > 0 ? num(from, "house_id") : creating ? 0 : num(operator, "house_id");
        if (blank(name) || blank(phone) || creating && blank(password)) {
            return answer(422, "Name, phone number and password are required");
        }
        if (!blank(password) && !password.equals(str(from, "password_confirmation"))) {
            return answer(422, "Password confirmation doesn't match the password");
        }
        if (owned(mHouses, houseId, userId) == null) {
            return answer(422, "House not found");
        }
        for (JsonObject other : mOperators.values()) {
            if (other != operator && num(other, "user_id") == userId && phone.equals(str(other, "phone_number"))) {
                return answer(422, "Phone number has already been taken");
            }
        }
        operator = creating ? create(mOperators, userId) : touch(operator);
        operator.addProperty("name", name);
        operator.addProperty("phone_number", phone);
        operator.addProperty("house_id", houseId);
        if (!blank(password)) {
            operator.addProperty("_password", password);
        }
        return with(answer(201, creating ? "Operator created successfully" : "Operator updated successfully"),
                "operator", operatorView(operator));
    }

    private JsonObject savePerson(int userId, JsonObject person, JsonObject from) {
        boolean creating = person == null;
        int houseId = num(from, "house_id") > 0 ? num(from, "house_id") : creating ? 0 : num(person, "house_id");
        if (blank(first(str(from, "name"), creating ? null : str(person, "name")))
                || blank(first(str(from, "phone_number"), creating ? null : str(person, "phone_number")))) {
            return answer(422, "Name and phone number are required");
        }
        if (owned(mHouses, houseId, userId) == null) {
            return answer(422, "House not found");
        }
        if (creating) {
            person = create(mPeople, userId);
            person.addProperty("verified", false);
            person.addProperty("_code", code());
        } else {
            touch(person);
        }
        copy(from, person, "name", "phone_number", "flat", "permanent_address", "present_address", "dob", "medias");
        person.addProperty("house_id", houseId);
        return with(answer(201, creating ? "Person added; a verification code has been sent to the phone"
                : "Person updated successfully"), "my_people", personView(person));
    }

    private JsonObject saveGuest(int[] session, JsonObject guest, JsonObject from) {
        boolean creating = guest == null;
        int houseId = session[1] != 0 ? num(mOperators.get(session[1]), "house_id")
                : num(from, "house_id") > 0 ? num(from, "house_id") : creating ? 0 : num(guest, "house_id");
        if (blank(first(str(from, "name"), creating ? null : str(guest, "name")))
                || blank(first(str(from, "phone_number"), creating ? null : str(guest, "phone_number")))) {
            return answer(422, "Name and phone number are required");
        }
        if (owned(mHouses, houseId, session[0]) == null) {
            return answer(422, "House not found");
        }
        if (creating) {
            guest = create(mGuests, session[0]);
            guest.addProperty("verified", false);
            guest.addProperty("operator_id", session[1]);
            guest.addProperty("_code", code());
        } else {
            touch(guest);
        }
        copy(from, guest, "name", "phone_number", "floor", "exit_time", "contacting_person_name", "media");
        guest.addProperty("house_id", houseId);
        return with(answer(creating ? 201 : 200, creating
                ? "Guest added; a verification code has been sent to the phone"
                : "Guest updated successfully"), "guest", guestView(guest));
    }

    /** The guest with this id that the session may see (an operator: of its house), or null. */
    private JsonObject guest(int[] session, int id) {
        JsonObject guest = owned(mGuests, id, session[0]);
        return session[1] != 0 && num(guest, "house_id") != num(mOperators.get(session[1]), "house_id") ? null : guest;
    }

    /** The session's guests that match the query's filters, newest last. */
    private List<JsonObject> guests(int[] session, Map<String, String> query) {
        int houseId = session[1] != 0 ? num(mOperators.get(session[1]), "house_id") : number(query.get("house_id"));
        List<JsonObject> guests = new ArrayList<>();
        for (JsonObject guest : views(mGuests, session[0], houseId)) {
            String created = str(guest, "created_at");
            if (contains(str(guest, "name"), query.get("name"))
                    && contains(str(guest, "phone_number"), query.get("phone_number"))
                    && within(created.substring(0, 10), query.get("date_from"), query.get("date_to"))
                    && within(created.substring(11, 16), query.get("time_from"), query.get("time_to"))) {
                guests.add(guest);
            }
        }
        return guests;
    }

    /**
     * Checks the code sent back for a user, person or guest and marks it verified: 202, or 406 when
     * it was verified already.
     */
    private JsonObject verify(JsonObject record, String verifiedKey, JsonObject body, String what) {
        if (record == null) {
            return answer(404, what + " not found");
        }
        if (record.get(verifiedKey).getAsBoolean()) {
            return answer(406, what + " is already verified");
        }
        if (str(record, "_code") == null || !str(record, "_code").equals(str(body, "verification_code"))) {
            return answer(422, "Invalid verification code");
        }
        record.addProperty(verifiedKey, true);
        record.remove("_code");
        return answer(202, what + " verified successfully");
    }

    private JsonObject userView(JsonObject user) {
        int id = num(user, "id");
        JsonObject view = view(user);
        view.addProperty("total_house", views(mHouses, id, 0).size());
        view.addProperty("total_guest", views(mGuests, id, 0).size());
        view.addProperty("total_my_people", views(mPeople, id, 0).size());
        view.addProperty("available_balance", user.get("_balance").getAsDouble());
        return view;
    }

    private JsonObject houseView(JsonObject house) {
        int userId = num(house, "user_id");
        int id = num(house, "id");
        JsonObject view = view(house);
        view.addProperty("total_my_people", views(mPeople, userId, id).size());
        view.addProperty("total_guests", views(mGuests, userId, id).size());
        view.add("user", json("name", str(mUsers.get(userId), "name")));
        JsonArray operators = new JsonArray();
        for (JsonObject operator : views(mOperators, userId, id)) {
            operators.add(json("id", num(operator, "id"), "name", str(operator, "name"),
                    "phone_number", str(operator, "phone_number")));
        }
        view.add("operators", operators);
        return view;
    }

    private JsonObject operatorView(JsonObject operator) {
        JsonObject view = view(operator);
        JsonObject admin = mUsers.get(num(operator, "user_id"));
        view.add("house", json("id", num(operator, "house_id"),
                "name", str(mHouses.get(num(operator, "house_id")), "name")));
        view.add("user", json("name", str(admin, "name")));
        view.addProperty("admin_balance", admin.get("_balance").getAsDouble());
        return view;
    }

    private JsonObject personView(JsonObject person) {
        JsonObject view = view(person);
        view.add("house", json("id", num(person, "house_id"),
                "name", str(mHouses.get(num(person, "house_id")), "name")));
        return view;
    }

    private JsonObject guestView(JsonObject guest) {
        JsonObject view = personView(guest);
        JsonObject operator = mOperators.get(num(guest, "operator_id"));
        if (operator != null) {
            view.add("operator", json("id", num(operator, "id"), "name", str(operator, "name")));
        }
        return view;
    }

    /** The views of a user's records, of one house when houseId is above 0, in the order made. */
    private List<JsonObject> views(Map<Integer, JsonObject> records, int userId, int houseId) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject record : records.values()) {
            if (num(record, "user_id") == userId && (houseId <= 0 || num(record, "house_id") == houseId)) {
                views.add(records == mHouses ? houseView(record)
                        : records == mOperators ? operatorView(record)
                        : records == mPeople ? personView(record)
                        : records == mGuests ? guestView(record) : view(record));
            }
        }
        return views;
    }

    /** A copy of a record without its unsent ("_") keys. */
    private static JsonObject view(JsonObject record) {
        JsonObject view = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : record.entrySet()) {
            if (!entry.getKey().startsWith("_")) {
                view.add(entry.getKey(), entry.getValue().deepCopy());
            }
        }
        return view;
    }

    private static List<JsonObject> page(List<JsonObject> all, Map<String, String> query) {
        int from = (Math.max(1, number(query.get("page"))) - 1) * PAGE_SIZE;
        return all.subList(Math.min(from, all.size()), Math.min(from + PAGE_SIZE, all.size()));
    }

    private JsonObject create(Map<Integer, JsonObject> records, int userId) {
        String now = now();
        JsonObject record = json("id", ++mLastId, "user_id", userId, "created_at", now, "updated_at", now);
        records.put(mLastId, record);
        return record;
    }

    private static JsonObject touch(JsonObject record) {
        record.addProperty("updated_at", now());
        return record;
    }

    /** The record with this id if the user owns it, else null. */
    private static JsonObject owned(Map<Integer, JsonObject> records, int id, int userId) {
        JsonObject record = records.get(id);
        return record != null && num(record, "user_id") == userId ? record : null;
    }

    private JsonObject userByPhone(String phoneNumber) {
        for (JsonObject user : mUsers.values()) {
            if (str(user, "phone_number").equals(phoneNumber)) {
                return user;
            }
        }
        return null;
    }

    /** The user's first security question answer, or null. */
    private static JsonObject securityAnswer(JsonObject user) {
        JsonElement answers = user.get("security_question_answers");
        return answers != null && answers.isJsonArray() && answers.getAsJsonArray().size() > 0
                ? answers.getAsJsonArray().get(0).getAsJsonObject() : null;
    }

    private String newSession(int userId, int operatorId) {
        String token = token();
        mSessions.put(token, new int[]{userId, operatorId});
        return token;
    }

    private String token() {
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            token.append(Character.forDigit(mRandom.nextInt(16), 16));
        }
        return token.toString();
    }

    private String code() {
        return String.format("%04d", mRandom.nextInt(10000));
    }

    private static String now() {
        return OffsetDateTime.now().format(DATE_TIME);
    }

    private static JsonObject answer(int statusCode, String message) {
        return json("status_code", statusCode, "message", message);
    }

    private static JsonObject list(int statusCode, String message, String key, Iterable<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        for (JsonElement item : items) {
            array.add(item.deepCopy());
        }
        return with(answer(statusCode, message), key, array);
    }

    private static JsonObject with(JsonObject object, String key, JsonElement value) {
        object.add(key, value);
        return object;
    }

    /** An object of key, value pairs (String, Number, Boolean or JsonElement values). */
    private static JsonObject json(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            String key = (String) pairs[i];
            Object value = pairs[i + 1];
            if (value instanceof Number) {
                object.addProperty(key, (Number) value);
            } else if (value instanceof Boolean) {
                object.addProperty(key, (Boolean) value);
            } else if (value instanceof JsonElement) {
                object.add(key, (JsonElement) value);
            } else {
                object.addProperty(key, (String) value);
            }
        }
        return object;
    }

    /** Copies the given keys that the source has with a value. */
    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            if (from.has(key) && !from.get(key).isJsonNull()) {
                to.add(key, from.get(key).deepCopy());
            }
        }
    }

    private static JsonObject obj(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private static String str(JsonObject object, String key) {
        JsonElement element = object == null ? null : object.get(key);
        return element != null && element.isJsonPrimitive() ? element.getAsString() : null;
    }

    private static int num(JsonObject object, String key) {
        JsonElement element = object == null ? null : object.get(key);
        try {
            return element != null && element.isJsonPrimitive() ? element.getAsInt() : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String first(String value, String otherwise) {
        return value != null ? value : otherwise;
    }

    private static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }

    private static boolean contains(String value, String filter) {
        return blank(filter) || value != null && value.toLowerCase().contains(filter.trim().toLowerCase());
    }

    private static boolean within(String value, String from, String to) {
        return (blank(from) || value.compareTo(from.trim()) >= 0) && (blank(to) || value.compareTo(to.trim()) <= 0);
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(decode(pair.substring(0, equals)), decode(pair.substring(equals + 1)));
                }
            }
        }
        return query;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
