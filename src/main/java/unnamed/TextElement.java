/*
 * Describes a text node by its string, style, font resolver and line and overflow settings. create
 * copies these into a fresh TextNode; update compares them with an existing node, copies over what
 * differs, resets the node's layout cache when text or layout inputs changed, and, if the node is
 * attached, invalidates semantics, measurement and drawing as needed. equals and hashCode use the
 * same seven fields, so equal elements hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextElement extends NodeElement {
    public final FontResolver fontFamily;
    public final int maxLines;
    public final int minLines;
    public final int overflow;
    public final boolean softWrap;
    public final TextStyleSpec style;
    public final String text;

    @Override
    public final void update(PrefetchNodeBase node) {
        TextNode textNode = (TextNode) node;
        // The old style is captured before it is overwritten below, so both the draw and the
        // layout comparisons see the previous value.
        TextStyleSpec previousStyle = textNode.style;
        TextStyleSpec style = this.style;
        boolean drawChanged;
        // Identical style references skip the draw comparison; otherwise only span draw attributes
        // decide drawChanged.
        if (style != previousStyle) {
            drawChanged = !style.spanStyle.sameDrawAttributes(previousStyle.spanStyle);
        } else {
            drawChanged = false;
        }
        String text = this.text;
        boolean textChanged;
        if (Intrinsics.areEqual(textNode.text, text)) {
            textChanged = false;
        } else {
            textNode.text = text;
            textNode.textSubstitution = null;
            textChanged = true;
        }
        // Style layout differences and changes to overflow, minLines, softWrap or font all count
        // as layout changes; maxLines is added below.
        boolean changed = !textNode.style.sameLayoutAttributes(style);
        textNode.style = style;
        int overflow = this.overflow;
        if (textNode.overflow != overflow) {
            textNode.overflow = overflow;
            changed = true;
        }
        int minLines = this.minLines;
        if (textNode.minLines != minLines) {
            textNode.minLines = minLines;
            changed = true;
        }
        boolean softWrap = this.softWrap;
        if (textNode.softWrap != softWrap) {
            textNode.softWrap = softWrap;
            changed = true;
        }
        FontResolver fontFamily = this.fontFamily;
        if (!Intrinsics.areEqual(textNode.fontFamilyResolver, fontFamily)) {
            textNode.fontFamilyResolver = fontFamily;
            changed = true;
        }
        boolean layoutChanged = changed;
        int maxLines = this.maxLines;
        if (textNode.maxLines != maxLines) {
            textNode.maxLines = maxLines;
            layoutChanged = true;
        }
        if (textChanged || layoutChanged) {
            // Copies the new arguments into the layout cache and resets its cached results.
            LayoutCache cache = textNode.getLayoutCache();
            cache.text = textNode.text;
            cache.style = textNode.style;
            cache.fontFamilyResolver = textNode.fontFamilyResolver;
            cache.maxLines = textNode.maxLines;
            cache.softWrap = textNode.softWrap;
            cache.minLines = textNode.minLines;
            cache.overflow = textNode.overflow;
            // stateBits shifts left two places and sets bit 1: a value of 1 becomes 6.
            cache.stateBits = cache.stateBits << 2 | 2L;
            // The paragraph, intrinsics and size results are cleared so none carry over from the
            // old inputs.
            cache.paragraph = null;
            cache.intrinsics = null;
            cache.intrinsicsDirection = null;
            cache.cachedWidth = -1;
            cache.cachedHeight = -1;
            cache.lastConstraints = ConstraintUtil.create(0, 0, 0, 0);
            cache.layoutSize = 0L;
            cache.didOverflow = false;
        }
        // A detached node only gets its field and cache updates, with no invalidation.
        if (textNode.isAttached) {
            // Because && binds tighter than ||, semantics are invalidated on any text change, or
            // on a draw change only when a semantics layout result exists.
            if (textChanged || drawChanged && textNode.semanticsLayoutResult != null) {
                UiUtils.invalidateSemantics(textNode);
            }
            if (textChanged || layoutChanged) {
                ConstantsSource.invalidateMeasurement(textNode);
                DrawUtils.invalidateDraw(textNode);
            }
            // A draw change alone still invalidates drawing; together with a layout change,
            // drawing is invalidated twice.
            if (drawChanged) {
                DrawUtils.invalidateDraw(textNode);
            }
        }
    }

    public TextElement(String text, TextStyleSpec style, FontResolver fontFamily, int maxLines, boolean softWrap, int minLines, int overflow) {
        this.text = text;
        this.style = style;
        this.fontFamily = fontFamily;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.minLines = minLines;
        this.overflow = overflow;
    }

    @Override
    public final PrefetchNodeBase create() {
        // create sets the fields directly and does no invalidation or cache work.
        TextNode textNode = new TextNode();
        textNode.text = this.text;
        textNode.style = this.style;
        textNode.fontFamilyResolver = this.fontFamily;
        textNode.maxLines = this.maxLines;
        textNode.softWrap = this.softWrap;
        textNode.minLines = this.minLines;
        textNode.overflow = this.overflow;
        return textNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextElement)) {
            return false;
        }
        TextElement textElement = (TextElement) obj;
        return Intrinsics.areEqual(this.text, textElement.text) && Intrinsics.areEqual(this.style, textElement.style) && Intrinsics.areEqual(this.fontFamily, textElement.fontFamily) && this.maxLines == textElement.maxLines && this.softWrap == textElement.softWrap && this.minLines == textElement.minLines && this.overflow == textElement.overflow;
    }

    @Override
    public final int hashCode() {
        // text and fontFamily are dereferenced here, so both must be non-null for hashing.
        int hash = this.text.hashCode() * 31;
        int styleHash = CloseUtil.hashCombineObject(this.style, hash, 31);
        int fontHash = (this.fontFamily.hashCode() + styleHash) * 31;
        return ((AbstractAdaptFormat.hashCombineBoolean(AbstractAdaptFormat.hashCombineInt(this.maxLines, fontHash, 31), 31, this.softWrap) + this.minLines) * 31 + this.overflow) * 31;
    }
}
