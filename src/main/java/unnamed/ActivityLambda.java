/*
 * Returns the player activity's private preferences file when invoked. The result comes back
 * untyped, so callers cast it to SharedPreferences.
 */
package unnamed;

import android.content.Context;

import app.lornenix.player.player.PlayerActivity;

import kotlin.jvm.functions.Function0;

/** PlayerActivity's lambda (variant 8, the only one): opens the player's preferences. */
public final class ActivityLambda implements Function0 {
    public final PlayerActivity activity;
    public final byte variant;

    public ActivityLambda(PlayerActivity activity, byte variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // MODE_PRIVATE limits the file to this app; the name player selects which preferences file
        // is opened.
        return activity.getSharedPreferences("player", Context.MODE_PRIVATE);
    }
}
