package algorithms.search;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * This uses the inherited cost-ordered PriorityQueue. This class never calls setCost, so the order
 * rests on costs the states already carry.
 */
public class BFS extends CommonSearcher{
    @Override
    public Solution search(Searchable s) {
        // The evaluated-node counter is not reset here, so it accumulates across searches on one
        // instance. The open list restarts, so states left from an earlier search play no part.
        openList.clear();
        addToOpenList(s.getStartState()); //Adding the start state to the openList
        HashSet<State> closedSet = new HashSet<State>(); //Creating new hashSet for the closedList
        while (openList.size()>0){
            State n = popOpenList(); // delete and return n from openList
            closedSet.add(n);
            if(n.equals(s.getGoalState())){
                return backTrace(n,s.getStartState());
            }
            //return all the neighbors of current state
            ArrayList<State> successors = s.getAllPossibleStates(n);
            for (State state : successors){
                // An unseen state takes n as its parent.
                if(!closedSet.contains(state) && !openListContains(state)){
                    state.setCameFrom(n);
                    addToOpenList(state);
                }else{
                    // A step costs 10 straight or 15 diagonally. A seen state is queued again, with
                    // n as its parent, when the path through n costs less than its open entry.
                    if(getNearCost(n,state)==10){
                        if((n.getCost()+10)<getOpenListCost(state)){
                            state.setCameFrom(n);
                            if(!openListContains(state)){
                                addToOpenList(state);
                            }else{
                                // remove matches by equals and drops one instance. Adding the
                                // state back lets the queue place it again.
                                openList.remove(state);
                                addToOpenList(state);
                            }
                        }
                    }else{
                        if((n.getCost()+15)<getOpenListCost(state)){
                            state.setCameFrom(n);
                            if(!openListContains(state)){
                                addToOpenList(state);
                            }else{
                                openList.remove(state);
                                addToOpenList(state);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * The list runs from the goal back to the first state with no cameFrom, so a goal with no
     * parent gives a list of that goal alone.
     */
    private Solution backTrace(State goalState, State startState) {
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

    private boolean openListContains(State state) {
        for(State st : openList){
            if(st.equals(state)) return true;
        }
        return false;
    }

    private void addToOpenList(State s){
        openList.add(s);
    }

    /**
     * Returns 15 for a diagonal step between the two states, 10 otherwise.
     */
    public int getNearCost(State s1, State s2){
        // States must read "row,col", or parseInt throws. "2,3" to "3,4" gives 15, while "2,3" to
        // "2,4" gives 10. Any pair that is not diagonal gives 10.
        String[] arr = s1.getState().split(",");
        int row1 = Integer.parseInt(arr[0]);
        int col1 = Integer.parseInt(arr[1]);
        arr = s2.getState().split(",");
        int row2 = Integer.parseInt(arr[0]);
        int col2 = Integer.parseInt(arr[1]);

        if(row1-row2 == 1 && col1-col2 == -1) return 15;
        if(row1-row2 == 1 && col1-col2 == 1) return 15;
        if(row1-row2 == -1 && col1-col2 == -1) return 15;
        if(row1-row2 == -1 && col1-col2 == 1) return 15;

        return 10;
    }
}
