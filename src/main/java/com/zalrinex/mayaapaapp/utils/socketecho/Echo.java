/*
 * Thin front for the socket.io connector: construction builds the connector from the options, and
 * connect, presenceChannel and disconnect pass straight through to it. presenceChannel relies on
 * the socket that connect creates, so connect comes first.
 */
package com.zalrinex.mayaapaapp.utils.socketecho;

import com.zalrinex.mayaapaapp.utils.socketecho.channel.SocketIOPresenceChannel;
import com.zalrinex.mayaapaapp.utils.socketecho.connector.SocketIOConnector;

/**
 * Client of a Laravel Echo server: connect, then listen on presence channels.
 */
public class Echo {

    private final SocketIOConnector connector;

    public Echo(EchoOptions options) {
        connector = new SocketIOConnector(options);
    }

    public void connect(EchoCallback onConnect, EchoCallback onFailure) {
        connector.connect(onConnect, onFailure);
    }

    public SocketIOPresenceChannel presenceChannel(String channel) {
        return connector.presenceChannel(channel);
    }

    public void disconnect() {
        connector.disconnect();
    }
}
