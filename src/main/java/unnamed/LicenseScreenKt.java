/*
 * Builds the licence and account dialog UI and its small drawing pieces on a composition session,
 * and turns licence and playlist-expiry data into display strings. Each composable function wraps
 * its body in a restart group and uses bit flags in changed and dirty to decide whether it can
 * skip. Draw actions and list content are cached in remembered slots. On exit, each function
 * registers a block that lets the session run it again with the same arguments. AccountStatus
 * nests row, column and box nodes, calls Separator for the header icon and licenseStatusText for
 * the licence line, and hands list rendering to a remembered ListContent. Both text helpers format
 * their output with the shared static dateFormat.
 */
package unnamed;

import app.lornenix.player.data.License;
import app.lornenix.player.data.StatusResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class LicenseScreenKt {
    /**
     * Output formatter shared by expiryText and licenseStatusText: a two-digit day, an abbreviated
     * month name and a four-digit year. It uses the default locale captured once when the class
     * loads, while parsing in licenseStatusText uses separate Locale.US formatters.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
    public static final float maxWidth = 150.0f;

    /**
     * Draws a fill over the modifier's area with a cached ColorAction. The color slot is always
     * marked 16, and unless the session skips the defaults block the color is replaced by
     * Colors.divider, so the value passed in is kept only when defaults are skipped.
     */
    public static final void Divider(Modifier modifier, long color, Session session, int changed) {
        session.startRestartGroup(-897139732);
        int dirty = changed | 16;
        // The mask 19 covers bits 0, 1 and 4. The body runs unless they read exactly 18: the
        // caller marked the modifier slot as 2, the color slot holds the forced 16, and bit 0 is
        // clear.
        if (session.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            session.startDefaults();
            if ((changed & 1) != 0 && !session.defaultsInvalid()) {
                session.skipToGroupEnd();
            } else {
                color = Colors.divider;
            }
            session.endDefaults();
            boolean colorChanged = session.changedLong(color);
            Object cached = session.rememberedValue();
            // The action is rebuilt only when the color differs from the last composition or the
            // slot was never filled (Markers.Empty), so recompositions with the same color reuse
            // one instance.
            if (colorChanged || cached == Markers.Empty) {
                cached = new ColorAction(color, (byte) 4);
                session.updateRememberedValue(cached);
            }
            Background.canvas(modifier, (ApplyFunction) cached, session, 6);
        } else {
            session.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing can trigger a re-run. Otherwise the block
        // stores the original arguments, including the caller's changed flags, so the session can
        // call this function again by itself.
        ScopeUpdate scope = session.endRestartGroup();
        if (scope != null) {
            scope.block = new ScopeBlock(modifier, color, changed);
        }
    }

    /**
     * Lays out a row spaced by 8 with two circular clickable surfaces that both call onClick: a
     * 46-unit icon button, and a surface showing label through PlaylistHeader.
     */
    public static final void PlaylistSwitcher(String label, Releasable onClick, Session session, int changed) {
        // Throws NullPointerException at once if onClick is null, before the restart group is
        // opened.
        onClick.getClass();
        session.startRestartGroup(1642056353);
        // Each parameter owns a 3-bit slot. Label uses bits 1–3 (4 when changed, 2 when the same)
        // and onClick uses bits 4–6 (32 when changed, 16 when the same). The incoming changed bits
        // are OR-ed in unmasked.
        int dirty = (session.changed(label) ? 4 : 2) | changed | (session.changedInstance(onClick) ? 32 : 16);
        // Example: label and onClick both unchanged give 2|16 = 18, so with bit 0 clear the body
        // is skipped and skipToGroupEnd keeps the previous output.
        if (session.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            VerticalAlignment rowAlignment = UiConstants.rowAlignment;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(8.0f, new SpacingLambda((byte) 6)), rowAlignment, session, 54);
            int keyHash = Long.hashCode(session.compoundKeyHash);
            LocalMap localMap = session.currentLocalMap();
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier materialized = NodeUtils.materialize(session, base);
            UiNodeFactory.Companion.getClass();
            // Node pattern used throughout: open a reusable node, create it on first insertion or
            // reuse it otherwise, then set the measure policy, local map, key hash and modifier
            // before emitting children. Each startReusableNode needs a matching endNode.
            session.startReusableNode();
            if (session.inserting) {
                session.createNode(UiNode.Constructor);
            } else {
                session.useNode();
            }
            Updaters.set(UiConstants.setMeasurePolicy, session, rowPolicy);
            Updaters.set(UiConstants.setLocalMap, session, localMap);
            Integer hash = keyHash;
            Updaters.set(UiConstants.setKeyHash, session, hash);
            Updaters.initialize(session);
            Updaters.set(UiConstants.setModifier, session, materialized);
            RoundShape circle = Shapes.circle();
            Modifier buttonModifier = Sizes.size(base, 46.0f);
            ContentLambda icon = PanelContent.icon;
            // Moves onClick's slot from bits 4–6 down to bits 1–3, where clickableSurface reads
            // its first parameter's flags.
            int onClickFlags = (dirty >> 3) & 14;
            Widgets.clickableSurface(onClick, buttonModifier, circle, false, null, null, icon, session, onClickFlags | 0x180030, 56);
            // The second surface has no modifier and wraps label in a lambda with a fixed key, so
            // the session can track it across recompositions.
            Widgets.clickableSurface(onClick, null, Shapes.circle(), false, null, null,
                    Lambdas.composableLambda(327041289, new PlaylistHeader(label, (byte) 1), session), session,
                    onClickFlags | 0x180000, 58);
            session.endNode(true);
        } else {
            session.skipToGroupEnd();
        }
        ScopeUpdate scope = session.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartBlock((byte) 14, changed, label, onClick);
        }
    }

    /**
     * Uses the same drawing path as Divider, but compares the modifier itself, falls back to
     * Colors.primaryText, and builds ColorAction with kind 3 instead of 4.
     */
    public static final void Separator(Modifier modifier, long color, Session session, int changed) {
        int flags;
        session.startRestartGroup(1538395473);
        // The session compares the modifier only when the caller has left bits 1–2 of changed
        // clear; otherwise the caller's flags are used as given.
        if ((changed & 6) == 0) {
            flags = (session.changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        int dirty = flags | 16;
        if (session.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            session.startDefaults();
            if ((changed & 1) != 0 && !session.defaultsInvalid()) {
                session.skipToGroupEnd();
            } else {
                color = Colors.primaryText;
            }
            // Clears the color slot (bits 4–6). The & 14 mask below then forwards only the
            // modifier's bits 1–3 to canvas.
            int dirtyWithoutColor = dirty & ~0x70;
            session.endDefaults();
            boolean colorChanged = session.changedLong(color);
            Object cached = session.rememberedValue();
            if (colorChanged || cached == Markers.Empty) {
                cached = new ColorAction(color, (byte) 3);
                session.updateRememberedValue(cached);
            }
            Background.canvas(modifier, (ApplyFunction) cached, session, dirtyWithoutColor & 14);
        } else {
            session.skipToGroupEnd();
        }
        ScopeUpdate scope = session.endRestartGroup();
        if (scope != null) {
            scope.block = new SeparatorBlock(modifier, color, changed);
        }
    }

    /**
     * Full-screen dialog: a dimmed scrim that closes on tap or back press. It holds a 460-wide
     * card with a header (icon plus device identifiers), a licence panel, a PLAYLISTS heading, a
     * weighted lazy list and a row with Refresh and Close buttons. The list content receives
     * statusResponse, str, map, the focus handle and onSelect.
     */
    public static final void AccountStatus(StatusResponse statusResponse, String str, Map map, ApplyFunction onSelect, Releasable onRefresh, Releasable onClose, Session session, int changed) {
        int dirty;
        // This field is read before any null check, so a null statusResponse throws here.
        License license = statusResponse.license;
        // Each getClass call is a null guard: a null map or a null callback throws
        // NullPointerException before the group opens.
        map.getClass();
        onSelect.getClass();
        onRefresh.getClass();
        onClose.getClass();
        session.startRestartGroup(1456587904);
        if ((changed & 6) == 0) {
            // Bit 3 of changed makes statusResponse compare by instance instead of by equality;
            // map uses bit 9 the same way below.
            dirty = (((changed & 8) == 0 ? session.changed(statusResponse) : session.changedInstance(statusResponse)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= session.changed(str) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= ((changed & 512) == 0 ? session.changed(map) : session.changedInstance(map)) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= session.changedInstance(onSelect) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= session.changedInstance(onRefresh) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= session.changedInstance(onClose) ? 131072 : 65536;
        }
        // 74899 selects bit 0 plus the low bit of each of the six slots. 74898 =
        // 2+16+128+1024+8192+65536 is the pattern where every parameter reads unchanged, and the
        // body is skipped only in that case with bit 0 clear.
        if (session.shouldExecute(dirty & 1, (dirty & 74899) != 74898)) {
            // Back presses call onClose. (dirty >> 12) & 112 moves onClose's slot from bits 16–18
            // into backHandler's second slot, bits 4–6.
            Background.backHandler(false, onClose, session, (dirty >> 12) & 112);
            Object cached = session.rememberedValue();
            EmptySlot empty = Markers.Empty;
            // The focus handle and the effect block are created once per slot and then reused,
            // because neither depends on the parameters.
            if (cached == empty) {
                cached = new FocusHandle();
                session.updateRememberedValue(cached);
            }
            FocusHandle focusHandle = (FocusHandle) cached;
            Object cached2 = session.rememberedValue();
            if (cached2 == empty) {
                cached2 = new LaunchBlock(focusHandle, null, (byte) 1);
                session.updateRememberedValue(cached2);
            }
            // The key is Unit.INSTANCE, which is the same on every recomposition, so the key never
            // causes the effect to be restarted.
            Effects.launchedEffect((Function2) cached2, session, Unit.INSTANCE);
            FillModifier fillMaxSize = Sizes.fillMaxSize;
            // Black at 60% alpha behind the card. The scrim is clickable and calls onClose, so a
            // tap outside the card dismisses the dialog.
            long scrim = ColorUtils.withAlpha(0.6f, ColorUtils.black);
            RectShape rectangle = Defaults.rectangle;
            Modifier scrimModifier = BackgroundModifiers.background(fillMaxSize, scrim, rectangle);
            Object cached3 = session.rememberedValue();
            if (cached3 == empty) {
                cached3 = new InteractionSource();
                session.updateRememberedValue(cached3);
            }
            Modifier outerModifier = Clicks.clickable(scrimModifier, (InteractionSource) cached3, onClose);
            BoxPolicy boxPolicy = BoxPolicies.boxPolicy(UiConstants.contentAlignment, false);
            int keyHash = Long.hashCode(session.compoundKeyHash);
            LocalMap localMap = session.currentLocalMap();
            Modifier materialized = NodeUtils.materialize(session, outerModifier);
            UiNodeFactory.Companion.getClass();
            session.startReusableNode();
            boolean inserting = session.inserting;
            NodeFactory constructor = UiNode.Constructor;
            if (inserting) {
                session.createNode(constructor);
            } else {
                session.useNode();
            }
            NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
            Updaters.set(setMeasurePolicy, session, boxPolicy);
            NodeSetter setLocalMap = UiConstants.setLocalMap;
            Updaters.set(setLocalMap, session, localMap);
            Integer hash = keyHash;
            NodeSetter setKeyHash = UiConstants.setKeyHash;
            Updaters.set(setKeyHash, session, hash);
            Updaters.initialize(session);
            NodeSetter setModifier = UiConstants.setModifier;
            Updaters.set(setModifier, session, materialized);
            Modifier cardBackground = BackgroundModifiers.background(Sizes.width(Sizes.fullWidth, 460.0f), Colors.dialogSurface, rectangle);
            Object cached4 = session.rememberedValue();
            if (cached4 == empty) {
                cached4 = new InteractionSource();
                session.updateRememberedValue(cached4);
            }
            InteractionSource cardInteractions = (InteractionSource) cached4;
            Object cached5 = session.rememberedValue();
            if (cached5 == empty) {
                // The card gets its own click handler that does nothing, so a tap inside the card
                // goes to that handler rather than to the scrim's onClose.
                cached5 = new NoOpAction((byte) 19);
                session.updateRememberedValue(cached5);
            }
            Modifier cardModifier = Layouts.padding(Clicks.clickable(cardBackground, cardInteractions, (Releasable) cached5), 24.0f);
            SpacedArrangement cardSpacing = new SpacedArrangement(14.0f, new SpacingLambda((byte) 6));
            HorizontalAlignment columnAlignment = UiConstants.columnAlignment;
            ColumnPolicy cardPolicy = ColumnPolicies.columnPolicy(cardSpacing, columnAlignment, session, 6);
            int keyHash1 = Long.hashCode(session.compoundKeyHash);
            LocalMap localMap1 = session.currentLocalMap();
            Modifier materialized1 = NodeUtils.materialize(session, cardModifier);
            session.startReusableNode();
            if (session.inserting) {
                session.createNode(constructor);
            } else {
                session.useNode();
            }
            Updaters.set(setMeasurePolicy, session, cardPolicy);
            Updaters.set(setLocalMap, session, localMap1);
            Helpers.setKeyHash(keyHash1, session, setKeyHash, session);
            Updaters.set(setModifier, session, materialized1);
            VerticalAlignment rowAlignment = UiConstants.rowAlignment;
            RowPolicy headerPolicy = RowPolicies.rowPolicy(Layouts.rowArrangement, rowAlignment, session, 48);
            int keyHash2 = Long.hashCode(session.compoundKeyHash);
            LocalMap localMap2 = session.currentLocalMap();
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier materialized2 = NodeUtils.materialize(session, base);
            session.startReusableNode();
            if (session.inserting) {
                session.createNode(constructor);
            } else {
                session.useNode();
            }
            Updaters.set(setMeasurePolicy, session, headerPolicy);
            Updaters.set(setLocalMap, session, localMap2);
            Helpers.setKeyHash(keyHash2, session, setKeyHash, session);
            Updaters.set(setModifier, session, materialized2);
            // Header icon: a 52-unit circle holding a 28-unit Separator. Passing color 0L with
            // flags 6 leaves bit 0 clear, so Separator substitutes Colors.primaryText.
            Modifier iconModifier = BackgroundModifiers.background(Sizes.size(base, 52.0f), Colors.iconSurface, Shapes.circle());
            BoxPolicy iconPolicy = BoxPolicies.boxPolicy(UiConstants.iconAlignment, false);
            int keyHash3 = Long.hashCode(session.compoundKeyHash);
            LocalMap localMap3 = session.currentLocalMap();
            Modifier materialized3 = NodeUtils.materialize(session, iconModifier);
            session.startReusableNode();
            if (session.inserting) {
                session.createNode(constructor);
            } else {
                session.useNode();
            }
            Updaters.set(setMeasurePolicy, session, iconPolicy);
            Updaters.set(setLocalMap, session, localMap3);
            Helpers.setKeyHash(keyHash3, session, setKeyHash, session);
            Updaters.set(setModifier, session, materialized3);
            Separator(Sizes.size(base, 28.0f), 0L, session, 6);
            session.endNode(true);
            Widgets.spacer(session, Sizes.width(base, 14.0f));
            VerticalArrangement columnArrangement = Layouts.columnArrangement;
            ColumnPolicy devicePolicy = ColumnPolicies.columnPolicy(columnArrangement, columnAlignment, session, 0);
            int keyHash4 = Long.hashCode(session.compoundKeyHash);
            LocalMap localMap4 = session.currentLocalMap();
            Modifier materialized4 = NodeUtils.materialize(session, base);
            session.startReusableNode();
            if (session.inserting) {
                session.createNode(constructor);
            } else {
                session.useNode();
            }
            Updaters.set(setMeasurePolicy, session, devicePolicy);
            Updaters.set(setLocalMap, session, localMap4);
            Helpers.setKeyHash(keyHash4, session, setKeyHash, session);
            Updaters.set(setModifier, session, materialized4);
            Texts.text("This device", null, Colors.primaryText, Units.sp(18), TextWeight.titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, session, 1597446,
                    0, 262058);
            // Shows deviceId and deviceKey from the response as they are; a null field appears as
            // the text null through string concatenation.
            String deviceLine = "Device ID " + statusResponse.deviceId + "  ·  Key " + statusResponse.deviceKey;
            long secondaryText = Colors.secondaryText;
            Texts.text(deviceLine, null, secondaryText, Units.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, session, 24576, 0, 262122);
            // The first endNode closes the device column and the second closes the header row.
            session.endNode(true);
            session.endNode(true);
            Modifier licenceModifier = Layouts.padding(BackgroundModifiers.background(Sizes.fillMaxWidth(base, 1.0f), Colors.cardSurface, Shapes.rounded(10.0f)), 12.0f);
            ColumnPolicy licencePolicy = ColumnPolicies.columnPolicy(columnArrangement, columnAlignment, session, 0);
            int keyHash5 = Long.hashCode(session.compoundKeyHash);
            LocalMap localMap5 = session.currentLocalMap();
            Modifier materialized5 = NodeUtils.materialize(session, licenceModifier);
            session.startReusableNode();
            if (session.inserting) {
                session.createNode(constructor);
            } else {
                session.useNode();
            }
            Updaters.set(setMeasurePolicy, session, licencePolicy);
            Updaters.set(setLocalMap, session, localMap5);
            Helpers.setKeyHash(keyHash5, session, setKeyHash, session);
            Updaters.set(setModifier, session, materialized5);
            Texts.text("ACME MEDIA LICENCE", null, secondaryText, Units.sp(11), null, null, Units.sp(1), null, 0L, 0, false, 0, 0, null, session,
                    100687878, 0, 261866);
            String licenseStatusText = licenseStatusText(license);
            // Only the exact state EXPIRED picks the expired color; TRIAL, ACTIVE, BANNED and
            // unknown states all use the active color.
            long statusColor = StreamDispatch.areEqual(license.state, "EXPIRED") ? Colors.statusExpired : Colors.statusActive;
            long statusSize = Units.sp(15);
            TextWeight statusWeight = TextWeight.statusWeight;
            Texts.text(licenseStatusText, Layouts.paddingEdges(base, 0.0f, 2.0f, 0.0f, 0.0f, 13), statusColor, statusSize, statusWeight, null, 0L, null, 0L, 0, false, 0, 0, null, session,
                    1597488, 0, 262056);
            String website = statusResponse.config.portalUrl;
            String renewText = "Renew or manage playlists at ".concat(StringUtils.removePrefix(StringUtils.isBlank(website) ? "https://acme-media.example" : website, "https://"));
            long renewSize = Units.sp(12);
            Texts.text(renewText, Layouts.paddingEdges(base, 0.0f, 2.0f, 0.0f, 0.0f, 13), secondaryText, renewSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, session,
                    24624, 0, 262120);
            session.endNode(true);
            long headingSize = Units.sp(11);
            long headingSpacing = Units.sp(1);
            Texts.text("PLAYLISTS", Layouts.paddingEdges(base, 0.0f, 4.0f, 0.0f, 0.0f, 13), secondaryText, headingSize, null, null, headingSpacing, null, 0L, 0, false, 0, 0,
                    null, session, 100687926, 0, 261864);
            // Weight 1 with fill makes the list take the card's remaining height, which keeps the
            // button row below it.
            WeightModifier weightModifier = new WeightModifier(1.0f, true);
            SpacedArrangement listSpacing = new SpacedArrangement(8.0f, new SpacingLambda((byte) 6));
            // ListContent is rebuilt when any value it captures has changed: statusResponse (slot
            // value 4, or an instance change when bit 3 is set), str (32), map (256, or an
            // instance change when bit 9 is set) or onSelect (2048). onRefresh and onClose are
            // left out because ListContent does not receive them.
            int invalid = ((dirty & 14) == 4 || ((dirty & 8) != 0 && session.changedInstance(statusResponse))) ? 1 : 0;
            if ((dirty & 112) == 32) {
                invalid |= 1;
            }
            if ((dirty & 896) == 256 || ((dirty & 512) != 0 && session.changedInstance(map))) {
                invalid |= 1;
            }
            if ((dirty & 7168) == 2048) {
                invalid |= 1;
            }
            Object cached6 = session.rememberedValue();
            if (invalid != 0 || cached6 == empty) {
                cached6 = new ListContent(statusResponse, str, map, focusHandle, onSelect, (byte) 3);
                session.updateRememberedValue(cached6);
            }
            Lazy.lazyColumn(weightModifier, null, null, listSpacing, null, null, false, null, (ApplyFunction) cached6, session, 24576, 494);
            RowPolicy buttonPolicy = RowPolicies.rowPolicy(new SpacedArrangement(10.0f, new SpacingLambda((byte) 6)), UiConstants.buttonRowAlignment, session, 6);
            int keyHash6 = Long.hashCode(session.compoundKeyHash);
            LocalMap localMap6 = session.currentLocalMap();
            Modifier materialized6 = NodeUtils.materialize(session, base);
            session.startReusableNode();
            if (session.inserting) {
                session.createNode(constructor);
            } else {
                session.useNode();
            }
            Updaters.set(setMeasurePolicy, session, buttonPolicy);
            Updaters.set(setLocalMap, session, localMap6);
            Helpers.setKeyHash(keyHash6, session, setKeyHash, session);
            Updaters.set(setModifier, session, materialized6);
            // (dirty >> 6) & 896 moves onRefresh's slot from bits 13–15 to bits 7–9 for
            // actionButton. The Close button does the same for onClose, shifting by 9 from bits
            // 16–18.
            Buttons.actionButton((dirty >> 6) & 896 | 54, onRefresh, session, "↻ Refresh playlists", false);
            Buttons.actionButton((dirty >> 9) & 896 | 54, onClose, session, "Close", false);
            session.endNode(true);
            // These two calls close the card column and then the outer scrim box, balancing the
            // two outermost startReusableNode calls.
            session.endNode(true);
            session.endNode(true);
        } else {
            session.skipToGroupEnd();
        }
        ScopeUpdate scope = session.endRestartGroup();
        if (scope != null) {
            scope.block = new AccountStatusBlock(statusResponse, str, map, onSelect, onRefresh, onClose, changed);
        }
    }

    /**
     * Maps an expiry state to one line of text. Null or ExpiryLoading gives the checking message,
     * ExpiryUnreachable gives the provider error, and ExpiryLoaded is described from its info. Any
     * other subtype reaches noWhenBranch.
     */
    public static final String expiryText(ExpiryState state) {
        if (state != null && !state.equals(ExpiryLoading.INSTANCE)) {
            if (state.equals(ExpiryUnreachable.INSTANCE)) {
                return "Expiry: couldn't reach provider";
            }
            if (state instanceof ExpiryLoaded) {
                ExpiryInfo info = ((ExpiryLoaded) state).info;
                // A loaded state without info means the playlist supplied no expiry data.
                if (info == null) {
                    return "Expiry not provided by this playlist";
                }
                Long l = info.expiresAt;
                String connections = "";
                // No timestamp means no end date; the optional status is appended after a middle
                // dot.
                if (l == null) {
                    String str = info.status;
                    return "No expiry date (unlimited)".concat(str != null ? " · ".concat(str) : connections);
                }
                // Dividing by the milliseconds in a day truncates toward zero. 2.9 days ahead
                // shows 2 days left, and 12 hours past expiry gives 0, still shown as 0 days left.
                // Only a full day or more past, such as 36 hours giving -1, shows expired.
                long daysLeft = (l - System.currentTimeMillis()) / 86400000L;
                String str2 = daysLeft >= 0 ? " (" + daysLeft + " days left)" : " (expired)";
                l.longValue();
                String format = dateFormat.format(l);
                format.getClass();
                String str3 = info.maxConnections;
                // The connections suffix appears only when a maximum is given; a missing active
                // count shows as 0, for example " · 0/3 connections".
                if (str3 != null) {
                    String str4 = info.activeConnections;
                    connections = StringJoin.concat(" · ", str4 == null ? "0" : str4, "/", str3, " connections");
                }
                return "Expires " + format + str2 + connections;
            }
            Errors.noWhenBranch();
            return null;
        }
        return "Checking expiry…";
    }

    /**
     * Parses the licence's expiry timestamp, formats it with dateFormat, then chooses a sentence
     * by license.state.
     */
    public static final String licenseStatusText(final License license) {
        String text;
        license.getClass();
        final String str = license.state;
        String str2 = license.expiresAt;
        Long parsed = null;
        // A null expiresAt skips parsing, and the date shows as a dash.
        if (str2 != null) {
            // Try each ISO-8601 pattern until one parses
            Iterator iterator = Defaults.listOf(new String[]{"yyyy-MM-dd'T'HH:mm:ss.SSSX", "yyyy-MM-dd'T'HH:mm:ssX"})
                    .iterator();
            while (iterator.hasNext()) {
                String pattern = (String) iterator.next();
                Object result;
                try {
                    // Locale.US keeps parsing independent of the device locale, and X accepts
                    // offsets such as Z or +02:00. The millisecond pattern is tried first; a value
                    // without fractional seconds fails it at the dot and falls through to the
                    // second pattern.
                    Date date = new SimpleDateFormat(pattern, Locale.US).parse(str2);
                    result = date != null ? Long.valueOf(date.getTime()) : null;
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                // A parse exception is captured as Failure and then mapped to null, so a bad
                // string just moves on to the next pattern. If neither pattern matches, parsed
                // stays null.
                if (result instanceof Failure) {
                    result = null;
                }
                Long millis = (Long) result;
                if (millis != null) {
                    parsed = millis;
                    break;
                }
            }
        }
        String format;
        if (parsed != null) {
            format = dateFormat.format(Long.valueOf(parsed.longValue()));
            format.getClass();
        } else {
            format = "—";
        }
        // Switching on a null state throws NullPointerException. BANNED ignores the date, and an
        // unrecognised state is returned unchanged as the text.
        switch (str) {
            case "TRIAL":
                text = "Free trial · ends ".concat(format);
                break;
            case "ACTIVE":
                text = "Active · valid until ".concat(format);
                break;
            case "EXPIRED":
                text = "Expired on ".concat(format);
                break;
            case "BANNED":
                text = "Blocked";
                break;
            default:
                text = str;
                break;
        }
        return text;
    }
}
