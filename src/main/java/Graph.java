/*
 * Maps a numeric range linearly onto the control's pixel bounds and draws a plot in it: a
 * background grid, axes kept inside the box, short and long ticks, formatted labels, axis names,
 * and a diamond for each given point. The setters must all be called before draw, together with
 * setPlotBounds, setBounds and setGraphics, because draw reads those fields directly. Every grid
 * line, tick and label position comes from marks. The mouse handlers pass moves, presses and
 * releases on to the owning ToolPanel, and only a press is converted into plot units.
 */
import java.awt.Color;
import java.util.ArrayList;

/**
   A plot: its range mapped linearly on its bounds, grid, axes, ticks,
   labels and axis names; the tool draws the curves over it
 */

public class Graph extends Control {
   public boolean hasPI = false;            // x labels read as multiples of pi
   double xmin, xmax, ymin, ymax;
   double xGridStep, yGridStep;
   double xSmallTickStep, xLargeTickStep, ySmallTickStep, yLargeTickStep, xLabelStep, yLabelStep;
   /**
    * Each Del is the distance from the range's minimum to the first mark of its kind, passed to
    * marks as del, so these marks line up with min plus a multiple of the step and not with
    * multiples of the step.
    */
   double xShortTickDel, xLongTickDel, yShortTickDel, yLongTickDel, xLabelDel, yLabelDel;
   int xLabelDecimalDigits, yLabelDecimalDigits;
   String xString = "", yString = "";
   /**
    * mouseInside keeps the last move's result, so mouseMoved can tell when the cursor leaves.
    */
   boolean yAxisShown = true, mouseInside = false;

   public Graph(ToolPanel tp){
      super(tp);
   }

   public void setPlotBounds(double xmin, double xmax, double ymin, double ymax){
      this.xmin = xmin;
      this.xmax = xmax;
      this.ymin = ymin;
      this.ymax = ymax;
   }

   public double getxMin(){ return xmin; }
   public double getxMax(){ return xmax; }
   public double getyMin(){ return ymin; }
   public double getyMax(){ return ymax; }

// the pixel map and its inverse
   public int getxPix(double x){
      // Rounds to the nearest pixel: xmin maps to left and xmax to getRight(); e.g. range -2..2
      // over 400 pixels puts x = 0.5 at left + round(2.5*400/4) = left + 250.
      return left + (int)Math.round((x - xmin)*width/(xmax - xmin));
   }
   public int getyPix(double y){
      // Screen y grows downward, so ymin maps to getBottom() and ymax to top.
      return getBottom() - (int)Math.round((y - ymin)*height/(ymax - ymin));
   }
   public double getxFromPix(int px){
      // This map does no rounding, so getxPix(getxFromPix(p)) gives p back; with the example
      // above, left + 250 maps to -2 + 250*4/400 = 0.5.
      return xmin + (px - left)*(xmax - xmin)/width;
   }
   public double getyFromPix(int py){
      return ymin + (getBottom() - py)*(ymax - ymin)/height;
   }

   public void setxGridStep(double step){ xGridStep = step; }
   public void setyGridStep(double step){ yGridStep = step; }
   public void setxString(String s){ xString = s; }
   public void setyString(String s){ yString = s; }
   public void showyAxis(boolean b){ yAxisShown = b; }

   public void setxTickStep(double small, double large){
      xSmallTickStep = small;
      xLargeTickStep = large;
   }
   public void setyTickStep(double small, double large){
      ySmallTickStep = small;
      yLargeTickStep = large;
   }
   public double getxSmallTickStep(){ return xSmallTickStep; }
   public double getxLargeTickStep(){ return xLargeTickStep; }
   public void setxShortTickDel(double d){ xShortTickDel = d; }
   public void setxLongTickDel(double d){ xLongTickDel = d; }
   public void setyShortTickDel(double d){ yShortTickDel = d; }
   public void setyLongTickDel(double d){ yLongTickDel = d; }
   public void setxLabelStep(double step){ xLabelStep = step; }
   public void setyLabelStep(double step){ yLabelStep = step; }
   public void setxLabelDel(double d){ xLabelDel = d; }
   public void setyLabelDel(double d){ yLabelDel = d; }
   public void setxLabelDecimalDigits(int n){ xLabelDecimalDigits = n; }
   public void setyLabelDecimalDigits(int n){ yLabelDecimalDigits = n; }

   public boolean isMouseInside(){ return mouseInside; }

