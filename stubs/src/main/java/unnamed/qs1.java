/* Compose runtime's State under the R8 name qs1: reads the FlowState that collectAsState keeps for its position. */
package unnamed;

public final class qs1 {
    public final FlowState state;

    public qs1(FlowState state) {
        this.state = state;
    }

    public Object getValue() {
        return state.getValue();
    }
}
