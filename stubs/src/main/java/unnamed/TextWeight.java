package unnamed;

/* Stands in for Compose UI's FontWeight. */
public class TextWeight {
    public static final TextWeight titleWeight = new TextWeight(600);
    public static final TextWeight statusWeight = new TextWeight(600);
    public static final TextWeight HEADER = new TextWeight(700);
    public static final TextWeight bold = new TextWeight(700);

    public final int weight;

    /**
     * Unlike Compose's FontWeight, no 1–1000 range check.
     */
    public TextWeight(int weight) {
        this.weight = weight;
    }
}
