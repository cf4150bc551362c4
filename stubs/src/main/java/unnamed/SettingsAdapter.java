/*
 * Stand-in for PlayerControlView.SettingsAdapter: the settings rows (0 speed, 1 audio track) and the
 * subtext shown under each.
 */
package unnamed;

public final class SettingsAdapter extends ItemAdapter {
    public final String[] subtexts = new String[2];
}
