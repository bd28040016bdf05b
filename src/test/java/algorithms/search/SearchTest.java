/*
 * Checks A* and BFS on mazes wrapped in MazeSearch: the order of the path they return, that
 * diagonal search finds the cheapest path, that each step reaches a neighbouring cell, that A*
 * counts nodes per search, and how a Solution prints and serializes. The corridor and maze helpers
 * build small mazes whose one or cheapest path is known, and DFSMazeGenerator supplies larger
 * ones.
 */
package algorithms.search;

import algorithms.demo.MazeSearch;
import algorithms.mazeGenerators.DFSMazeGenerator;
import algorithms.mazeGenerators.Maze;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;

public class SearchTest {

    /**
     * DFSMazeGenerator retries until A* solves its maze, so a broken search hangs instead of failing.
     */
    @Rule
    public Timeout timeout = Timeout.seconds(20);

    /**
     * The path of the corridor, from the goal back to the start, as SolutionToArray gives it.
     */
    private static final List<Integer> CORRIDOR = Arrays.asList(2,2, 2,1, 2,0, 1,0, 1,1, 1,2, 0,2, 0,1, 0,0);

    /**
     * The function return a 3x3 maze whose one corridor snakes 0,0 - 0,2, 1,2 - 1,0, 2,0 - 2,2.
     */
    private static Maze corridor() {
        // Each left-wall flag opens the way to the next column and each bottom flag the way to the
        // next row, so these eight openings join the nine cells into one path and no other.
        Maze m = new Maze(3, 3);
        m.getCell(0, 0).setHasLeftWall(false);
        m.getCell(0, 1).setHasLeftWall(false);
        m.getCell(0, 2).setHasBottomWall(false);
        m.getCell(1, 1).setHasLeftWall(false);
        m.getCell(1, 0).setHasLeftWall(false);
        m.getCell(1, 0).setHasBottomWall(false);
        m.getCell(2, 0).setHasLeftWall(false);
        m.getCell(2, 1).setHasLeftWall(false);
        return m;
    }

    /**
     * The function return a maze drawn as one string per row, two marks per cell: '_' for its
     * bottom wall and '|' for its left-wall flag, the wall toward the next column.
     */
    private static Maze maze(String... rows) {
        // Each cell takes two characters, so a row of 8 characters gives 4 columns; a row shorter
        // than the first would make charAt throw.
        Maze m = new Maze(rows.length, rows[0].length() / 2);
        for (int i = 0; i < m.getRows(); i++)
            for (int j = 0; j < m.getCols(); j++) {
                // Any character other than the mark opens that side, so "_|" is a closed cell and
                // two spaces open both its bottom and its next-column wall.
                m.getCell(i, j).setHasBottomWall(rows[i].charAt(2 * j) == '_');
                m.getCell(i, j).setHasLeftWall(rows[i].charAt(2 * j + 1) == '|');
            }
        return m;
    }

    private static AStar aStar(Heuristic h) {
        AStar aStar = new AStar();
        aStar.setH(h);
        return aStar;
    }

    @Test
    public void testSearchersFollowTheCorridor(){
        AStar aStar = aStar(new MazeManhattanDistance());
        MazeSearch ms = new MazeSearch(corridor(), false);
        // Starting next to the goal, the path is just "2,2" then "2,1".
        ms.setStartState("2,1");
        assertEquals(CORRIDOR.subList(0, 4), aStar.search(ms).SolutionToArray());

        // The same A* again: states left open by the search above play no part.
        assertEquals(CORRIDOR, aStar.search(new MazeSearch(corridor(), false)).SolutionToArray());
        assertEquals(CORRIDOR, new BFS().search(new MazeSearch(corridor(), false)).SolutionToArray());

        // Starting on the goal gives the goal alone.
        ms = new MazeSearch(corridor(), false);
        ms.setStartState("2,2");
        assertEquals(CORRIDOR.subList(0, 2), aStar.search(ms).SolutionToArray());
        assertEquals(CORRIDOR.subList(0, 2), new BFS().search(ms).SolutionToArray());
    }

