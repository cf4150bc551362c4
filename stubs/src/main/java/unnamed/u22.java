package unnamed;

/* Stands in for Compose's composition-local map under its R8 name u22 (= LocalMap). */
public class u22 extends LocalMap {
}