   public void draw(ArrayList<Point> pl){
      // Zero is clamped into each range, so an axis whose zero lies off the plot is drawn at the
      // nearest edge; e.g. ymin 1, ymax 5 gives max(1, min(5, 0)) = 1, putting the x axis at the
      // bottom.
      int xAxis = getyPix(Math.max(ymin, Math.min(ymax, 0))), yAxis = getxPix(Math.max(xmin, Math.min(xmax, 0)));
      U.boxArea(g, left, getRight(), getBottom(), top, Color.black);
      g.setColor(U.background.brighter());
      // The grid starts at the first multiple of the step at or above xmin; for xmin -3.5 and step
      // 1, ceil(-3.5)*1 = -3, so del is 0.5 and the lines fall at -3, -2, and so on.
      for(double x : marks(xmin, xmax, Math.ceil(xmin/xGridStep)*xGridStep - xmin, xGridStep))
         g.drawLine(getxPix(x), top, getxPix(x), getBottom());
      for(double y : marks(ymin, ymax, Math.ceil(ymin/yGridStep)*yGridStep - ymin, yGridStep))
         g.drawLine(left, getyPix(y), getRight(), getyPix(y));

      g.setColor(U.white);
      g.drawLine(left, xAxis, getRight(), xAxis);
      U.plotText(g, U.sys12bold, xString, getRight() + 6, xAxis + 4, U.white);
      if(yAxisShown){
         g.drawLine(yAxis, top, yAxis, getBottom());
         U.plotText(g, U.sys12bold, yString, yAxis - 3, top - 4, U.white);
      }

      for(double x : marks(xmin, xmax, xShortTickDel, xSmallTickStep))
         g.drawLine(getxPix(x), xAxis - 2, getxPix(x), xAxis + 2);
      for(double x : marks(xmin, xmax, xLongTickDel, xLargeTickStep))
         g.drawLine(getxPix(x), xAxis - 4, getxPix(x), xAxis + 4);
      for(double y : marks(ymin, ymax, yShortTickDel, ySmallTickStep))
         g.drawLine(yAxis - 2, getyPix(y), yAxis + 2, getyPix(y));
      for(double y : marks(ymin, ymax, yLongTickDel, yLargeTickStep))
         g.drawLine(yAxis - 4, getyPix(y), yAxis + 4, getyPix(y));

      for(double x : marks(xmin, xmax, xLabelDel, xLabelStep)){
         String s = U.label(x, xLabelDecimalDigits, hasPI);
         // The label is centred on its tick: text with draw false returns only the width, and half
         // of it is subtracted.
         U.plotText(g, U.sys9bold, s, getxPix(x) - U.text(g, U.sys9bold, s, 0, 0, U.white, false)/2, xAxis + 15, U.white);
      }
      // The y labels end 6 pixels left of the y axis, with the baseline 4 pixels below the tick,
      // and never use the pi form.
      for(double y : marks(ymin, ymax, yLabelDel, yLabelStep))
         U.rightText(g, U.sys9bold, U.label(y, yLabelDecimalDigits, false), yAxis - 6, getyPix(y) + 4, U.white);

      // The points are in plot units; drawClippedDiamond skips any that lie outside the range.
      for(Point p : pl)
         U.drawClippedDiamond(g, this, p.x, p.y, U.white);
   }
/*- public void draw(ArrayList<Point> pl){ ----------------------------------------------*/

/** The values from min + del every step up to max; none where step is 0 */
   static ArrayList<Double> marks(double min, double max, double del, double step){
      ArrayList<Double> m = new ArrayList<Double>();
      // Each value is computed fresh as min + del + k*step, so rounding error does not build up,
      // and the 1e-9 slack keeps a mark that lands on max; e.g. 0..1 with step 0.25 gives 0, 0.25,
      // 0.5, 0.75, 1. A step of zero or less yields an empty list.
      for(int k = 0; (step > 0)&&(min + del + k*step <= max + 1e-9); k++)
         m.add(min + del + k*step);
      return m;
   }

// the mouse
   void mouseMoved(int x, int y){
      boolean wasInside = mouseInside;
      mouseInside = isInside(x, y);
      // While the cursor is inside, every move goes to the tool. On leaving, only the first move
      // outside repaints, because wasInside is false after that.
      if(mouseInside)
         tp.graphMouseMoved(this, x, y);
      else if(wasInside)
         tp.repaint();
   }
   void mousePressed(int x, int y){
      // Only the press is turned into plot units; release and move pass pixels.
      tp.graphMousePressed(this, getxFromPix(x), getyFromPix(y));
   }
   void mouseReleased(int x, int y){
      tp.graphMouseReleased(this, x, y);
   }
}
