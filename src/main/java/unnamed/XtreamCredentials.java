/*
 * Immutable holder for a panel login. Nothing here checks or trims the URL, so callers must supply
 * it in the stated form.
 */
package unnamed;

/** An Xtream panel's base URL (no trailing slash, no player_api.php) and its login. */
public final class XtreamCredentials {
    public final String baseUrl;
    public final String username;
    public final String password;

    public XtreamCredentials(String baseUrl, String username, String password) {
        this.baseUrl = baseUrl;
        this.username = username;
        this.password = password;
    }
}
