/*
 * Handles player events for the player activity. A track-selection change saves whether subtitles
 * are on into the activity's shared preferences. A playback error is either retried or turned into
 * an on-screen message. A bad HTTP status (2004) on a live URL ending in ".ts" gets one retry as
 * ".m3u8", guarded by the shared PlaybackManager.retried flag. Every other case shows a message
 * for 8 seconds.
 */
package unnamed;

import android.content.SharedPreferences;

import app.lornenix.player.data.MediaItem;
import app.lornenix.player.player.PlayerActivity;

import kotlin.text.StringsKt;

public final class PlayerErrorListener implements PlayerEventListener {
    public final PlayerActivity this$0;

    public PlayerErrorListener(PlayerActivity playerActivity) {
        this.this$0 = playerActivity;
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackParameters parameters) {
        // Throws NullPointerException when parameters is null.
        parameters.getClass();
        ((SharedPreferences) this.this$0.prefs.getValue()).edit().putBoolean("subtitles_on", PlayerActivity.isSubtitleTrackOn(parameters)).apply();
    }

    @Override
    public final void onPlayerError(PlaybackError error) {
        // Throws NullPointerException when error is null.
        error.getClass();
        int i = error.errorCode;
        if (i == 2004) {
            MediaItem mediaItem = PlaybackManager.activeItem.getValue();
            if (mediaItem != null) {
                String str = mediaItem.url;
                // A refused live ".ts" stream is retried once as ".m3u8"
                if (str != null && !PlaybackManager.retried && StringUtils.contains(str, "/live/", false) && StringsKt.endsWith(str, ".ts", false)) {
                    // The flag is set before play, so a second 2004 from the replacement stream
                    // falls through to the message instead of retrying again; this listener never
                    // clears it.
                    PlaybackManager.retried = true;
                    // A URL ending "/live/x/1.ts" is replayed as "/live/x/1.m3u8"; only the final
                    // suffix is swapped.
                    PlaybackManager.play(mediaItem, StringUtils.removeSuffix(str, ".ts").concat(".m3u8"));
                    return;
                }
            }
        }
        String message;
        // Connection failure (2001) and timeout (2002) share one message; 2004 reaches its message
        // only when no retry was made.
        if (i == 2001 || i == 2002) {
            message = "Can't connect to the stream server.";
        } else if (i == 2004) {
            message = "The server refused this stream (check your subscription).";
        } else if (i != 3003 && i != 4005) {
            message = "Playback error (" + (i == -110 ? "ERROR_CODE_CONTENT_ALREADY_PLAYING" : i == -109 ? "ERROR_CODE_END_OF_PLAYLIST" : i == -108 ? "ERROR_CODE_SETUP_REQUIRED" : i == -107 ? "ERROR_CODE_SKIP_LIMIT_REACHED" : i == -106 ? "ERROR_CODE_NOT_AVAILABLE_IN_REGION" : i == -105 ? "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED" : i == -104 ? "ERROR_CODE_CONCURRENT_STREAM_LIMIT" : i == -103 ? "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED" : i == -102 ? "ERROR_CODE_AUTHENTICATION_EXPIRED" : i == -100 ? "ERROR_CODE_DISCONNECTED" : i == -6 ? "ERROR_CODE_NOT_SUPPORTED" : i == -4 ? "ERROR_CODE_PERMISSION_DENIED" : i == -3 ? "ERROR_CODE_BAD_VALUE" : i == -2 ? "ERROR_CODE_INVALID_STATE" : i == 1004 ? "ERROR_CODE_FAILED_RUNTIME_CHECK" : i == 1001 ? "ERROR_CODE_REMOTE_ERROR" : i == 1002 ? "ERROR_CODE_BEHIND_LIVE_WINDOW" : i == 1003 ? "ERROR_CODE_TIMEOUT" : i == 1000 ? "ERROR_CODE_UNSPECIFIED" : i == 2000 ? "ERROR_CODE_IO_UNSPECIFIED" : i == 2001 ? "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED" : i == 2002 ? "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT" : i == 2003 ? "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE" : i == 2004 ? "ERROR_CODE_IO_BAD_HTTP_STATUS" : i == 2005 ? "ERROR_CODE_IO_FILE_NOT_FOUND" : i == 2006 ? "ERROR_CODE_IO_NO_PERMISSION" : i == 2007 ? "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED" : i == 2008 ? "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE" : i == 3002 ? "ERROR_CODE_PARSING_MANIFEST_MALFORMED" : i == 3003 ? "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED" : i == 3004 ? "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED" : i == 3001 ? "ERROR_CODE_PARSING_CONTAINER_MALFORMED" : i == 4001 ? "ERROR_CODE_DECODER_INIT_FAILED" : i == 4002 ? "ERROR_CODE_DECODER_QUERY_FAILED" : i == 4003 ? "ERROR_CODE_DECODING_FAILED" : i == 4004 ? "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES" : i == 4005 ? "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED" : i == 4006 ? "ERROR_CODE_DECODING_RESOURCES_RECLAIMED" : i == 5001 ? "ERROR_CODE_AUDIO_TRACK_INIT_FAILED" : i == 5002 ? "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED" : i == 5003 ? "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED" : i == 5004 ? "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED" : i == 7000 ? "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED" : i == 7001 ? "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED" : i == 6000 ? "ERROR_CODE_DRM_UNSPECIFIED" : i == 6001 ? "ERROR_CODE_DRM_SCHEME_UNSUPPORTED" : i == 6002 ? "ERROR_CODE_DRM_PROVISIONING_FAILED" : i == 6003 ? "ERROR_CODE_DRM_CONTENT_ERROR" : i == 6004 ? "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED" : i == 6005 ? "ERROR_CODE_DRM_DISALLOWED_OPERATION" : i == 6006 ? "ERROR_CODE_DRM_SYSTEM_ERROR" : i == 6007 ? "ERROR_CODE_DRM_DEVICE_REVOKED" : i == 6008 ? "ERROR_CODE_DRM_LICENSE_EXPIRED" : i >= 1000000 ? "custom error code" : "invalid error code") + ").";
        } else {
            message = "This stream format isn't supported on this device.";
        }
        // Live streams get a channel-switch hint appended after two spaces.
        if (PlayerActivity.isLiveStream()) {
            message = message.concat("  ▲▼ to change channel");
        }
        // The message stays on screen for 8000 ms.
        this.this$0.showOsd(8000L, message);
    }
}
