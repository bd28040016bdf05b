package algorithms.search;

import algorithms.demo.MazeSearch;
import algorithms.mazeGenerators.DFSMazeGenerator;
import algorithms.mazeGenerators.Maze;
import algorithms.mazeGenerators.MazeGenerator;

import org.junit.Test;

/**
 * These tests contain no assertions. Each one passes only if no exception escapes.
 */
public class AStarTest {

    @Test
    public void testHeuristicIsNull(){
        MazeGenerator mg = new DFSMazeGenerator();
        Maze m = mg.generateMaze(10,10);
        MazeSearch ams1 = new MazeSearch(m,false);
        AStar sol5 = new AStar();
        // The null is replaced by MazeManhattanDistance, so the search that follows runs.
        sol5.setH(null);
        sol5.search(ams1);
    }


       @Test
       public void testMazeTooBig(){
           MazeGenerator mg = new DFSMazeGenerator();
           // This only checks that generation finishes at this size.
           mg.generateMaze(1000,1000);
       }




    @Test
    public void testMazeTooSmall(){
        MazeGenerator mg = new DFSMazeGenerator();
        // This only checks that a 0 by 0 request does not throw.
        mg.generateMaze(0,0);
    }


    @Test
    public void testMazeIsNull(){
        Maze m = null;
        // The test passes only if neither building nor searching with a null maze throws.
        MazeSearch ams1 = new MazeSearch(m,false);
        AStar sol5 = new AStar();
        sol5.setH(new MazeManhattanDistance());
        sol5.search(ams1);
    }

    @Test
    public void testUnknownHeuristic(){
        MazeGenerator mg = new DFSMazeGenerator();
        Maze m = mg.generateMaze(10,10);
        MazeSearch ams1 = new MazeSearch(m,false);
        AStar sol5 = new AStar();
        // A zero heuristic leaves each stored cost equal to its parent's cost.
        sol5.setH(new Heuristic() {
            @Override
            public double returnDistance(State s, State goal) {
                return 0;
            }
        });
        sol5.search(ams1);
    }




    @Test
    public void testMazeSearchIsNull(){
        MazeGenerator mg = new DFSMazeGenerator();
          mg.generateMaze(10,10);
        AStar sol5 = new AStar();
         sol5.setH(new MazeManhattanDistance());
        // The null guard makes this return null.
        sol5.search(null);
    }


    /**
     * With h never set, search prints a message and returns null.
     */
    @Test
    public void testNoHeuristic(){
        MazeGenerator mg = new DFSMazeGenerator();
        Maze m = mg.generateMaze(10,10);
        MazeSearch ams1 = new MazeSearch(m,false);
        AStar sol5 = new AStar();
        //didn't define the heuristic
        sol5.search(ams1);
    }


}
