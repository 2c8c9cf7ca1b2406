/*
 * Stateless Throwable subclass; catch blocks for Exception do not catch it.
 */
package com.zalrinex.mayaapaapp.data.network;

public class UnAuthorizeException extends Throwable {
}
