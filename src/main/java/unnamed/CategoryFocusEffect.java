/*
 * A coroutine block for the category list: it reads the current UI state once and, when that state
 * has categories, asks the focus handle for focus.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

/** The category list's focus effect: once categories are there, the list's focus requester takes the focus. */
public final class CategoryFocusEffect implements Function2 {
    public final FlowState uiState;
    public final FocusHandle focus;
    public final byte kind;

    public CategoryFocusEffect(FlowState uiState, FocusHandle focus, Continuation continuation, byte kind) {
        this.uiState = uiState;
        this.focus = focus;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // With no categories no chip carries the requester, so no focus request is made.
        if (!PlayerScreens.StateOf(this.uiState).categories.isEmpty()) {
            try {
                // Runs at most once per launch; it does not wait for the chips or try again later.
                this.focus.requestFocus();
            } catch (IllegalStateException notAttached) {
                // The list has not drawn its chips yet.
            }
        }
        return Unit.INSTANCE;
    }
}
