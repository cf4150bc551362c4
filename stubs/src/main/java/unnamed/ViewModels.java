/*
 * Stand-in for androidx.lifecycle's viewModelScope extension.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public class ViewModels {
    public static CoroutineScope viewModelScope(BaseViewModel viewModel) {
        return viewModel.getViewModelScope();
    }
}
