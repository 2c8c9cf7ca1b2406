/*
 * Checked exception that carries only a message for the socket echo code.
 */
package com.zalrinex.mayaapaapp.utils.socketecho;

/**
 * Echo exception handler.
 */
public class EchoException extends Exception{
    public EchoException(String message) {
        super(message);
    }
}
