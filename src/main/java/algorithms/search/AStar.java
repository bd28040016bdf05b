package algorithms.search;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * A* searcher over the inherited cost-ordered open list; each State carries its own cost, and that
 * cost sets its place in the queue.
 */
public class AStar extends CommonSearcher{
    private Heuristic h;

/**
 * The function search AStar algorithm through a searchable space and returns a Solution.
 * @param s is Searchable.
 * @return the solution after AStar's search.
 */

    @Override
    public Solution search(Searchable s) {
        // A null searchable or an unset heuristic ends the search with a message and a null
        // result.
        if(s==null) {
            System.out.println("the function argument is null.");
            return null;
        }
        // h stays null only if setH was never called, because setH(null) installs
        // MazeManhattanDistance.
        if(h == null) {
            System.out.println("the Heuristic argument (h) is null.");
            return null;
        }
        // The count and the open list restart for each search, so they reflect this run only.
        setNumberOfNodesEvaluated(0);
        openList.clear();
        addToOpenList(s.getStartState()); //Adding the start state to the openList
        HashSet<State> closedSet = new HashSet<State>(); //Creating new hashSet for the closedList
        s.getStartState().setCost(0);
        s.getGoalState().setCost(h.returnDistance(s.getStartState(),s.getGoalState()));
        while(openList.size()>0){
            State n = popOpenList(); // delete and return n from openList
            closedSet.add(n);
            //if it's goal state with backTrace return the solution
            if(n.equals(s.getGoalState())){
                // The path is rebuilt from the cameFrom links.
                return backTrace(n,s.getStartState());
            }
            //return all the neighbors of current state
            ArrayList<State> successors = s.getAllPossibleStates(n);
            for(State state : successors){
                // The stored cost is the path cost plus the heuristic from the successor to the
                // goal, less the start's heuristic, as the start is stored at 0. The successor
                // arrives with n's stored cost plus the step, so n's heuristic is taken off: n stored
                // at 60 with 40 to go, a step of 10 and 30 to go give 60 - 40 + 10 + 30 = 60.
                double f_score = state.getCost()-h.returnDistance(n,s.getGoalState())+h.returnDistance(state,s.getGoalState());
                // Closed states are never reopened.
                if(closedSet.contains(state)){continue;}
                if(! openListContains(state) || f_score < getOpenListCost(state)){
                    // The state is re-added with its new cost because a PriorityQueue places an
                    // entry only when it is inserted.
                    state.setCameFrom(n);
                    state.setCost(f_score);
                    addToOpenList(state);
                }if(! openListContains(state)){
                    addToOpenList(state);
                }

            }
        }
        // The open list ran empty without reaching the goal.
        return null;
    }


    /**
     * The function backTrace returns backTrace Solution object.
     * @param goalState is a State.
     * @param startState is a State.
     * @return Solution.
     */
    private Solution backTrace(State goalState, State startState) {
        // The list runs from the goal back to the first state with no cameFrom, so a goal with no
        // parent gives a list of that goal alone.
        Solution sol = new Solution();
        sol.addToList(goalState);
        State st;
        st = goalState;
        while(st.getCameFrom()!=null){
            st=st.getCameFrom();
            sol.addToList(st);
        }
        return sol;
    }

    /**
     * The function check if the openList has the State state.
     * @param state is a State.
     * @return boolean.
     */
    private boolean openListContains(State state) {
        // This is a linear scan by equality, not by priority.
        for(State st : openList){ //relies on State.equals
            if(st.equals(state)) return true;
        }
        return false;
    }

    /**
     * The function add given State to openList.
     * @param s is a State.
     */
    private void addToOpenList(State s){
        openList.add(s);
    }

    /**
     * The function h getter.
     * @return Heuristic.
     */
    public Heuristic getH() {
        return h;
    }

    /**
     * The function h setter.
     * @param h is a Heuristic.
     */
    public void setH(Heuristic h) {
        // After any call, h is non-null.
        if (h==null) {
            System.out.println("Error - heuristic parameter cannot be null");
            this.h = new MazeManhattanDistance();
        }
        else {
            this.h = h;
        }
    }



}
