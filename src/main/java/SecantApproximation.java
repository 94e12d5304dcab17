/*
 * Draws an interactive plot of one of five functions together with the secant line through the
 * points at x and x + Δx, an optional tangent line, and both slopes printed below the graph. init
 * builds a single Tool panel. Tool holds the chosen function index, the current x and Δx as shared
 * state. Its slider, menu and mouse callbacks update that state and call repaint, and paint reads
 * the state back through getF and getdF to draw the curve, markers, lines and readouts. For sin
 * and cos the graph's x unit is π, so getF, the slope and the line drawing all scale x by π.
 */
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.JApplet;

/**
   The applet

   Secant Approximation tangent line
 */

public class SecantApproximation extends JApplet {

   
//\\//\\//\\//\\ Setting up ////////////////////////////////////////////////*/
   public void init(){
      // The panel is given the same 780 by 527 size that the applet sets for itself on the next
      // line.
      Tool t =new Tool(this, 780,527);
      this.setSize(780,527);
      getContentPane().add(t);
      this.setVisible(true);
   }  

//\\//\\//\\//\\ Tool ////////////////////////////////////////////////*/
   static class Tool extends ToolPanel{
      Graph fGraph;
      Slider xSlider, deltaxSlider;
      Checkbox tangentCheckbox;
      
      Menu functionMenu;
   
      /**
       * Per-function tables indexed by the FUNCT_ constants: xminmax and yminmax hold {min, max}
       * of the plot window, and the SmLg tables hold {small, large} tick steps. For example, index
       * FUNCT_04 gives x from 0.01 to 16.02 with ticks of 1.0 and 2.0.
       */
      double initxValues[], xminmax[][], yminmax[][], xtickSmLg[][], xtickSmLgDel[][];
      double ytickSmLg[][], ytickSmLgDel[][];
      /**
       * Index into every table above, into the menu strings and into the switch statements of getF
       * and getdF.
       */
      private int currentFunct;
      /**
       * currentX is the x of the brown point. deltaX is the offset to the yellow point and stays
       * unchanged when currentX moves.
       */
      private double currentX, deltaX;
      /**
       * Mouse-cursor readout text and its graph coordinates, written by graphMouseMoved and drawn
       * by paint.
       */
      String xString = "", fxString = ""; 
      double xpos = 0, fxpos = 0;
      /**
       * Pixel length of one large x tick on fGraph; the Δx slider is twice this wide, so its ends
       * line up with currentX ± one large tick.
       */
      int halfDeltaxSliderWidth;
      /**
       * These values double as menu positions, since the menu strings below are listed in the same
       * order.
       */
      private final static int 
                     FUNCT_01 = 0, 
                     FUNCT_02 = 1,
                     FUNCT_03 = 2,
                     FUNCT_04 = 3,
                     FUNCT_05 = 4;
   
