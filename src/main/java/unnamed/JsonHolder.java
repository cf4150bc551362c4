/*
 * Holds one shared Json, kotlinx's default configuration, so every caller encodes and decodes with
 * the same settings.
 */
package unnamed;

import kotlinx.serialization.json.Json;

/** The app's one Json instance, kotlinx's default configuration. */
public final class JsonHolder {
    public static final Json json = Json.Default;

    private JsonHolder() {
    }
}
