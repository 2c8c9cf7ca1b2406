/*
 * One named channel on a socket.io socket that all channels share. Construction immediately emits
 * a subscribe message carrying the channel name and the auth data from the options. Because the
 * socket is shared, each listen call registers its own socket handler, and that handler checks the
 * first event argument to ignore events meant for other channels.
 */
package com.zalrinex.mayaapaapp.utils.socketecho.channel;

import com.zalrinex.mayaapaapp.utils.socketecho.EchoCallback;
import com.zalrinex.mayaapaapp.utils.socketecho.EchoOptions;
import com.zalrinex.mayaapaapp.utils.socketecho.util.EventFormatter;

import org.json.JSONException;
import org.json.JSONObject;

import io.socket.client.Socket;

/**
 * A channel of the Echo server. Subscribing sends the channel name with the auth headers; a
 * listener gets an event's arguments (channel name, then data) when the event is for this
 * channel.
 */
public class SocketIOChannel extends AbstractChannel {

    protected final Socket socket;
    protected final String name;
    protected final EchoOptions options;
    private final EventFormatter eventFormatter;

    public SocketIOChannel(Socket socket, String name, EchoOptions options) {
        this.socket = socket;
        this.name = name;
        this.options = options;
        // Event names passed to listen are expanded with the namespace from the options before
        // being registered.
        this.eventFormatter = new EventFormatter(options.eventNamespace);
        // Subscribing from the constructor means the socket must already exist when a channel is
        // built.
        subscribe();
    }

    /**
     * The connector also calls this again after a reconnect. If building the JSON fails, the
     * exception is printed and no message is emitted.
     */
    public void subscribe() {
        try {
            JSONObject object = new JSONObject();
            object.put("channel", name);
            object.put("auth", options.getAuth());
            socket.emit("subscribe", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void unsubscribe() {
        try {
            JSONObject object = new JSONObject();
            object.put("channel", name);
            object.put("auth", options.getAuth());
            socket.emit("unsubscribe", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public SocketIOChannel listen(String event, EchoCallback callback) {
        // Returns this so several listen calls can be chained.
        on(eventFormatter.format(event), callback);
        return this;
    }

    protected void on(String event, EchoCallback callback) {
        socket.on(event, args -> {
            // Events with no arguments, or whose first argument names another channel, are
            // dropped. The callback receives every argument, the channel name included.
            if (args.length > 0 && name.equals(String.valueOf(args[0]))) {
                callback.call(args);
            }
        });
    }
}
