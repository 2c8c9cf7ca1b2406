package com.zalrinex.mayaapaapp.utils.socketecho.channel;

import com.zalrinex.mayaapaapp.utils.socketecho.EchoCallback;

/**
 * Interface for PresenceChannel class methods,
 * these methods should only be availble to the PresenceChannel class.
 */
public interface IPresenceChannel {

    /**
     * Register a callback to be called anytime the member list changes.
     *
     * @param event to fire on connected users list
     * @return PresenceChannel
     */
    IPresenceChannel here(EchoCallback event);

    /**
     * Listen for someone joining the channel.
     *
     * @param event to listen for on joining
     * @return PresenceChannel
     */
    IPresenceChannel joining(EchoCallback event);

    /**
     * Listen for someone leaving the channel.
     *
     * @param event to listen for
     * @return PresenceChannel
     */
    IPresenceChannel leaving(EchoCallback event);
}
