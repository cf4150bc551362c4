/*
 * Bundles unrelated roles in one class: a subtitle-parser factory that accepts no format, a codec
 * adapter factory that creates, configures and starts a MediaCodec by name, a string-to-TlsVersion
 * lookup, and an XMLTV guide parser. The guide path reads programme elements with a pull parser,
 * converts their start and stop attributes to epoch milliseconds through parseXmltvTime, and
 * groups kept entries by lower-cased channel id. The id byte given at construction only changes
 * what toString returns. Failures in codec setup and guide parsing escape unchanged through
 * rethrow.
 */
package unnamed;

import android.app.Application;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.util.Xml;
import android.view.Surface;

import java.io.FilterInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import kotlin.Result;
import kotlin.collections.MapsKt;
import okhttp3.TlsVersion;
import kotlin.jvm.internal.Reflection;

public class CodecFactory implements SubtitleParser.Factory, CodecAdapterFactory, Component, Provider {
    public static CodecFactory INSTANCE;
    // Selects which of the merged behaviours toString reports.
    public final byte id;

    public CodecFactory(byte id) {
        this.id = id;
    }

    /**
     * Produces the same object as the one-argument constructor; the first argument is not stored.
     */
    public CodecFactory(Object ignored, byte id) {
        this.id = id;
    }

    /**
     * Matches the protocol name exactly and case-sensitively; any other string logs a warning and
     * yields null, so callers must handle null. The getClass call makes a null argument throw
     * NullPointerException up front.
     */
    public static TlsVersion parseTlsVersion(String str) {
        str.getClass();
        switch (str) {
            case "TLSv1.2":
                return TlsVersion.TLS_1_2;
            case "TLSv1.3":
                return TlsVersion.TLS_1_3;
            case "TLSv1.1":
                return TlsVersion.TLS_1_1;
            case "TLSv1":
                return TlsVersion.TLS_1_0;
            case "SSLv3":
                return TlsVersion.SSL_3_0;
            default:
                Logger.warn("Unexpected TLS version: ".concat(str));
                return null;
        }
    }

    public boolean canParseText(CharSequence charSequence) {
        return false;
    }

    @Override
    public final int getCueReplacementBehavior(Format format) {
        return 1;
    }

