/*
 * Unit tests of the data classes' serializers through JsonHolder.json. They cover decoding into
 * fields, round trips, defaults for absent optional fields, MissingFieldException for absent
 * required ones, and the exact encoded text. decode and roundTrip wrap the shared Json so each
 * test can compare values directly.
 */
package app.lornenix.player.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import org.junit.Test;

import unnamed.JsonHolder;
import unnamed.MediaKind;

/** The seven data classes through their hand-written serializers and the app's Json. */
public class DataModelTest {
    /**
     * A full status body: device ids, a licence with a state and an expiry, one playlist with no
     * username or guide URL, and a config that holds only an announcement.
     */
    private static final String STATUS = "{\"deviceId\":\"d1\",\"deviceKey\":\"k1\",\"license\":{\"state\":\"TRIAL\","
            + "\"expiresAt\":\"2027-01-31T00:00:00Z\"},\"playlists\":[{\"id\":\"p1\",\"name\":\"Home\",\"type\":\"M3U\","
            + "\"url\":\"http://127.0.0.1:8080/list.m3u\"}],\"config\":{\"announcement\":\"Hello\"}}";

    private static <T> T decode(KSerializer<T> serializer, String json) {
        return JsonHolder.json.decodeFromString(serializer, json);
    }

    /**
     * Encodes and then decodes again; equality with the input shows that the two directions agree.
     */
    private static <T> T roundTrip(KSerializer<T> serializer, T value) {
        return decode(serializer, JsonHolder.json.encodeToString(serializer, value));
    }

    @Test
    public void statusBodyDecodesIntoItsValuesAndRoundTrips() {
        StatusResponse status = (StatusResponse) decode(StatusResponse.Companion.serializer(), STATUS);
        assertEquals("d1", status.deviceId);
        assertEquals("k1", status.deviceKey);
        assertEquals("TRIAL", status.license.state);
        assertEquals("2027-01-31T00:00:00Z", status.license.expiresAt);
        Playlist playlist = (Playlist) status.playlists.get(0);
        assertEquals(List.of("p1", "Home", "M3U", "http://127.0.0.1:8080/list.m3u"),
                List.of(playlist.id, playlist.name, playlist.type, playlist.url));
        assertNull(playlist.username);
        assertNull(playlist.epgUrl);
        assertEquals("Hello", status.config.announcement);
        // portalUrl is absent from the body and decodes to the empty string.
        assertEquals("", status.config.portalUrl);
        assertEquals(status, roundTrip(StatusResponse.Companion.serializer(), status));
    }

    @Test
    public void optionalFieldsTakeTheirDefaultsAndRequiredOnesFail() {
        StatusResponse status = (StatusResponse) decode(StatusResponse.Companion.serializer(),
                "{\"deviceId\":\"d1\",\"deviceKey\":\"k1\",\"license\":{\"state\":\"ACTIVE\"}}");
        // Absent playlists decode to an empty list, equal to List.of().
        assertEquals(List.of(), status.playlists);
        // An absent config equals a default RemoteConfig, whose five text fields are all empty.
        assertEquals(new RemoteConfig(), status.config);
        RemoteConfig config = status.config;
        assertEquals(List.of("", "", "", "", ""), List.of(config.announcement, config.minAppVersion,
                config.latestAppVersion, config.supportUrl, config.portalUrl));
        assertNull(status.license.expiresAt);
        // Without license, decoding fails and the exception names exactly that field.
        MissingFieldException noLicense = assertThrows(MissingFieldException.class,
                () -> decode(StatusResponse.Companion.serializer(), "{\"deviceId\":\"d1\",\"deviceKey\":\"k1\"}"));
        assertEquals(List.of("license"), noLicense.getMissingFields());
        // An empty license object fails on its own required state field, so the nested serializer
        // reports that name.
        MissingFieldException noState = assertThrows(MissingFieldException.class,
                () -> decode(StatusResponse.Companion.serializer(), "{\"deviceId\":\"d1\",\"deviceKey\":\"k1\",\"license\":{}}"));
        assertEquals(List.of("state"), noState.getMissingFields());
    }

    @Test
    public void registerRequestEncodesWithTheAppVersionAndTheReplyDecodes() {
        KSerializer<RegisterRequest> serializer = RegisterRequest.Companion.serializer();
        // appVersion is not a constructor argument, yet it appears in the output, placed between
        // model and hardwareId.
        assertEquals("{\"platform\":\"android\",\"model\":\"Pixel\",\"appVersion\":\"0.3.0\",\"hardwareId\":\"hw1\"}",
                JsonHolder.json.encodeToString(serializer, new RegisterRequest("android", "Pixel", "hw1")));
        // A null model and hardwareId are left out of the output, while MediaItem below writes its
        // null url explicitly.
        assertEquals("{\"platform\":\"android\",\"appVersion\":\"0.3.0\"}",
                JsonHolder.json.encodeToString(serializer, new RegisterRequest("android", null, null)));
        RegisterResponse reply = (RegisterResponse) decode(RegisterResponse.Companion.serializer(),
                "{\"deviceId\":\"d1\",\"deviceKey\":\"k1\",\"deviceToken\":\"t1\",\"license\":{\"state\":\"TRIAL\"}}");
        assertEquals("t1", reply.deviceToken);
        assertEquals(reply, roundTrip(RegisterResponse.Companion.serializer(), reply));
    }

    @Test
    public void seriesMediaItemRoundTrips() {
        // A series item with no url; its kind encodes as the enum name.
        MediaItem item = new MediaItem("s1", "Show", "http://127.0.0.1/l.png", MediaKind.SERIES, null, "e1");
        String json = JsonHolder.json.encodeToString(MediaItem.Companion.serializer(), item);
        assertEquals("{\"id\":\"s1\",\"name\":\"Show\",\"logo\":\"http://127.0.0.1/l.png\",\"kind\":\"SERIES\","
                + "\"url\":null,\"epgId\":\"e1\"}", json);
        assertEquals(item, decode(MediaItem.Companion.serializer(), json));
    }
}
