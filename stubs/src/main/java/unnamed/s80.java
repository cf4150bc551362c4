/*
 * Stand-in for media3's DefaultTrackSelector.Parameters under the R8 name PlayerActivity uses.
 */
package unnamed;

public final class s80 extends DefaultTrackParameters {
    s80(TrackParametersBuilder builder) {
        super(builder);
    }
}