      public Tool(SecantApproximation gc, int w, int h){     // the constructor
         super(w,h);
         String strings[];
         
      // Function min/max/ticks
         initxValues= new double[]{0.5,0.5,-1.0, 5.0, 1.0};
                       //              FUNCT_01,FUNCT_02,  FUNCT_03, FUNCT_04, FUNCT_05
         xminmax    = new double[][]{{-2.0, 2.0},{-2.0, 2.0},{-2.5, 2.5},{0.01, 16.02}, {-4.0, 4.0}};
         yminmax    = new double[][]{{-3.15,3.15},{-3.15, 3.15}, {-1.25,1.25}, {-5.0, 3.0},{-1.0, 3.0}};

         xtickSmLg  = new double[][]{{0.25,  0.5},{0.25, 0.5}, {0.25, 0.5},   {1.0,2.0},{0.5,1.0}};
         xtickSmLgDel = new double[][]{{0.0,0.0},{0.0,0.0},{0.0,0.0},{0.01,0.01},{0.0,0.0}};

         ytickSmLg = new double[][]{{0.5,    1.0},{0.5, 1.0}, {0.25, 0.5},{0.5,1.0}, {0.5, 1.0}};
         ytickSmLgDel = new double[][]{{0.15,0.15},{0.15,0.15},{0.25,0.25},{0.0,0.0}, {0.0, 0.0}};
      
         currentFunct = FUNCT_01;
         // The starting x comes from the table, so sin starts at 0.5.
         currentX = initxValues[currentFunct];
      
         fGraph =new Graph(this);
         controls.add(fGraph);
      
         
         xSlider =new Slider(this);
         controls.add(xSlider);
      
                  
         deltaxSlider = new Slider(this);
         controls.add(deltaxSlider);
         
         
         tangentCheckbox = new Checkbox(this);
         controls.add(tangentCheckbox);
         
      
         functionMenu =new Menu(this);
         controls.add(functionMenu);

      
      // Set bounds and grid for fGraph
         fGraph.setBounds(worklft +0+100, worktop +0+45, 560, 280);
         
         fGraph.setxGridStep(100);
         fGraph.setxString("x");
         
         fGraph.setyGridStep(100);
         fGraph.setyString("y");
         
         
      // ******************** xSlider ***************************************   
         xSlider.setBounds(fGraph.getLeft(), fGraph.getBottom() + 9, fGraph.getWidth(), 26);
         xSlider.setHValueOffset(-2);
         xSlider.setLabelStep(0);
                                 
         xSlider.setColor(U.brown);
         xSlider.setKnobColor(U.brown);
         xSlider.setKnobPointerColor(U.brown);
         
         // Must run after fGraph.setBounds and before setDeltaxSlider, because setDeltaxSlider
         // reads the plot bounds and tick steps set here to map x values to pixels.
         setGraphAndxSlider();
         
//       ******************** dxSlider ***************************************   
         deltaxSlider.setString("\u0394x");                    //  Delta sign
         deltaxSlider.setHValueOffset(-2);
         deltaxSlider.setFormatZero(true);
         deltaxSlider.setColor(U.yellow);

         deltaxSlider.setMin(-1.0);
         deltaxSlider.setMax(1.0);
         deltaxSlider.setValue(currentX);
         deltaxSlider.setTickStep(0.25,0.5);
         deltaxSlider.setLabelStep(0.5);
         deltaxSlider.setLabelDecimalDigits(1);         
         deltaxSlider.setKnobColor(U.yellow);
         deltaxSlider.setKnobPointerColor(U.yellow);
         // Replaces the range, value and tick steps set just above with values from the current
         // function's large tick. For sin the range becomes -0.5 to 0.5 and the value becomes the
         // small tick, 0.25.
         setDeltaxSlider();
         // Needs the xSlider bounds set above, since the Δx slider is placed 14 pixels below
         // xSlider.
         positionDeltaxSlider();

         
      // ******************** tangentCheckbox ***************************************   
         tangentCheckbox.setBounds(fGraph.getLeft() + 150,
                                     fGraph.getBottom() + 113, 12, 12);
         tangentCheckbox.setText("Tangent");
         tangentCheckbox.setColor(U.brown);
      
      // ******************** functionMenu ***************************************   
         strings = new String[] {"f(x) = sin(x)",           // FUNCT_01
                                 "f(x) = cos(x)",           // FUNCT_02
                                 "f(x) = 0.5 x^[3] - x    ",      // FUNCT_03
                                 "f(x) = ln(x)",            // FUNCT_04                                 
                                 "f(x) = e^[x/2]"};         // FUNCT_05
         
         functionMenu.setLeft(fGraph.getLeft());
         functionMenu.setTop((fGraph.getBottom() + 110));    
         functionMenu.setStrings(strings);
         // Index 0 is FUNCT_01; menuMousePressed later reads getChosenString back as currentFunct.
         functionMenu.setChosenString(FUNCT_01);
         functionMenu.setSelectedTextColor(0,U.cyan);
         functionMenu.setTextColor(0,U.white);
      
         this.setVisible(true);
      }
   /*- public Tool(SecantApproximation gc, int w, int h){ -----------------*/