    @Test
    public void testSearchersFindTheShortestDiagonalPath(){
        // Along the top row (35), not the zig-zag through "1,1" (45).
        Maze m = maze("_   _  |", "_|_|_|_|");
        // The pairs run from the goal "1,3" back to the start: 10 and 10 along the top row, then a
        // diagonal of 15 down to the goal.
        assertEquals(Arrays.asList(1,3, 0,2, 0,1, 0,0),
                aStar(new MazeAirDistance()).search(new MazeSearch(m, true)).SolutionToArray());

        // "1,3" is offered from "2,2" before the cheaper step from "1,2".
        m = maze("_ _ _  |", "  _   _|", " |_|_|_|", "_ _ _ _|");
        assertEquals(Arrays.asList(3,3, 3,2, 3,1, 2,0, 1,1, 1,2, 1,3, 0,2, 0,1, 0,0),
                aStar(new MazeAirDistance()).search(new MazeSearch(m, true)).SolutionToArray());

        // "3,4" is offered from "2,3" (60) before the cheaper step from "3,3" (55).
        m = maze("  _ _  |_|", "_  |_| |_|", "_|_  |_  |", "_|_ _ _ _|");
        // The expected path through "3,3" shows that BFS keeps the cheaper parent when a state is
        // offered a second time.
        assertEquals(Arrays.asList(3,4, 3,3, 2,2, 1,1, 0,0),
                new BFS().search(new MazeSearch(m, true)).SolutionToArray());
    }

    @Test
    public void testDiagonalPathStepsToNeighbours(){
        Maze m = new DFSMazeGenerator().generateMaze(10, 10);
        List<Integer> path = aStar(new MazeAirDistance()).search(new MazeSearch(m, true)).SolutionToArray();
        assertEquals(Arrays.asList(9, 9), path.subList(0, 2));
        assertEquals(Arrays.asList(0, 0), path.subList(path.size() - 2, path.size()));
        // i walks the row entry of each pair, and i / 2 numbers the step; a straight or diagonal
        // move passes, while a jump or a repeated cell fails.
        for (int i = 2; i < path.size(); i += 2) {
            int dRow = Math.abs(path.get(i) - path.get(i - 2));
            int dCol = Math.abs(path.get(i + 1) - path.get(i - 1));
            assertTrue("step " + i / 2, dRow <= 1 && dCol <= 1 && dRow + dCol > 0);
        }
    }

    @Test
    public void testAStarCountRestartsForEachSearch(){
        Maze m = new DFSMazeGenerator().generateMaze(8, 8);
        AStar aStar = aStar(new MazeManhattanDistance());
        // The same maze is searched twice with a new MazeSearch each time, so a counter that kept
        // adding would read double the second time.
        aStar.search(new MazeSearch(m, false));
        int first = aStar.getNumberOfNodesEvaluated();
        aStar.search(new MazeSearch(m, false));
        assertTrue(first > 0);
        assertEquals(first, aStar.getNumberOfNodesEvaluated());
    }

    @Test
    public void testSolutionShowsAndSerializesItsStates() throws Exception {
        Solution sol = new BFS().search(new MazeSearch(corridor(), false));
        assertEquals("{2,2}{2,1}{2,0}{1,0}{1,1}{1,2}{0,2}{0,1}{0,0}", sol.toString());

        PrintStream out = System.out;
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        // The buffer flushes on each write, and the finally puts the console back even if
        // displaySolution throws.
        System.setOut(new PrintStream(shown, true));
        try {
            sol.displaySolution();
        } finally {
            System.setOut(out);
        }
        assertEquals(sol.toString() + System.lineSeparator(), shown.toString());

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(sol);
        // State equality compares only the "row,col" string, so the lists match on positions, not
        // on costs.
        Solution read = (Solution) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(sol.getList(), read.getList());
    }

    @Test
    public void testHeuristicsAndComparator(){
        // Manhattan: (3 + 4) cells times 10 is 70; air: the 3-4-5 triangle gives 5 cells times 10
        // is 50.
        assertEquals(70, new MazeManhattanDistance().returnDistance(new State("1,2"), new State("4,6")), 0);
        assertEquals(50, new MazeAirDistance().returnDistance(new State("0,0"), new State("3,4")), 0);

        State cheap = new State("0,0");
        cheap.setCost(1);
        State dear = new State("0,1");
        dear.setCost(1.5);
        // A cost gap of only 0.5 must still give a nonzero sign, in both directions.
        assertTrue(new StateComparator().compare(cheap, dear) < 0);
        assertTrue(new StateComparator().compare(dear, cheap) > 0);
    }
}
