package unnamed;

/* Stands in for Compose foundation's TextStringSimpleNode: the text arguments, and its layout cache made on first use. */
public class TextNode extends PrefetchNodeBase {
    public String text;
    public Object textSubstitution;
    public TextStyleSpec style;
    public int overflow;
    public int minLines;
    public boolean softWrap;
    public FontResolver fontFamilyResolver;
    public int maxLines;
    public Object semanticsLayoutResult;
    private LayoutCache layoutCache;

    public LayoutCache getLayoutCache() {
        if (layoutCache == null) {
            layoutCache = new LayoutCache();
        }
        return layoutCache;
    }
}
