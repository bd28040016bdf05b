package algorithms.search;

import java.util.Comparator;

/**
 * The class represents a Comparator between 2 States.
 */
public class StateComparator implements Comparator<State>{
    /**
     * The function compares two states by their cost.
     * in case of tie the return is 0.
     * @param s1 is a State.
     * @param s2 is a State.
     * @return int.
     */
    @Override
    public int compare(State s1, State s2) {
        // The comparison uses the sign of the difference rather than an int cast, so a gap of 0.5
        // still orders correctly. Equal costs return 0.
        if(s1.getCost()-s2.getCost() > 0.0) return 1;
        if(s1.getCost()-s2.getCost() < 0.0) return -1;
        return 0;
    }
}
