package algorithms.search;

import java.io.Serializable;

/**
 * The class represents a State of a search space: the string "row,col", its cost and the State it
 * came from. Two States are equal when their strings are.
 */
public class State implements Serializable {
    private static final long serialVersionUID = 1L;
    private String state; //the position, "row,col"
    private double cost;
    private State cameFrom;

    /**
     * The function constructor.
     * @param state is a String.
     */
    public State(String state){
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public State getCameFrom() {
        return cameFrom;
    }

    public void setCameFrom(State cameFrom) {
        this.cameFrom = cameFrom;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof State) && state.equals(((State) obj).state);
    }

    @Override
    public int hashCode() {
        return state.hashCode();
    }

    /**
     * The function return the state in braces, so States joined with no separator stay readable.
     * @return String.
     */
    @Override
    public String toString() {
        return "{" + state + "}";
    }

    /**
     * The function print the state with no line break.
     */
    public void Print(){
        System.out.print(this);
    }
}
