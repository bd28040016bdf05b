package algorithms.demo;

import algorithms.mazeGenerators.Maze;
import algorithms.search.State;

import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.*;

public class MazeSearchTest {

    /**
     * The function return the neighbours of "1,1" (cost 20) as "state=cost" in the order offered.
     */
    private static String neighbours(MazeSearch ms) {
        State s = new State("1,1");
        s.setCost(20);
        StringBuilder str = new StringBuilder();
        for (State n : ms.getAllPossibleStates(s))
            str.append(n.getState()).append('=').append(n.getCost()).append(' ');
        return str.toString().trim();
    }

    @Test
    public void testStraightMovesFollowTheWalls(){
        // Up and right open: the bottom flag of the cell above and the left flag of (1,1).
        Maze m = new Maze(3, 3);
        m.getCell(0, 1).setHasBottomWall(false);
        m.getCell(1, 1).setHasLeftWall(false);
        MazeSearch ms = new MazeSearch(m, false);
        assertEquals("0,1=30.0 1,2=30.0", neighbours(ms));

        // Down and left open: the bottom flag of (1,1) and the left flag of (1,0).
        m = new Maze(3, 3);
        m.getCell(1, 1).setHasBottomWall(false);
        m.getCell(1, 0).setHasLeftWall(false);
        ms = new MazeSearch(m, false);
        assertEquals("2,1=30.0 1,0=30.0", neighbours(ms));

        // (1,1) was expanded, so it is not offered again from (2,1).
        assertTrue(ms.getAllPossibleStates(new State("2,1")).isEmpty());
    }

    @Test
    public void testDiagonalMoves(){
        Maze m = new Maze(3, 3);
        // Top-left through (0,1): up, then left. Top-right stays closed: (0,1) has its left wall.
        m.getCell(0, 1).setHasBottomWall(false);
        m.getCell(0, 0).setHasLeftWall(false);
        // Down-right through (2,1): down, then right.
        m.getCell(1, 1).setHasBottomWall(false);
        m.getCell(2, 1).setHasLeftWall(false);
        ArrayList<State> list = new MazeSearch(m, true).getAllPossibleStates(new State("1,1"));
        assertEquals("[{2,1}, {0,1}, {0,0}, {2,2}]", list.toString());
        assertEquals(10, list.get(0).getCost(), 0);
        assertEquals(15, list.get(2).getCost(), 0);

        // With every wall open, the four expanded corners are no longer offered from (1,1).
        for (int i = 0; i < 3; i++)
            for (int j = 0; j < 3; j++) {
                m.getCell(i, j).setHasBottomWall(false);
                m.getCell(i, j).setHasLeftWall(false);
            }
        MazeSearch ms = new MazeSearch(m, true);
        for (String corner : new String[] {"0,0", "0,2", "2,2", "2,0"})
            ms.getAllPossibleStates(new State(corner));
        assertEquals("[{2,1}, {0,1}, {1,2}, {1,0}]", ms.getAllPossibleStates(new State("1,1")).toString());
    }
}
