/*
 * Stand-in for androidx.lifecycle.viewmodel.CreationExtras.Empty (R8 name z10).
 */
package unnamed;

public final class z10 extends a20 {
    public static final z10 b = new z10();
}
