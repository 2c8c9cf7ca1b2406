/*
 * Carries the text, button label, redirect settings, promo code and image URL of one popup as
 * eight strings. They are set once in the constructor and, with no setters, only read afterwards.
 * Implementing Serializable lets the whole object be passed along, and toString gives a one-line
 * dump for logs.
 */
package com.zalrinex.mayaapaapp.models;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public class PendingPaymentPopup implements Serializable {

    private String notiType;
    private String subject;
    private String message;
    private String button;
    private String redirectType;
    private String promoCode;
    private String classNae;
    private String imageUrl;

    /**
     * Stores each argument as given, in declared field order, without validation, so any getter
     * may return null.
     */
    public PendingPaymentPopup(String notiType, String subject, String message, String button, String redirectType, String promoCode, String classNae, String imageUrl) {
        this.notiType = notiType;
        this.subject = subject;
        this.message = message;
        this.button = button;
        this.redirectType = redirectType;
        this.promoCode = promoCode;
        this.classNae = classNae;
        this.imageUrl = imageUrl;
    }

    public String getButton() {
        return button;
    }

    public String getClassNae() {
        return classNae;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMessage() {
        return message;
    }

    public String getNotiType() {
        return notiType;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getRedirectType() {
        return redirectType;
    }

    public String getSubject() {
        return subject;
    }


    @NotNull
    @Override
    public String toString() {
        // Lists every field except imageUrl, each quoted, so a null value shows as 'null'.
        return "PendingPaymentPopup{" +
                "notiType='" + notiType + '\'' +
                ", subject='" + subject + '\'' +
                ", message='" + message + '\'' +
                ", button='" + button + '\'' +
                ", redirectType='" + redirectType + '\'' +
                ", promoCode='" + promoCode + '\'' +
                ", classNae='" + classNae + '\'' +
                '}';
    }
}
