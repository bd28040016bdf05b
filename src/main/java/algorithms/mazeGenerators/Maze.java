package algorithms.mazeGenerators;

/**
 * The class represents a maze of rows x cols cells. A new maze has every wall of every cell
 * standing and no cell visited.
 */
public class Maze
{
    private Cell[][] cells;

    public Maze(int rows, int cols)
    {
        cells = new Cell[rows][cols];
        for (int i = 0; i < rows; i++)
            for (int j = 0; j < cols; j++)
                cells[i][j] = new Cell(i, j);
    }

    public int getRows()
    {
        return cells.length;
    }

    public int getCols()
    {
        return cells[0].length;
    }

    public Cell getCell(int row, int col)
    {
        return cells[row][col];
    }
}
