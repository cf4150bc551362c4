/*
 * Stand-in for androidx.lifecycle.viewmodel.CreationExtras (R8 name a20): extra inputs a view-model factory may read.
 */
package unnamed;

public class a20 {
}
