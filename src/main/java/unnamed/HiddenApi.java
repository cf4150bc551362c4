package unnamed;

/** Marks a generated $serializer (the plugin's @Deprecated(level = HIDDEN)); no runtime role. */
public @interface HiddenApi {
}
