/*
 * A DensityProvider that also reports whether it is enabled and its layout direction.
 */
package unnamed;

public interface DirectionalLayout extends DensityProvider {
    boolean isEnabled();
    LayoutDirectionValue getLayoutDirection();
}
