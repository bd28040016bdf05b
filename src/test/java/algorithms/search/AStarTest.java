/*
 * Runs AStar on mazes built by DFSMazeGenerator and wrapped in MazeSearch. The tests cover the
 * null checks in search and setH, a heuristic that always returns 0, and the size limits of
 * generated mazes. Each test builds its own generator and searcher, so no state carries between
 * tests.
 */
package algorithms.search;

import algorithms.demo.MazeSearch;
import algorithms.mazeGenerators.DFSMazeGenerator;
import algorithms.mazeGenerators.Maze;
import algorithms.mazeGenerators.MazeGenerator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

import static org.junit.Assert.*;

public class AStarTest {

    /**
     * DFSMazeGenerator retries until A* solves its maze, so a broken search hangs instead of failing.
     */
    @Rule
    public Timeout timeout = Timeout.seconds(20);

    @Test
    public void testHeuristicIsNull(){
        MazeGenerator mg = new DFSMazeGenerator();
        Maze m = mg.generateMaze(10,10);
        MazeSearch ams1 = new MazeSearch(m,false);
        AStar sol5 = new AStar();
        // setH stores a MazeManhattanDistance in place of null, so the search runs and returns a
        // path rather than null.
        sol5.setH(null);
        assertNotNull(sol5.search(ams1));
    }


       @Test
       public void testMazeTooBig(){
           MazeGenerator mg = new DFSMazeGenerator();
           // Each side is clamped to 100.
           Maze m = mg.generateMaze(1000,1000);
           assertEquals(100, m.getRows());
           assertEquals(100, m.getCols());
       }




    @Test
    public void testMazeTooSmall(){
        MazeGenerator mg = new DFSMazeGenerator();
        // A 0 by 0 request is clamped to 2 by 2.
        Maze m = mg.generateMaze(0,0);
        assertEquals(2, m.getRows());
        assertEquals(2, m.getCols());
    }


    @Test
    public void testMazeIsNull(){
        Maze m = null;
        // A null maze is replaced by a generated 2x2 maze, so the search finds a solution.
        MazeSearch ams1 = new MazeSearch(m,false);
        AStar sol5 = new AStar();
        sol5.setH(new MazeManhattanDistance());
        assertNotNull(sol5.search(ams1));
    }

    @Test
    public void testUnknownHeuristic(){
        MazeGenerator mg = new DFSMazeGenerator();
        Maze m = mg.generateMaze(10,10);
        MazeSearch ams1 = new MazeSearch(m,false);
        AStar sol5 = new AStar();
        sol5.setH(new Heuristic() {
            @Override
            public double returnDistance(State s, State goal) {
                // With h fixed at 0, the f_score in search reduces to the successor's own cost, so
                // the open list orders states by that cost alone.
                return 0;
            }
        });
        assertNotNull(sol5.search(ams1));
    }




    @Test
    public void testMazeSearchIsNull(){
        MazeGenerator mg = new DFSMazeGenerator();
          mg.generateMaze(10,10);
        AStar sol5 = new AStar();
         sol5.setH(new MazeManhattanDistance());
        // search checks its Searchable argument before the heuristic, so a null argument returns
        // null even with h set.
        assertNull(sol5.search(null));
    }


    @Test
    public void testNoHeuristic(){
        MazeGenerator mg = new DFSMazeGenerator();
        Maze m = mg.generateMaze(10,10);
        MazeSearch ams1 = new MazeSearch(m,false);
        // Without setH, h stays null and search returns null before it reads the maze.
        AStar sol5 = new AStar();
        //didn't define the heuristic
        assertNull(sol5.search(ams1));
    }


}
