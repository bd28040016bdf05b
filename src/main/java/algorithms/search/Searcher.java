package algorithms.search;

/**
 * The interface represents a search algorithm.
 */
public interface Searcher {

    /**
     * The function search a path from the start state to the goal state of s.
     * @param s is Searchable.
     * @return the Solution, or null if there is none.
     */
    Solution search(Searchable s);

    /**
     * The function return how many states the searcher evaluated (popped from its open list).
     * @return int.
     */
    int getNumberOfNodesEvaluated();
}
