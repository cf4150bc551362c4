/*
 * Stand-in for media3's DefaultTrackSelector.Parameters, the parameters an ExoPlayer holds.
 */
package unnamed;

public class DefaultTrackParameters extends TrackParameters {
    DefaultTrackParameters(TrackParametersBuilder builder) {
        super(builder);
    }
}
