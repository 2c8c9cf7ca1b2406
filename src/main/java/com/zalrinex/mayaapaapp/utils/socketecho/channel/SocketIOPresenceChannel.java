/*
 * Adds presence callbacks to a channel. here, joining and leaving each register a handler for a
 * fixed presence event and return this for chaining. They are filtered by channel name like
 * listen, but the event name skips the namespace formatter.
 */
package com.zalrinex.mayaapaapp.utils.socketecho.channel;

import com.zalrinex.mayaapaapp.utils.socketecho.EchoCallback;
import com.zalrinex.mayaapaapp.utils.socketecho.EchoOptions;

import io.socket.client.Socket;

/**
 * A presence channel: besides events, it tells who is here, who joins and who leaves.
 */
public class SocketIOPresenceChannel extends SocketIOChannel implements IPresenceChannel {

    public SocketIOPresenceChannel(Socket socket, String name, EchoOptions options) {
        super(socket, name, options);
    }

    @Override
    public SocketIOPresenceChannel here(EchoCallback event) {
        on("presence:subscribed", event);
        return this;
    }

    @Override
    public SocketIOPresenceChannel joining(EchoCallback event) {
        on("presence:joining", event);
        return this;
    }

    @Override
    public SocketIOPresenceChannel leaving(EchoCallback event) {
        on("presence:leaving", event);
        return this;
    }
}
