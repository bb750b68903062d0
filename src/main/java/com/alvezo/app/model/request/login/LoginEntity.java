/*
 * Serializable holder of a token and a user_id, both kept as strings.
 */
package com.alvezo.app.model.request.login;

import java.io.Serializable;

public class LoginEntity implements Serializable {
    public String token;
    public String user_id;

}
