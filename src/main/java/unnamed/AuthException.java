/*
 * A checked exception declared by ApiClient.status; MainActivity catches it to drop the stored
 * token and register again.
 */
package unnamed;

/** The licence server does not know the device token (status answered 401); register again. */
public final class AuthException extends Exception {
    public AuthException(String message) {
        super(message);
    }
}
