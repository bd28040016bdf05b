/*
 * Adapts a grid maze to a generic search interface, where each position is a "row,col" string, the
 * start is "0,0" and the goal is the bottom-right cell. getAllPossibleStates parses a position and
 * marks that cell visited. It then returns the unvisited neighbours that open passages reach,
 * adding 10 to the cost for a straight step and, when diagonal moves are on, 15 for a diagonal
 * one. Each neighbour points back to the expanded position. The visited flags stored in the maze
 * cells are the shared state: the constructor clears them all and each expansion sets one, so a
 * MazeSearch must be built fresh before every search on a maze. DFSMazeGenerator builds one inside
 * its loop and runs A* with a Manhattan heuristic on it to keep only solvable mazes.
 */
package algorithms.demo;

import algorithms.mazeGenerators.DFSMazeGenerator;
import algorithms.mazeGenerators.Maze;
import algorithms.search.Searchable;
import algorithms.search.State;

import java.util.ArrayList;

public class MazeSearch implements Searchable
{

    private Maze maze;
    private boolean diagonal; // true if we want to move in diagonal as well, else false.
    /**
     * A single start object is kept: getStartState hands out this same instance, and setStartState
     * changes it in place, so holders of it see the new position.
     */
    private State startState = new State("0,0");


    //Constructor
    public MazeSearch(Maze maze, boolean diagonal)
    {
        // The start is reset to cost 0 with no parent, so every neighbour cost accumulates from 0.
        this.startState.setCameFrom(null);
        this.startState.setCost(0);
        // A null maze falls back to a 2x2 maze from DFSMazeGenerator. That generator builds its
        // own MazeSearch on a non-null maze, so this fallback recurses only one level.
        if (maze == null) // case when the maze is null
        {
            System.out.println("The maze is null, cannot search. generated a random maze of the size: 2*2.");
            maze = new DFSMazeGenerator().generateMaze(2, 2);
        }
        this.maze = maze;
        // The visited flags must be cleared because DFSMazeGenerator's recMaze leaves every cell
        // it reaches flagged, and getAllPossibleStates never offers a flagged cell. Without this
        // reset, a freshly generated maze would yield no moves at all.
        for (int i = 0; i < maze.getRows(); i++)
            for (int j = 0; j < maze.getCols(); j++)
                maze.getCell(i, j).setVisited(false);

        this.diagonal = diagonal;

    }


    //getters and Setters
    @Override
    public State getStartState()
    {
        return startState;
    }



    //function that change the start state
    public void setStartState(String s)
    {
        // Only the position string changes; cost 0 and the null parent set by the constructor
        // stay. The string must have the "row,col" form that getAllPossibleStates splits.
        this.startState.setState(s);

    }


    //function that return the goal state
    @Override
    public State getGoalState()
    {

        // For a maze of 5 rows and 7 columns, the goal is "4,6". A new State object is returned on
        // each call.
        String st = (maze.getRows() - 1) + "," + (maze.getCols() - 1);
        State state = new State(st);

        return state;

    }

