package algorithms.mazeGenerators;

/**
 * The interface represents a maze generator.
 */
public interface MazeGenerator
{
    Maze generateMaze(int rows, int cols);
}
