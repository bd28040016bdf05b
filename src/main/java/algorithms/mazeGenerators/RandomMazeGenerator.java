package algorithms.mazeGenerators;

import java.util.Random;

/**
 * Carves one path of random down and right steps from the top-left cell, then opens one random
 * wall in each cell off that path.
 */
public class RandomMazeGenerator implements MazeGenerator
{

    /*
     * This function generate a new maze to the main class that implement this function
     */
    @Override
    public Maze generateMaze(int rows, int cols)
    {
		// Each side is clamped to 2..100.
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

        Maze maze = new Maze(rows, cols);

        Cell currCell = maze.getCell(0,0); // the current cell. in the begging it is the starting position.
        // MazeSearch reads this flag as the passage from (0,0) to (0,1).
        currCell.setHasLeftWall(false);
        currCell.setVisited(true); // set the current cell to be visit

        int row = 0;
        int col = 0;

        while(!maze.getCell(rows - 1 , cols - 1).isVisited()) // while we didnt get to the goal cell.
        {
            Random rand = new Random();
            // Even values (2,4,6,8) step down and odd values (1,3,5,7,9) step right, so the odds
            // are 4/9 down and 5/9 right. Exactly one step happens per pass.
            int n = rand.nextInt(9) + 1; // get a random number between 1 to 9

            if( n % 2 == 0) // if the random number is even
            {
                //go down to the next cell
                currCell.setHasBottomWall(false); // break the wall between the current cell to the cell that the
                                                  // algorithm is going to move to.
                row++;
                currCell = maze.getCell(row , col);
                // The top and right flags are set as well, though MazeSearch reads only bottom and
                // left flags.
                currCell.setHasTopWall(false);// break the wall between the current cell to the cell that the
                                              // algorithm is going to move to.
            }

            if( n % 2 != 0) // if the random number is odd
            {                //go right to the next cell
                currCell.setHasLeftWall(false);// break the wall between the current cell to the cell that the
                                               // algorithm is going to move to.
                col++;
                currCell = maze.getCell(row , col);
                currCell.setHasRightWall(false);// break the wall between the current cell to the cell that the
                                                // algorithm is going to move to.
            }

            // On or past the second-to-last row the walk stops stepping, opens the last row's
            // left-wall flags from its column to the end, and leaves the loop.
            if (row >= rows - 2) // if we are on or past the row before the last one, so only open the beginning walls of the cells
            {   // until the goal position.
                currCell.setHasBottomWall(false);
                currCell.setHasLeftWall(false);

                while (col <= cols - 2) // in this while loop the algorithm open the beginning walls of every cell
                {                       // until the goal position.
                    currCell = maze.getCell(rows - 1, col);
                    currCell.setHasLeftWall(false);
                    col++;
                }

                break;
            }


            // Likewise on or past the second-to-last column, opening bottom walls down the last
            // column from its row.
            if (col >= cols - 2) // if we are on or past the col before the last one, so only open the beginning walls of the cells
            {   // until the goal position.
                currCell.setHasLeftWall(false);
                currCell.setHasBottomWall(false);

                while (row <= rows - 2)
                {
                    currCell = maze.getCell(row, cols - 1);
                    currCell.setHasBottomWall(false);
                    row++;
                }
                break;
            }

            // Path cells are marked so the filling pass below skips them.
            currCell.setVisited(true);
        }

        // go over every cell (except the last row and col) that is not on the path that was built above,
        // and randomly open its right wall or its bottom wall.
        for(int i=0 ; i<rows - 1 ; i++)
        {
            // The last row and column are left out of the filling pass.
            for (int j = 0; j < cols - 1 ; j++)
            {
                currCell = maze.getCell(i , j);

                if (currCell.isVisited() == false) // if the cell isVisit = false, means that you arent
                {   //currently using it.

                    Random rand = new Random();
                    // 1 opens the bottom wall and 2 or 3 open the left-wall flag, so a cell opens
                    // toward its right neighbour twice as often as downward.
                    int n = rand.nextInt(3) + 1; // get a random number between 1 to 3
                    if (n == 1)
                    {
                        currCell.setHasBottomWall(false);
                    }
                    if (n == 2)
                    {
                        currCell.setHasLeftWall(false); // no wall to right side case - we want to open the wall
                        // between the current wall to the wall on the right side of him.
                    }
                    if (n == 3)   //if the random number equal to 3 the algorithm are going to
                    {            // break the wall on the right side of the current cell.
                        currCell.setHasLeftWall(false);
                    }

                    if (n == 4)
                    {
                        currCell.setHasBottomWall(false);
                    }
                }
            }
        }

        // Opens the wall between the goal and the cell above it, whichever way the walk ended.
        // rows is at least 2, so rows-2 is a valid row.
        currCell = maze.getCell(rows - 2, cols - 1);
        currCell.setHasBottomWall(false);

        return maze;

    }
}
