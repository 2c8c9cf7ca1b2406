package com.zalrinex.mayaapaapp.utils.socketecho.connector;

import com.zalrinex.mayaapaapp.utils.socketecho.EchoCallback;
import com.zalrinex.mayaapaapp.utils.socketecho.EchoOptions;
import com.zalrinex.mayaapaapp.utils.socketecho.channel.AbstractChannel;

/**
 * Abstract Connector Class
 * Class to override in order to create your own connector.
 */
public abstract class AbstractConnector {
    /**
     * EchoOptions instance
     */
    public EchoOptions options;

    /**
     * Create a connector with the given options
     *
     * @param options
     */
    public AbstractConnector(EchoOptions options) {
        // The caller's EchoOptions is kept by reference, not copied. Changing its host, headers or
        // endpoints later is seen by this connector and by every other holder of the same object.
        this.options = options;
    }

    /**
     * Connect with Echo and subscribe to channels.
     *
     * @param onConnect
     * @param onFailure
     */
    public abstract void connect(EchoCallback onConnect, EchoCallback onFailure);

    /**
     * Get a channel instance by name
     *
     * @param channel
     * @return AbstractChannel
     */
    public abstract AbstractChannel channel(String channel);

    /**
     * Get a private channel instance by name
     *
     * @param channel
     * @return AbstractChannel
     */
    public abstract AbstractChannel privateChannel(String channel);

    /**
     * Get a presence channel instance by name.
     *  @param channel
     * @return
     */
    public abstract AbstractChannel presenceChannel(String channel);

    /**
     * Leave the channel.
     *
     * @param channel
     */
    public abstract void leave(String channel);

    /**
     * Return true of false if currently connected to Echo
     *
     * @return boolean
     */
    public abstract boolean isConnected();

    /**
     * Disconnect from Echo
     */
    public abstract void disconnect();
}