   /** @param p the point that was clicked */
      public void closeAllMenus(Point p){
         // Hides every open Menu among the panel's controls and repaints once for each menu it
         // closes.
         for( Control co : controls)
            if(co instanceof Menu)
               if(((Menu)co).isMenuShown()){
                  ((Menu)co).setMenuShown(false);
                  repaint();
               }
      }
      
   
      /**
       * Reconfigures fGraph and xSlider for currentFunct. It must be called after currentFunct
       * changes and before the Δx slider is rebuilt, which depends on the axis it sets.
       */
      public void setGraphAndxSlider(){
      // Min, Max, ticks ////////////////////////////////////////////////////////////////////
         fGraph.setPlotBounds(  xminmax[currentFunct][0], xminmax[currentFunct][1],
                               yminmax[currentFunct][0], yminmax[currentFunct][1]);
         
         fGraph.setxTickStep(xtickSmLg[currentFunct][0], xtickSmLg[currentFunct][1]);
         fGraph.setxLabelStep(xtickSmLg[currentFunct][1]);
      
         fGraph. setxShortTickDel(xtickSmLgDel[currentFunct][0]);
         fGraph. setxLongTickDel(xtickSmLgDel[currentFunct][1]);
         fGraph. setxLabelDel(xtickSmLgDel[currentFunct][1]);
      
         fGraph.setyTickStep(ytickSmLg[currentFunct][0], ytickSmLg[currentFunct][1]);
         fGraph.setyLabelStep(ytickSmLg[currentFunct][1]);      
         fGraph.setyShortTickDel(ytickSmLgDel[currentFunct][0]);
         fGraph.setyLongTickDel(ytickSmLgDel[currentFunct][1]);
         fGraph.setyLabelDel(ytickSmLgDel[currentFunct][1]);
      
      
         xSlider.setMin(xminmax[currentFunct][0]);
         xSlider.setMax(xminmax[currentFunct][1]);
         // Resets the point to the new function's start value so the old x cannot fall outside the
         // new range, for example x = 0.5 moving from sin to ln, which starts at 5.0.
         xSlider.setValue(initxValues[currentFunct]);
         xSlider.setTickStep(xtickSmLg[currentFunct][0], xtickSmLg[currentFunct][1]); 
                     
         // The hasPI flag is set only for the two trig functions, whose argument getF multiplies
         // by π; their x labels get no decimals.
         if((currentFunct==FUNCT_01)||(currentFunct==FUNCT_02)){
            fGraph.hasPI = true;
            fGraph.setxLabelDecimalDigits(0);
            fGraph.setyLabelDecimalDigits(1);
         }
         else{
            fGraph.hasPI = false;
            fGraph.setxLabelDecimalDigits(1);
            fGraph.setyLabelDecimalDigits(1);
         }
         
         // The y axis is hidden only for ln, whose plot range of 0.01 to 16.02 does not include x
         // = 0.
         if(currentFunct == FUNCT_04)
            fGraph.showyAxis(false);
         else
            fGraph.showyAxis(true);
         
      }
   /*-  public void setGraphAndxSlider(){ --------------------------------------------------------------------*/            

      public void setDeltaxSlider(){
         // If the graph maps 4 x units over 560 pixels, as for sin, a large tick of 0.5 gives 70
         // pixels, so the slider is 140 pixels wide.
         halfDeltaxSliderWidth = fGraph.getxPix(fGraph.getxLargeTickStep()) - fGraph.getxPix(0); 
         deltaxSlider.setMin(-fGraph.getxLargeTickStep());
         deltaxSlider.setMax( fGraph.getxLargeTickStep());
         deltaxSlider.setValue(fGraph.getxSmallTickStep());
         // deltaX is reset here, so changing the function always restarts Δx at one small tick.
         deltaX = deltaxSlider.getValue();
         deltaxSlider.setTickStep(xtickSmLg[currentFunct][0], xtickSmLg[currentFunct][1]);
         deltaxSlider.setLabelStep(xtickSmLg[currentFunct][1]);
         
         // The Δx slider uses the same π flag as the graph, so both label their values in the same
         // units.
         if((currentFunct==FUNCT_01)||(currentFunct==FUNCT_02)){
            deltaxSlider.hasPI = true;
         }
         else{
            deltaxSlider.hasPI = false;
         }

      }
   /*-  public void setDeltaxSlider(){ --------------------------------------------------------------------*/            
      
