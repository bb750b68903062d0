/*
 * Holds the user_id String returned for a registration.
 */
package com.alvezo.app.model.response.login;

public class RegisterModel {
    public String user_id;
}
