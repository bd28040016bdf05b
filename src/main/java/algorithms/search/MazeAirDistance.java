package algorithms.search;

public class MazeAirDistance implements Heuristic{
    /**
     * The function return the distance between state s to state goal.
     *
     * @param s    is a State.
     * @param goal is a State.
     * @return distance between.
     */
    @Override
    public double returnDistance(State s, State goal){
        String[] arr = s.getState().split(",");
        double row = Integer.parseInt(arr[0]);
        double col = Integer.parseInt(arr[1]);
        arr = goal.getState().split(",");
        double goalRow = Integer.parseInt(arr[0]);
        double goalCol = Integer.parseInt(arr[1]);
        // byAir is the straight-line distance. From "0,0" to "3,4", byAir*10 = 50 and goalRow*10 +
        // goalCol*10 = 70, so 50 is returned. States must read "row,col".
        double byAir = Math.sqrt(Math.pow(goalRow-row,2) + Math.pow(goalCol-col,2));
        //return the minimal distance if i'm moving 45 degree up or down.
        return Math.min((byAir*10), (Math.abs(goalRow-row)*10) + (Math.abs(goalCol-col)*10));
    }
}
