/*
 * Drives the secant tool without a screen: it builds the tool, paints it into an image, sends it
 * synthetic mouse events, and checks slider values, menu state, readout text and pixel colours.
 * shows compares a window of the live painting with the same text drawn on a bare background, so a
 * readout passes only if exactly that string appears, in that colour, and nothing else is drawn
 * there.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.Test;

/**
   The jobs, driven on the Tool as the applet builds it, with the mouse
 */

public class SecantApproximationTest {
   /**
    * JUnit 4 makes a new instance for each test, so every test starts from the tool's initial
    * state; the size matches the images painted below.
    */
   SecantApproximation.Tool t = new SecantApproximation.Tool(null, 780, 527);
   static final String SLOPE = "\u0394y/\u0394x = ";

   BufferedImage paint(){
      BufferedImage img = new BufferedImage(780, 527, BufferedImage.TYPE_INT_RGB);
      t.paint(img.getGraphics());
      return img;
   }

   void mouse(int id, int x, int y){
      paint();                                        // the screen as it stands before each action
      // The click count is 1 and there is no popup trigger; dispatchEvent delivers the event to
      // the tool's registered mouse listeners.
      t.dispatchEvent(new MouseEvent(t, id, 0, 0, x, y, 1, false));
   }

   void press(int x, int y){
      mouse(MouseEvent.MOUSE_PRESSED, x, y);
      // A release follows at once, so no control stays held for later drags.
      mouse(MouseEvent.MOUSE_RELEASED, x, y);
   }

   void pressMenuItem(int i){
      Menu m = t.functionMenu;
      paint();                                        // a menu takes its size from its first drawing
      // The closed box's height is also the height of each row in the open list.
      int h = m.getBottom() - m.getTop();
      press(m.getLeft() + 20, m.getTop() + h/2);     // opens the list
      assertTrue(m.isMenuShown());
      // The list opens upward with its last item on the box, so with five items the row for item i
      // has its top at getBottom() - (5 - i)*h; adding h/2 aims at its middle, and i = 4 is the
      // box row itself.
      press(m.getLeft() + 20, m.getBottom() - (5 - i)*h + h/2);
      assertFalse(m.isMenuShown());
   }

/** Whether the text drawn at the readout's place, baseline dy below the graph, is s in c and nothing else */
   boolean shows(String s, int dy, Color c){
      // The window examined is 160 pixels wide from 300 pixels right of the graph's left edge,
      // running from 14 pixels above the baseline to 4 below it.
      int x = 300 + t.fGraph.getLeft(), y = t.fGraph.getBottom() + dy;
      BufferedImage a = paint(), b = new BufferedImage(780, 527, BufferedImage.TYPE_INT_RGB);
      Graphics g = b.getGraphics();
      // The reference image is painted the same way: the background colour, then the text in the
      // same font. An empty s therefore passes only over bare background.
      U.boxArea(g, 0, 780, 527, 0, U.background);
      U.plotText(g, U.sys12bold, s, x, y, c);
      for(int i = x; i < x + 160; i++)
         for(int j = y - 14; j < y + 5; j++)
            if(a.getRGB(i, j) != b.getRGB(i, j))
               return false;
      return true;
   }

   boolean showsSlope(String v){
      return shows(SLOPE + v, 123, U.yellow);
   }

   int sliderY(Slider s){
      return s.getTop() + 10;
   }

   @Test public void startShowsSineWithSecantAtHalfPi(){
      Graph g = t.fGraph;
      assertTrue(showsSlope("-0.37"));
      // x goes through a pixel and back, so f is evaluated at the x that this pixel column stands
      // for, and the pixel on the curve must be cyan.
      assertEquals(U.cyan.getRGB(), paint().getRGB(g.getxPix(-0.5), g.getyPix(t.getF(g.getxFromPix(g.getxPix(-0.5))))));
      assertEquals(g.getxPix(0.5), t.deltaxSlider.getLeft() + t.deltaxSlider.getWidth()/2);
      assertEquals(0.25, t.deltaxSlider.getValue(), 1e-9);
   }

   @Test public void choosingAFunctionRedrawsForIt(){
      String startSlopes[] = {"-0.90", "0.16", "0.18", "0.94"};
      for(int i = 1; i < 5; i++){
         pressMenuItem(i);
         assertEquals(i, t.functionMenu.getChosenString());
         assertTrue(showsSlope(startSlopes[i - 1]));
      }
      assertEquals(1.0, t.xSlider.getValue(), 1e-9);
      assertEquals(0.5, t.deltaxSlider.getValue(), 1e-9);

      pressMenuItem(3);                                // ln(x): no y axis line at the left edge
      Graph g = t.fGraph;
      // A black pixel at the plot's left edge means no vertical axis line was drawn there.
      assertEquals(Color.black.getRGB(), paint().getRGB(g.getLeft(), g.getyPix(2.25)));

      Menu m = t.functionMenu;                         // a press outside the open list only closes it
      press(m.getLeft() + 20, m.getTop() + 5);
      press(g.getxPix(10), sliderY(t.xSlider));
      assertFalse(m.isMenuShown());
      assertEquals(5.0, t.xSlider.getValue(), 1e-9);
      assertEquals(3, m.getChosenString());
   }

