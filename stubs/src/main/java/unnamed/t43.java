/*
 * Stand-in for media3's TrackSelectionParameters under the R8 name PlayerActivity uses.
 */
package unnamed;

public class t43 extends TrackParameters {
    t43(TrackParametersBuilder builder) {
        super(builder);
    }
}
