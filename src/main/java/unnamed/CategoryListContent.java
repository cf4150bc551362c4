/*
 * Fills a lazy list with one item per category of the current UI state, keyed on the category id,
 * each a clickable surface with a ChipLabel. A first pass finds whether any category matches the
 * selected id, so the second pass knows which chip gets the focus requester.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The category list: one chip per category, the selected one marked; the selected chip (or the first when none is)
 * carries the focus requester; a click selects the category.
 */
public final class CategoryListContent implements ApplyFunction {
    public final FlowState uiState;
    public final FocusHandle focus;
    public final PlaylistViewModel model;
    public final byte kind;

    public CategoryListContent(FlowState uiState, FocusHandle focus, PlaylistViewModel model, byte kind) {
        this.uiState = uiState;
        this.focus = focus;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object scope) {
        UiState state = PlayerScreens.StateOf(this.uiState);
        List<Category> categories = state.categories;
        boolean anySelected = false;
        for (Category category : categories) {
            // Scans the whole list so that a selected id missing from it sends the focus to index
            // 0 instead.
            anySelected |= category.id.equals(state.selectedCategory);
        }
        for (int i = 0; i < categories.size(); i++) {
            Category category = categories.get(i);
            boolean selected = category.id.equals(state.selectedCategory);
            // With categories a, b, c and b selected, only b gets the requester. With x or null
            // selected, only a gets it. With distinct ids exactly one chip holds it.
            Modifier modifier = selected || (!anySelected && i == 0)
                    ? Clicks.focusRequester(Sizes.fullWidth, this.focus) : Sizes.fullWidth;
            // Captures this iteration's category, so each chip selects its own id.
            Releasable onClick = () -> {
                this.model.selectCategory(category.id);
            };
            ((LazyScope) scope).item(category.id, (Function3) (itemScope, composer, changed) -> {
                // Corner radius 8; selected drives both the surface's selected state and the label
                // colour.
                Widgets.clickableSurface(onClick, modifier, Shapes.rounded(8.0f), selected, null, null,
                        new ChipLabel(category.name, selected), (Session) composer, 0, 56);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
