/*
 * Holds an answer's body text and creation time in package-private fields.
 */
package com.zalrinex.mayaapaapp.FollowFeature;

public class Answer {

   String body;
   String created_at;
}
