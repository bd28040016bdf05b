package algorithms.search;

import java.util.ArrayList;

/**
 * The interface represents a search space that a Searcher can search.
 */
public interface Searchable {

    State getStartState();

    State getGoalState();

    /**
     * The function return the states that can be reached from state s in one step.
     * @param s is a State.
     * @return ArrayList of States.
     */
    ArrayList<State> getAllPossibleStates(State s);
}
