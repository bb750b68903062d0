/*
 * Single-method callback, so an implementation can be written as a lambda.
 */
package unnamed;

/**
 * Receives the submit token fetched before a form is sent.
 */
public interface TokenCallback {

    void onTokenReceived(String token);
}
