/* Compose UI's FocusRequester under the R8 name ro0 (= FocusHandle). */
package unnamed;

public final class ro0 extends FocusHandle {
}