      public void positionDeltaxSlider(){
         int pxval = fGraph.getxPix(currentX);
         // Centres the slider on currentX's pixel, so its middle value 0 lies under the brown
         // point and a knob at Δx lies over x + Δx.
         deltaxSlider.setBounds(pxval - halfDeltaxSliderWidth, xSlider.getBottom()+ 14, 2*halfDeltaxSliderWidth, 26);
      }
   /*-  public void positionDeltaxSlider(){ --------------------------------------------------------------------*/

      
   /*-  public void toolMousePressed(int x, int y){ ----------------------------------------*/
      public void toolMousePressed(int x, int y){
         // A press anywhere outside the function menu closes any open menu.
         if(functionMenu.isInside(x, y)==false){
            closeAllMenus();
            repaint();
         }
      }
   /*-  public void toolMousePressed(int x, int y){ ----------------------------------------*/


   /*-  public void graphMouseReleased(Graph g, int x, int y){ ----------------------------------------*/
      public void graphMouseReleased(Graph g, int x, int y){
         // A release updates the cursor readout exactly as a move does.
         graphMouseMoved( g,  x,  y);
      }
   /*-  public void graphMouseReleased(Graph g, int x, int y){ ----------------------------------------*/


   /*-  public void graphMouseMoved(Graph g, int x, int y){ ----------------------------------------*/
      public void graphMouseMoved(Graph g, int x, int y){
         // The readout stays frozen while a menu is open.
         if(areMenusOpen()== false){
            if(g==fGraph){
               xpos = fGraph.getxFromPix(x);
               fxpos= fGraph.getyFromPix(y);
            
               if((currentFunct==FUNCT_01)||(currentFunct==FUNCT_02)){
                  // For sin and cos the readout shows the true argument, so a graph x of 0.5
                  // displays the format of π·0.5 ≈ 1.5708.
                  xString = U.places2.format(Math.PI*xpos);
                  fxString= U.places2.format(fxpos);
               }
               else{
                  xString = U.places2.format(xpos);
                  fxString= U.places2.format(fxpos);
               }
            }   
            repaint();   
         }      
      }
   /*-  public void graphMouseMoved(Graph g, int x, int y){ ----------------------------------------*/



   /*-  public void graphMousePressed(Graph g, double x, double y){ ----------------------------------------*/
      public void graphMousePressed(Graph g, double x, double y){  
         repaint();
      }
   /*-  public void graphMousePressed(Graph g, double x, double y){ ----------------------------------------*/

   /*-  public void sliderMousePressed(Slider slider){ ----------------------------------------*/
      public void sliderMousePressed(Slider slider){
         // Moving x re-centres the Δx slider under the new point. Any other slider, here only
         // deltaxSlider, updates deltaX instead.
         if(slider==xSlider){
            currentX = xSlider.getValue();
            positionDeltaxSlider();
         }
         else
            deltaX = deltaxSlider.getValue();
         
         repaint();
      }
   /*-  public void sliderMousePressed(Slider slider){ ----------------------------------------*/

   /*-  public void sliderMouseDragged(Slider slider){ ----------------------------------------*/
      public void sliderMouseDragged(Slider slider){
         // Dragging is handled the same way as a press, so the graph follows the knob
         // continuously.
         sliderMousePressed(slider);   
      }
   /*-  public void sliderMouseDragged(Slider slider){ ----------------------------------------*/


