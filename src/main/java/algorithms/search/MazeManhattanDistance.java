package algorithms.search;

/**
 * The class represents a Common maze Manhattan Distance heuristic.
 */
public class MazeManhattanDistance implements Heuristic{

    /**
     * The function return the distance between state s to state goal.
     * Manhattan distance from state (row,col) to (goalRow,goalCol): sum of the absolute row and column differences, scaled by 10.
     * @param s is a State.
     * @param goal is a State.
     * @return distance between.
     */
    @Override
    public double returnDistance(State s, State goal) {
        // States must read "row,col"; any other form makes parseInt throw.
        String[] arr = s.getState().split(",");
        double row = Integer.parseInt(arr[0]);
        double col = Integer.parseInt(arr[1]);
        arr = goal.getState().split(",");
        double goalRow = Integer.parseInt(arr[0]);
        double goalCol = Integer.parseInt(arr[1]);
        // From "1,2" to "4,6": 10 * (3 + 4) = 70, which matches seven straight steps of 10.
        return 10 * (Math.abs(row - goalRow) + Math.abs(col - goalCol));

    }
}
