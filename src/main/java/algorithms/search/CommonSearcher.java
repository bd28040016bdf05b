package algorithms.search;

import java.util.PriorityQueue;

/**
 * The class represents a CommonSearcher algorithm abstract.
 */
public abstract class CommonSearcher implements Searcher {
    /**
     * poll returns the lowest cost according to StateComparator. Ties come out in no fixed order.
     */
    protected PriorityQueue<State> openList; //OPEN list // A priority queue (heap) used in all the searchers

    private int evaluatedNodes;

    /**
     * The function constructor.
     */
    public CommonSearcher(){
        this.openList = new PriorityQueue<State>(new StateComparator());
        this.evaluatedNodes = 0;
    }

    /**
     * The function pops the State with the lowest cost from the openList.
     * @return State.
     */
    protected State popOpenList(){
        // Every poll is counted, including one made on an empty list, which returns null.
        this.evaluatedNodes += 1;
        return openList.poll();
    }

    /**
     * The function return the cost of the openList's State equal to state, or state's own cost
     * when the openList has none.
     * @param state is a State.
     * @return double.
     */
    protected double getOpenListCost(State state){
        for(State st : openList){
            if(st.equals(state)) return st.getCost();
        }
        return state.getCost();
    }

    @Override
    public abstract Solution search(Searchable s) ;


    @Override
    public int getNumberOfNodesEvaluated() {
        return evaluatedNodes;
    }
    public void setNumberOfNodesEvaluated(int num){
        this.evaluatedNodes = num;
    }



}