   /*-  public void menuMousePressed(Menu m){ ----------------------------------------*/
      public void menuMousePressed(Menu m){
         // Acts only when the press leaves the menu closed, that is, after a choice has been made
         // rather than when the list is opening.
         if(m.isMenuShown()== false){
            currentFunct = functionMenu.getChosenString();
            setGraphAndxSlider();
         
         // Need to set xSlider first --- then deltaxSlider, then setPosition of deltaxSlider
            currentX = xSlider.getValue();
         
            setDeltaxSlider();
            positionDeltaxSlider();
            deltaX = deltaxSlider.getValue();
            repaint();
            // Runs the xSlider path once more, which re-reads currentX and re-centres the Δx
            // slider.
            sliderMousePressed(xSlider);
            
            repaint();
         }      
      }
   /*-  public void menuMousePressed(Menu m){ ----------------------------------------*/

   /*-  public void checkboxMousePressed(Checkbox c){ ----------------------------------------*/
      public void checkboxMousePressed(Checkbox c){
         repaint();
      }   
   /*-  public void checkboxMousePressed(Checkbox c){ ----------------------------------------*/

      
   /*-  public void paint(Graphics g){ ---------------------------------------------------*/
      public void paint(Graphics g){
      // Paint background for applet ///////////////////////////////////////
         U.boxArea(g, 0,780, 527,0, U.background);
       
         
       // paint fGraph, xSlider ///////////////////////////////////////
         fGraph.setGraphics(g);
         fGraph.draw(pl);
         
         xSlider.setGraphics(g);
         xSlider.draw();      
       
         deltaxSlider.setGraphics(g);
         deltaxSlider.draw();      
       
         tangentCheckbox.setGraphics(g);
         tangentCheckbox.draw();      
       
       
         FontMetrics fm12b = g.getFontMetrics(U.sys12bold);
         // The readout labels are right-aligned at the graph's right edge plus toffset, and their
         // values start 4 pixels beyond it. If "f(x) =" is 40 pixels wide, toffset is -60.
         int toffset = Math.max(fm12b.stringWidth("x ="), fm12b.stringWidth("f(x) =")) -100;
                 
         U.plotText(g, U.sys12bold, "y = f(x)", fGraph.getLeft(), fGraph.getTop() -10, U.cyan);
       
         U.rightText(g, U.sys12bold, "x =",  toffset + fGraph.getRight(),fGraph.getBottom() +90 +33, U.litegray); 
         U.rightText(g, U.sys12bold, "y =",  toffset + fGraph.getRight(),fGraph.getBottom() +115+33, U.litegray); 
       
                 
         // The plot list is cleared and fGraph redrawn before the curve is added.
         pl.clear();
         fGraph.setGraphics(g);
         fGraph.draw(pl);
         plotF(fGraph, g, U.cyan);

       
         double gx1 = currentX;                     // current x value of function
         double h   = deltaX;                       // change in x from currenty x value to the secant-slope x value
         // With the sin defaults, gx1 = 0.5 and h = 0.25, so gx2 = 0.75.
         double gx2 = gx1 + h;
         double gy1;
         double gy2 = 0;
         double slope1=0.0;
         boolean showSecant = true;

         gy1 = getF(gx1);

         // ln has no real value for x ≤ 0, so the second point, its vertical marker and the secant
         // are skipped. For example, x = 0.3 with Δx = -0.5 gives gx2 = -0.2.
         if((currentFunct==FUNCT_04)&&(gx2 <= 0)){ 
            showSecant = false;  
         }
         else
            gy2 = getF(gx2);
            
         // Each vertical marker runs from the bottom of the plot up to its point on the curve.
         if(showSecant == true)
            U.drawClippedLine(g,  fGraph, gx2,  fGraph.getyMin(),  gx2,   gy2, U.darkerYellow);
         U.drawClippedLine(g,  fGraph, gx1,  fGraph.getyMin(),  gx1,   gy1, U.darkerBrown);
            
         if(showSecant == true)
            if(gx1!=gx2){
               slope1 = getSecantSlope(gx1, gx2,  gy1, gy2);
               drawLine(g, gx1, gy1, slope1, U.yellow);
            }
            else
               showSecant = false;
            
           
         // The tangent uses the exact derivative from getdF rather than a difference quotient.
         if(tangentCheckbox.isChecked()){
            double slope0=getdF(gx1);
            drawLine(g, gx1, gy1, slope0, U.brown);
         }                 
            
         if(showSecant ==true){
            // Diamonds are drawn after the lines so they sit on top of them.
            U.drawClippedDiamond(g, fGraph, gx2,  gy2, U.yellow);
         }
         U.drawClippedDiamond(g, fGraph, gx1,  gy1, U.brown);


         // s0 is always built, but it is shown only while the Tangent box is checked.
         String s0 = "dy/dx = "+ U.places2.format(getdF(gx1));
         String s1 ="\u0394y/\u0394x = ";
         if(showSecant ==true)
            s1 = s1 + U.places2.format(slope1);
         else
            s1 = s1 + "Undefined";
         
      // mouse cursor position
         if(fGraph.isMouseInside()){
            // Horizontal and vertical crosshair lines through the cursor position span the whole
            // plot window.
            U.drawClippedLine(g,    fGraph, fGraph.getxMin(),  fxpos, fGraph.getxMax(), fxpos, U.litegray);
            U.drawClippedLine(g,    fGraph, xpos,  fGraph.getyMin(),  xpos,  fGraph.getyMax(), U.litegray);
            U.plotText(g, U.sys12bold,   xString, toffset+4+fGraph.getRight(),fGraph.getBottom()+90+33, U.litegray);
            U.plotText(g, U.sys12bold,   fxString, toffset+4+fGraph.getRight(),fGraph.getBottom()+115 +33, U.litegray);
         }
      
         U.plotText(g, U.sys12bold, s1, 300+ fGraph.getLeft(), fGraph.getBottom()+90 +33, U.yellow);
         if(tangentCheckbox.isChecked())
            U.plotText(g, U.sys12bold, s0, 300+ fGraph.getLeft(), fGraph.getBottom()+115+33, U.brown);
         
      // paint functionMenu ///////////////////////////////////////
         functionMenu.setGraphics(g);
         // The menu is painted last so that its open list covers everything else.
         functionMenu.draw();      

      }
   /*-  public void paint(Graphics g){ ---------------------------------------------------*/   