    @Override
    public final SubtitleParser createSubtitleParser(Format format) {
        // supportsFormat is false for every format, so callers that check it first never reach
        // this throw.
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public final boolean supportsFormat(Format format) {
        return false;
    }

    @Override
    public final String toString() {
        // Ids 0, 13 and 14 get fixed forms and every other id falls back to Object.toString. For
        // 13 and 14 the hash code is printed in base 16, so a hash of 255 gives
        // "CreationExtras.Key@ff<" followed by the qualified Kotlin name of Application or String
        // and ">".
        byte b = this.id;
        if (b == 0) {
            return "ReusedSlotId";
        }
        if (b == 13) {
            int hashCode = hashCode();
            StreamDispatch.checkRadix(16);
            String hex = Integer.toString(hashCode, 16);
            return CloseUtil.concatStrings("CreationExtras.Key@", hex, "<", Reflection.getOrCreateKotlinClass(Application.class).getQualifiedName(), ">");
        }
        if (b == 14) {
            int hashCode = hashCode();
            StreamDispatch.checkRadix(16);
            String hex = Integer.toString(hashCode, 16);
            return CloseUtil.concatStrings("CreationExtras.Key@", hex, "<", Reflection.getOrCreateKotlinClass(String.class).getQualifiedName(), ">");
        }
        return super.toString();
    }

    /**
     * The codec is looked up by the name in the config's CodecInfo, inside a trace section so
     * creation shows in system traces; exceptions from createByCodecName propagate.
     */
    public static MediaCodec createCodec(CodecConfig config) throws IOException {
        String str = ((CodecInfo) config.info).name;
        Trace.beginSection("createCodec:" + str);
        MediaCodec mediaCodecCreateByCodecName = MediaCodec.createByCodecName(str);
        Trace.endSection();
        return mediaCodecCreateByCodecName;
    }

    @Override
    public final Codec configureCodec(CodecConfig config) throws IOException {
        MediaCodec codec = null;
        try {
            try {
                codec = createCodec(config);
                Trace.beginSection("configureCodec");
                Surface surface = (Surface) config.surface;
                int i = 0;
                // The detached-surface flag is passed only when there is no output surface, the codec
                // supports a detached surface and the SDK is 35 or newer. Otherwise the flags stay 0.
                if (surface == null && ((CodecInfo) config.info).detachedSurfaceSupported && Build.VERSION.SDK_INT >= 35) {
                    i = MediaCodec.CONFIGURE_FLAG_DETACHED_SURFACE;
                }
                codec.configure((MediaFormat) config.format, surface, (MediaCrypto) config.crypto, i);
                Trace.endSection();
                Trace.beginSection("startCodec");
                codec.start();
                Trace.endSection();
                return new CodecWrapper(codec, (CodecCallback) config.callback);
            } catch (IOException | RuntimeException e) {
                // When a step after creation fails, the codec is released so its native resources
                // are freed before the same exception is rethrown; if createCodec itself fails,
                // codec is still null and nothing is released.
                if (codec != null) {
                    codec.release();
                }
                throw e;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Builds a channel-to-programmes map from an XMLTV stream, keeping only programmes on a listed
     * channel (any channel when set is empty) whose time range overlaps the window from one hour
     * ago to twelve hours ahead. Each channel's list is sorted with an EpgStartOrder comparator.
     */
    public static LinkedHashMap parseGuide(FilterInputStream filterInputStream, Set set) throws IOException, XmlPullParserException {
        boolean wanted;
        long jCurrentTimeMillis = System.currentTimeMillis();
        // 3600000 ms is one hour and 43200000 ms twelve hours; at now = 100000000 a programme
        // stopping before 96400000 or starting after 143200000 is dropped.
        long earliestStop = jCurrentTimeMillis - 3600000;
        long latestStart = jCurrentTimeMillis + 43200000;
        HashMap map = new HashMap();
        XmlPullParser xmlPullParserImpl = Xml.newPullParser();
        try {
            xmlPullParserImpl.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
            try {
                // Relaxed mode is optional: if the parser rejects the feature, parsing continues
                // in strict mode.
                xmlPullParserImpl.setFeature("http://xmlpull.org/v1/doc/features.html#relaxed", true);
            } catch (Throwable unused) {
            }
            xmlPullParserImpl.setInput(filterInputStream, null);
            String attributeValue = null;
            boolean inProgramme = false;
            String channelId = null;
            String title = null;
            String description = null;
            long start = 0;
            long stop = 0;
            int eventType = xmlPullParserImpl.getEventType();
            // 1, 2 and 3 are XmlPullParser's END_DOCUMENT, START_TAG and END_TAG.
            while (eventType != 1) {
                try {
                    if (eventType != 2) {
                        // An entry is stored only at the programme end tag and only if its start
                        // tag marked it wanted; clearing inProgramme keeps a stray end tag from
                        // adding it twice.
                        if (eventType == 3 && StreamDispatch.isNamed(xmlPullParserImpl.getName(), "programme") && inProgramme && channelId != null) {
                            Map map2 = map;
                            List arrayList = (List) map2.get(channelId);
                            if (arrayList == null) {
                                arrayList = new ArrayList();
                                map2.put(channelId, arrayList);
                            }
                            // A missing title becomes a fixed placeholder, while a missing
                            // description stays null.
                            arrayList.add(new EpgEntry(title == null ? "No information" : title, description, start, stop));
                            inProgramme = false;
                        }
                    } else {
                        String name = xmlPullParserImpl.getName();
                        if (name != null) {
                            switch (name.hashCode()) {
                                case 110371416:
                                    // Only the first title and desc inside a wanted programme are
                                    // read, since later ones find the field already non-null.
                                    if (name.equals("title") && inProgramme && title == null) {
                                        String text = xmlPullParserImpl.nextText();
                                        title = text != null ? StringUtils.trim(text).toString() : null;
                                    }
                                    break;
                                case 3079825:
                                    if (name.equals("desc") && inProgramme && description == null) {
                                        String text2 = xmlPullParserImpl.nextText();
                                        description = text2 != null ? StringUtils.trim(text2).toString() : null;
                                        if (description != null) {
                                            // A non-null description goes through
                                            // StringUtils.take with 300 before it is stored.
                                            description = StringUtils.take(description, 300);
                                        }
                                    }
                                    break;
                                case -968778980:
                                    if (name.equals("programme")) {
                                        // Every programme start tag resets title and description
                                        // so text never carries over from the previous programme.
                                        // Channel ids are lower-cased with Locale.ROOT, so set
                                        // must hold lower-case ids to match.
                                        attributeValue = xmlPullParserImpl.getAttributeValue(null, "channel");
                                        channelId = attributeValue != null ? attributeValue.toLowerCase(Locale.ROOT) : null;
                                        start = parseXmltvTime(xmlPullParserImpl.getAttributeValue(null, "start"));
                                        stop = parseXmltvTime(xmlPullParserImpl.getAttributeValue(null, "stop"));
                                        if (channelId != null) {
                                            // start > 0 rejects times parseXmltvTime could not
                                            // read, which come back as 0, and stop > start rejects
                                            // empty or reversed ranges.
                                            if ((set.isEmpty() || set.contains(channelId)) && start > 0 && stop > start && stop >= earliestStop && start <= latestStart) {
                                                wanted = true;
                                            } else {
                                                wanted = false;
                                            }
                                        } else {
                                            wanted = false;
                                        }
                                        title = null;
                                        inProgramme = wanted;
                                        description = null;
                                    }
                                    break;
                            }
                        }
                    }
                    eventType = xmlPullParserImpl.next();
                } catch (Exception e) {
                    // An error before any channel is collected propagates; once data exists, the
                    // partial guide is returned and a warning logs the channel count.
                    if (map.isEmpty()) {
                        throw e;
                    }
                    Log.w("KDTV-EPG", "guide truncated by parse error after " + map.size() + " channels", e);
                    break;
                }
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                linkedHashMap.put(entry.getKey(), Lists.sortedWith((List) entry.getValue(), new EpgStartOrder((byte) 13)));
            }
            return linkedHashMap;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Turns an XMLTV timestamp of leading digits plus an optional offset into epoch milliseconds,
     * returning 0 for null, blank or unreadable input. Digits are padded or cut to fourteen, so
     * eight date digits gain six zeros and mean midnight.
     */
    public static long parseXmltvTime(String str) {
        Object result;
        if (str == null || StringUtils.isBlank(str)) {
            return 0L;
        }
        String string = StringUtils.trim(str).toString();
        int length = string.length();
        int i = 0;
        String digits = string;
        while (true) {
            if (i >= length) {
                break;
            }
            if (Character.isDigit(string.charAt(i))) {
                i++;
            } else {
                digits = string.substring(0, i);
                break;
            }
        }
        // Right-pad the date part with zeros to the full yyyyMMddHHmmss width.
        StringBuilder padded = new StringBuilder(14);
        padded.append(digits);
        while (padded.length() < 14) {
            padded.append('0');
        }
        String dateTime = StringUtils.take(padded.toString(), 14);
        // The digit prefix is measured again so everything after it becomes the zone text,
        // defaulting to +0000 when empty.
        int length2 = string.length();
        int i2 = 0;
        String leadingDigits = string;
        while (true) {
            if (i2 >= length2) {
                break;
            }
            if (Character.isDigit(string.charAt(i2))) {
                i2++;
            } else {
                leadingDigits = string.substring(0, i2);
                break;
            }
        }
        String zone = StringUtils.trim(StringUtils.drop(string, leadingDigits.length())).toString();
        if (zone.length() == 0) {
            zone = "+0000";
        }
        try {
            // A new SimpleDateFormat per call avoids sharing one, as the class is not thread-safe.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            result = simpleDateFormat.parse(dateTime + " " + zone).getTime();
        } catch (Throwable e) {
            // Any failure, such as an offset the pattern cannot read, becomes a Result.Failure and
            // then 0 below.
            result = new Result.Failure(e);
        }
        return ((Number) (result instanceof Result.Failure ? 0L : result)).longValue();
    }

    // Rethrows any throwable without wrapping it or declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
