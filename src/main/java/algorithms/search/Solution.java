package algorithms.search;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The class represents a solution as a list of States.
 */
public class Solution implements Serializable {
    /**
     * The fixed id keeps the serialized form readable. Serializing also needs every State in the
     * list to be serializable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * States stay in insertion order. The searchers add the goal first, so the list runs from goal
     * to start.
     */
    private List<State> list; //List - solution of states, represents the solve of the problem.

    /**
     * The function constructor.
     */
    public Solution(){
        list = new ArrayList<State>();
    }

    /**
     * The function return the list (solve) of States.
     * @return List.
     */
    public List<State> getList() {
        return list;
    }

    /**
     * The function list setter.
     * @param list is a List.
     */
    public void setList(List<State> list) {
        // The given list itself is kept, so later changes to it show here.
        this.list = list;
    }

    /**
     * The function add a given State to the list.
     * @param st is a State.
     */
    public void addToList(State st){
        this.list.add(st);
    }

    /**
     * The function print the solution.
     */
    public void displaySolution(){
        for (State s : list){
            s.Print();
        }
        System.out.println();
    }


    /**
     * The function return a Solution with toString reimplemented.
     * @return String.
     */
    @Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        for (State s : list) {
            // States are joined with no separator.
            str.append(s.toString());
        }
        return str.toString();
    }

    /**
     * The function return the solution in a ArrayList<Integer> style. we taking fron each state the (row/col) and making it to 2 NUMBERS.
     * of integers represents each row and col.
     * @return ArrayList<Integer>.
     */
    public ArrayList<Integer> SolutionToArray(){
        // This flattens to [row0, col0, row1, col1, ...]. For example, "2,3","2,4" gives
        // [2,3,2,4]. The size is twice the number of states.
        ArrayList<Integer> sol = new ArrayList<>();
        for (State st : list) {
            String str = st.getState();
            String[] temp = str.split(",");
            sol.add(Integer.parseInt(temp[0]));
            sol.add(Integer.parseInt(temp[1]));
        }
        return sol;
    }


}
