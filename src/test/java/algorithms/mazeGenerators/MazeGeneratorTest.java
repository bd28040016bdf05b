package algorithms.mazeGenerators;

import algorithms.demo.MazeSearch;
import algorithms.search.AStar;
import algorithms.search.MazeManhattanDistance;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

import static org.junit.Assert.*;

public class MazeGeneratorTest {

    /**
     * DFSMazeGenerator retries until A* solves its maze, so a broken search hangs instead of failing.
     */
    @Rule
    public Timeout timeout = Timeout.seconds(20);

    private static void assertSolvable(Maze m, int rows, int cols) {
        assertEquals(rows, m.getRows());
        assertEquals(cols, m.getCols());
        AStar aStar = new AStar();
        aStar.setH(new MazeManhattanDistance());
        assertNotNull(aStar.search(new MazeSearch(m, false)));
    }

    @Test
    public void testDFSMaze(){
        assertSolvable(new DFSMazeGenerator().generateMaze(6, 8), 6, 8);
    }

    /**
     * A side of 2 puts the walk on the second-to-last row or column from the start.
     */
    @Test
    public void testRandomMaze(){
        int[][] sizes = {{2, 2}, {2, 6}, {6, 2}, {3, 3}, {7, 9}, {12, 5}};
        for (int[] size : sizes)
            for (int i = 0; i < 100; i++)
                assertSolvable(new RandomMazeGenerator().generateMaze(size[0], size[1]), size[0], size[1]);
    }
}
