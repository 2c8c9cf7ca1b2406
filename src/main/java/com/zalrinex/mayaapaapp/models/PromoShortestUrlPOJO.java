/*
 * Holds a single public, mutable string, shortLink, with no methods or checks.
 */
package com.zalrinex.mayaapaapp.models;

public class PromoShortestUrlPOJO {

    public String shortLink;
}
