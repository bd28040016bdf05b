package algorithms.mazeGenerators;

import algorithms.demo.MazeSearch;
import algorithms.search.AStar;
import algorithms.search.MazeManhattanDistance;
import algorithms.search.Solution;

import java.util.Random;

/**
 * Builds a maze by random depth-first carving and rebuilds it until A* finds a path from the
 * top-left to the bottom-right cell.
 */
public class DFSMazeGenerator implements MazeGenerator
{


    @Override
    public Maze generateMaze(int rows, int cols)
    {

        // Each side is clamped to 2..100, so 150x1 becomes 100x2.
        if (rows > 100) // case that the number of rows is more then 100
        {
            rows = 100;
            System.out.println("The number of rows you chose is too big. It was changed to 100");
        }
        if (cols > 100) // case that the number of columns is more then 100
        {
            cols = 100;
            System.out.println("The number of columns you chose is too big. It was changed to 100");
        }

        if (rows < 2) // case that the number of rows is less then 2
        {
            rows = 2;
            System.out.println("The number of rows you chose is too small. It was changed to 2");
        }
        if (cols < 2) // case that the number of columns is less then 2
        {
            cols = 2;
            System.out.println("The number of columns you chose is too small. It was changed to 2");
        }


        Maze maze = null;
        Solution solution = null;


        // Attempts are not capped, so the time taken depends on how often a random maze turns out
        // solvable.
        do
        { // the do-while loop is for the case that no exist solution in the maze, so we will keep generating a new
            // maze until we get a maze that exist solution.

            maze = new Maze(rows, cols); // initialize the maze

            // go through every cell in the maze and call the recursive function of DFS maze.

            for (int i = 0; i < maze.getRows(); i++)
            {
                // Every cell is used as a start because each recMaze call tries only one axis and
                // can stop early. A later call from an already-visited cell can still carve into
                // unvisited neighbours.
                for (int j = 0; j < maze.getCols(); j++)
                    recMaze(maze, maze.getCell(i, j));
            }

            // Opens the wall between the last two cells of the bottom row, giving the goal an
            // entrance from the left. cols is at least 2, so cols-2 is a valid column.
            maze.getCell(rows - 1, cols - 2).setHasLeftWall(false); // open the way into the goal position

            // Straight moves only, so a maze is accepted only if it is solvable without diagonals.
            // The constructor clears the visited flags recMaze left set, and the search sets some
            // again on the returned maze.
            MazeSearch mazeSearch = new MazeSearch(maze, false); // not allow to move diagonally

            //create the A* algorithm
            AStar aStar = new AStar();
            aStar.setH(new MazeManhattanDistance()); // set the heuristic function
            solution = aStar.search(mazeSearch); // search solution for the maze
        }
        while (solution == null); // if the solution is null, so keep generating a new maze

        return maze;
    }

    /////////////////////////////////////////recMaze//////////////////////////////////////////////////

    // this is a recursive function of DFS.
    //it get the maze and a specific cell and go with him recursively through the maze.

    private void recMaze(Maze m, Cell c)
    {

        Random rand = new Random();
        // Each call carves along one axis only, vertical or horizontal with equal odds.
        int n = rand.nextInt(2) + 1; // get a random number, 1 = let the maze move vertically, 2 = let the maze move horizontally.

        c.setVisited(true); // set the current cell to visit


        if ((c.getRow() + 1 < m.getRows()) && (n == 1)) // if the cell under the current cell is not out of the maze
        {// and n == 1, so go down.

            if (m.getCell(c.getRow() + 1, c.getCol()).isVisited() == false) // if the cell under the current cell is not visited
            {
                c.setHasBottomWall(false); // break the wall that is between the current cell and the cell that we
                                           // are going to move to.

                Cell temp = m.getCell(c.getRow() + 1, c.getCol());
                // Recursion depth can reach the number of cells, up to 10,000 on a 100x100 maze.
                recMaze(m, temp); // recursively call the function.
            }
        }

        if ((c.getCol() + 1 < m.getCols()) && (n == 2)) // if the cell on the right side of the current cell is not out of the maze
        { // and n == 2, so go right.

            if (m.getCell(c.getRow(), c.getCol() + 1).isVisited() == false)
            {

                c.setHasLeftWall(false);  // break the wall that is between the current cell and the cell that we
                                          // are going to move to.

                Cell temp = m.getCell(c.getRow(), c.getCol() + 1);
                recMaze(m, temp); // recursively call the function.
            }
        }

        if ((c.getRow() - 1 >= 0) && (n == 1)) // if the cell above the current cell is not out of the maze
        {  // and n == 1, so go up.

            if (m.getCell(c.getRow() - 1, c.getCol()).isVisited() == false)
            {
                Cell temp = m.getCell(c.getRow() - 1, c.getCol());

                // Going up, the shared wall is stored as the upper cell's bottom wall, so it is
                // opened on temp rather than on c.
                temp.setHasBottomWall(false); // break the wall that is between the current cell and the cell that we
                                              // are going to move to.

                recMaze(m, temp); // recursively call the function.
            }
        }

        if ((c.getCol() - 1 >= 0) && (n == 2)) // if the cell on the left side of the current cell is not out of the maze
        {  // and n == 2, so go left.

            if (m.getCell(c.getRow(), c.getCol() - 1).isVisited() == false)
            {

                Cell temp = m.getCell(c.getRow(), c.getCol() - 1);
                // Going left, the shared wall is stored on the left cell's flag.
                temp.setHasLeftWall(false);// break the wall that is between the current cell and the cell that we
                                           // are going to move to.

                recMaze(m, temp);// recursively call the function.
            }
        }
    }
}
