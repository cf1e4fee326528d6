/*
 * The backend stand-in's routes for payments (see BackendServer): the payment service's balance, the linked cards
 * (a card can be unlinked) and the payments it opens. It is a payment service that never takes the money: every
 * payment stays UNPAID, so the balance does not change and a card-linking order links no card. Also the in-app
 * market's requests (a call about an offer), kept as sent. State is kept here, in memory.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class MoneyRoutes {

    private MoneyRoutes() {
    }

    /** A linked card: its masked number and payment system. */
    public record Card(long id, String number, String type) {
    }

    /** A payment opened by the app: its amount, the card it is paid with (null: a new card) and its status. */
    public record Payment(String orderId, double amount, Long cardId, String action, String status) {
    }

    /** The requests sent to the in-app market, in the order they came. */
    public static final List<JsonObject> MARKET_REQUESTS = new CopyOnWriteArrayList<>();

    /** The smallest top-up the service takes. */
    public static final double MIN_AMOUNT = 10;
    public static volatile double balance;
    public static final List<Card> CARDS = new CopyOnWriteArrayList<>();
    /** The payments by order id, in the order they were opened. */
    public static final Map<String, Payment> PAYMENTS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_ORDER = new AtomicLong();

    static {
        reset();
    }

    /** A new account: 150 on the balance and one linked card. */
    public static void reset() {
        balance = 150;
        CARDS.clear();
        CARDS.add(new Card(1, "•••• 4242", "VISA"));
        PAYMENTS.clear();
        MARKET_REQUESTS.clear();
        NEXT_ORDER.set(1000);
    }

    public static void register(Map<String, BackendServer.Handler> routes) {
        routes.put("GET /api/mh-payment/mobile/v1/balance", r -> Map.of("balance", balance, "minAmount", MIN_AMOUNT));
        routes.put("GET /api/mh-payment/mobile/v1/payment/cards", r -> Map.of("cards", CARDS));
        routes.put("DELETE /api/mh-payment/mobile/v1/payment/cards/{id}", MoneyRoutes::deleteCard);
        routes.put("POST /api/mh-in-app-market/mobile/v1/goods", MoneyRoutes::createMarketRequest);
        routes.put("POST /api/mh-payment/mobile/v1/payments", MoneyRoutes::createPayment);
        routes.put("GET /api/mh-payment/mobile/v1/payments/{orderId}", r -> answer(PAYMENTS.get(r.params().get("orderId"))));
        routes.put("POST /api/mh-payment/mobile/v1/payments/{orderId}/charge", r -> answer(PAYMENTS.get(r.params().get("orderId"))));
        routes.put("GET /api/mh-payment/mobile/v1/payments/{orderId}/page", r -> answer(PAYMENTS.get(r.params().get("orderId"))));
    }

    /** Unlinks the card; the answer is the cards left. An unknown card is refused. */
    static Object deleteCard(BackendServer.Request request) {
        long id = Long.parseLong(request.params().get("id"));
        if (!CARDS.removeIf(card -> card.id() == id)) {
            return new BackendServer.Response(404, Map.of("error", "no such card"));
        }
        return Map.of("cards", CARDS);
    }

    /**
     * Opens a payment of the amount asked; one below the minimum is refused. An order that links a card
     * (CARD_MANAGEMENT) carries no amount.
     */
    static Object createPayment(BackendServer.Request request) {
        JsonObject body = request.body().getAsJsonObject();
        double amount = body.has("amount") && !body.get("amount").isJsonNull() ? body.get("amount").getAsDouble() : 0;
        String action = body.has("action") ? body.get("action").getAsString() : "REPLENISH_BALANCE";
        if (amount < MIN_AMOUNT && !action.equals("CARD_MANAGEMENT")) {
            return new BackendServer.Response(400, Map.of("error", "amount below " + MIN_AMOUNT));
        }
        Long cardId = body.has("cardId") && !body.get("cardId").isJsonNull() ? body.get("cardId").getAsLong() : null;
        Payment payment = new Payment(String.valueOf(NEXT_ORDER.incrementAndGet()), amount, cardId, action, "UNPAID");
        PAYMENTS.put(payment.orderId(), payment);
        return answer(payment);
    }

    /** Keeps a request sent to the in-app market; the answer is its number. */
    static Object createMarketRequest(BackendServer.Request request) {
        JsonObject body = request.body().getAsJsonObject();
        MARKET_REQUESTS.add(body);
        return Map.of("id", MARKET_REQUESTS.size());
    }

    /** A payment as the app reads it, with the address of its page. */
    static Object answer(Payment payment) {
        if (payment == null) {
            return new BackendServer.Response(404, Map.of("error", "no such order"));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("orderId", payment.orderId());
        out.put("amount", payment.amount());
        out.put("status", payment.status());
        out.put("url", BackendServer.baseUrl() + "api/mh-payment/mobile/v1/payments/" + payment.orderId() + "/page");
        return out;
    }
}