      double getSecantSlope(double x1, double x2, double y1, double y2){
         // Returns Δy/Δx. For sin with x1 = 0.5 and x2 = 0.75, y1 = 1 and y2 ≈ 0.7071; the x
         // values become 1.5708 and 2.3562, so s ≈ -0.2929 / 0.7854 ≈ -0.373.
         double s = 0;
         
         if((currentFunct==FUNCT_01)||(currentFunct==FUNCT_02)){
            x1 *= Math.PI;
            x2 *= Math.PI;
         }
         // Callers must ensure x1 != x2; paint checks this before calling.
         s = (y2 - y1)/(x2 -x1);
         return s;         
      }   
      
      
      /**
       * Draws the line of the given slope through (x, y) across the full x range of the plot,
       * computing the y values at xMin and xMax from the horizontal distances to each edge.
       */
      public void drawLine(Graphics g, double x, double y, double slope, Color col){
         double deltaxL, deltaxR;
         
         deltaxL = x - fGraph.getxMin();
         deltaxR = fGraph.getxMax() - x;
         
         if((currentFunct==FUNCT_01)||(currentFunct==FUNCT_02)){
            // The distances are scaled by π because the slopes for sin and cos are per unit of the
            // π-scaled argument. For example, x = 0.5 with xMin = -2 gives 2.5 · π ≈ 7.854.
            deltaxL *= Math.PI;
            deltaxR *= Math.PI;
         }
         U.drawClippedLine(g, fGraph, fGraph.getxMin(), y - slope*deltaxL, fGraph.getxMax(), y + slope*deltaxR, col);
      }   
      
      public boolean inBounds(double x, double y){
         // Uses inclusive bounds on both axes. A NaN coordinate fails every comparison, so it
         // counts as out of bounds.
         if((fGraph.getxMin()<=x)&&(x<=fGraph.getxMax())&&(fGraph.getyMin()<=y)&&(y<=fGraph.getyMax()))
            return true;
         else
            return false;
      }
      
