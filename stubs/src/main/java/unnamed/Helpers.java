package unnamed;

/* Stands in for Compose's outlined helpers: SetCompositeKeyHash apply and the float hash step of VectorGroup. */
public class Helpers {
    public static void setKeyHash(int keyHash, Session session, NodeSetter setter, Session same) {
        Updaters.set(setter, session, keyHash);
    }

    public static int hashFloat(float value, int accumulator, int multiplier) {
        return (accumulator + Float.hashCode(value)) * multiplier;
    }
}