    //function that return the list of states that we can go to from the current state.
    @Override
    public ArrayList<State> getAllPossibleStates(State s)
    {

        ArrayList<State> list = new ArrayList<>(); // the array list return from the function
        // A string with no comma makes arr[1] throw ArrayIndexOutOfBoundsException, and non-digits
        // make parseInt throw NumberFormatException.
        String[] arr = s.getState().split(","); // turn the string to array that contain only the row and
        // the col position in two diffrent indexes.

        int row = Integer.parseInt(arr[0]); // parse the row position
        int col = Integer.parseInt(arr[1]); // parse the col position

        int row1 = row; // row1 helper
        int col1 = col;//col1 helper

        String st1 = row + "," + col;
        // The parent given to every neighbour is this fresh object carrying only the position
        // string, not s itself.
        State state1 = new State(st1); // state that represent the current state

        String st = new String();
        // The first neighbour that is accepted fills this object. Every later branch allocates its
        // own State, so no two list entries share an object.
        State state = new State(st);
        // Once expanded, a cell is no longer offered as a step in any direction. The flag
        // stays in the maze until a new MazeSearch is built on it.
        maze.getCell(row1, col1).setVisited(true); // set the current state to visit


        // Walls between rows are read from the upper cell's bottom flag, and walls between columns
        // c and c+1 from the hasLeftWall flag of cell (r,c). This matches how DFSMazeGenerator
        // opens passages. Example: s = "2,3" with cost 20 gives "3,3" at cost 30 if (2,3) has no
        // bottom wall and (3,3) is unvisited.
        if (!diagonal) // case that cant move diagonal from a cell
        {

            if (row + 1 < maze.getRows()) // if the cell under the current cell is not out of the maze
            {
                row1 = row + 1;
                if ((maze.getCell(row, col).getHasBottomWall() == false) && (maze.getCell(row1, col1).isVisited() == false))
                {
                    st = row1 + "," + col1;
                    state.setCost(s.getCost() + 10);
                    state.setState(st);
                    state.setCameFrom(state1);
                    list.add(state);
                }
            }

            // Each branch moves row1 or col1, and the next branch reads the target through them,
            // so they must return to the current cell first.
            row1 = row; // reset row1, col1
            col1 = col;

            if (row - 1 >= 0)
            {
                row1 = row - 1;
                // Moving up crosses the wall stored on the cell above, so its bottom flag is
                // checked, not the current cell's.
                if ((maze.getCell(row - 1, col).getHasBottomWall() == false) && (maze.getCell(row1, col1).isVisited() == false))
                {
                    st = new String();
                    state = new State(st);
                    st = row1 + "," + col1;
                    state.setCost(s.getCost() + 10);
                    state.setState(st);
                    state.setCameFrom(state1);
                    list.add(state);
                }
            }

            row1 = row; // reset row1, col1
            col1 = col;


            if (col + 1 < maze.getCols())
            {
                col1 = col + 1;
                // Moving right crosses the current cell's own left-wall flag.
                if ((maze.getCell(row, col).getHasLeftWall() == false) && (maze.getCell(row1, col1).isVisited() == false))
                {
                    st = new String();
                    state = new State(st);
                    st = row1 + "," + col1;
                    state.setState(st);
                    state.setCameFrom(state1);
                    state.setCost(s.getCost() + 10);
                    list.add(state);
                }
            }
            row1 = row; // reset row1, col1
            col1 = col;

            if (col - 1 >= 0)
            {
                col1 = col - 1;
                // Moving left crosses the flag stored on the cell to the left.
                if ((maze.getCell(row, col - 1).getHasLeftWall() == false) && (maze.getCell(row1, col1).isVisited() == false))
                {
                    st = new String();
                    state = new State(st);
                    st = row1 + "," + col1;
                    state.setState(st);
                    state.setCameFrom(state1);
                    state.setCost(s.getCost() + 10);
                    list.add(state);
                }
            }
        }
        else // case when we can move diagonal from a cell
        {
            // The four straight moves here repeat the checks of the non-diagonal branch, with the
            // same cost of 10.
            if (row + 1 < maze.getRows())
            {
                row1 = row + 1;
                if ((maze.getCell(row, col).getHasBottomWall() == false) && (maze.getCell(row1, col1).isVisited() == false))
                {
                    st = row1 + "," + col1;
                    state.setCost(s.getCost() + 10);
                    state.setState(st);
                    state.setCameFrom(state1);
                    list.add(state);
                }
            }

            row1 = row; // reset row1, col1
            col1 = col;

            if (row - 1 >= 0)
            {
                row1 = row - 1;
                if ((maze.getCell(row - 1, col).getHasBottomWall() == false) && (maze.getCell(row1, col1).isVisited() == false))
                {
                    st = new String();
                    state = new State(st);
                    st = row1 + "," + col1;
                    state.setCost(s.getCost() + 10);
                    state.setState(st);
                    state.setCameFrom(state1);
                    list.add(state);
                }
            }

            row1 = row; // reset row1, col1
            col1 = col;


            if (col + 1 < maze.getCols())
            {
                col1 = col + 1;
                if ((maze.getCell(row, col).getHasLeftWall() == false) && (maze.getCell(row1, col1).isVisited() == false))
                {
                    st = new String();
                    state = new State(st);
                    st = row1 + "," + col1;
                    state.setState(st);
                    state.setCameFrom(state1);
                    state.setCost(s.getCost() + 10);
                    list.add(state);
                }
            }
            row1 = row; // reset row1, col1
            col1 = col;

            if (col - 1 >= 0)
            {
                col1 = col - 1;
                if ((maze.getCell(row, col - 1).getHasLeftWall() == false) && (maze.getCell(row1, col1).isVisited() == false))
                {
                    st = new String();
                    state = new State(st);
                    st = row1 + "," + col1;
                    state.setState(st);
                    state.setCameFrom(state1);
                    state.setCost(s.getCost() + 10);
                    list.add(state);
                }
            }

            //***************************************************
            //*************   DIAGONAL MOVMENT PART: ************
            //***************************************************

            //Diagonal  TOP-LEFT
            row1 = row; // reset row1, col1
            col1 = col;

            // A diagonal step is offered when either L-shaped route to the corner cell is open: up
            // then left, or left then up. Its cost is 15. Example: from "2,3" at cost 20, "1,2" is
            // added at 35 if (1,3) has no bottom wall and (1,2) no left wall, or if (1,2) has no
            // bottom wall and (2,2) no left wall. The cells between are not checked for visits.
            if ((col - 1 >= 0) && (row - 1 >= 0))
            {
                col1 = col - 1;
                row1 = row - 1;
                {
                    if ((((maze.getCell(row - 1, col).getHasBottomWall() == false)
                            && (maze.getCell(row - 1, col - 1).getHasLeftWall() == false))
                            ||
                            ((maze.getCell(row - 1, col - 1).getHasBottomWall() == false)
                                    && (maze.getCell(row, col - 1).getHasLeftWall() == false)))
                            && (maze.getCell(row1, col1).isVisited() == false))
                    {
                        st = new String();
                        state = new State(st);
                        st = row1 + "," + col1;
                        state.setState(st);
                        state.setCameFrom(state1);
                        state.setCost(s.getCost() + 15);
                        list.add(state);
                    }
                }
            }

            //Diagonal  TOP-RIGHT
            row1 = row; // reset row1, col1
            col1 = col;

            // Routes for the top-right step are up then right, through (row-1,col), or right then
            // up, through (row-1,col+1) and the current cell's left flag.
            if ((col + 1 < maze.getCols()) && (row - 1 >= 0))
            {
                col1 = col + 1;
                row1 = row - 1;
                {
                    if ((((maze.getCell(row - 1, col).getHasBottomWall() == false)
                            && (maze.getCell(row - 1, col).getHasLeftWall() == false))
                            ||
                            ((maze.getCell(row - 1, col + 1).getHasBottomWall() == false)
                                    && (maze.getCell(row, col).getHasLeftWall() == false)))

                            && (maze.getCell(row1, col1).isVisited() == false))
                    {
                        st = new String();
                        state = new State(st);
                        st = row1 + "," + col1;
                        state.setState(st);
                        state.setCameFrom(state1);
                        state.setCost(s.getCost() + 15);
                        list.add(state);
                    }
                }
            }

            //Diagonal  DOWN-RIGTH
            row1 = row; // reset row1, col1
            col1 = col;

            // Routes for the down-right step are right then down, through (row,col+1), or down
            // then right, through the current cell's bottom and (row+1,col)'s left flag.
            if ((col + 1 < maze.getCols()) && (row + 1 < maze.getRows()))
            {
                col1 = col + 1;
                row1 = row + 1;
                {
                    if ((((maze.getCell(row, col + 1).getHasBottomWall() == false)
                            && (maze.getCell(row, col).getHasLeftWall() == false))
                            ||
                            ((maze.getCell(row, col).getHasBottomWall() == false)
                                    && (maze.getCell(row + 1, col).getHasLeftWall() == false)))
                            && (maze.getCell(row1, col1).isVisited() == false))
                    {
                        st = new String();
                        state = new State(st);
                        st = row1 + "," + col1;
                        state.setState(st);
                        state.setCameFrom(state1);
                        state.setCost(s.getCost() + 15);
                        list.add(state);
                    }
                }
            }

            //Diagonal  DOWN-LEFT
            row1 = row; // reset row1, col1
            col1 = col;

            // Routes for the down-left step are down then left, through (row+1,col-1), or left
            // then down, both flags read from (row,col-1).
            if ((col - 1 >= 0) && (row + 1 < maze.getRows()))
            {
                col1 = col - 1;
                row1 = row + 1;
                {
                    if ((((maze.getCell(row, col).getHasBottomWall() == false)
                            && (maze.getCell(row + 1, col - 1).getHasLeftWall() == false))
                            ||
                            ((maze.getCell(row, col - 1).getHasBottomWall() == false)
                                    && (maze.getCell(row, col - 1).getHasLeftWall() == false)))
                            && (maze.getCell(row1, col1).isVisited() == false))
                    {
                        st = new String();
                        state = new State(st);
                        st = row1 + "," + col1;
                        state.setState(st);
                        state.setCameFrom(state1);
                        state.setCost(s.getCost() + 15);
                        list.add(state);
                    }
                }
            }
        }

        // The list is empty when every direction is walled, off the grid or already visited, so a
        // dead end or a revisited region yields no moves.
        return list;
    }

    public boolean isDiagonal()
    {
        return diagonal;
    }

    public void setDiagonal(boolean diagonal)
    {
        // The setting is read on each call to getAllPossibleStates, so a change applies only to
        // later expansions; states already returned keep their costs.
        this.diagonal = diagonal;
    }
}
