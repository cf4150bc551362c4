/*
 * Stand-in for androidx.lifecycle.viewmodel.CreationExtras.Empty.
 */
package unnamed;

public final class EmptyCreationExtras extends CreationExtras {
    public static final EmptyCreationExtras INSTANCE = new EmptyCreationExtras();
}
