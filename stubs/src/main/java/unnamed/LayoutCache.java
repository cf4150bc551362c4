package unnamed;

/* Stands in for Compose foundation's ParagraphLayoutCache: the text arguments and the cached layout results. */
public class LayoutCache {
    public String text;
    public TextStyleSpec style;
    public FontResolver fontFamilyResolver;
    public int maxLines;
    public boolean softWrap;
    public int minLines;
    public int overflow;
    public long stateBits;
    public Object paragraph;
    public Object intrinsics;
    public Object intrinsicsDirection;
    public int cachedWidth = -1;
    public int cachedHeight = -1;
    public long lastConstraints;
    public long layoutSize;
    public boolean didOverflow;
}
