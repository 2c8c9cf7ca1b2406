package com.zalrinex.mayaapaapp.utils.socketecho.channel;

import com.zalrinex.mayaapaapp.utils.socketecho.EchoCallback;

/**
 * Abstract channel class, all Channel's must extend this class.
 */
public abstract class AbstractChannel {

    /**
     * Attach EchoCallback(s) to events
     *
     * @param event
     * @param callback
     * @return AbstractChannel
     */
    public abstract AbstractChannel listen(String event, com.zalrinex.mayaapaapp.utils.socketecho.EchoCallback callback);

    /**
     * Attach EchoCallback to notification events.
     *
     * @param callback
     * @return AbstractChannel
     */
    public AbstractChannel notification(EchoCallback callback) {
        // The leading dot tells EventFormatter.format to strip that dot and skip the namespace
        // prefix, so this class name is used as written.
        return listen(".Illuminate\\Notifications\\Events\\BroadcastNotificationCreated", callback);
    }
}
