/*
 * Declares no fields or methods, so deserialising a reply into it keeps no data.
 */
package com.zalrinex.mayaapaapp.data.network.response;

public class ComplainCategoryResponse {
}
