/**
   A point (x, y): the one clicked, or one that a Graph marks
 */

public class Point {
   /**
    * In the graph's units, which drawClippedDiamond maps to pixels.
    */
   public double x, y;
}