      /**
       * Walks right one pixel at a time from x and returns the first sampled x whose point (x,
       * f(x)) leaves the plot window. If the starting point is already outside, it returns x
       * itself.
       */
      public double getUpperBound(double x){
         int xpix = fGraph.getxPix(x);
         double gx = x;
         double gy = getF(x);
         
         xpix++;
         
         
         while(inBounds(gx, gy)){
            gx= fGraph.getxFromPix(xpix);
            gy= getF(gx);
            xpix++;
         }
         return gx;
      }
      /**
       * Mirror of getUpperBound: it walks left pixel by pixel and returns the first x whose point
       * lies outside the window.
       */
      public double getLowerBound(double x){
         int xpix = fGraph.getxPix(x);
         double gx = x;
         double gy = getF(x);
         
         xpix--;
                  
         while(inBounds(gx, gy)){
            gx= fGraph.getxFromPix(xpix);
            gy= getF(gx);
            xpix--;
         }
         return gx;
      }
           
      /**
       * Samples f once per pixel column from the graph's left edge to its right edge inclusive,
       * joining each sample to the previous one with a clipped segment.
       */
      public void plotF(Graph g, Graphics gr, Color col){
         double fximinPrev;                                  // fx at the previous pixel
         double ximinPrev=0;
         double fxi;                                         // fx at the current pixel
         double xi=0;                                        // xi = value of x at pixel i 
         
         int ixFirst = g.getLeft();                   // leftmost pixel of the graph
               
         ximinPrev = g.getxFromPix(ixFirst);
         fximinPrev = getF(ximinPrev);
         // The first column only seeds the previous point, so segments start at the next column.
         ixFirst++;
         
         
         for(int i=ixFirst; i<=g.getRight(); i++){   // for all pix from left to right
         
            xi = g.getxFromPix(i);
            fxi= getF(xi);
         
            U.drawClippedLine(gr,  g,  ximinPrev, fximinPrev,  xi, fxi, col);
         
            ximinPrev = xi; 
            fximinPrev = fxi; 
         }
      }
         
   /*-  public double getF(double x){ ---------------------------------------------------*/   
   
      public double getF(double x){
         double d=0;
         
         switch(currentFunct){
            // Graph x is in units of π for sin and cos, so x = 0.5 gives sin(π/2) = 1. Any index
            // outside the five cases returns 0.
            case FUNCT_01: d = Math.sin(Math.PI*x);                 break;
            case FUNCT_02: d = Math.cos(Math.PI*x);                 break;
            case FUNCT_03: d = 0.5*x*x*x - x;                       break;
            case FUNCT_04: d = Math.log(x);                         break;
            case FUNCT_05: d = Math.exp(x/2.0);                     break;
         }
         
         return d;
      }   
   /*-  public double getF(double x){ ---------------------------------------------------*/   

      
   /*-  public double getdF(double x){ ---------------------------------------------------*/            
      public double getdF(double x){
         double dF=0;
         
         switch(currentFunct){
            // For sin and cos these are derivatives with respect to the π-scaled argument,
            // matching getSecantSlope, so x = 0.5 gives cos(π/2) = 0.
            case FUNCT_01: dF = Math.cos(Math.PI*x);                break;
            case FUNCT_02: dF = -Math.sin(Math.PI*x);               break;
            // At the cubic's start value x = -1 the slope is 1.5 - 1 = 0.5.
            case FUNCT_03: dF = 1.5*x*x -1.0;                       break;
            // At ln's start value x = 5 this is 0.2; x = 0 would give infinity, which the slider
            // range of 0.01 and above avoids for the current point.
            case FUNCT_04: dF = 1.0/x;                              break;
            case FUNCT_05: dF = 0.5*Math.exp(x/2.0);                break;
         }
         
         return dF;
      }
   /*-  public double getdF(double x){ ---------------------------------------------------*/            
   
   

   
   }
/*-  static class Tool extends ToolPanel  ---------------------------------------------*/ 
                                                      
}
/*-  public class SecantApproximation extends JApplet{ --------------------------------------------------*/
