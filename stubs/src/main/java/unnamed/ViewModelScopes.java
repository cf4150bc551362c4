/*
 * Stand-in for androidx.lifecycle's viewModelScope extension, under the name ActionRunnerLambda calls it by.
 */
package unnamed;

public final class ViewModelScopes extends ViewModels {
}
