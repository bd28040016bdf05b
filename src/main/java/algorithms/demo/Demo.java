package algorithms.demo;

import algorithms.mazeGenerators.DFSMazeGenerator;
import algorithms.mazeGenerators.Maze;
import algorithms.search.AStar;
import algorithms.search.BFS;
import algorithms.search.MazeAirDistance;
import algorithms.search.MazeManhattanDistance;
import algorithms.search.Searcher;

/**
 * Example: generates a maze of the size given by the two arguments (rows cols) and solves it with
 * A* (Manhattan, straight moves), A* (air distance, diagonal moves) and BFS (straight moves).
 */
public class Demo
{
    public static void main(String[] args)
    {
        Maze maze = new DFSMazeGenerator().generateMaze(Integer.parseInt(args[0]), Integer.parseInt(args[1]));

        AStar manhattan = new AStar();
        manhattan.setH(new MazeManhattanDistance());
        AStar air = new AStar();
        air.setH(new MazeAirDistance());

        // A search marks cells visited, so each search gets a new MazeSearch.
        solve("A* Manhattan distance, straight moves:", manhattan, new MazeSearch(maze, false));
        solve("A* air distance, diagonal moves:", air, new MazeSearch(maze, true));
        solve("BFS, straight moves:", new BFS(), new MazeSearch(maze, false));
    }

    private static void solve(String title, Searcher searcher, MazeSearch mazeSearch)
    {
        System.out.println(title);
        searcher.search(mazeSearch).displaySolution();
        System.out.println("nodes evaluated: " + searcher.getNumberOfNodesEvaluated());
    }
}