   @Test public void movingxMovesThePointAndTheDeltaxSlider(){
      Graph g = t.fGraph;
      // A press without a release leaves the slider holding the mouse, so the drag below still
      // reaches it.
      mouse(MouseEvent.MOUSE_PRESSED, g.getxPix(0), sliderY(t.xSlider));
      assertEquals(0.0, t.xSlider.getValue(), 1e-9);
      assertEquals(g.getxPix(0), t.deltaxSlider.getLeft() + t.deltaxSlider.getWidth()/2);
      assertTrue(showsSlope("0.90"));

      mouse(MouseEvent.MOUSE_DRAGGED, g.getxPix(1), sliderY(t.xSlider));
      mouse(MouseEvent.MOUSE_RELEASED, g.getxPix(1), sliderY(t.xSlider));
      assertEquals(1.0, t.xSlider.getValue(), 1e-9);
      assertEquals(g.getxPix(1), t.deltaxSlider.getLeft() + t.deltaxSlider.getWidth()/2);
      assertTrue(showsSlope("-0.90"));
   }

   @Test public void settingDeltaxTurnsTheSecant(){
      Slider s = t.deltaxSlider;
      // The middle of the Δx slider is 0, for which the slope readout is Undefined.
      mouse(MouseEvent.MOUSE_PRESSED, s.getLeft() + s.getWidth()/2, sliderY(s));
      assertEquals(0.0, s.getValue(), 1e-9);
      assertTrue(showsSlope("Undefined"));

      // The drag still goes to the slider that took the press, even outside its bounds.
      mouse(MouseEvent.MOUSE_DRAGGED, s.getRight() + 30, sliderY(s));     // held at the end
      assertEquals(0.5, s.getValue(), 1e-9);
      assertTrue(showsSlope("-0.64"));
   }

   @Test public void lnHasNoSecantWherexPlusDeltaxIsNotPositive(){
      pressMenuItem(3);
      // A press at a slider's left edge sets it to its minimum.
      press(t.xSlider.getLeft(), sliderY(t.xSlider));
      press(t.deltaxSlider.getLeft(), sliderY(t.deltaxSlider));
      assertEquals(-2.0, t.deltaxSlider.getValue(), 1e-9);
      assertTrue(showsSlope("Undefined"));
   }

   @Test public void tangentCheckboxShowsAndHidesdydx(){
      Checkbox c = t.tangentCheckbox;
      press(c.getLeft() + 6, c.getTop() + 6);
      assertTrue(c.isChecked());
      assertTrue(shows("dy/dx = 0.00", 148, U.brown));
      press(c.getLeft() + 6, c.getTop() + 6);
      assertFalse(c.isChecked());
      // Passes only if nothing at all is drawn in the dy/dx readout's window.
      assertTrue(shows("", 148, U.brown));
   }

   @Test public void cursorReadoutFollowsTheMouseOverTheGraph(){
      Graph g = t.fGraph;
      int peak = g.getyPix(1.0);
      // The panel hands each move to every control, so the graph sees this one.
      mouse(MouseEvent.MOUSE_MOVED, g.getxPix(0.5), peak);
      assertTrue(g.isMouseInside());
      assertEquals("1.57", t.xString);
      assertEquals(1.0, Double.parseDouble(t.fxString), 0.02);
      assertEquals(U.litegray.getRGB(), paint().getRGB(g.getLeft() + 1, peak));

      Menu m = t.functionMenu;                         // still while the list is open
      press(m.getLeft() + 20, m.getTop() + 5);
      mouse(MouseEvent.MOUSE_MOVED, g.getxPix(-1), g.getyPix(0));
      assertEquals("1.57", t.xString);

      // The press at (5, 5) closes the list, and the move to the same point leaves the graph,
      // which repaints once.
      press(5, 5);
      mouse(MouseEvent.MOUSE_MOVED, 5, 5);
      assertFalse(g.isMouseInside());
      assertEquals(U.background.getRGB(), paint().getRGB(g.getLeft() - 2, peak));
   }

   @Test public void pixelMapAndItsInverse(){
      Graph g = t.fGraph;
      assertEquals(g.getLeft(), g.getxPix(g.getxMin()));
      assertEquals(g.getRight(), g.getxPix(g.getxMax()));
      assertEquals(g.getBottom(), g.getyPix(g.getyMin()));
      assertEquals(g.getTop(), g.getyPix(g.getyMax()));
      for(int p = g.getLeft(); p <= g.getRight(); p++)
         assertEquals(p, g.getxPix(g.getxFromPix(p)));
      for(int p = g.getTop(); p <= g.getBottom(); p++)
         assertEquals(p, g.getyPix(g.getyFromPix(p)));
   }

   @Test public void labelsReadAsMultiplesOfPi(){
      String pi = "\u03c0";
      double v[] = {-2, -1.5, -1, -0.5, 0, 0.5, 1, 2};
      String s[] = {"-2" + pi, "-3" + pi + "/2", "-" + pi, "-" + pi + "/2", "0", pi + "/2", pi, "2" + pi};
      for(int i = 0; i < v.length; i++)
         assertEquals(s[i], U.label(v[i], 0, true));
      // A tiny negative value reads "0.0" and not "-0.0", because Math.round gives the long 0
      // before the division.
      assertEquals("0.0", U.label(-1e-12, 1, false));
   }
}
