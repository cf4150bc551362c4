package unnamed;

/* Stands in for Compose UI's MeasurePolicy: the recording composer only names the layout (row, column, box). */
public class MeasurePolicy {
    public final String kind;
    public final Object arrangement;
    public final Object alignment;

    public MeasurePolicy(String kind, Object arrangement, Object alignment) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
