package com.zalrinex.mayaapaapp.utils.socketecho;

import io.socket.client.Ack;
import io.socket.emitter.Emitter;

/**
 * Marker interface for socket EchoCallback classes
 */
public interface EchoCallback extends Emitter.Listener, Ack {
};
