/* Compose foundation's Arrangement.Vertical under its R8 name jd (= VerticalArrangement). */
package unnamed;

public interface jd extends VerticalArrangement {
}
