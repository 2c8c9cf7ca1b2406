package com.zalrinex.mayaapaapp.models;

/**
 * The server's receipt for a popup answer the user submitted.
 */
public class PopupResponse {
}
