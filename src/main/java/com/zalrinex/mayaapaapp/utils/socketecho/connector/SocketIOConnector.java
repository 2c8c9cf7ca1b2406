/*
 * Owns the socket.io socket and a map from full channel name to channel object. connect creates
 * the socket and wires handlers for connect, connection error and reconnect. Channel requests then
 * reuse or create a channel by its prefixed name, while leave and disconnect unsubscribe channels
 * and drop them from the map. After a reconnect, the handler walks this same map to subscribe
 * every channel again.
 */
package com.zalrinex.mayaapaapp.utils.socketecho.connector;

import com.zalrinex.mayaapaapp.utils.socketecho.EchoCallback;
import com.zalrinex.mayaapaapp.utils.socketecho.EchoOptions;
import com.zalrinex.mayaapaapp.utils.socketecho.channel.AbstractChannel;
import com.zalrinex.mayaapaapp.utils.socketecho.channel.SocketIOChannel;
import com.zalrinex.mayaapaapp.utils.socketecho.channel.SocketIOPresenceChannel;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * Connects to a Laravel Echo server over socket.io and keeps the channels subscribed on it.
 */
public class SocketIOConnector extends AbstractConnector {

    private Socket socket;
    /**
     * Keyed by the prefixed name, for example "presence-room1", so one base name can be held once
     * per kind.
     */
    private final Map<String, SocketIOChannel> channels = new HashMap<>();

    public SocketIOConnector(EchoOptions options) {
        super(options);
    }

    @Override
    public void connect(EchoCallback onConnect, EchoCallback onFailure) {
        try {
            // A malformed host is reported to onFailure with the URISyntaxException, and the
            // socket field keeps its previous value.
            socket = IO.socket(options.host);
        } catch (URISyntaxException e) {
            onFailure.call(e);
            return;
        }
        socket.on(Socket.EVENT_CONNECT, onConnect);
        socket.on(Socket.EVENT_CONNECT_ERROR, onFailure);
        // A connection made again after a drop starts without the channels: subscribe them anew.
        socket.on(Socket.EVENT_RECONNECT, args -> {
            for (SocketIOChannel channel : channels.values()) {
                channel.subscribe();
            }
        });
        socket.connect();
    }

    @Override
    public AbstractChannel channel(String channel) {
        return subscribe(channel, false);
    }

    @Override
    public AbstractChannel privateChannel(String channel) {
        return subscribe("private-" + channel, false);
    }

    @Override
    public SocketIOPresenceChannel presenceChannel(String channel) {
        return (SocketIOPresenceChannel) subscribe("presence-" + channel, true);
    }

    private SocketIOChannel subscribe(String name, boolean presence) {
        // A repeated request for a name returns the existing channel. The subscribe message
        // therefore goes out once per name, and listeners pile up on that one object.
        SocketIOChannel channel = channels.get(name);
        if (channel == null) {
            channel = presence ? new SocketIOPresenceChannel(socket, name, options)
                    : new SocketIOChannel(socket, name, options);
            channels.put(name, channel);
        }
        return channel;
    }

    @Override
    public void leave(String channel) {
        // The caller passes the bare name and all three prefixed forms are tried. For example,
        // leave("room1") removes and unsubscribes "room1", "private-room1" and "presence-room1" if
        // they exist.
        for (String name : new String[]{channel, "private-" + channel, "presence-" + channel}) {
            SocketIOChannel removed = channels.remove(name);
            if (removed != null) {
                removed.unsubscribe();
            }
        }
    }

    @Override
    public boolean isConnected() {
        return socket != null && socket.connected();
    }

    @Override
    public void disconnect() {
        // Unsubscribe messages are emitted before the socket is disconnected.
        for (SocketIOChannel channel : channels.values()) {
            channel.unsubscribe();
        }
        // Once the map is emptied, the reconnect handler has nothing left to subscribe again.
        channels.clear();
        if (socket != null) {
            socket.disconnect();
        }
    }
}
