/*
 * Stand-in for the chat SDK's client, which the tree never names (the app's LiveTexInteractor wraps it; the name is
 * chosen here). It carries the visitor's dialog to the chat routes of the backend stand-in (the setting
 * smarthome.backend, then chat/v1/), one call at a time on a background thread, and answers on the main thread.
 * While bound it asks every second for the operator's messages that came after the last one it handed on.
 */
package sdk;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import livetex.queue_service.Destination;
import livetex.queue_service.DialogState;
import livetex.queue_service.Message;
import livetex.queue_service.SendMessageResponse;
import sdk.handler.AHandler;
import sdk.handler.INotificationDialogHandler;
import sdk.models.LTDialogAttributes;
import sdk.models.LTSerializableHolder;
import sdk.models.LTTextMessage;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class ChatClient {

    private static final Gson GSON = new Gson();

    private final ScheduledExecutorService io = Executors.newSingleThreadScheduledExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile String token;
    private volatile String name = "";
    private volatile long lastReceived;
    private volatile INotificationDialogHandler notifications;
    private ScheduledFuture<?> polling;

    /** Opens the visitor's session: token's, or a new one when token is null or unknown; answers its token. */
    public void init(String token, AHandler<String> handler) {
        Map<String, String> body = new HashMap<>();
        body.put("token", token);
        call("POST", "visitors", body, JsonObject.class, map(handler, (JsonObject visitor) -> {
            lastReceived = visitor.get("lastMessageId").getAsLong();
            this.token = visitor.get("token").getAsString();
            return this.token;
        }));
    }

    /** The visitor's name, sent with each message. */
    public void setName(String name) {
        this.name = name;
    }

    public void setNotificationHandler(INotificationDialogHandler handler) {
        notifications = handler;
    }

    public synchronized void bind() {
        if (polling == null) {
            polling = io.scheduleWithFixedDelay(this::poll, 0, 1, TimeUnit.SECONDS);
        }
    }

    public synchronized void unbind() {
        if (polling != null) {
            polling.cancel(false);
            polling = null;
        }
    }

    public void getDestinations(AHandler<ArrayList<Destination>> handler) {
        call("GET", "destinations", null, new TypeToken<ArrayList<Destination>>() { }.getType(), handler);
    }

    /** Sends the visitor's dialog to destination's department, with the visitor's attributes. */
    public void setDestination(Destination destination, LTDialogAttributes attributes) {
        Map<String, Object> body = new HashMap<>();
        body.put("department", destination.department.name);
        body.put("attributes", attributes.attributes);
        call("PUT", "dialogs/" + token, body, JsonObject.class, null);
    }

    public void getState(AHandler<DialogState> handler) {
        call("GET", "dialogs/" + token, null, DialogState.class, handler);
    }

    /** The dialog's messages, newest first. */
    public void getHistory(AHandler<LTSerializableHolder> handler) {
        call("GET", "dialogs/" + token + "/messages", null, new TypeToken<ArrayList<Message>>() { }.getType(),
                map(handler, (ArrayList<Message> messages) -> new LTSerializableHolder(messages)));
    }

    public void sendTextMessage(String text, AHandler<SendMessageResponse> handler) {
        send("text", text, handler);
    }

    /** Sends the file at uri as a message; answers the file's address as kept. */
    public void sendFileMessage(String uri, AHandler<String> handler) {
        send("file", uri, map(handler, (SendMessageResponse response) -> response.attributes.file.url));
    }

    /** Marks the operator's message read. */
    public void confirm(String messageId) {
        call("POST", "dialogs/" + token + "/messages/" + messageId + "/read", null, JsonObject.class, null);
    }

    private void send(String part, String value, AHandler<SendMessageResponse> handler) {
        Map<String, String> body = new HashMap<>();
        body.put(part, value);
        body.put("name", name);
        call("POST", "dialogs/" + token + "/messages", body, SendMessageResponse.class, handler);
    }

    private void poll() {
        INotificationDialogHandler handler = notifications;
        if (token == null || handler == null) {
            return;
        }
        try {
            List<LTTextMessage> received = GSON.fromJson(
                    request("GET", "dialogs/" + token + "/messages/new?after=" + lastReceived, null),
                    new TypeToken<List<LTTextMessage>>() { }.getType());
            for (LTTextMessage message : received) {
                lastReceived = Long.parseLong(message.id);
                main.post(() -> handler.receiveTextMessage(message));
            }
        } catch (Exception e) {
            main.post(() -> handler.onError(String.valueOf(e.getMessage())));
        }
    }

    /** Runs the call in the background; a call without a handler reports its error to the notifications' handler. */
    private <T> void call(String method, String path, Object body, Type type, AHandler<T> handler) {
        io.execute(() -> {
            try {
                T result = GSON.fromJson(request(method, path, body), type);
                if (handler != null) {
                    main.post(() -> handler.onResultRecieved(result));
                }
            } catch (Exception e) {
                String error = String.valueOf(e.getMessage());
                INotificationDialogHandler other = notifications;
                if (handler != null) {
                    main.post(() -> handler.onError(error));
                } else if (other != null) {
                    main.post(() -> other.onError(error));
                }
            }
        });
    }

    private static String request(String method, String path, Object body) throws IOException {
        String base = System.getProperty("smarthome.backend");
        if (base == null) {
            throw new IOException("no chat server: smarthome.backend is not set");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "chat/v1/" + path).openConnection();
        connection.setRequestMethod(method);
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(GSON.toJson(body).getBytes(UTF_8));
            }
        }
        int code = connection.getResponseCode();
        try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            String text = new String(in.readAllBytes(), UTF_8);
            if (code >= 400) {
                throw new IOException(GSON.fromJson(text, JsonObject.class).get("error").getAsString());
            }
            return text;
        }
    }

    private static <T, R> AHandler<T> map(AHandler<R> handler, Function<T, R> function) {
        return new AHandler<T>() {
            @Override
            public void onResultRecieved(T result) {
                handler.onResultRecieved(function.apply(result));
            }

            @Override
            public void onError(String error) {
                handler.onError(error);
            }
        };
    }
}
