package algorithms.mazeGenerators;

/**
 * The class represents one cell of a Maze: its position, its four walls and whether it was visited.
 * MazeSearch reads the left-wall flag as the wall between this cell and the one to its right.
 */
public class Cell
{
    private int row;
    private int col;
    private boolean visited = false;
    private boolean hasTopWall = true;
    private boolean hasBottomWall = true;
    private boolean hasLeftWall = true;
    private boolean hasRightWall = true;

    public Cell(int row, int col)
    {
        this.row = row;
        this.col = col;
    }

    public int getRow()
    {
        return row;
    }

    public int getCol()
    {
        return col;
    }

    public boolean isVisited()
    {
        return visited;
    }

    public void setVisited(boolean visited)
    {
        this.visited = visited;
    }

    public void setHasTopWall(boolean hasTopWall)
    {
        this.hasTopWall = hasTopWall;
    }

    public boolean getHasBottomWall()
    {
        return hasBottomWall;
    }

    public void setHasBottomWall(boolean hasBottomWall)
    {
        this.hasBottomWall = hasBottomWall;
    }

    public boolean getHasLeftWall()
    {
        return hasLeftWall;
    }

    public void setHasLeftWall(boolean hasLeftWall)
    {
        this.hasLeftWall = hasLeftWall;
    }

    public void setHasRightWall(boolean hasRightWall)
    {
        this.hasRightWall = hasRightWall;
    }
}
