/* Compose foundation's Arrangement.Horizontal under its R8 name id (= HorizontalArrangement). */
package unnamed;

public interface id extends HorizontalArrangement {
}
