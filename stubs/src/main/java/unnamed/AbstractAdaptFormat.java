package unnamed;

/* Stands in for the hash-combining steps of Compose's generated hashCode()s: (accumulator + hash(value)) * multiplier. */
public class AbstractAdaptFormat {
    public static int hashCombineInt(int value, int accumulator, int multiplier) {
        return (accumulator + value) * multiplier;
    }

    public static int hashCombineBoolean(int accumulator, int multiplier, boolean value) {
        return (accumulator + Boolean.hashCode(value)) * multiplier;
    }
}
