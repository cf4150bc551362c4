/*
 * Runs one of eleven coroutine bodies, chosen by the id byte, from a single suspend-lambda class.
 * invoke builds a fresh instance through create, which copies the id and the captured argument and
 * sets target either to the value passed in or to the target already held, and then runs
 * invokeSuspend on that copy. invokeSuspend switches on id: several bodies make blocking OkHttp
 * calls and decode JSON, one swaps a job in an atomic reference, one runs a blocking action under
 * its parent job, and others touch lifecycle, view-model or release state. No body suspends; each
 * returns its value or throws directly.
 */
package unnamed;

import app.lornenix.player.data.Playlist;
import app.lornenix.player.data.RegisterRequest;
import app.lornenix.player.data.RegisterResponse;
import app.lornenix.player.data.StatusResponse;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal._UtilCommonKt;

import sun.misc.Unsafe;
import kotlinx.coroutines.JobKt;

public final class ActionRunnerLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects which body invoke, create and invokeSuspend run; any value above 9 falls to the
     * default branch, which create rebuilds with id 10.
     */
    public final byte id;
    /**
     * The receiver or captured object of the body; it is not final because create sets it after
     * construction for ids 0, 1, 3, 6 and 10.
     */
    public Object target;
    /**
     * The captured value that each body casts to its own type, such as a JobHolder, a request, a
     * token string or a set of channel ids.
     */
    public final Object argument;

    /**
     * Used for bodies that carry both a fixed target and an argument; the value later passed to
     * create is then ignored.
     */
    public ActionRunnerLambda(final Object target, final Object argument, final Continuation continuation, final byte id) {
        super(2, continuation);
        this.id = id;
        this.target = target;
        this.argument = argument;
    }

    /** Returns the string content of a JSON field, or null when it is missing, blank or "null". */
    public static final String getStringField(final JsonObject obj, final String key) {
        // Non-primitive values such as objects and arrays also give null; a number 5 gives "5",
        // while "" gives null.
        final Object el = obj.get(key);
        final JsonPrimitive primitive = el instanceof JsonPrimitive ? (JsonPrimitive) el : null;
        if (primitive != null) {
            // JsonNull is itself a JsonPrimitive, so it passes the instanceof test above and has
            // to be filtered out here.
            final String value = primitive instanceof JsonNull ? null : primitive.getContent();
            if (value != null && !StringUtils.isBlank(value) && !value.equals("null")) {
                return value;
            }
        }
        return null;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Every branch builds a new instance with create and runs its body with Unit as the resume
        // value, so the instance invoke is called on never runs a body itself.
        final byte i = this.id;
        Unit unitValue = Unit.INSTANCE;
        switch (i) {
            case 0: {
                ActionRunnerLambda lambda = (ActionRunnerLambda) create((Continuation) continuation, value);
                return lambda.invokeSuspend(unitValue);
            }
            case 1: {
                ActionRunnerLambda lambda = (ActionRunnerLambda) create((Continuation) continuation, value);
                return lambda.invokeSuspend(unitValue);
            }
            case 2: {
                ActionRunnerLambda lambda = (ActionRunnerLambda) create((Continuation) continuation, value);
                // Ids 2, 6 and 8 discard the body's result and return Unit; the other ids return
                // whatever their body produced.
                lambda.invokeSuspend(unitValue);
                return unitValue;
            }
            case 3: {
                ActionRunnerLambda lambda = (ActionRunnerLambda) create((Continuation) continuation, value);
                return lambda.invokeSuspend(unitValue);
            }
            case 4: {
                ActionRunnerLambda lambda = (ActionRunnerLambda) create((Continuation) continuation, value);
                return lambda.invokeSuspend(unitValue);
            }
            case 5: {
                ActionRunnerLambda lambda = (ActionRunnerLambda) create((Continuation) continuation, value);
                return lambda.invokeSuspend(unitValue);
            }
            case 6: {
                ActionRunnerLambda lambda = (ActionRunnerLambda) create((Continuation) continuation, value);
                lambda.invokeSuspend(unitValue);
                return unitValue;
            }
            case 7: {
                ActionRunnerLambda lambda = (ActionRunnerLambda) create((Continuation) continuation, value);
                return lambda.invokeSuspend(unitValue);
            }
            case 8: {
                ActionRunnerLambda lambda = (ActionRunnerLambda) create((Continuation) continuation, value);
                lambda.invokeSuspend(unitValue);
                return unitValue;
            }
            case 9: {
                ActionRunnerLambda lambda = (ActionRunnerLambda) create((Continuation) continuation, value);
                return lambda.invokeSuspend(unitValue);
            }
            default: {
                ActionRunnerLambda lambda = (ActionRunnerLambda) create((Continuation) continuation, value);
                return lambda.invokeSuspend(unitValue);
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // For ids 0, 1, 3, 6 and 10 the value passed in becomes the new target; for ids 2, 4, 5,
        // 7, 8 and 9 the current target is carried over and the value is unused.
        final byte i = this.id;
        Object arg = this.argument;
        switch (i) {
            case 0: {
                ActionRunnerLambda lambda = new ActionRunnerLambda((JobHolder) arg, completion, (byte) 0);
                lambda.target = value;
                return lambda;
            }
            case 1: {
                ActionRunnerLambda lambda = new ActionRunnerLambda((VersionedEntry) arg, completion, (byte) 1);
                lambda.target = value;
                return lambda;
            }
            case 2: {
                return new ActionRunnerLambda((PlaylistViewModel) this.target, (StatusResponse) arg, completion, (byte) 2);
            }
            case 3: {
                ActionRunnerLambda lambda = new ActionRunnerLambda((Function0) arg, completion, (byte) 3);
                lambda.target = value;
                return lambda;
            }
            case 4: {
                return new ActionRunnerLambda((ApiClient) this.target, (RegisterRequest) arg, completion, (byte) 4);
            }
            case 5: {
                return new ActionRunnerLambda((ApiClient) this.target, (String) arg, completion, (byte) 5);
            }
            case 6: {
                ActionRunnerLambda lambda = new ActionRunnerLambda((LifecycleObserverBinding) arg, completion, (byte) 6);
                lambda.target = value;
                return lambda;
            }
            case 7: {
                return new ActionRunnerLambda((Playlist) this.target, (OkHttpClient) arg, completion, (byte) 7);
            }
            case 8: {
                return new ActionRunnerLambda((Releasable) this.target, (StateFlow) arg, completion, (byte) 8);
            }
            case 9: {
                return new ActionRunnerLambda((EpgSource) this.target, (Set) arg, completion, (byte) 9);
            }
            default: {
                // Any id not matched above is rebuilt as id 10, so later dispatch lands in the
                // default branch again.
                ActionRunnerLambda lambda = new ActionRunnerLambda((XtreamApiClient) arg, completion, (byte) 10);
                lambda.target = value;
                return lambda;
            }
        }
    }

    /** The calls in invoke pass the completion first; the override above takes it second. */
    private Continuation create(Continuation completion, Object value) {
        return create(value, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            final byte i = this.id;
            Object unit = Unit.INSTANCE;
            Object arg = this.argument;
            switch (i) {
                case 0: {
                    // throwOnFailure rethrows when the resume value is a failed Result; every
                    // branch does this before its own work.
                    ResultUtils.throwOnFailure(result);
                    JobHolder jobHolder = (JobHolder) arg;
                    // Takes the previous job out first and leaves null behind, so the launched
                    // block receives the old job and the slot is empty for the compare-and-set
                    // below.
                    Job job = (Job) jobHolder.job.getAndSet(null);
                    AtomicReference atomicReference = jobHolder.job;
                    Job launched = Coroutines.launch$default((CoroutineScope) this.target, null, new CancelJobBlock(job, jobHolder, null, (byte) 1), 3);
                    // Installs the new job unless another one got in first.
                    while (!atomicReference.compareAndSet(null, launched)) {
                        // The loop retries while the slot still reads null and returns false as
                        // soon as another job holds it; the job launched above keeps running in
                        // that case.
                        if (atomicReference.get() != null) {
                            return Boolean.valueOf(false);
                        }
                    }
                    return Boolean.valueOf(true);
                }
                case 1: {
                    // The target is the entry given to create; the result is true only for a
                    // VersionedEntry whose version is not above the argument's, so versions 3 and
                    // 5 give true, 6 and 5 give false, and a plain Entry gives false.
                    Entry entry = (Entry) this.target;
                    ResultUtils.throwOnFailure(result);
                    boolean notNewer = false;
                    if (entry instanceof VersionedEntry) {
                        if (((VersionedEntry) entry).version <= ((VersionedEntry) arg).version) {
                            notNewer = true;
                        }
                    }
                    return Boolean.valueOf(notNewer);
                }
                case 2: {
                    ResultUtils.throwOnFailure(result);
                    PlaylistViewModel viewModel = (PlaylistViewModel) this.target;
                    List list = ((StatusResponse) arg).playlists;
                    // getClass here only forces a null check, throwing NullPointerException when
                    // the response has no playlist list.
                    list.getClass();
                    // Launches the status-loading block in the view model's scope before marking
                    // the playlists as loading; both use the same list.
                    Coroutines.launch$default(ViewModelScopes.viewModelScope(viewModel), null, new LoadStatusesBlock(viewModel, list, null, (byte) 15), 3);
                    viewModel.markPlaylistsLoading(list);
                    return unit;
                }
                case 3: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.target;
                    ResultUtils.throwOnFailure(result);
                    CoroutineContext coroutineContext = coroutineScope.getCoroutineContext();
                    Function0 blockingAction = (Function0) arg;
                    try {
                        // Lets the InterruptedException handler below compile.
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        BlockingCoroutine blockingCoroutine = new BlockingCoroutine();
                        // Registers blockingCoroutine as a completion handler on the parent job of
                        // this scope, with both flags true, and keeps the returned handle on it.
                        blockingCoroutine.handle = JobKt.getJob(coroutineContext).invokeOnCompletion(true, true, blockingCoroutine);
                        while (true) {
                            Unsafe unsafe = UnsafeAccess.INSTANCE;
                            long offset = BlockingCoroutine.stateOffset;
                            // Reads the handler state through Unsafe: 0 is swapped to 0 and
                            // retried if that swap races, 2 and 3 go straight on to the action,
                            // and any other value is passed to rejectState.
                            int intVolatile = unsafe.getIntVolatile(blockingCoroutine, offset);
                            if (intVolatile != 0) {
                                if (intVolatile != 2 && intVolatile != 3) {
                                    BlockingCoroutine.rejectState(intVolatile);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(blockingCoroutine, offset, intVolatile, 0)) {
                                continue;
                            }
                            try {
                                // The action runs on the current thread; release in the finally
                                // block runs whether it returns or throws.
                                return blockingAction.invoke();
                            } finally {
                                blockingCoroutine.release();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An InterruptedException raised while the action runs leaves as a
                        // CancellationException with the original exception as its cause.
                        CancellationException cancellationException = new CancellationException("Blocking call was interrupted due to parent cancellation");
                        cancellationException.initCause(e);
                        throw cancellationException;
                    }
                }
                case 4: {
                    ResultUtils.throwOnFailure(result);
                    Request.Builder requestBuilder = new Request.Builder();
                    ApiClient apiClient = (ApiClient) this.target;
                    // Posts the register request, encoded as JSON, to the register path under the
                    // client's base URL.
                    requestBuilder.url(apiClient.baseUrl + "/api/v1/device/register");
                    String encodeToString = JsonHolder.json.encodeToString(RegisterRequest.Companion.serializer(), (RegisterRequest) arg);
                    MediaType requestBodyType = ApiClient.jsonType;
                    Charset defaultCharset = Charsets.UTF_8;
                    // A media type without a charset gets "; charset=utf-8" appended and the body
                    // is encoded as UTF-8, while a type that names a charset uses it; a null type,
                    // or one that fails to re-parse, keeps UTF-8 with a null content type.
                    if (requestBodyType != null) {
                        Charset charset = requestBodyType.charset();
                        if (charset == null) {
                            MediaType withCharset = null;
                            try {
                                withCharset = MediaType.get(requestBodyType + "; charset=utf-8");
                            } catch (IllegalArgumentException e) {
                                // an unparsable type leaves the body without one
                            }
                            requestBodyType = withCharset;
                        } else {
                            defaultCharset = charset;
                        }
                    }
                    byte[] bytes = encodeToString.getBytes(defaultCharset);
                    bytes.getClass();
                    int length = bytes.length;
                    // Checks offset 0 and count length against the array size before the body
                    // wraps the whole array.
                    _UtilCommonKt.checkOffsetAndCount(bytes.length, 0L, length);
                    requestBuilder.method("POST", RequestBody.create(bytes, requestBodyType, 0, length));
                    // execute blocks the calling thread until the response arrives or an
                    // IOException is thrown.
                    Response response = apiClient.client.newCall(new Request(requestBuilder)).execute();
                    RegisterResponse registerResponse;
                    try {
                        // A non-2xx code throws here, and the catch below closes the response
                        // before the exception leaves.
                        if (!response.isSuccessful()) {
                            throw new IOException("Register failed: HTTP " + response.code());
                        }
                        registerResponse = (RegisterResponse) JsonHolder.json.decodeFromString(RegisterResponse.Companion.serializer(), response.body().string());
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(response, th);
                        }
                    }
                    // On success the response is closed here, after its body has been read into a
                    // string.
                    response.close();
                    return registerResponse;
                }
                case 5: {
                    ResultUtils.throwOnFailure(result);
                    Request.Builder requestBuilder = new Request.Builder();
                    ApiClient apiClient = (ApiClient) this.target;
                    requestBuilder.url(apiClient.baseUrl + "/api/v1/device/status");
                    // The argument is the device token, sent as a bearer token together with a
                    // fixed app version header.
                    requestBuilder.header("Authorization", "Bearer " + (String) arg);
                    requestBuilder.header("X-App-Version", "0.3.0");
                    Response response = apiClient.client.newCall(new Request(requestBuilder)).execute();
                    StatusResponse statusResponse;
                    try {
                        int code = response.code();
                        // 401 is tested before the general success check, so an unrecognised token
                        // raises AuthException rather than the plain IOException.
                        if (code == 401) {
                            throw new AuthException("Device token not recognised");
                        }
                        if (!response.isSuccessful()) {
                            throw new IOException("Status failed: HTTP " + code);
                        }
                        statusResponse = (StatusResponse) JsonHolder.json.decodeFromString(StatusResponse.Companion.serializer(), response.body().string());
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(response, th);
                        }
                    }
                    response.close();
                    return statusResponse;
                }
                case 6: {
                    ResultUtils.throwOnFailure(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.target;
                    LifecycleObserverBinding binding = (LifecycleObserverBinding) arg;
                    LifecycleRegistry registry = binding.registry;
                    // Adds the binding as an observer while the registry's state is at or after
                    // INITIALIZED in enum order; below that, the coroutine's own job, if it has
                    // one, is cancelled.
                    if (registry.currentState.compareTo(LifecycleState.INITIALIZED) >= 0) {
                        registry.addObserver(binding);
                    } else {
                        Job job = (Job) coroutineScope.getCoroutineContext().get(Job.Key);
                        if (job != null) {
                            job.cancel(null);
                        }
                    }
                    return unit;
                }
                case 7: {
                    ResultUtils.throwOnFailure(result);
                    Playlist playlist = (Playlist) this.target;
                    // Credentials come either from an XTREAM-type playlist's own fields or from
                    // parsing a get.php playlist URL; when neither applies they stay null and the
                    // method returns null.
                    String type = playlist.type;
                    String url = playlist.url;
                    XtreamCredentials credentials = null;
                    if (StreamDispatch.matchesType(type, "XTREAM")) {
                        String trimmed = StringUtils.trimEnd(StringUtils.trim(url).toString(), '/');
                        String baseUrl = StringUtils.removeSuffix(!StringsKt.startsWith(trimmed, "http://", true) && !StringsKt.startsWith(trimmed, "https://", true)
                                ? "http://".concat(trimmed) : trimmed, "/player_api.php");
                        String username = playlist.username;
                        String password = playlist.password;
                        credentials = new XtreamCredentials(baseUrl, username == null ? "" : username, password != null ? password : "");
                    } else {
                        String trimmed = StringUtils.trim(url).toString();
                        HttpUrl parsed = null;
                        try {
                            parsed = HttpUrl.get(trimmed);
                        } catch (IllegalArgumentException e) {
                            // not a valid URL
                        }
                        // Other playlists qualify only when the URL parses, its path ends with
                        // /get.php (case-sensitive), and both username and password query
                        // parameters exist.
                        if (parsed != null && StringsKt.endsWith(parsed.encodedPath(), "/get.php", false)) {
                            String username = parsed.queryParameter("username");
                            if (username != null) {
                                String password = parsed.queryParameter("password");
                                if (password != null) {
                                    HttpUrl.Builder newBuilder = parsed.newBuilder();
                                    if (!StringsKt.startsWith("/", "/", false)) {
                                        Preconditions.fail("unexpected encodedPath: /");
                                        return null;
                                    }
                                    newBuilder.encodedPath("/");
                                    newBuilder.encodedQuery(null);
                                    String baseUrl = StringUtils.trimEnd(newBuilder.build().toString(), '/');
                                    credentials = new XtreamCredentials(baseUrl, username, password);
                                }
                            }
                        }
                    }
                    if (credentials != null) {
                        String baseUrl = (String) credentials.baseUrl;
                        String username = (String) credentials.username;
                        String password = (String) credentials.password;
                        String apiPath = baseUrl + "/player_api.php";
                        HttpUrl apiUrl = null;
                        try {
                            // An unparsable API URL leaves apiUrl null, and null is returned
                            // without any request being made.
                            apiUrl = HttpUrl.get(apiPath);
                        } catch (IllegalArgumentException e) {
                            // not a valid URL
                        }
                        if (apiUrl != null) {
                            HttpUrl.Builder newBuilder = apiUrl.newBuilder();
                            newBuilder.addQueryParameter("username", username);
                            newBuilder.addQueryParameter("password", password);
                            HttpUrl requestUrl = newBuilder.build();
                            OkHttpClient httpClient = (OkHttpClient) arg;
                            Request.Builder requestBuilder = new Request.Builder();
                            requestBuilder.url(requestUrl);
                            Response response = httpClient.newCall(new Request(requestBuilder)).execute();
                            ExpiryInfo accountInfo = null;
                            try {
                                // A non-2xx code or a body without a user_info object yields null;
                                // otherwise an ExpiryInfo is built even when every field in it is
                                // missing.
                                if (response.isSuccessful()) {
                                    String body = response.body().string();
                                    JsonElement root = (JsonElement) JsonHolder.json.decodeFromString(JsonElementSerializer.INSTANCE, body);
                                    JsonObject rootObject = root instanceof JsonObject ? (JsonObject) root : null;
                                    JsonElement userInfoElement = rootObject != null ? (JsonElement) rootObject.get("user_info") : null;
                                    JsonObject userInfo = userInfoElement instanceof JsonObject ? (JsonObject) userInfoElement : null;
                                    if (userInfo != null) {
                                        Long expiresAt = null;
                                        String expDate = getStringField(userInfo, "exp_date");
                                        if (expDate != null) {
                                            Long seconds = StringsKt.toLongOrNull(expDate);
                                            if (seconds != null && seconds.longValue() > 0L) {
                                                // exp_date is read as seconds and stored in
                                                // milliseconds, so "1000" gives 1000000; zero,
                                                // negative or non-numeric values leave expiresAt
                                                // null.
                                                expiresAt = Long.valueOf(seconds.longValue() * 1000L);
                                            }
                                        }
                                        String status = getStringField(userInfo, "status");
                                        String maxConnections = getStringField(userInfo, "max_connections");
                                        String activeConnections = getStringField(userInfo, "active_cons");
                                        accountInfo = new ExpiryInfo(expiresAt, status, maxConnections, activeConnections);
                                    }
                                }
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } finally {
                                    CloseableKt.closeFinally(response, th);
                                }
                            }
                            response.close();
                            return accountInfo;
                        }
                    }
                    return null;
                }
                case 8: {
                    ResultUtils.throwOnFailure(result);
                    // The flow is read once; only a true value releases the target, and a null
                    // target is skipped.
                    if (((Boolean) ((StateFlow) arg).getValue()).booleanValue()) {
                        Releasable releasable = (Releasable) this.target;
                        if (releasable != null) {
                            releasable.release();
                        }
                    }
                    return unit;
                }
                case 9: {
                    ResultUtils.throwOnFailure(result);
                    EpgSource epgSource = (EpgSource) this.target;
                    OkHttpClient httpClient = epgSource.client;
                    Request.Builder requestBuilder = new Request.Builder();
                    // Fetches the guide from the source's URL using the source's own client.
                    requestBuilder.url(epgSource.url);
                    Response response = httpClient.newCall(new Request(requestBuilder)).execute();
                    Set set = (Set) arg;
                    LinkedHashMap channels;
                    try {
                        if (!response.isSuccessful()) {
                            // A non-2xx code throws an IOException, and the catch below closes the
                            // response.
                            throw new IOException("EPG download failed: HTTP " + response.code());
                        }
                        InputStream inputStream = response.body().source().inputStream();
                        BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
                        FilterInputStream xmlStream = bufferedInputStream;
                        // mark(2) lets reset push back the two sniffed bytes, so the stream is
                        // read again from its first byte afterwards.
                        bufferedInputStream.mark(2);
                        // gzip data starts with the bytes 0x1f 0x8b
                        boolean gzipped = bufferedInputStream.read() == 31 && bufferedInputStream.read() == 139;
                        bufferedInputStream.reset();
                        if (gzipped) {
                            // Gzipped bodies are unwrapped before parsing; any other body is
                            // passed on as it is.
                            xmlStream = new GZIPInputStream(xmlStream);
                        }
                        Iterable<String> iterable = set;
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (String str : iterable) {
                            // Channel ids are lowercased with the root locale, so matching does
                            // not depend on the device locale, and ids that differ only by case
                            // collapse into one entry of the set.
                            String lowerCase = str.toLowerCase(Locale.ROOT);
                            lowerCase.getClass();
                            arrayList.add(lowerCase);
                        }
                        // parseGuide receives the possibly unwrapped stream together with the set
                        // of lowercased ids, and its map is returned after the response is closed.
                        channels = CodecFactory.parseGuide(xmlStream, Lists.toSet(arrayList));
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(response, th);
                        }
                    }
                    response.close();
                    return channels;
                }
                default: {
                    // Starts as "m3u8" and is replaced by "ts" or, on any throwable, by a
                    // Result.Failure.
                    Object format = "m3u8";
                    CoroutineScope coroutineScope = (CoroutineScope) this.target;
                    ResultUtils.throwOnFailure(result);
                    XtreamApiClient xtreamApiClient = (XtreamApiClient) arg;
                    try {
                        String apiPath = xtreamApiClient.baseUrl + "/player_api.php";
                        // HttpUrl.get throws on an unparsable base URL. The outer catch turns that
                        // into the "ts" fallback.
                        HttpUrl.Builder newBuilder = HttpUrl.get(apiPath).newBuilder();
                        newBuilder.addQueryParameter("username", xtreamApiClient.username);
                        newBuilder.addQueryParameter("password", xtreamApiClient.password);
                        HttpUrl requestUrl = newBuilder.build();
                        OkHttpClient httpClient = xtreamApiClient.client;
                        Request.Builder requestBuilder = new Request.Builder();
                        requestBuilder.url(requestUrl);
                        Response response = httpClient.newCall(new Request(requestBuilder)).execute();
                        try {
                            // The body is parsed whatever the status code; a body that is not JSON
                            // throws and ends as "ts" through the outer catch.
                            String body = response.body().string();
                            JsonElement root = (JsonElement) JsonHolder.json.decodeFromString(JsonElementSerializer.INSTANCE, body);
                            JsonObject rootObject = root instanceof JsonObject ? (JsonObject) root : null;
                            JsonElement userInfoElement = rootObject != null ? (JsonElement) rootObject.get("user_info") : null;
                            JsonObject userInfo = userInfoElement instanceof JsonObject ? (JsonObject) userInfoElement : null;
                            JsonElement formatsElement = userInfo != null ? (JsonElement) userInfo.get("allowed_output_formats") : null;
                            JsonArray allowedFormats = formatsElement instanceof JsonArray ? (JsonArray) formatsElement : null;
                            List formats = null;
                            if (allowedFormats != null) {
                                ArrayList lowered = new ArrayList();
                                // Non-primitive entries and JSON nulls are skipped; the remaining
                                // entries are lowercased with the root locale.
                                for (JsonElement element : (List<JsonElement>) allowedFormats) {
                                    JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
                                    String lowerCase = null;
                                    if (primitive != null) {
                                        String content = primitive instanceof JsonNull ? null : primitive.getContent();
                                        if (content != null) {
                                            lowerCase = content.toLowerCase(Locale.ROOT);
                                        }
                                    }
                                    if (lowerCase != null) {
                                        lowered.add(lowerCase);
                                    }
                                }
                                formats = lowered;
                            }
                            if (formats == null) {
                                formats = EmptyList.INSTANCE;
                            }
                            // "m3u8" is kept only when the list is non-empty, contains "m3u8" and
                            // lacks "ts": ["M3U8"] gives "m3u8", ["m3u8", "ts"] gives "ts", and an
                            // empty or missing list gives "ts".
                            if (formats.isEmpty() || formats.contains("ts") || !formats.contains("m3u8")) {
                                format = "ts";
                            }
                        } catch (Throwable th2) {
                            try {
                                throw th2;
                            } finally {
                                CloseableKt.closeFinally(response, th2);
                            }
                        }
                        response.close();
                    } catch (Throwable th3) {
                        // Catches failures from URL parsing, from the call and from the body,
                        // including the rethrow that follows closeFinally.
                        format = new Result.Failure(th3);
                    }
                    // Any failure falls back to "ts".
                    return !(format instanceof Result.Failure) ? format : "ts";
                }
            }
        } catch (Throwable th4) {
            // rethrowUnchecked throws th4 as it is, so checked exceptions such as IOException
            // leave invokeSuspend without being wrapped.
            throw rethrowUnchecked(th4);
        }
    }

    /**
     * Leaves target null; create sets it straight after construction for the ids that use a
     * receiver.
     */
    public ActionRunnerLambda(final Object argument, final Continuation continuation, final byte id) {
        super(2, continuation);
        this.id = id;
        this.argument = argument;
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The unchecked cast to T lets a checked throwable pass without a throws clause; the
        // RuntimeException return type only lets callers write throw.
        throw (T) th;
    }

}
