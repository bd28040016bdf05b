package algorithms.search;

/**
 * Searchers here price one straight step at 10, so distances use that scale.
 */
public interface Heuristic {

    /**
     * The function return the distance between state s to state goal.
     * @param s is a State.
     * @param goal is a State.
     * @return distance between.
     */
    double returnDistance(State s, State goal);

}
